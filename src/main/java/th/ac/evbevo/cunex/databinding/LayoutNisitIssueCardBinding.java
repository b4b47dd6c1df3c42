/*
 * Binds a card-issue section: a LinearLayout root with a lost-card FancyButton, a RecyclerView and
 * a title TextView. inflate builds the tree from the layout resource and passes it to bind. bind
 * resolves the three children by ID in a fixed order and creates the object only when all three
 * are present.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mehdi.sakout.fancybuttons.FancyButton;

import th.ac.evbevo.cunex.R;

public final class LayoutNisitIssueCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FancyButton btnLostCard;

  @NonNull
  public final RecyclerView recycleIssueCard;

  @NonNull
  public final TextView titleIssue;

  private LayoutNisitIssueCardBinding(@NonNull LinearLayout rootView,
      @NonNull FancyButton btnLostCard, @NonNull RecyclerView recycleIssueCard,
      @NonNull TextView titleIssue) {
    this.rootView = rootView;
    this.btnLostCard = btnLostCard;
    this.recycleIssueCard = recycleIssueCard;
    this.titleIssue = titleIssue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNisitIssueCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNisitIssueCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below, when asked.
    View root = inflater.inflate(R.layout.layout_nisit_issue_card, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNisitIssueCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_lost_card;
      FancyButton btnLostCard = ViewBindings.findChildViewById(rootView, id);
      if (btnLostCard == null) {
        break missingId;
      }

      // The RecyclerView is only located here. Its adapter and layout manager are not set by this
      // binding, so the code that uses it must supply them.
      id = R.id.recycle_issue_card;
      RecyclerView recycleIssueCard = ViewBindings.findChildViewById(rootView, id);
      if (recycleIssueCard == null) {
        break missingId;
      }

      // title_issue is also used in another layout's binding. Because the lookup is limited to
      // this root's descendants, the two do not interfere.
      id = R.id.title_issue;
      TextView titleIssue = ViewBindings.findChildViewById(rootView, id);
      if (titleIssue == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the root is of another type.
      return new LayoutNisitIssueCardBinding((LinearLayout) rootView, btnLostCard,
          recycleIssueCard, titleIssue);
    }
    // The name of the first missing child is shown here. If only the RecyclerView is absent, the
    // message ends in id/recycle_issue_card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
