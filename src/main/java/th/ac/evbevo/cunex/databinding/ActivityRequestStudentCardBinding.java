/*
 * Binds the activity_request_student_card layout, a LinearLayout root holding a FancyButton, a
 * TextView and a StudenCardImageView. The inflate overloads delegate to bind, which resolves the
 * three children in order and returns the binding or throws naming the first missing ID.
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
import th.ac.evbevo.cunex.custom.StudenCardImageView;

public final class ActivityRequestStudentCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FancyButton btnAccept;

  @NonNull
  public final TextView btnSkip;

  /**
   * The lookup result is cast to StudenCardImageView on assignment, so a view with this ID of
   * another class throws a ClassCastException in bind.
   */
  @NonNull
  public final StudenCardImageView imgCardview;

  private ActivityRequestStudentCardBinding(@NonNull LinearLayout rootView,
      @NonNull FancyButton btnAccept, @NonNull TextView btnSkip,
      @NonNull StudenCardImageView imgCardview) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnSkip = btnSkip;
    this.imgCardview = imgCardview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRequestStudentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestStudentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attachment is done by the addView below, which needs a
    // non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_request_student_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRequestStudentCardBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Only three lookups happen here. If btn_skip is missing, btn_accept resolves, the second
    // lookup breaks out, and the exception names btn_skip without trying img_cardview.
    missingId: {
      id = R.id.btn_accept;
      FancyButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      TextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.img_cardview;
      StudenCardImageView imgCardview = ViewBindings.findChildViewById(rootView, id);
      if (imgCardview == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws after all lookups succeed.
      return new ActivityRequestStudentCardBinding((LinearLayout) rootView, btnAccept, btnSkip,
          imgCardview);
    }
    // id holds the ID of the lookup that broke out, which gives the message its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
