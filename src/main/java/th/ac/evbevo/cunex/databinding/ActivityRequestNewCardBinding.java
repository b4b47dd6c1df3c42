/*
 * Holds typed references to the activity_request_new_card layout under a LinearLayout root: a
 * FancyButton, a TextView used as btnCancel, four RelativeLayouts, a ConstraintLayout, a plain
 * View and four TextViews. The inflate overloads inflate the layout and hand the root to bind.
 * bind resolves all twelve children by ID in declaration order and constructs the binding only if
 * none is missing, so callers can use every field without null checks. A failed lookup ends in a
 * NullPointerException that names the first absent ID.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mehdi.sakout.fancybuttons.FancyButton;

import th.ac.evbevo.cunex.R;

public final class ActivityRequestNewCardBinding implements ViewBinding {
  /**
   * Unlike the register bindings, the root here is a LinearLayout. Both getRoot and the cast in
   * bind depend on the layout's top-level element being of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FancyButton btnAccept;

  /**
   * Typed as a TextView, so any view with that ID that is a TextView or a subclass satisfies the
   * lookup.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final RelativeLayout layoutBtn1;

  @NonNull
  public final RelativeLayout layoutBtn2;

  @NonNull
  public final RelativeLayout layoutBtn3;

  @NonNull
  public final RelativeLayout layoutBtn4;

  @NonNull
  public final ConstraintLayout layoutDetail;

  /**
   * Typed as plain View, so any view class carrying this ID passes the lookup. Only View methods
   * are available without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final TextView txtDetail1;

  @NonNull
  public final TextView txtDetail2;

  @NonNull
  public final TextView txtDetail3;

  @NonNull
  public final TextView txtDetail4;

  private ActivityRequestNewCardBinding(@NonNull LinearLayout rootView,
      @NonNull FancyButton btnAccept, @NonNull TextView btnCancel,
      @NonNull RelativeLayout layoutBtn1, @NonNull RelativeLayout layoutBtn2,
      @NonNull RelativeLayout layoutBtn3, @NonNull RelativeLayout layoutBtn4,
      @NonNull ConstraintLayout layoutDetail, @NonNull View line1, @NonNull TextView txtDetail1,
      @NonNull TextView txtDetail2, @NonNull TextView txtDetail3, @NonNull TextView txtDetail4) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnCancel = btnCancel;
    this.layoutBtn1 = layoutBtn1;
    this.layoutBtn2 = layoutBtn2;
    this.layoutBtn3 = layoutBtn3;
    this.layoutBtn4 = layoutBtn4;
    this.layoutDetail = layoutDetail;
    this.line1 = line1;
    this.txtDetail1 = txtDetail1;
    this.txtDetail2 = txtDetail2;
    this.txtDetail3 = txtDetail3;
    this.txtDetail4 = txtDetail4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRequestNewCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, which leaves the root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestNewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive layout params here. Attaching happens separately below and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_request_new_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRequestNewCardBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Each failed lookup breaks out of this block with id set to the ID just tried. For example,
    // if layout_btn_3 is absent, the first four lookups succeed, the fifth breaks out, and the
    // thrown message names layout_btn_3. The views already found are discarded.
    missingId: {
      id = R.id.btn_accept;
      FancyButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.layout_btn_1;
      RelativeLayout layoutBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn1 == null) {
        break missingId;
      }

      id = R.id.layout_btn_2;
      RelativeLayout layoutBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn2 == null) {
        break missingId;
      }

      id = R.id.layout_btn_3;
      RelativeLayout layoutBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn3 == null) {
        break missingId;
      }

      id = R.id.layout_btn_4;
      RelativeLayout layoutBtn4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn4 == null) {
        break missingId;
      }

      id = R.id.layout_detail;
      ConstraintLayout layoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.txt_detail_1;
      TextView txtDetail1 = ViewBindings.findChildViewById(rootView, id);
      if (txtDetail1 == null) {
        break missingId;
      }

      id = R.id.txt_detail_2;
      TextView txtDetail2 = ViewBindings.findChildViewById(rootView, id);
      if (txtDetail2 == null) {
        break missingId;
      }

      id = R.id.txt_detail_3;
      TextView txtDetail3 = ViewBindings.findChildViewById(rootView, id);
      if (txtDetail3 == null) {
        break missingId;
      }

      id = R.id.txt_detail_4;
      TextView txtDetail4 = ViewBindings.findChildViewById(rootView, id);
      if (txtDetail4 == null) {
        break missingId;
      }

      // This cast succeeds only when the inflated or supplied root is a LinearLayout; otherwise it
      // throws a ClassCastException after all twelve lookups have passed.
      return new ActivityRequestNewCardBinding((LinearLayout) rootView, btnAccept, btnCancel,
          layoutBtn1, layoutBtn2, layoutBtn3, layoutBtn4, layoutDetail, line1, txtDetail1,
          txtDetail2, txtDetail3, txtDetail4);
    }
    // Resolves the failing numeric ID to its resource name so the exception message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
