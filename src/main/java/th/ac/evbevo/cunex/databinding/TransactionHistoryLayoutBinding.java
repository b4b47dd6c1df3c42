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
 * Binds the views in {@code res/layout/transaction_history_layout.xml}.
 */
public final class TransactionHistoryLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, typed as ConstraintLayout because bind casts to it. getRoot
   * returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The generated bindings for the {@code R.id.imageView8} view.
   */
  @NonNull
  public final LottieAnimationView imageView8;

  /**
   * The generated bindings for the {@code R.id.no_result_layout} view.
   */
  @NonNull
  public final ConstraintLayout noResultLayout;

  /**
   * The generated bindings for the {@code R.id.recyclerView_waiting_payment} view.
   */
  @NonNull
  public final RecyclerView recyclerViewWaitingPayment;

  private TransactionHistoryLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView imageView8, @NonNull ConstraintLayout noResultLayout,
      @NonNull RecyclerView recyclerViewWaitingPayment) {
    this.rootView = rootView;
    this.imageView8 = imageView8;
    this.noResultLayout = noResultLayout;
    this.recyclerViewWaitingPayment = recyclerViewWaitingPayment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the view binding without attaching it to a parent.
   *
   * @param inflater The {@link LayoutInflater} used to inflate the {@link View}
   * @return The inflated {@link TransactionHistoryLayoutBinding} instance of the root view
   */
  @NonNull
  public static TransactionHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the view binding by given parent
   *
   * @param inflater The {@link LayoutInflater} used to inflate the {@link View}
   * @return The inflated {@link TransactionHistoryLayoutBinding} instance of the root view
   */
  @NonNull
  public static TransactionHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root, then
    // attaches by hand. The parent still shapes the layout params. attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.transaction_history_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionHistoryLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks go imageView8, no_result_layout, recyclerView_waiting_payment and stop at the first
    // null. If both of the last two are missing, only no_result_layout is named in the exception.
    missingId: {
      id = R.id.imageView8;
      // The generic lookup casts at assignment. A view with this id that is not a
      // LottieAnimationView throws ClassCastException here, not the missing-view error.
      LottieAnimationView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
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

      // A root that is not a ConstraintLayout throws ClassCastException here instead of the
      // missing-view exception.
      return new TransactionHistoryLayoutBinding((ConstraintLayout) rootView, imageView8,
          noResultLayout, recyclerViewWaitingPayment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
