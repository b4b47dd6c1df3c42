/*
 * Gives typed access to the views of the fragment_event_calendar layout. The inflate overloads
 * build that tree, optionally attach it to a parent, and then pass it to bind, which can also be
 * called on a tree inflated elsewhere. bind looks up each required child by id and creates an
 * instance only once all of them are found, so the public fields are never null. An absent id ends
 * in a NullPointerException that names it.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import th.ac.evbevo.cunex.R;

public final class FragmentEventCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager calendarViewpager;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imgBack;

  /**
   * Found by id among the root's descendants, so it is a separate view from the LinearLayout that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final RelativeLayout linearLayout2;

  @NonNull
  public final ImageView switchLayout;

  @NonNull
  public final TextView txtTitlePayment;

  private FragmentEventCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager calendarViewpager, @NonNull FrameLayout frameLayout,
      @NonNull ImageView imgBack, @NonNull LinearLayout layoutRoot,
      @NonNull RelativeLayout linearLayout2, @NonNull ImageView switchLayout,
      @NonNull TextView txtTitlePayment) {
    this.rootView = rootView;
    this.calendarViewpager = calendarViewpager;
    this.frameLayout = frameLayout;
    this.imgBack = imgBack;
    this.layoutRoot = layoutRoot;
    this.linearLayout2 = linearLayout2;
    this.switchLayout = switchLayout;
    this.txtTitlePayment = txtTitlePayment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Passing true instead would make the inflater
    // return the parent rather than the new tree.
    View root = inflater.inflate(R.layout.fragment_event_calendar, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventCalendarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      // For example, if frame_layout is absent, id equals R.id.frame_layout when the second check
      // breaks, and the ViewPager already found is discarded.
      id = R.id.calendar_viewpager;
      // A view with this id but of another class fails the cast to ViewPager with a
      // ClassCastException instead of the missing-view error.
      ViewPager calendarViewpager = ViewBindings.findChildViewById(rootView, id);
      if (calendarViewpager == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layout_root;
      LinearLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      RelativeLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.switch_layout;
      ImageView switchLayout = ViewBindings.findChildViewById(rootView, id);
      if (switchLayout == null) {
        break missingId;
      }

      id = R.id.txt_title_payment;
      TextView txtTitlePayment = ViewBindings.findChildViewById(rootView, id);
      if (txtTitlePayment == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed.
      return new FragmentEventCalendarBinding((LinearLayout) rootView, calendarViewpager,
          frameLayout, imgBack, layoutRoot, linearLayout2, switchLayout, txtTitlePayment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
