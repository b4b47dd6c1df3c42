/*
 * Binds activity_term_of_use, whose root is a LinearLayout holding an accept FancyButton, a
 * CircleButton check control, two ConstraintLayouts, a LinearLayout, a ScrollView and a header
 * TextView. The inflate overloads create the tree and delegate to bind. bind resolves the seven
 * children in declaration order and returns a binding with all of them set, or throws a
 * NullPointerException with the first missing id's resource name.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.markushi.ui.CircleButton;

import mehdi.sakout.fancybuttons.FancyButton;

import th.ac.evbevo.cunex.R;

/**
 * The R.id.btn_accept lookup is shared with ActivityTermOfUse2Binding, so both layouts must keep a
 * view with that id for either binding to succeed.
 */
public final class ActivityTermOfUseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FancyButton btnAccept;

  /**
   * The layout's btn_check entry must be a CircleButton, since bind assigns its lookup straight to
   * this type.
   */
  @NonNull
  public final CircleButton btnCheck;

  @NonNull
  public final ConstraintLayout constraintLayout11;

  @NonNull
  public final ConstraintLayout constraintLayout12;

  @NonNull
  public final LinearLayout linearLayout20;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView txtHeader;

  /**
   * Only bind calls this constructor, after each child lookup has returned a non-null view.
   */
  private ActivityTermOfUseBinding(@NonNull LinearLayout rootView,
      @NonNull FancyButton btnAccept, @NonNull CircleButton btnCheck,
      @NonNull ConstraintLayout constraintLayout11, @NonNull ConstraintLayout constraintLayout12,
      @NonNull LinearLayout linearLayout20, @NonNull ScrollView scrollView2,
      @NonNull TextView txtHeader) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnCheck = btnCheck;
    this.constraintLayout11 = constraintLayout11;
    this.constraintLayout12 = constraintLayout12;
    this.linearLayout20 = linearLayout20;
    this.scrollView2 = scrollView2;
    this.txtHeader = txtHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermOfUseBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no layout params from a parent and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermOfUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the root manually keeps bind working on the
    // layout's root rather than on the parent.
    View root = inflater.inflate(R.layout.activity_term_of_use, parent, false);
    // Callers that pass true must supply a non-null parent, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermOfUseBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go btn_accept, btn_check, constraintLayout11, constraintLayout12, linearLayout20,
    // scrollView2, txt_header; the first null ends the block with id left at that entry.
    missingId: {
      id = R.id.btn_accept;
      FancyButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_check;
      CircleButton btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      // Both constraintLayout ids are required even though nothing here reads them; deleting
      // either from the layout makes bind throw.
      id = R.id.constraintLayout11;
      ConstraintLayout constraintLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout11 == null) {
        break missingId;
      }

      id = R.id.constraintLayout12;
      ConstraintLayout constraintLayout12 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout12 == null) {
        break missingId;
      }

      id = R.id.linearLayout20;
      LinearLayout linearLayout20 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout20 == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.txt_header;
      TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the LinearLayout cast matches the root type
      // declared for getRoot.
      return new ActivityTermOfUseBinding((LinearLayout) rootView, btnAccept, btnCheck,
          constraintLayout11, constraintLayout12, linearLayout20, scrollView2, txtHeader);
    }
    // For example, a layout without txt_header leaves id at R.id.txt_header and the exception
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
