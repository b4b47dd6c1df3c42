/*
 * Binds the item_nisit_issue_card layout, a LinearLayout root holding a radio button and a title
 * text, to typed fields. inflate builds the tree and calls bind. bind finds the radio button first
 * and then the title, and throws naming whichever is missing first.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class ItemNisitIssueCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton radioBtnIssue;

  @NonNull
  public final TextView txtTitleIssue;

  private ItemNisitIssueCardBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton radioBtnIssue, @NonNull TextView txtTitleIssue) {
    this.rootView = rootView;
    this.radioBtnIssue = radioBtnIssue;
    this.txtTitleIssue = txtTitleIssue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNisitIssueCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNisitIssueCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is passed to the inflater but attachment is deferred to the addView
    // below, which runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_nisit_issue_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNisitIssueCardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Both children must be present; a break from this labelled block jumps straight to building
    // the error message.
    missingId: {
      id = R.id.radio_btn_issue;
      RadioButton radioBtnIssue = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnIssue == null) {
        break missingId;
      }

      id = R.id.txt_title_issue;
      TextView txtTitleIssue = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleIssue == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, so bind must be given the top view of
      // item_nisit_issue_card and not one of its children.
      return new ItemNisitIssueCardBinding((LinearLayout) rootView, radioBtnIssue, txtTitleIssue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
