/*
 * Binds the activity_new_detail_2 layout, whose root is a LinearLayout, to typed fields for nine
 * child views plus a nested binding for an included title bar. bind looks each view up by id in a
 * fixed order and throws NullPointerException with the resource name of the first one missing. For
 * the include, it finds the included root view and passes it to LayoutTitleBarBinding.bind,
 * keeping the resulting binding rather than the raw view. The inflate overloads only inflate,
 * optionally attach, and delegate to bind.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wang.avi.AVLoadingIndicatorView;

import th.ac.evbevo.cunex.R;

public final class ActivityNewDetail2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final ImageView imageHeart;

  /**
   * Holds a binding object rather than a View, so the title bar's inner views are reached through
   * it. It is built from the view that carries the include's id.
   */
  @NonNull
  public final LayoutTitleBarBinding include;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDetail;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final AVLoadingIndicatorView viewLoading;

  private ActivityNewDetail2Binding(@NonNull LinearLayout rootView, @NonNull ImageView imageCover,
      @NonNull ImageView imageHeart, @NonNull LayoutTitleBarBinding include,
      @NonNull ConstraintLayout layoutBottom, @NonNull ConstraintLayout layoutContent,
      @NonNull LinearLayout layoutTop, @NonNull TextView txtDate, @NonNull TextView txtDetail,
      @NonNull TextView txtTitle, @NonNull AVLoadingIndicatorView viewLoading) {
    this.rootView = rootView;
    this.imageCover = imageCover;
    this.imageHeart = imageHeart;
    this.include = include;
    this.layoutBottom = layoutBottom;
    this.layoutContent = layoutContent;
    this.layoutTop = layoutTop;
    this.txtDate = txtDate;
    this.txtDetail = txtDetail;
    this.txtTitle = txtTitle;
    this.viewLoading = viewLoading;
  }

  /**
   * Returns LinearLayout to match the cast in bind; a layout whose top element is any other class
   * fails in bind before this binding can exist.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is this layout's root and not the parent.
    // parent must be non-null when attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_new_detail_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewDetail2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.image_cover;
      ImageView imageCover = ViewBindings.findChildViewById(rootView, id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.image_heart;
      ImageView imageHeart = ViewBindings.findChildViewById(rootView, id);
      if (imageHeart == null) {
        break missingId;
      }

      id = R.id.include;
      // Found as a plain View because only its id is needed here. An include tag's id is applied
      // to the included layout's root, so this view is the title bar's root.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. Any failure it raises therefore
      // surfaces before a missing layout_bottom or any later view would be reported.
      LayoutTitleBarBinding binding_include = LayoutTitleBarBinding.bind(include);

      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_detail;
      TextView txtDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtDetail == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // view_loading is also an id in the story detail layout. Lookups are confined to rootView's
      // descendants, so each binding finds only the instance inside its own tree.
      id = R.id.view_loading;
      AVLoadingIndicatorView viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      // Reached only after every lookup, including the nested binding, has succeeded. The cast
      // throws ClassCastException if the root is not a LinearLayout.
      return new ActivityNewDetail2Binding((LinearLayout) rootView, imageCover, imageHeart,
          binding_include, layoutBottom, layoutContent, layoutTop, txtDate, txtDetail, txtTitle,
          viewLoading);
    }
    // The local variable reuses the block label's name, which Java allows because labels and
    // variables are kept apart. id holds the lookup that failed; for example, it holds
    // R.id.layout_top if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
