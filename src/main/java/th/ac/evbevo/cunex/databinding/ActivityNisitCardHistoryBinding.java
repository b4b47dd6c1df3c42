/*
 * Gives typed access to the activity_nisit_card_history layout: its LinearLayout root, a Button,
 * an ImageView and a RecyclerView. Both inflate overloads inflate the layout and pass it to bind.
 * bind checks the three ids in order and throws with the resource name of the first missing one.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

/**
 * Binding for activity_nisit_card_history, in the form of the ViewBinding generator.
 * It holds only the views its callers use.
 */
public final class ActivityNisitCardHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnShowDebit;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final RecyclerView recycleStatusCardHistory;

  private ActivityNisitCardHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnShowDebit, @NonNull ImageView imageBack,
      @NonNull RecyclerView recycleStatusCardHistory) {
    this.rootView = rootView;
    this.btnShowDebit = btnShowDebit;
    this.imageBack = imageBack;
    this.recycleStatusCardHistory = recycleStatusCardHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNisitCardHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNisitCardHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the returned view is the layout root, not parent; it is added to
    // parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_nisit_card_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNisitCardHistoryBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path knows which id failed.
    int id;
    missingId: {
      id = R.id.btn_show_debit;
      Button btnShowDebit = ViewBindings.findChildViewById(rootView, id);
      if (btnShowDebit == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.recycle_status_card_history;
      // The RecyclerView is stored as found; this class sets no adapter or layout manager on it.
      RecyclerView recycleStatusCardHistory = ViewBindings.findChildViewById(rootView, id);
      if (recycleStatusCardHistory == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast fails if the root is not a
      // LinearLayout.
      return new ActivityNisitCardHistoryBinding((LinearLayout) rootView, btnShowDebit, imageBack,
          recycleStatusCardHistory);
    }
    // E.g. if recycle_status_card_history is absent, the first two lookups pass, id keeps that
    // value, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
