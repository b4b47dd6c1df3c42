/*
 * Binds a card layout whose root is a ScrollView and exposes a confirm FancyButton and a title
 * TextView. inflate creates the tree from the layout resource, and bind finds both children by ID,
 * throwing with the name of the first one that is absent.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mehdi.sakout.fancybuttons.FancyButton;

import th.ac.evbevo.cunex.R;

public final class LayoutNisitAvailableCardBinding implements ViewBinding {
  /**
   * The root is typed as ScrollView, so getRoot returns a ScrollView, and bind fails with
   * ClassCastException if the layout root is anything else.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FancyButton btnConfirm;

  @NonNull
  public final TextView title;

  private LayoutNisitAvailableCardBinding(@NonNull ScrollView rootView,
      @NonNull FancyButton btnConfirm, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNisitAvailableCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNisitAvailableCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_nisit_available_card, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNisitAvailableCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      FancyButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The title is looked up only after the button has been found. If both are missing, the
      // error reports btn_confirm.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast happens last, so a missing child is reported before a wrong root type.
      return new LayoutNisitAvailableCardBinding((ScrollView) rootView, btnConfirm, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
