/*
 * Binds the course-detail item layout: a ConstraintLayout root, two LinearLayouts, and five
 * TextViews for room, time, type, instructor and remark. Both inflate overloads feed the inflated
 * root into bind. bind looks up the seven children by id in field order and passes them to the
 * private constructor. The first id that yields null becomes a NullPointerException carrying its
 * resource name.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class LayoutCourseDetailItemviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView txtCourseRoom;

  @NonNull
  public final TextView txtCourseTime;

  @NonNull
  public final TextView txtCourseType;

  /**
   * Typed LinearLayout, as the lookup in bind requires; it is not one of the TextViews.
   */
  @NonNull
  public final LinearLayout txtCreditLayout;

  @NonNull
  public final TextView txtInstructor;

  @NonNull
  public final TextView txtRemark;

  /**
   * Invoked only from bind, with every argument already checked non-null.
   */
  private LayoutCourseDetailItemviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout4, @NonNull TextView txtCourseRoom,
      @NonNull TextView txtCourseTime, @NonNull TextView txtCourseType,
      @NonNull LinearLayout txtCreditLayout, @NonNull TextView txtInstructor,
      @NonNull TextView txtRemark) {
    this.rootView = rootView;
    this.linearLayout4 = linearLayout4;
    this.txtCourseRoom = txtCourseRoom;
    this.txtCourseTime = txtCourseTime;
    this.txtCourseType = txtCourseType;
    this.txtCreditLayout = txtCreditLayout;
    this.txtInstructor = txtInstructor;
    this.txtRemark = txtRemark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseDetailItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseDetailItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, not the parent. Attaching happens
    // just after and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_course_detail_itemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseDetailItemviewBinding bind(@NonNull View rootView) {
    // On a missing child view, break out and report its resource name.
    int id;
    // Seven lookups run in order, from linearLayout4 to txt_remark. If both txt_course_time and
    // txt_instructor were missing, only txt_course_time would be reported, because the block exits
    // at the first null.
    missingId: {
      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.txt_course_room;
      TextView txtCourseRoom = ViewBindings.findChildViewById(rootView, id);
      if (txtCourseRoom == null) {
        break missingId;
      }

      id = R.id.txt_course_time;
      TextView txtCourseTime = ViewBindings.findChildViewById(rootView, id);
      if (txtCourseTime == null) {
        break missingId;
      }

      id = R.id.txt_course_type;
      TextView txtCourseType = ViewBindings.findChildViewById(rootView, id);
      if (txtCourseType == null) {
        break missingId;
      }

      id = R.id.txt_credit_layout;
      LinearLayout txtCreditLayout = ViewBindings.findChildViewById(rootView, id);
      if (txtCreditLayout == null) {
        break missingId;
      }

      id = R.id.txt_instructor;
      TextView txtInstructor = ViewBindings.findChildViewById(rootView, id);
      if (txtInstructor == null) {
        break missingId;
      }

      id = R.id.txt_remark;
      TextView txtRemark = ViewBindings.findChildViewById(rootView, id);
      if (txtRemark == null) {
        break missingId;
      }

      return new LayoutCourseDetailItemviewBinding((ConstraintLayout) rootView, linearLayout4,
          txtCourseRoom, txtCourseTime, txtCourseType, txtCreditLayout, txtInstructor, txtRemark);
    }
    // id is the resource id of the failing lookup, so its name (e.g.
    // th.ac.evbevo.cunex:id/txt_remark) identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
