/*
 * Binds a description item layout whose LinearLayout root holds two text views, a title and a
 * subtitle. inflate builds the layout and passes its root to bind, which checks for both text
 * views. bind throws a NullPointerException naming the first one missing, with the subtitle
 * checked before the title.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class LayoutPayChoiceDescriptionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind uses the root itself for this field
   * instead of looking it up.
   */
  @NonNull
  public final LinearLayout layoutItemBG;

  @NonNull
  public final TextView txtMethodItemSubTitle;

  @NonNull
  public final TextView txtMethodItemTitle;

  private LayoutPayChoiceDescriptionItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutItemBG, @NonNull TextView txtMethodItemSubTitle,
      @NonNull TextView txtMethodItemTitle) {
    this.rootView = rootView;
    this.layoutItemBG = layoutItemBG;
    this.txtMethodItemSubTitle = txtMethodItemSubTitle;
    this.txtMethodItemTitle = txtMethodItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPayChoiceDescriptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPayChoiceDescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so that the inflated root, not parent, is handed to bind.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_pay_choice_description_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPayChoiceDescriptionItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root is its own entry for layoutItemBG, so it needs no lookup or null check and can
      // never be the reported missing id. A root that is not a LinearLayout fails here with
      // ClassCastException, before either text view is searched for.
      LinearLayout layoutItemBG = (LinearLayout) rootView;

      id = R.id.txtMethodItemSubTitle;
      TextView txtMethodItemSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMethodItemSubTitle == null) {
        break missingId;
      }

      id = R.id.txtMethodItemTitle;
      TextView txtMethodItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMethodItemTitle == null) {
        break missingId;
      }

      return new LayoutPayChoiceDescriptionItemBinding((LinearLayout) rootView, layoutItemBG,
          txtMethodItemSubTitle, txtMethodItemTitle);
    }
    // Reached only by a break, with id holding whichever text view id was looked up last and not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
