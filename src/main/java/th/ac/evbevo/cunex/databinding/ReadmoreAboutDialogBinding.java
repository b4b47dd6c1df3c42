/*
 * Binds readmore_about_dialog, whose root LinearLayout doubles as the eventAboutDialogRow field,
 * plus two TextViews found under it. bind casts the root first and then looks up
 * event_about_dialog_txt and show_about_more_dialog_btn in that order. It throws a
 * NullPointerException naming the first id not found, so an instance always has all three fields
 * set.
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

public final class ReadmoreAboutDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView and getRoot, so changes to its visibility or children affect the whole
   * bound tree.
   */
  @NonNull
  public final LinearLayout eventAboutDialogRow;

  @NonNull
  public final TextView eventAboutDialogTxt;

  @NonNull
  public final TextView showAboutMoreDialogBtn;

  private ReadmoreAboutDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout eventAboutDialogRow, @NonNull TextView eventAboutDialogTxt,
      @NonNull TextView showAboutMoreDialogBtn) {
    this.rootView = rootView;
    this.eventAboutDialogRow = eventAboutDialogRow;
    this.eventAboutDialogTxt = eventAboutDialogTxt;
    this.showAboutMoreDialogBtn = showAboutMoreDialogBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadmoreAboutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadmoreAboutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is left to addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.readmore_about_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadmoreAboutDialogBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      // The root is taken directly instead of by id because findChildViewById searches only
      // beneath rootView. Doing this cast first means a root that is not a LinearLayout fails with
      // ClassCastException before either child is checked.
      LinearLayout eventAboutDialogRow = (LinearLayout) rootView;

      id = R.id.event_about_dialog_txt;
      TextView eventAboutDialogTxt = ViewBindings.findChildViewById(rootView, id);
      if (eventAboutDialogTxt == null) {
        break missingId;
      }

      id = R.id.show_about_more_dialog_btn;
      TextView showAboutMoreDialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (showAboutMoreDialogBtn == null) {
        break missingId;
      }

      // This second cast repeats the first on the same object, so it cannot fail here.
      return new ReadmoreAboutDialogBinding((LinearLayout) rootView, eventAboutDialogRow,
          eventAboutDialogTxt, showAboutMoreDialogBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
