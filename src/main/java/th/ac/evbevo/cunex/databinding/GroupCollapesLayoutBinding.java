/*
 * Binds the group_collapes_layout view tree. inflate builds the tree from the layout resource and
 * passes its root to bind, which looks up six child views by id and stores them in a new instance.
 * Lookup stops at the first missing id and throws NullPointerException naming it. The root must be
 * a LinearLayout, or the final cast throws ClassCastException.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class GroupCollapesLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCollapse;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final RelativeLayout layoutResult;

  @NonNull
  public final RecyclerView recyclerViewStatus;

  @NonNull
  public final TextView titleGroup;

  @NonNull
  public final TextView txtTotalSelectDoc;

  /**
   * Private, so instances come only from bind, with every view already checked non-null. The
   * TextView arguments must stay in this order.
   */
  private GroupCollapesLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCollapse, @NonNull RelativeLayout layoutHeader,
      @NonNull RelativeLayout layoutResult, @NonNull RecyclerView recyclerViewStatus,
      @NonNull TextView titleGroup, @NonNull TextView txtTotalSelectDoc) {
    this.rootView = rootView;
    this.imgCollapse = imgCollapse;
    this.layoutHeader = layoutHeader;
    this.layoutResult = layoutResult;
    this.recyclerViewStatus = recyclerViewStatus;
    this.titleGroup = titleGroup;
    this.txtTotalSelectDoc = txtTotalSelectDoc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupCollapesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupCollapesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. Attachment happens separately below, so bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.group_collapes_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupCollapesLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed check breaks out of this block with id naming the view that was absent.
    missingId: {
      id = R.id.img_collapse;
      ImageView imgCollapse = ViewBindings.findChildViewById(rootView, id);
      if (imgCollapse == null) {
        break missingId;
      }

      id = R.id.layout_header;
      RelativeLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layout_result;
      RelativeLayout layoutResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutResult == null) {
        break missingId;
      }

      id = R.id.recycler_view_status;
      // recycler_view_status must be an AndroidX RecyclerView or a subclass for this assignment's
      // cast to pass.
      RecyclerView recyclerViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewStatus == null) {
        break missingId;
      }

      id = R.id.title_group;
      TextView titleGroup = ViewBindings.findChildViewById(rootView, id);
      if (titleGroup == null) {
        break missingId;
      }

      id = R.id.txt_total_select_doc;
      TextView txtTotalSelectDoc = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalSelectDoc == null) {
        break missingId;
      }

      // The root is cast last, so reaching here means all six children exist.
      return new GroupCollapesLayoutBinding((LinearLayout) rootView, imgCollapse, layoutHeader,
          layoutResult, recyclerViewStatus, titleGroup, txtTotalSelectDoc);
    }
    // For example, without title_group, four lookups pass and the message ends in id/title_group.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
