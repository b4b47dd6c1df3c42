/*
 * Binds the activity_my_fine layout: the ConstraintLayout root, which also serves as
 * layoutAllContent, and six children found by id under it. Either inflate overload loads the
 * layout and calls bind. bind builds the object only when every child exists; otherwise it throws
 * with the name of the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class ActivityMyFineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageBack;

  /**
   * This is the same object as rootView. bind takes it straight from the root, because
   * findChildViewById searches only below the root and would never find the root's own id.
   */
  @NonNull
  public final ConstraintLayout layoutAllContent;

  @NonNull
  public final RelativeLayout linearLayoutToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitleBar;

  /**
   * Only bind calls this; rootView and layoutAllContent receive the same reference, so the binding
   * holds the root under both names.
   */
  private ActivityMyFineBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageBack,
      @NonNull ConstraintLayout layoutAllContent,
      @NonNull RelativeLayout linearLayoutToolbar, @NonNull RecyclerView recyclerView,
      @NonNull TextView txtSubtitle, @NonNull TextView txtTitle, @NonNull TextView txtTitleBar) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.layoutAllContent = layoutAllContent;
    this.linearLayoutToolbar = linearLayoutToolbar;
    this.recyclerView = recyclerView;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
    this.txtTitleBar = txtTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not applied; the caller must attach the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that bind receives the layout's root rather than the parent; a
    // true attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_my_fine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break out of this block means the lookup whose id is in id returned null; a normal finish
    // returns from inside the block.
    missingId: {
      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      // There is no lookup or null check because the root itself is this view; only the cast can
      // fail, with a ClassCastException. id keeps R.id.image_back here, but it is read only after
      // a break, which this step never causes.
      ConstraintLayout layoutAllContent = (ConstraintLayout) rootView;

      id = R.id.linearLayout_toolbar;
      RelativeLayout linearLayoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutToolbar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txt_subtitle;
      TextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_title_bar;
      TextView txtTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleBar == null) {
        break missingId;
      }

      // rootView is cast a second time, giving the same object already held in layoutAllContent.
      return new ActivityMyFineBinding((ConstraintLayout) rootView, imageBack, layoutAllContent,
          linearLayoutToolbar, recyclerView, txtSubtitle, txtTitle, txtTitleBar);
    }
    // id is the constant of the lookup that failed; its resource name, such as one ending in
    // id/txt_title, is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
