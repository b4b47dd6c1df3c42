/*
 * Binds the waiting_for_payment_layout tree to three typed fields under a ConstraintLayout root: a
 * Lottie animation view, a ConstraintLayout shown for the no-result case and a RecyclerView for
 * the list. inflate creates the tree and passes its root to bind. bind builds the holder only if
 * all three views are found.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import th.ac.evbevo.cunex.R;

/**
 * A view binding utility type class generated for {@code waiting_for_payment_layout.xml} layout file.
 */
public final class WaitingForPaymentLayoutBinding implements ViewBinding {
  /**
   * The root is cast to ConstraintLayout in bind; a root of another type fails there with a
   * ClassCastException once all lookups pass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ConstraintLayout noResultLayout;

  @NonNull
  public final RecyclerView recyclerViewWaitingPayment;

  private WaitingForPaymentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ConstraintLayout noResultLayout,
      @NonNull RecyclerView recyclerViewWaitingPayment) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.noResultLayout = noResultLayout;
    this.recyclerViewWaitingPayment = recyclerViewWaitingPayment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaitingForPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no parent-derived layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaitingForPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, while attachment is left to the explicit addView
    // below. That call requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.waiting_for_payment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaitingForPaymentLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.no_result_layout;
      ConstraintLayout noResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (noResultLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView_waiting_payment;
      RecyclerView recyclerViewWaitingPayment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewWaitingPayment == null) {
        break missingId;
      }

      return new WaitingForPaymentLayoutBinding((ConstraintLayout) rootView, animationView,
          noResultLayout, recyclerViewWaitingPayment);
    }
    // Resolves the failing id to its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
