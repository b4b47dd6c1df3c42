/*
 * Gives typed access to the five required views of the activity_select_faculty layout. inflate
 * builds the tree and passes its root to bind, which finds each view by ID and constructs the
 * object only when none is missing; otherwise it throws, naming the first absent ID. getRoot
 * returns the top-level ConstraintLayout.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class ActivitySelectFacultyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView txtHeader;

  /**
   * Typed as plain View, so any class of view with ID view_line satisfies bind, and callers get
   * only the View API on it.
   */
  @NonNull
  public final View viewLine;

  private ActivitySelectFacultyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNext, @NonNull ImageView imgBack, @NonNull Spinner spinner,
      @NonNull TextView txtHeader, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.imgBack = imgBack;
    this.spinner = spinner;
    this.txtHeader = txtHeader;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectFacultyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectFacultyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_faculty, parent, false);
    // Inflation above never attaches, so the layout root is what bind receives; with
    // attachToParent true a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectFacultyBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the single throw after this block, leaving id set to the ID
    // that was not found.
    missingId: {
      id = R.id.btn_next;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.txt_header;
      TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Because the target type is View, this lookup fails only when the ID is absent, never on
      // class.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only once all five views are non-null; a root that is not a ConstraintLayout still
      // throws ClassCastException on the cast.
      return new ActivitySelectFacultyBinding((ConstraintLayout) rootView, btnNext, imgBack,
          spinner, txtHeader, viewLine);
    }
    // Example: if spinner is missing, id holds R.id.spinner and the message ends with its full
    // package:id/spinner resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
