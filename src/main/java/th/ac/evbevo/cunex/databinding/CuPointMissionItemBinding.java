/*
 * Wraps the cu_point_mission_item layout, a LinearLayout root with seven required children
 * including a ProgressBar, in an object with one final field per child. Callers normally go
 * through inflate, which creates the views and calls bind; bind can also be used on a tree that
 * already exists. bind resolves the ids one after another and stops at the first that yields null,
 * reporting it by resource name in a NullPointerException. Only a complete set reaches the private
 * constructor.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class CuPointMissionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cuMissionActionBtn;

  @NonNull
  public final TextView cuMissionProgressTxt;

  @NonNull
  public final ImageView cuPointMissionIcon;

  /**
   * Typed as ProgressBar, so the view with id cu_point_mission_progress must be a ProgressBar or a
   * subclass. Otherwise the assignment from findChildViewById fails with ClassCastException.
   */
  @NonNull
  public final ProgressBar cuPointMissionProgress;

  @NonNull
  public final TextView cuPointMissionTitle;

  @NonNull
  public final LinearLayout footerLinear;

  @NonNull
  public final TextView pointHistoryTxt;

  /**
   * Private; bind is the only caller, so no instance holds a null view.
   */
  private CuPointMissionItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cuMissionActionBtn, @NonNull TextView cuMissionProgressTxt,
      @NonNull ImageView cuPointMissionIcon, @NonNull ProgressBar cuPointMissionProgress,
      @NonNull TextView cuPointMissionTitle, @NonNull LinearLayout footerLinear,
      @NonNull TextView pointHistoryTxt) {
    this.rootView = rootView;
    this.cuMissionActionBtn = cuMissionActionBtn;
    this.cuMissionProgressTxt = cuMissionProgressTxt;
    this.cuPointMissionIcon = cuPointMissionIcon;
    this.cuPointMissionProgress = cuPointMissionProgress;
    this.cuPointMissionTitle = cuPointMissionTitle;
    this.footerLinear = footerLinear;
    this.pointHistoryTxt = pointHistoryTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CuPointMissionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, so getRoot() must be added to a container before it can be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CuPointMissionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to derive LayoutParams; attachToRoot false keeps the return value
    // as the inflated root, which bind requires.
    View root = inflater.inflate(R.layout.cu_point_mission_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static CuPointMissionItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id'.
    int id;
    missingId: {
      id = R.id.cu_mission_action_btn;
      TextView cuMissionActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (cuMissionActionBtn == null) {
        break missingId;
      }

      id = R.id.cu_mission_progress_txt;
      TextView cuMissionProgressTxt = ViewBindings.findChildViewById(rootView, id);
      if (cuMissionProgressTxt == null) {
        break missingId;
      }

      id = R.id.cu_point_mission_icon;
      ImageView cuPointMissionIcon = ViewBindings.findChildViewById(rootView, id);
      if (cuPointMissionIcon == null) {
        break missingId;
      }

      id = R.id.cu_point_mission_progress;
      ProgressBar cuPointMissionProgress = ViewBindings.findChildViewById(rootView, id);
      if (cuPointMissionProgress == null) {
        break missingId;
      }

      id = R.id.cu_point_mission_title;
      TextView cuPointMissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (cuPointMissionTitle == null) {
        break missingId;
      }

      // footer_linear and point_history_txt are resolved last. The same ids are also looked up by
      // CuPointHistoryItemBinding, but here they are searched relative to this root only.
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

      // The root cast throws ClassCastException for a non-LinearLayout root, checked only after
      // every child lookup succeeded.
      return new CuPointMissionItemBinding((LinearLayout) rootView, cuMissionActionBtn,
          cuMissionProgressTxt, cuPointMissionIcon, cuPointMissionProgress, cuPointMissionTitle,
          footerLinear, pointHistoryTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
