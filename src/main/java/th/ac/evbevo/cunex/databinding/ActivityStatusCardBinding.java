/*
 * Gives typed access to the views of the activity_status_card layout so that callers do not look
 * each one up by ID. Callers either inflate the layout, which hands the new root to bind, or call
 * bind on a root they already have. bind looks up eighteen child views in a fixed order and calls
 * the private constructor only after all of them are found, so every public field is non-null once
 * an instance exists. If any view is absent, bind throws a NullPointerException naming the first
 * missing ID and returns nothing.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class ActivityStatusCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View imageView7;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout layoutBtn1;

  @NonNull
  public final RelativeLayout layoutBtn2;

  @NonNull
  public final RelativeLayout layoutBtn3;

  @NonNull
  public final RelativeLayout layoutBtn4;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView txtDate1;

  @NonNull
  public final TextView txtDate2;

  @NonNull
  public final TextView txtDate3;

  @NonNull
  public final TextView txtDate4;

  @NonNull
  public final TextView txtDetail1;

  @NonNull
  public final TextView txtDetail2;

  @NonNull
  public final TextView txtDetail3;

  @NonNull
  public final TextView txtDetail4;

  @NonNull
  public final TextView txtDetailStepDescription;

  @NonNull
  public final TextView txtTitleBar;

  /**
   * Found by R.id.view_root_content under the root, separately from rootView, which is the view
   * passed to bind itself.
   */
  @NonNull
  public final ConstraintLayout viewRootContent;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it just stores the
   * references it is given.
   */
  private ActivityStatusCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull View imageView7, @NonNull ImageView imgBack, @NonNull RelativeLayout layoutBtn1,
      @NonNull RelativeLayout layoutBtn2, @NonNull RelativeLayout layoutBtn3,
      @NonNull RelativeLayout layoutBtn4, @NonNull View line1, @NonNull TextView txtDate1,
      @NonNull TextView txtDate2, @NonNull TextView txtDate3, @NonNull TextView txtDate4,
      @NonNull TextView txtDetail1, @NonNull TextView txtDetail2, @NonNull TextView txtDetail3,
      @NonNull TextView txtDetail4, @NonNull TextView txtDetailStepDescription,
      @NonNull TextView txtTitleBar, @NonNull ConstraintLayout viewRootContent) {
    this.rootView = rootView;
    this.imageView7 = imageView7;
    this.imgBack = imgBack;
    this.layoutBtn1 = layoutBtn1;
    this.layoutBtn2 = layoutBtn2;
    this.layoutBtn3 = layoutBtn3;
    this.layoutBtn4 = layoutBtn4;
    this.line1 = line1;
    this.txtDate1 = txtDate1;
    this.txtDate2 = txtDate2;
    this.txtDate3 = txtDate3;
    this.txtDate4 = txtDate4;
    this.txtDetail1 = txtDetail1;
    this.txtDetail2 = txtDetail2;
    this.txtDetail3 = txtDetail3;
    this.txtDetail4 = txtDetail4;
    this.txtDetailStepDescription = txtDetailStepDescription;
    this.txtTitleBar = txtTitleBar;
    this.viewRootContent = viewRootContent;
  }

  /**
   * Satisfies ViewBinding by returning the top of the tree that holds every bound view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatusCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must place getRoot() in a view
    // tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatusCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets LayoutInflater build layout params suited to
    // that parent without adding the view yet.
    View root = inflater.inflate(R.layout.activity_status_card, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null or this call
      // throws. The view is added before bind runs, so it is already in parent if bind then
      // throws.
      parent.addView(root);
    }
    // bind either returns a full binding or throws; it never returns one with some views left
    // unset.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these IDs, not only one from inflate, but rootView must
   * itself be a ConstraintLayout or the cast below throws ClassCastException after all lookups
   * pass.
   */
  @NonNull
  public static ActivityStatusCardBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.imageView7;
      // findChildViewById returns null rather than throwing when the ID is not found, which is
      // what lets each check below jump to the error path.
      View imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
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

      id = R.id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.txt_date_1;
      TextView txtDate1 = ViewBindings.findChildViewById(rootView, id);
      if (txtDate1 == null) {
        break missingId;
      }

      id = R.id.txt_date_2;
      TextView txtDate2 = ViewBindings.findChildViewById(rootView, id);
      if (txtDate2 == null) {
        break missingId;
      }

      id = R.id.txt_date_3;
      TextView txtDate3 = ViewBindings.findChildViewById(rootView, id);
      if (txtDate3 == null) {
        break missingId;
      }

      id = R.id.txt_date_4;
      TextView txtDate4 = ViewBindings.findChildViewById(rootView, id);
      if (txtDate4 == null) {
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

      id = R.id.txt_detail_step_description;
      TextView txtDetailStepDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDetailStepDescription == null) {
        break missingId;
      }

      id = R.id.txt_title_bar;
      TextView txtTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleBar == null) {
        break missingId;
      }

      id = R.id.view_root_content;
      ConstraintLayout viewRootContent = ViewBindings.findChildViewById(rootView, id);
      if (viewRootContent == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found a view. Arguments are positional and ten of
      // them are TextView, so swapping two would still compile yet bind the wrong views.
      return new ActivityStatusCardBinding((ConstraintLayout) rootView, imageView7, imgBack,
          layoutBtn1, layoutBtn2, layoutBtn3, layoutBtn4, line1, txtDate1, txtDate2, txtDate3,
          txtDate4, txtDetail1, txtDetail2, txtDetail3, txtDetail4, txtDetailStepDescription,
          txtTitleBar, viewRootContent);
    }
    // getResourceName turns the numeric id back into a name of the form package:id/entry, so the
    // message points at the layout element, for example one ending in id/img_back.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID is reported: with both img_back and line_1 absent, the lookup
    // order means the message names img_back.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
