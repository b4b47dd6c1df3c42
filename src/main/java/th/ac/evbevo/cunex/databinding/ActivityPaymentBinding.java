/*
 * Holds typed references to the views of the activity_payment layout, so callers can use them
 * without looking up ids themselves. A caller either inflates the layout through one of the two
 * inflate methods or passes an already inflated root to bind. Both paths end in bind, which looks
 * up all sixteen required ids under the root and only then builds an instance through the private
 * constructor. Because construction waits until every lookup succeeds, each public field of a
 * returned binding is non-null. getRoot hands back the same view that was searched. A layout
 * missing any required id makes bind throw instead of returning a partial binding.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import th.ac.evbevo.cunex.R;

public final class ActivityPaymentBinding implements ViewBinding {
  /**
   * The view passed to bind, kept so getRoot can return it. bind casts it to ConstraintLayout, so
   * the root must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageBack;

  /**
   * Declared as a plain View rather than an ImageView, so callers see only View methods on it
   * unless they cast.
   */
  @NonNull
  public final View imageView7;

  @NonNull
  public final ImageView infoAutoDept;

  @NonNull
  public final LinearLayout layoutPayAccount;

  @NonNull
  public final LinearLayout linearSwtchAutoDept;

  @NonNull
  public final Switch oddSwitch;

  @NonNull
  public final TextView oddSwitchStatus;

  @NonNull
  public final TabLayout paymentTablayout;

  @NonNull
  public final ViewPager paymentViewpager;

  @NonNull
  public final TextView textDetailAccount;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final LinearLayout titleAccount;

  @NonNull
  public final TextView txtSwitchAutoDept;

  @NonNull
  public final TextView txtTitleAccount;

  @NonNull
  public final TextView txtTitleBar;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after each of
   * the sixteen lookups has returned non-null.
   */
  private ActivityPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView imageBack, @NonNull View imageView7,
      @NonNull ImageView infoAutoDept, @NonNull LinearLayout layoutPayAccount,
      @NonNull LinearLayout linearSwtchAutoDept, @NonNull Switch oddSwitch,
      @NonNull TextView oddSwitchStatus, @NonNull TabLayout paymentTablayout,
      @NonNull ViewPager paymentViewpager, @NonNull TextView textDetailAccount,
      @NonNull TextView textView14, @NonNull LinearLayout titleAccount,
      @NonNull TextView txtSwitchAutoDept, @NonNull TextView txtTitleAccount,
      @NonNull TextView txtTitleBar) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.imageBack = imageBack;
    this.imageView7 = imageView7;
    this.infoAutoDept = infoAutoDept;
    this.layoutPayAccount = layoutPayAccount;
    this.linearSwtchAutoDept = linearSwtchAutoDept;
    this.oddSwitch = oddSwitch;
    this.oddSwitchStatus = oddSwitchStatus;
    this.paymentTablayout = paymentTablayout;
    this.paymentViewpager = paymentViewpager;
    this.textDetailAccount = textDetailAccount;
    this.textView14 = textView14;
    this.titleAccount = titleAccount;
    this.txtSwitchAutoDept = txtSwitchAutoDept;
    this.txtTitleAccount = txtTitleAccount;
    this.txtTitleBar = txtTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere. The caller must add getRoot to a hierarchy or set it as content itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here even when attachToParent is true, because with true LayoutInflater
    // returns the parent instead of the layout's root, and bind would then search and cast the
    // wrong view. Passing parent still lets the inflater build layout parameters suited to that
    // container.
    View root = inflater.inflate(R.layout.activity_payment, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
      // The add happens before bind, so a missing id throws after the root is already attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in a fixed order and stops at the first one that is absent, so when several views
   * are missing only the first in this order is reported. For example, a root lacking both
   * image_back and odd_switch fails on image_back.
   */
  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageView7;
      View imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.info_auto_dept;
      ImageView infoAutoDept = ViewBindings.findChildViewById(rootView, id);
      if (infoAutoDept == null) {
        break missingId;
      }

      id = R.id.layout_pay_account;
      LinearLayout layoutPayAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayAccount == null) {
        break missingId;
      }

      id = R.id.linear_swtch_auto_dept;
      LinearLayout linearSwtchAutoDept = ViewBindings.findChildViewById(rootView, id);
      if (linearSwtchAutoDept == null) {
        break missingId;
      }

      id = R.id.odd_switch;
      Switch oddSwitch = ViewBindings.findChildViewById(rootView, id);
      if (oddSwitch == null) {
        break missingId;
      }

      id = R.id.odd_switch_status;
      TextView oddSwitchStatus = ViewBindings.findChildViewById(rootView, id);
      if (oddSwitchStatus == null) {
        break missingId;
      }

      id = R.id.payment_tablayout;
      TabLayout paymentTablayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentTablayout == null) {
        break missingId;
      }

      id = R.id.payment_viewpager;
      ViewPager paymentViewpager = ViewBindings.findChildViewById(rootView, id);
      if (paymentViewpager == null) {
        break missingId;
      }

      id = R.id.text_detail_account;
      TextView textDetailAccount = ViewBindings.findChildViewById(rootView, id);
      if (textDetailAccount == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.title_account;
      LinearLayout titleAccount = ViewBindings.findChildViewById(rootView, id);
      if (titleAccount == null) {
        break missingId;
      }

      id = R.id.txt_switch_auto_dept;
      TextView txtSwitchAutoDept = ViewBindings.findChildViewById(rootView, id);
      if (txtSwitchAutoDept == null) {
        break missingId;
      }

      id = R.id.txt_title_account;
      TextView txtTitleAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleAccount == null) {
        break missingId;
      }

      id = R.id.txt_title_bar;
      TextView txtTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleBar == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout, even though every child was found.
      return new ActivityPaymentBinding((ConstraintLayout) rootView, frameLayout, imageBack,
          imageView7, infoAutoDept, layoutPayAccount, linearSwtchAutoDept, oddSwitch,
          oddSwitchStatus, paymentTablayout, paymentViewpager, textDetailAccount, textView14,
          titleAccount, txtSwitchAutoDept, txtTitleAccount, txtTitleBar);
    }
    // id still holds the id of the lookup that failed, because each step assigns id before
    // searching. getResourceName turns it into the full package:type/entry name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than a null return, so callers
    // never receive a binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
