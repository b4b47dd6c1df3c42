/*
 * Holds typed references to the two FancyButtons and the title TextView of the remind issue card,
 * under a LinearLayout root. bind finds each by id below the given root and throws for the first
 * absent one; the inflate methods inflate the layout and hand it to bind.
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

import mehdi.sakout.fancybuttons.FancyButton;

import th.ac.evbevo.cunex.R;

public final class LayoutNisitRemindIssueCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FancyButton btnIssueCard;

  @NonNull
  public final FancyButton btnLostCard;

  @NonNull
  public final TextView titleIssue;

  private LayoutNisitRemindIssueCardBinding(@NonNull LinearLayout rootView,
      @NonNull FancyButton btnIssueCard, @NonNull FancyButton btnLostCard,
      @NonNull TextView titleIssue) {
    this.rootView = rootView;
    this.btnIssueCard = btnIssueCard;
    this.btnLostCard = btnLostCard;
    this.titleIssue = titleIssue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNisitRemindIssueCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView; the inflater itself never attaches.
   */
  @NonNull
  public static LayoutNisitRemindIssueCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_nisit_remind_issue_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches only under the root passed in, so ids also used by the issue data card
   * binding, such as btn_lost_card and title_issue, are matched within this card's tree.
   */
  @NonNull
  public static LayoutNisitRemindIssueCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id to be reported.
    int id;
    missingId: {
      id = R.id.btn_issue_card;
      FancyButton btnIssueCard = ViewBindings.findChildViewById(rootView, id);
      if (btnIssueCard == null) {
        break missingId;
      }

      id = R.id.btn_lost_card;
      FancyButton btnLostCard = ViewBindings.findChildViewById(rootView, id);
      if (btnLostCard == null) {
        break missingId;
      }

      id = R.id.title_issue;
      TextView titleIssue = ViewBindings.findChildViewById(rootView, id);
      if (titleIssue == null) {
        break missingId;
      }

      return new LayoutNisitRemindIssueCardBinding((LinearLayout) rootView, btnIssueCard, btnLostCard,
          titleIssue);
    }
    // getResourceName turns the id of the first failed lookup into its name; only that one is
    // reported, even if later ones are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
