/*
 * Binds a view tree from R.layout.activity_pin_id_card_v3, exposing four child views as public
 * final fields and the ConstraintLayout root through getRoot(). Both inflate overloads end in
 * bind, the sole caller of the private constructor, so no instance exists unless all four IDs
 * resolve.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class ActivityPinIdCardV3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is looked up as AppCompatButton, so the layout entry under btn_next must be that class or
   * a subclass. The profile binding types the same ID name as FancyButton, and each binding checks
   * only its own layout.
   */
  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final EditText edtInputField;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView txtTitle;

  private ActivityPinIdCardV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNext, @NonNull EditText edtInputField,
      @NonNull ImageView imageView, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.edtInputField = edtInputField;
    this.imageView = imageView;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPinIdCardV3Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPinIdCardV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pin_id_card_v3, parent, false);
    // A true value needs a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPinIdCardV3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btn_next is checked first, so if it and a later view are both missing, the error names
      // btn_next.
      id = R.id.btn_next;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.edt_input_field;
      EditText edtInputField = ViewBindings.findChildViewById(rootView, id);
      if (edtInputField == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ActivityPinIdCardV3Binding((ConstraintLayout) rootView, btnNext, edtInputField,
          imageView, txtTitle);
    }
    // getResourceName turns the failing int ID back into package:id/name form, for example
    // package:id/txt_title when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
