/*
 * Binds content_book_fine_layout to two TextViews, title_left and title_right, under a
 * LinearLayout root. The layout can be inflated into a parent through inflate, or an already
 * inflated tree can be wrapped through bind.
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

import th.ac.evbevo.cunex.R;

/**
 * Binding for content_book_fine_layout, in the form of the ViewBinding generator.
 * It holds only the views its callers use.
 */
public final class ContentBookFineLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleLeft;

  @NonNull
  public final TextView titleRight;

  private ContentBookFineLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView titleLeft,
      @NonNull TextView titleRight) {
    this.rootView = rootView;
    this.titleLeft = titleLeft;
    this.titleRight = titleRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentBookFineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentBookFineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent and attachToRoot false applies the parent's layout params without
    // attaching. addView below does the attach and needs a non-null parent.
    View root = inflater.inflate(R.layout.content_book_fine_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentBookFineLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // title_left is checked before title_right, so if both are absent the exception names only
      // title_left.
      id = R.id.title_left;
      TextView titleLeft = ViewBindings.findChildViewById(rootView, id);
      if (titleLeft == null) {
        break missingId;
      }

      id = R.id.title_right;
      TextView titleRight = ViewBindings.findChildViewById(rootView, id);
      if (titleRight == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here after both lookups
      // succeed.
      return new ContentBookFineLayoutBinding((LinearLayout) rootView, titleLeft, titleRight);
    }
    // The message uses getResourceName, so it shows the package:type/entry name of the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
