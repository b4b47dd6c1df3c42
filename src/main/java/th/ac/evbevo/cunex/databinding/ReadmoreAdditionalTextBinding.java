/*
 * Binds readmore_additional_text's LinearLayout root and two TextViews, event_additional_txt and
 * show_additional_more_btn, with the root also exposed as eventAdditionalTxtRow. inflate passes
 * the new root to bind. bind returns an instance only when both children are found, and otherwise
 * throws a NullPointerException naming the first absent id.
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

public final class ReadmoreAdditionalTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView eventAdditionalTxt;

  /**
   * Refers to the root itself, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout eventAdditionalTxtRow;

  @NonNull
  public final TextView showAdditionalMoreBtn;

  private ReadmoreAdditionalTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView eventAdditionalTxt, @NonNull LinearLayout eventAdditionalTxtRow,
      @NonNull TextView showAdditionalMoreBtn) {
    this.rootView = rootView;
    this.eventAdditionalTxt = eventAdditionalTxt;
    this.eventAdditionalTxtRow = eventAdditionalTxtRow;
    this.showAdditionalMoreBtn = showAdditionalMoreBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadmoreAdditionalTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadmoreAdditionalTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root; attaching is left to addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.readmore_additional_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadmoreAdditionalTextBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      // event_additional_txt is looked up before the root is cast, so a root lacking this child
      // reports the missing id even when the root is not a LinearLayout.
      id = R.id.event_additional_txt;
      TextView eventAdditionalTxt = ViewBindings.findChildViewById(rootView, id);
      if (eventAdditionalTxt == null) {
        break missingId;
      }

      // Placed between the two lookups, so a root of the wrong class that does contain
      // event_additional_txt fails here with ClassCastException before show_additional_more_btn is
      // checked.
      LinearLayout eventAdditionalTxtRow = (LinearLayout) rootView;

      id = R.id.show_additional_more_btn;
      TextView showAdditionalMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (showAdditionalMoreBtn == null) {
        break missingId;
      }

      return new ReadmoreAdditionalTextBinding((LinearLayout) rootView, eventAdditionalTxt,
          eventAdditionalTxtRow, showAdditionalMoreBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
