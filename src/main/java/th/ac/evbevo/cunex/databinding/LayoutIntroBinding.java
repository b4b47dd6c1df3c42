/*
 * Wraps the intro layout's root ConstraintLayout with its two role buttons, logo image and two
 * text views, so callers reach them as typed fields instead of repeated lookups. Both inflate
 * overloads end in bind, which looks up each required child by ID in a fixed order and either
 * builds the object or throws naming the first ID not found.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class LayoutIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnGeneralRole;

  @NonNull
  public final AppCompatButton btnStudentRole;

  @NonNull
  public final ImageView logoImg;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  private LayoutIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnGeneralRole, @NonNull AppCompatButton btnStudentRole,
      @NonNull ImageView logoImg, @NonNull TextView textView5, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.btnGeneralRole = btnGeneralRole;
    this.btnStudentRole = btnStudentRole;
    this.logoImg = logoImg;
    this.textView5 = textView5;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view gets no layout params from a container and is left unattached,
    // so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // the parent, and a given parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.layout_intro, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation, so parent must be non-null whenever
      // attachToParent is true, or this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIntroBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.btn_general_role;
      AppCompatButton btnGeneralRole = ViewBindings.findChildViewById(rootView, id);
      if (btnGeneralRole == null) {
        break missingId;
      }

      id = R.id.btn_student_role;
      AppCompatButton btnStudentRole = ViewBindings.findChildViewById(rootView, id);
      if (btnStudentRole == null) {
        break missingId;
      }

      id = R.id.logoImg;
      ImageView logoImg = ViewBindings.findChildViewById(rootView, id);
      if (logoImg == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the view
      // passed to bind is not a ConstraintLayout.
      return new LayoutIntroBinding((ConstraintLayout) rootView, btnGeneralRole, btnStudentRole,
          logoImg, textView5, textView6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
