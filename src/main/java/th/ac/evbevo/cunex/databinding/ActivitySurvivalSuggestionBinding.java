/*
 * Binds activity_survival_suggestion to two Buttons, two EditTexts, a back ImageView and a
 * category Spinner under a LinearLayout root. Each inflate path ends in bind. bind fetches the six
 * children by ID in alphabetical order of field name and constructs the binding only when all of
 * them are found.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

/**
 * Binding for activity_survival_suggestion, in the form of the ViewBinding generator.
 * It holds only the views its callers use.
 */
public final class ActivitySurvivalSuggestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSendData;

  @NonNull
  public final EditText edtDescription;

  @NonNull
  public final EditText edtTitle;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final Spinner spinnerCategory;

  private ActivitySurvivalSuggestionBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnSendData, @NonNull EditText edtDescription,
      @NonNull EditText edtTitle, @NonNull ImageView imgBack, @NonNull Spinner spinnerCategory) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSendData = btnSendData;
    this.edtDescription = edtDescription;
    this.edtTitle = edtTitle;
    this.imgBack = imgBack;
    this.spinnerCategory = spinnerCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySurvivalSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySurvivalSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false applies the parent's layout params
    // without attaching. The manual addView below then does the attach, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_survival_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySurvivalSuggestionBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight past the constructor to the error
    // path, with id still set to the ID that failed.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_send_data;
      Button btnSendData = ViewBindings.findChildViewById(rootView, id);
      if (btnSendData == null) {
        break missingId;
      }

      id = R.id.edt_description;
      EditText edtDescription = ViewBindings.findChildViewById(rootView, id);
      if (edtDescription == null) {
        break missingId;
      }

      id = R.id.edt_title;
      EditText edtTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtTitle == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // Example: if every view but the spinner is present, the first five checks pass and id is
      // left as R.id.spinner_category, so the thrown message names that resource.
      id = R.id.spinner_category;
      Spinner spinnerCategory = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCategory == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type throws
      // ClassCastException here, after all six lookups have succeeded.
      return new ActivitySurvivalSuggestionBinding((LinearLayout) rootView, btnCancel, btnSendData,
          edtDescription, edtTitle, imgBack, spinnerCategory);
    }
    // getResourceName returns the package:type/entry form, so the message shows a readable name
    // rather than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
