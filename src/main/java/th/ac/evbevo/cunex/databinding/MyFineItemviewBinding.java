/*
 * Binds the views of the my_fine_itemview layout, whose root is a CardView, to typed fields.
 * inflate builds the tree, and bind finds the four required TextViews by ID before calling the
 * private constructor; bind throws if any of them is absent.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class MyFineItemviewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnSeeMyFine;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitleFine;

  @NonNull
  public final TextView txtTitleFineTxt;

  private MyFineItemviewBinding(@NonNull CardView rootView, @NonNull TextView btnSeeMyFine,
      @NonNull TextView txtTitle, @NonNull TextView txtTitleFine, @NonNull TextView txtTitleFineTxt) {
    this.rootView = rootView;
    this.btnSeeMyFine = btnSeeMyFine;
    this.txtTitle = txtTitle;
    this.txtTitleFine = txtTitleFine;
    this.txtTitleFineTxt = txtTitleFineTxt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFineItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFineItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root is returned. It is added to parent only
    // on request, and attachToParent true then needs a non-null parent.
    View root = inflater.inflate(R.layout.my_fine_itemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFineItemviewBinding bind(@NonNull View rootView) {
    // Lookups run in the order btn_see_my_fine, txt_title, txt_title_fine, txt_title_fine_txt. If
    // several are missing, the message names the first of these.
    int id;
    missingId: {
      id = R.id.btn_see_my_fine;
      TextView btnSeeMyFine = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeMyFine == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_title_fine;
      TextView txtTitleFine = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleFine == null) {
        break missingId;
      }

      id = R.id.txt_title_fine_txt;
      TextView txtTitleFineTxt = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleFineTxt == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; otherwise a ClassCastException is
      // thrown instead of the missing-view error.
      return new MyFineItemviewBinding((CardView) rootView, btnSeeMyFine, txtTitle, txtTitleFine,
          txtTitleFineTxt);
    }
    // Turns the failed numeric ID into its resource name for the message, naming the view as it is
    // declared in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
