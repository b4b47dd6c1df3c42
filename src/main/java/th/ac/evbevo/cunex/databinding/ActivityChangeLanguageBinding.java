/*
 * Holds typed references to the views of the activity_change_language layout so callers never look
 * them up by id. The inflate methods build the layout and pass its root to bind, while bind alone
 * can wrap a view tree that already exists. bind finds all seven child views in a fixed order and
 * either builds the object or throws, so every field of a built instance is non-null and final.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class ActivityChangeLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkedEng;

  @NonNull
  public final ImageView checkedThai;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final LinearLayout linearEng;

  @NonNull
  public final LinearLayout linearThai;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so bind is the only way to create an instance, and the non-null promise on each field
   * rests on its checks.
   */
  private ActivityChangeLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkedEng, @NonNull ImageView checkedThai, @NonNull ImageView imageBack,
      @NonNull ConstraintLayout layoutHeader, @NonNull LinearLayout linearEng,
      @NonNull LinearLayout linearThai, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.checkedEng = checkedEng;
    this.checkedThai = checkedThai;
    this.imageBack = imageBack;
    this.layoutHeader = layoutHeader;
    this.linearEng = linearEng;
    this.linearThai = linearThai;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the inflater derive the root's layout
    // parameters from parent without adding it; when attaching, the inflater would return parent
    // instead, so attaching by hand keeps bind working on the layout's own root.
    View root = inflater.inflate(R.layout.activity_change_language, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeLanguageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A failed lookup jumps past the return to the error code below with id still naming that
    // view; views are checked in field order, so when several are missing the first in that order
    // is reported.
    missingId: {
      id = R.id.checked_eng;
      ImageView checkedEng = ViewBindings.findChildViewById(rootView, id);
      if (checkedEng == null) {
        break missingId;
      }

      id = R.id.checked_thai;
      ImageView checkedThai = ViewBindings.findChildViewById(rootView, id);
      if (checkedThai == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.layout_header;
      ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.linear_eng;
      LinearLayout linearEng = ViewBindings.findChildViewById(rootView, id);
      if (linearEng == null) {
        break missingId;
      }

      id = R.id.linear_thai;
      LinearLayout linearThai = ViewBindings.findChildViewById(rootView, id);
      if (linearThai == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ActivityChangeLanguageBinding((LinearLayout) rootView, checkedEng, checkedThai,
          imageBack, layoutHeader, linearEng, linearThai, txtTitle);
    }
    // If checked_thai is missing, checked_eng has already been found, id holds R.id.checked_thai,
    // and the message ends with the full resource name, of the form package:id/checked_thai.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
