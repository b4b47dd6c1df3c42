/*
 * Wraps the activity_reservation layout: a ConstraintLayout root with a FrameLayout, an ImageView,
 * a RecyclerView, a TextView and a child typed only as View. The inflate overloads inflate the
 * layout and call bind. bind resolves the five children in order and either builds the immutable
 * binding or throws a NullPointerException naming the first ID not found. The binding only holds
 * references and configures none of the views.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class ActivityReservationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageBack;

  /**
   * Typed as plain View, so any view class with this ID passes the lookup. ImageView methods would
   * need a cast.
   */
  @NonNull
  public final View imageView7;

  /**
   * This class sets no adapter or layout manager on the list, so whoever uses the binding has to
   * configure it.
   */
  @NonNull
  public final RecyclerView recyclerViewReservation;

  @NonNull
  public final TextView txtTitleBar;

  private ActivityReservationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView imageBack, @NonNull View imageView7,
      @NonNull RecyclerView recyclerViewReservation, @NonNull TextView txtTitleBar) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.imageBack = imageBack;
    this.imageView7 = imageView7;
    this.recyclerViewReservation = recyclerViewReservation;
    this.txtTitleBar = txtTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent. The
    // addView below then attaches it, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_reservation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReservationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Lookups stop at the first null. If recycler_view_reservation is missing, three views
    // resolve, the fourth breaks out, and the exception names recycler_view_reservation while
    // txt_title_bar is never searched.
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

      id = R.id.recycler_view_reservation;
      RecyclerView recyclerViewReservation = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewReservation == null) {
        break missingId;
      }

      id = R.id.txt_title_bar;
      TextView txtTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleBar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child is found, so a root of another
      // type throws a ClassCastException here.
      return new ActivityReservationBinding((ConstraintLayout) rootView, frameLayout, imageBack,
          imageView7, recyclerViewReservation, txtTitleBar);
    }
    // Converts the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
