/*
 * Binds the activity_search_library layout, exposing its LinearLayout root with an EditText, an
 * ImageView, a nested LinearLayout and a Spinner as non-null fields. Both inflate overloads end in
 * bind. bind checks the four ids in order and throws with the name of the first one missing, so an
 * instance exists only for a complete layout.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Binding for activity_search_library, in the form of the ViewBinding generator.
 * It holds only the views its callers use.
 */
public final class ActivitySearchLibraryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layoutNoResult;

  /**
   * The Spinner is stored as found; this class sets no adapter or listener on it.
   */
  @NonNull
  public final Spinner spinner;

  /**
   * Private; bind passes in views only after checking each one for null.
   */
  private ActivitySearchLibraryBinding(@NonNull LinearLayout rootView, @NonNull EditText edtSearch,
      @NonNull ImageView imgBack, @NonNull LinearLayout layoutNoResult, @NonNull Spinner spinner) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.imgBack = imgBack;
    this.layoutNoResult = layoutNoResult;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the returned view as the layout root instead of parent.
    View root = inflater.inflate(R.layout.activity_search_library, parent, false);
    // When true, parent must be non-null or addView throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchLibraryBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks to the error lines below; only a full run reaches the return.
    missingId: {
      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layout_no_result;
      LinearLayout layoutNoResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoResult == null) {
        break missingId;
      }

      // A view with id spinner that is not a Spinner causes ClassCastException on this assignment
      // rather than a break.
      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; another root type fails here.
      return new ActivitySearchLibraryBinding((LinearLayout) rootView, edtSearch, imgBack,
          layoutNoResult, spinner);
    }
    // id still holds the value from the failed lookup, e.g. R.id.layout_no_result if that view
    // alone is absent, and its name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
