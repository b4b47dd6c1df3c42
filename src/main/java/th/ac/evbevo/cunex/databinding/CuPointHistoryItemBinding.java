/*
 * Binds the cu_point_history_item layout, whose root is a LinearLayout, to five typed child views.
 * inflate builds the tree and passes its root to bind. bind looks up each child by id in a fixed
 * order and calls the private constructor only when all are present. Otherwise it throws a
 * NullPointerException carrying the resource name of the first absent id.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class CuPointHistoryItemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cuPointHistoryIcon;

  @NonNull
  public final TextView cuPointHistoryTitle;

  @NonNull
  public final TextView dateHistoryTxt;

  @NonNull
  public final LinearLayout footerLinear;

  @NonNull
  public final TextView pointHistoryTxt;

  private CuPointHistoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cuPointHistoryIcon, @NonNull TextView cuPointHistoryTitle,
      @NonNull TextView dateHistoryTxt, @NonNull LinearLayout footerLinear,
      @NonNull TextView pointHistoryTxt) {
    this.rootView = rootView;
    this.cuPointHistoryIcon = cuPointHistoryIcon;
    this.cuPointHistoryTitle = cuPointHistoryTitle;
    this.dateHistoryTxt = dateHistoryTxt;
    this.footerLinear = footerLinear;
    this.pointHistoryTxt = pointHistoryTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CuPointHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes in the XML are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CuPointHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root rather than parent, and bind
    // needs that root.
    View root = inflater.inflate(R.layout.cu_point_history_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CuPointHistoryItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id'.
    int id;
    missingId: {
      // cu_point_history_icon is checked first, so if several ids are absent it is the one
      // reported.
      id = R.id.cu_point_history_icon;
      ImageView cuPointHistoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (cuPointHistoryIcon == null) {
        break missingId;
      }

      id = R.id.cu_point_history_title;
      TextView cuPointHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (cuPointHistoryTitle == null) {
        break missingId;
      }

      id = R.id.date_history_txt;
      TextView dateHistoryTxt = ViewBindings.findChildViewById(rootView, id);
      if (dateHistoryTxt == null) {
        break missingId;
      }

      id = R.id.footer_linear;
      LinearLayout footerLinear = ViewBindings.findChildViewById(rootView, id);
      if (footerLinear == null) {
        break missingId;
      }

      id = R.id.point_history_txt;
      TextView pointHistoryTxt = ViewBindings.findChildViewById(rootView, id);
      if (pointHistoryTxt == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout; this happens only
      // after all five children were found.
      return new CuPointHistoryItemBinding((LinearLayout) rootView, cuPointHistoryIcon,
          cuPointHistoryTitle, dateHistoryTxt, footerLinear, pointHistoryTxt);
    }
    // Reached only by a break above, so id holds the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
