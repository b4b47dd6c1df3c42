/*
 * Holds direct references to the views of the course_study_itemview layout so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind finds each required child by id, casts the root to CardView and passes everything
 * to the private constructor. A binding exists only once every listed child is found, so its
 * public fields are all non-null. The first absent child in lookup order stops binding with a
 * NullPointerException naming that id.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class CourseStudyItemviewBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object that bind also stores in the public rootview field.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnDays;

  @NonNull
  public final TextView btnUnit;

  @NonNull
  public final ImageView imgClock;

  @NonNull
  public final RelativeLayout layoutDate;

  @NonNull
  public final RelativeLayout layoutDetail;

  /**
   * Filled from the root itself rather than from a child lookup, so it always refers to the same
   * view as getRoot().
   */
  @NonNull
  public final CardView rootview;

  @NonNull
  public final TextView txtCourseId;

  @NonNull
  public final TextView txtCourseTitle;

  @NonNull
  public final TextView txtCourseType;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtTimeSch;

  /**
   * Private, so instances come only from bind, which passes a view for every argument.
   */
  private CourseStudyItemviewBinding(@NonNull CardView rootView, @NonNull TextView btnDays,
      @NonNull TextView btnUnit, @NonNull ImageView imgClock, @NonNull RelativeLayout layoutDate,
      @NonNull RelativeLayout layoutDetail, @NonNull CardView rootview,
      @NonNull TextView txtCourseId, @NonNull TextView txtCourseTitle,
      @NonNull TextView txtCourseType, @NonNull TextView txtError, @NonNull TextView txtTimeSch) {
    this.rootView = rootView;
    this.btnDays = btnDays;
    this.btnUnit = btnUnit;
    this.imgClock = imgClock;
    this.layoutDate = layoutDate;
    this.layoutDetail = layoutDetail;
    this.rootview = rootview;
    this.txtCourseId = txtCourseId;
    this.txtCourseTitle = txtCourseTitle;
    this.txtCourseType = txtCourseType;
    this.txtError = txtError;
    this.txtTimeSch = txtTimeSch;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseStudyItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_* attributes from the XML get no LayoutParams, so the
    // caller must set them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseStudyItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root (true would return parent). A
    // non-null parent still supplies matching LayoutParams, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.course_study_itemview, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseStudyItemviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id'.
    int id;
    // Lookups run in a fixed order and stop at the first miss, so only that one id is reported
    // even when several views are absent.
    missingId: {
      id = R.id.btn_days;
      TextView btnDays = ViewBindings.findChildViewById(rootView, id);
      if (btnDays == null) {
        break missingId;
      }

      id = R.id.btn_unit;
      TextView btnUnit = ViewBindings.findChildViewById(rootView, id);
      if (btnUnit == null) {
        break missingId;
      }

      id = R.id.img_clock;
      ImageView imgClock = ViewBindings.findChildViewById(rootView, id);
      if (imgClock == null) {
        break missingId;
      }

      id = R.id.layout_date;
      RelativeLayout layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }

      id = R.id.layout_detail;
      RelativeLayout layoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a CardView, before the
      // remaining children are checked.
      CardView rootview = (CardView) rootView;

      id = R.id.txt_course_id;
      TextView txtCourseId = ViewBindings.findChildViewById(rootView, id);
      if (txtCourseId == null) {
        break missingId;
      }

      id = R.id.txt_course_title;
      TextView txtCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCourseTitle == null) {
        break missingId;
      }

      id = R.id.txt_course_type;
      TextView txtCourseType = ViewBindings.findChildViewById(rootView, id);
      if (txtCourseType == null) {
        break missingId;
      }

      id = R.id.txt_error;
      TextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.txt_time_sch;
      TextView txtTimeSch = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeSch == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field, so rootView and rootview end up as
      // the same object.
      return new CourseStudyItemviewBinding((CardView) rootView, btnDays, btnUnit, imgClock,
          layoutDate, layoutDetail, rootview, txtCourseId, txtCourseTitle, txtCourseType, txtError,
          txtTimeSch);
    }
    // The name has the form package:type/entry. For example, a missing btn_days is reported as
    // "th.ac.evbevo.cunex:id/btn_days".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
