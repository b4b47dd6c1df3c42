package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

/**
 * Binds the views in {@code res/layout/title_with_edittext_itemview.xml}.
 */
public final class TitleWithEdittextItemviewBinding implements ViewBinding {
  /**
   * Root of the inflated layout, typed as RelativeLayout because bind casts to it. getRoot hands
   * back this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The generated bindings for the {@code R.id.edt_title} view.
   */
  @NonNull
  public final EditText edtTitle;

  /**
   * The generated bindings for the {@code R.id.txt_title} view.
   */
  @NonNull
  public final TextView txtTitle;

  private TitleWithEdittextItemviewBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtTitle, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.edtTitle = edtTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the view binding without attaching it to a parent.
   *
   * @param inflater The {@link LayoutInflater} used to inflate the {@link View}
   * @return The inflated {@link TitleWithEdittextItemviewBinding} instance of the root view
   */
  @NonNull
  public static TitleWithEdittextItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the view binding by given parent
   *
   * @param inflater The {@link LayoutInflater} used to inflate the {@link View}
   * @return The inflated {@link TitleWithEdittextItemviewBinding} instance of the root view
   */
  @NonNull
  public static TitleWithEdittextItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the new root and not the
    // parent, which is what bind needs. The parent, if given, still shapes the layout params.
    // Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.title_with_edittext_itemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleWithEdittextItemviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in field order and stop at the first null. Only that id reaches the exception,
    // so fixing it may expose the next missing view.
    missingId: {
      id = R.id.edt_title;
      EditText edtTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtTitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException rather than the
      // missing-view error.
      return new TitleWithEdittextItemviewBinding((RelativeLayout) rootView, edtTitle, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
