/*
 * Wraps the see_all_item layout, whose LinearLayout root is exposed both by getRoot and as
 * layoutItemContent, along with a RelativeLayout and a TextView that must exist inside it. inflate
 * ends in bind, which checks the two children before it builds the object. A missing child raises
 * a NullPointerException naming its resource.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class SeeAllItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout cardView;

  /**
   * The same object that getRoot returns, not a separate child view.
   */
  @NonNull
  public final LinearLayout layoutItemContent;

  @NonNull
  public final TextView seeAllEvents;

  private SeeAllItemBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout cardView,
      @NonNull LinearLayout layoutItemContent, @NonNull TextView seeAllEvents) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.layoutItemContent = layoutItemContent;
    this.seeAllEvents = seeAllEvents;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeeAllItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeeAllItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.see_all_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeeAllItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_view;
      RelativeLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // Taken from the root itself without a lookup, because the search below only covers
      // descendants; the cast fails with ClassCastException if the root is not a LinearLayout.
      LinearLayout layoutItemContent = (LinearLayout) rootView;

      id = R.id.see_all_events;
      TextView seeAllEvents = ViewBindings.findChildViewById(rootView, id);
      if (seeAllEvents == null) {
        break missingId;
      }

      return new SeeAllItemBinding((LinearLayout) rootView, cardView, layoutItemContent,
          seeAllEvents);
    }
    // id still holds card_view or see_all_events, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
