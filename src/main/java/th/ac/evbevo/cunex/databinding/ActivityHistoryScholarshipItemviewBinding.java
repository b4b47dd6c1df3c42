/*
 * Gives typed access to the four views of the activity_history_scholarship_itemview layout, a
 * ConstraintLayout-rooted tree. inflate builds the tree and passes its root to bind. bind checks
 * doneDate, img_clock, layout_detail and txt_result in that order and creates the instance only
 * when all four are found, so every field is non-null.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class ActivityHistoryScholarshipItemviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView doneDate;

  @NonNull
  public final ImageView imgClock;

  @NonNull
  public final RelativeLayout layoutDetail;

  @NonNull
  public final TextView txtResult;

  private ActivityHistoryScholarshipItemviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView doneDate, @NonNull ImageView imgClock,
      @NonNull RelativeLayout layoutDetail, @NonNull TextView txtResult) {
    this.rootView = rootView;
    this.doneDate = doneDate;
    this.imgClock = imgClock;
    this.layoutDetail = layoutDetail;
    this.txtResult = txtResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryScholarshipItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryScholarshipItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params. When attachToParent is true it must be non-null, and
    // the root is added before bind, so a bind failure leaves it attached.
    View root = inflater.inflate(R.layout.activity_history_scholarship_itemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryScholarshipItemviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break from any lookup skips the constructor and jumps to the error path with id naming the
    // first view not found.
    missingId: {
      id = R.id.doneDate;
      TextView doneDate = ViewBindings.findChildViewById(rootView, id);
      if (doneDate == null) {
        break missingId;
      }

      id = R.id.img_clock;
      ImageView imgClock = ViewBindings.findChildViewById(rootView, id);
      if (imgClock == null) {
        break missingId;
      }

      id = R.id.layout_detail;
      RelativeLayout layoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.txt_result;
      TextView txtResult = ViewBindings.findChildViewById(rootView, id);
      if (txtResult == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ActivityHistoryScholarshipItemviewBinding((ConstraintLayout) rootView, doneDate,
          imgClock, layoutDetail, txtResult);
    }
    // getResourceName gives the package:type/entry form. For example, a missing layout_detail is
    // reported with a name ending in id/layout_detail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
