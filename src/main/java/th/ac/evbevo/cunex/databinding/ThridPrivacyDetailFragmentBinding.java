/*
 * Binds the thrid_privacy_detail_fragment layout, a ConstraintLayout root, to fifteen typed child
 * views. These are an accept FancyButton, a content CardView, accept and no-accept images with
 * their RelativeLayouts and texts, a selection LinearLayout, two divider views, a RecyclerView,
 * and agreement, detail and footer texts. The inflate overloads build the tree and pass it to
 * bind, which finds each child by id in a fixed order. bind either returns a binding with every
 * field set or throws at the first absent id. The fields let a fragment read and wire these views
 * without repeated searches.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mehdi.sakout.fancybuttons.FancyButton;

import th.ac.evbevo.cunex.R;

public final class ThridPrivacyDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FancyButton btnAccept;

  @NonNull
  public final CardView cardViewContent;

  @NonNull
  public final ImageView imgAccept;

  @NonNull
  public final ImageView imgNoAccept;

  @NonNull
  public final RelativeLayout layoutAcceptAll;

  @NonNull
  public final RelativeLayout layoutNoAcceptAll;

  @NonNull
  public final LinearLayout layoutSelect;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtAccept;

  @NonNull
  public final TextView txtAgreement;

  @NonNull
  public final TextView txtDetails;

  @NonNull
  public final TextView txtFooter;

  @NonNull
  public final TextView txtNoAccept;

  private ThridPrivacyDetailFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FancyButton btnAccept, @NonNull CardView cardViewContent,
      @NonNull ImageView imgAccept, @NonNull ImageView imgNoAccept,
      @NonNull RelativeLayout layoutAcceptAll, @NonNull RelativeLayout layoutNoAcceptAll,
      @NonNull LinearLayout layoutSelect, @NonNull View line, @NonNull View line2,
      @NonNull RecyclerView recyclerView, @NonNull TextView txtAccept,
      @NonNull TextView txtAgreement, @NonNull TextView txtDetails, @NonNull TextView txtFooter,
      @NonNull TextView txtNoAccept) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.cardViewContent = cardViewContent;
    this.imgAccept = imgAccept;
    this.imgNoAccept = imgNoAccept;
    this.layoutAcceptAll = layoutAcceptAll;
    this.layoutNoAcceptAll = layoutNoAcceptAll;
    this.layoutSelect = layoutSelect;
    this.line = line;
    this.line2 = line2;
    this.recyclerView = recyclerView;
    this.txtAccept = txtAccept;
    this.txtAgreement = txtAgreement;
    this.txtDetails = txtDetails;
    this.txtFooter = txtFooter;
    this.txtNoAccept = txtNoAccept;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThridPrivacyDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThridPrivacyDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that addView attaches only when asked, while a non-null parent still
    // provides layout params. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.thrid_privacy_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThridPrivacyDetailFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The fifteen lookups run in field order. The first null breaks out with id set to that
    // lookup, and everything after it is skipped. For example, if recyclerView is missing, the
    // nine views before it are found, txtAccept through txtNoAccept are never searched, and the
    // message names recyclerView.
    missingId: {
      id = R.id.btnAccept;
      // A view with id btnAccept of another class throws ClassCastException on assignment, before
      // the null check runs.
      FancyButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.cardViewContent;
      CardView cardViewContent = ViewBindings.findChildViewById(rootView, id);
      if (cardViewContent == null) {
        break missingId;
      }

      id = R.id.imgAccept;
      ImageView imgAccept = ViewBindings.findChildViewById(rootView, id);
      if (imgAccept == null) {
        break missingId;
      }

      id = R.id.imgNoAccept;
      ImageView imgNoAccept = ViewBindings.findChildViewById(rootView, id);
      if (imgNoAccept == null) {
        break missingId;
      }

      id = R.id.layoutAcceptAll;
      RelativeLayout layoutAcceptAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutAcceptAll == null) {
        break missingId;
      }

      id = R.id.layoutNoAcceptAll;
      RelativeLayout layoutNoAcceptAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoAcceptAll == null) {
        break missingId;
      }

      id = R.id.layoutSelect;
      LinearLayout layoutSelect = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelect == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      // Like line, typed as plain View, so only absence can fail this lookup.
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // Assignment casts to RecyclerView. A mismatched view type throws ClassCastException instead
      // of the missing-view exception.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtAccept;
      TextView txtAccept = ViewBindings.findChildViewById(rootView, id);
      if (txtAccept == null) {
        break missingId;
      }

      id = R.id.txtAgreement;
      TextView txtAgreement = ViewBindings.findChildViewById(rootView, id);
      if (txtAgreement == null) {
        break missingId;
      }

      id = R.id.txtDetails;
      TextView txtDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtDetails == null) {
        break missingId;
      }

      id = R.id.txtFooter;
      TextView txtFooter = ViewBindings.findChildViewById(rootView, id);
      if (txtFooter == null) {
        break missingId;
      }

      id = R.id.txtNoAccept;
      TextView txtNoAccept = ViewBindings.findChildViewById(rootView, id);
      if (txtNoAccept == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed. A root that is not a ConstraintLayout
      // throws ClassCastException.
      return new ThridPrivacyDetailFragmentBinding((ConstraintLayout) rootView, btnAccept,
          cardViewContent, imgAccept, imgNoAccept, layoutAcceptAll, layoutNoAcceptAll,
          layoutSelect, line, line2, recyclerView, txtAccept, txtAgreement, txtDetails, txtFooter,
          txtNoAccept);
    }
    // Reached only through a break; this converts the stored id to its resource name so the
    // message points to the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
