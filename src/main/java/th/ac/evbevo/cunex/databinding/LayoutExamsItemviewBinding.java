/*
 * Holds typed references to seven child views of a row layout: an image, two plain views and four
 * text views. Each inflate overload builds the row and passes its root to bind, which fails fast
 * on the first absent child, so a constructed binding has every field set. The root is exposed
 * through getRoot as a ConstraintLayout.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class LayoutExamsItemviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClock;

  /**
   * line and tabColor are typed as plain View, so bind accepts any view type under those ids
   * without a cast failure.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View tabColor;

  @NonNull
  public final TextView txtDateExam;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtTimeExam;

  @NonNull
  public final TextView txtTitle;

  private LayoutExamsItemviewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgClock,
      @NonNull View line, @NonNull View tabColor, @NonNull TextView txtDateExam,
      @NonNull TextView txtLocation, @NonNull TextView txtTimeExam, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgClock = imgClock;
    this.line = line;
    this.tabColor = tabColor;
    this.txtDateExam = txtDateExam;
    this.txtLocation = txtLocation;
    this.txtTimeExam = txtTimeExam;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExamsItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExamsItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the layout's own root rather than parent, and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_exams_itemview, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExamsItemviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_clock;
      ImageView imgClock = ViewBindings.findChildViewById(rootView, id);
      if (imgClock == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tab_color;
      View tabColor = ViewBindings.findChildViewById(rootView, id);
      if (tabColor == null) {
        break missingId;
      }

      id = R.id.txt_date_exam;
      TextView txtDateExam = ViewBindings.findChildViewById(rootView, id);
      if (txtDateExam == null) {
        break missingId;
      }

      id = R.id.txt_location;
      TextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txt_time_exam;
      TextView txtTimeExam = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeExam == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the cast requires the layout root
      // to be a ConstraintLayout.
      return new LayoutExamsItemviewBinding((ConstraintLayout) rootView, imgClock, line, tabColor,
          txtDateExam, txtLocation, txtTimeExam, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
