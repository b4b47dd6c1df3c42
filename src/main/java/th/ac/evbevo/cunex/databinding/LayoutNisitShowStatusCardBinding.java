/*
 * Holds typed references to the show status card layout under a LinearLayout root. It binds a
 * title, a recommendation text, a confirm Button and a ScrollView. It also binds three sets of
 * step views, each a check image, a step text and a description text, plus four LinearLayout
 * containers and three dividers. bind searches below the root for all twenty children in a fixed
 * order and builds the binding only when each is found, throwing for the first absent id
 * otherwise. The inflate methods inflate the layout and pass its root to bind.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class LayoutNisitShowStatusCardBinding implements ViewBinding {
  /**
   * Private; the scrollView field is a separate descendant, not this root, which bind casts to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain Button, unlike the FancyButton used by the other card bindings.
   */
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView firstStepCheckDescTxt;

  @NonNull
  public final ImageView firstStepCheckImg;

  @NonNull
  public final TextView firstStepCheckTxt;

  @NonNull
  public final LinearLayout linearFirstLayout;

  @NonNull
  public final LinearLayout linearSecondLayout;

  /**
   * Only the third step has a separate header container among the bound views.
   */
  @NonNull
  public final LinearLayout linearThirdHeader;

  @NonNull
  public final LinearLayout linearThirdLayout;

  @NonNull
  public final TextView recommendShowStatusTxt;

  /**
   * Found below the root like every other child, so it is not the root itself; views nested inside
   * it are still reachable because each lookup searches the whole subtree under the root.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * Each step's views come as a description text, check image and step text, bound separately so
   * each can be changed on its own.
   */
  @NonNull
  public final TextView secondStepCheckDescTxt;

  @NonNull
  public final ImageView secondStepCheckImg;

  @NonNull
  public final TextView secondStepCheckTxt;

  /**
   * The three dividers are typed View, so any view class with those ids satisfies the lookups.
   */
  @NonNull
  public final View step1Divider;

  @NonNull
  public final View step2Divider;

  @NonNull
  public final View step3Divider;

  @NonNull
  public final TextView thirdStepCheckDescTxt;

  @NonNull
  public final ImageView thirdStepCheckImg;

  @NonNull
  public final TextView thirdStepCheckTxt;

  @NonNull
  public final TextView titleShowStatus;

  /**
   * Private, so instances come only from bind, which has checked each argument for null. The
   * parameter order follows the alphabetical lookup order in bind, with rootView first.
   */
  private LayoutNisitShowStatusCardBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull TextView firstStepCheckDescTxt,
      @NonNull ImageView firstStepCheckImg, @NonNull TextView firstStepCheckTxt,
      @NonNull LinearLayout linearFirstLayout, @NonNull LinearLayout linearSecondLayout,
      @NonNull LinearLayout linearThirdHeader, @NonNull LinearLayout linearThirdLayout,
      @NonNull TextView recommendShowStatusTxt, @NonNull ScrollView scrollView,
      @NonNull TextView secondStepCheckDescTxt, @NonNull ImageView secondStepCheckImg,
      @NonNull TextView secondStepCheckTxt, @NonNull View step1Divider,
      @NonNull View step2Divider, @NonNull View step3Divider,
      @NonNull TextView thirdStepCheckDescTxt, @NonNull ImageView thirdStepCheckImg,
      @NonNull TextView thirdStepCheckTxt, @NonNull TextView titleShowStatus) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.firstStepCheckDescTxt = firstStepCheckDescTxt;
    this.firstStepCheckImg = firstStepCheckImg;
    this.firstStepCheckTxt = firstStepCheckTxt;
    this.linearFirstLayout = linearFirstLayout;
    this.linearSecondLayout = linearSecondLayout;
    this.linearThirdHeader = linearThirdHeader;
    this.linearThirdLayout = linearThirdLayout;
    this.recommendShowStatusTxt = recommendShowStatusTxt;
    this.scrollView = scrollView;
    this.secondStepCheckDescTxt = secondStepCheckDescTxt;
    this.secondStepCheckImg = secondStepCheckImg;
    this.secondStepCheckTxt = secondStepCheckTxt;
    this.step1Divider = step1Divider;
    this.step2Divider = step2Divider;
    this.step3Divider = step3Divider;
    this.thirdStepCheckDescTxt = thirdStepCheckDescTxt;
    this.thirdStepCheckImg = thirdStepCheckImg;
    this.thirdStepCheckTxt = thirdStepCheckTxt;
    this.titleShowStatus = titleShowStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent; the root is detached and gets no container layout params until a
   * caller adds getRoot somewhere.
   */
  @NonNull
  public static LayoutNisitShowStatusCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed only for layout params; attaching is done by addView, and attachToParent
   * true with a null parent fails there.
   */
  @NonNull
  public static LayoutNisitShowStatusCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_nisit_show_status_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in alphabetical order of the id names, not in step order, which decides the
   * reported id when several are absent. For example, with step_2_divider and first_step_check_img
   * both absent, first_step_check_img is reported.
   */
  @NonNull
  public static LayoutNisitShowStatusCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id to be reported.
    int id;
    // id needs no initial value: every break is preceded by an assignment to it, so it is
    // definitely assigned where its name is looked up.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.first_step_check_desc_txt;
      TextView firstStepCheckDescTxt = ViewBindings.findChildViewById(rootView, id);
      if (firstStepCheckDescTxt == null) {
        break missingId;
      }

      id = R.id.first_step_check_img;
      ImageView firstStepCheckImg = ViewBindings.findChildViewById(rootView, id);
      if (firstStepCheckImg == null) {
        break missingId;
      }

      id = R.id.first_step_check_txt;
      TextView firstStepCheckTxt = ViewBindings.findChildViewById(rootView, id);
      if (firstStepCheckTxt == null) {
        break missingId;
      }

      id = R.id.linear_first_layout;
      LinearLayout linearFirstLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearFirstLayout == null) {
        break missingId;
      }

      id = R.id.linear_second_layout;
      LinearLayout linearSecondLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearSecondLayout == null) {
        break missingId;
      }

      id = R.id.linear_third_header;
      LinearLayout linearThirdHeader = ViewBindings.findChildViewById(rootView, id);
      if (linearThirdHeader == null) {
        break missingId;
      }

      id = R.id.linear_third_layout;
      LinearLayout linearThirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearThirdLayout == null) {
        break missingId;
      }

      id = R.id.recommend_show_status_txt;
      TextView recommendShowStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (recommendShowStatusTxt == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.second_step_check_desc_txt;
      TextView secondStepCheckDescTxt = ViewBindings.findChildViewById(rootView, id);
      if (secondStepCheckDescTxt == null) {
        break missingId;
      }

      id = R.id.second_step_check_img;
      ImageView secondStepCheckImg = ViewBindings.findChildViewById(rootView, id);
      if (secondStepCheckImg == null) {
        break missingId;
      }

      id = R.id.second_step_check_txt;
      TextView secondStepCheckTxt = ViewBindings.findChildViewById(rootView, id);
      if (secondStepCheckTxt == null) {
        break missingId;
      }

      id = R.id.step_1_divider;
      View step1Divider = ViewBindings.findChildViewById(rootView, id);
      if (step1Divider == null) {
        break missingId;
      }

      id = R.id.step_2_divider;
      View step2Divider = ViewBindings.findChildViewById(rootView, id);
      if (step2Divider == null) {
        break missingId;
      }

      id = R.id.step_3_divider;
      View step3Divider = ViewBindings.findChildViewById(rootView, id);
      if (step3Divider == null) {
        break missingId;
      }

      id = R.id.third_step_check_desc_txt;
      TextView thirdStepCheckDescTxt = ViewBindings.findChildViewById(rootView, id);
      if (thirdStepCheckDescTxt == null) {
        break missingId;
      }

      id = R.id.third_step_check_img;
      ImageView thirdStepCheckImg = ViewBindings.findChildViewById(rootView, id);
      if (thirdStepCheckImg == null) {
        break missingId;
      }

      id = R.id.third_step_check_txt;
      TextView thirdStepCheckTxt = ViewBindings.findChildViewById(rootView, id);
      if (thirdStepCheckTxt == null) {
        break missingId;
      }

      id = R.id.title_show_status;
      TextView titleShowStatus = ViewBindings.findChildViewById(rootView, id);
      if (titleShowStatus == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout comes only after all twenty lookups, so a wrong root
      // class surfaces as ClassCastException only when no child is missing.
      return new LayoutNisitShowStatusCardBinding((LinearLayout) rootView, btnConfirm,
          firstStepCheckDescTxt, firstStepCheckImg, firstStepCheckTxt, linearFirstLayout,
          linearSecondLayout, linearThirdHeader, linearThirdLayout, recommendShowStatusTxt,
          scrollView, secondStepCheckDescTxt, secondStepCheckImg, secondStepCheckTxt, step1Divider,
          step2Divider, step3Divider, thirdStepCheckDescTxt, thirdStepCheckImg, thirdStepCheckTxt,
          titleShowStatus);
    }
    // Reached only by a break. For example, if everything up to recommend_show_status_txt is found
    // and scroll_view is absent, id holds R.id.scroll_view, and the message ends with its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
