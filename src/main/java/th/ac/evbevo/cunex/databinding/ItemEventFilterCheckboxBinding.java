/*
 * Wraps the item_event_filter_checkbox layout so callers reach its checkbox and its text view
 * through typed fields instead of repeated id lookups. Both inflate overloads end in bind, and
 * bind can also be called on a view that was inflated elsewhere. bind looks up each required child
 * by id and throws a NullPointerException naming the first one it cannot find, so a binding that
 * is returned holds only non-null views.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class ItemEventFilterCheckboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxEvent;

  @NonNull
  public final TextView txtEvent;

  private ItemEventFilterCheckboxBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkboxEvent, @NonNull TextView txtEvent) {
    this.rootView = rootView;
    this.checkboxEvent = checkboxEvent;
    this.txtEvent = txtEvent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventFilterCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventFilterCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so the parent only supplies layout params and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_event_filter_checkbox, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventFilterCheckboxBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Children are checked in declaration order, so when both are absent, checkbox_event is the
      // id that gets reported.
      id = R.id.checkbox_event;
      CheckBox checkboxEvent = ViewBindings.findChildViewById(rootView, id);
      if (checkboxEvent == null) {
        break missingId;
      }

      id = R.id.txt_event;
      TextView txtEvent = ViewBindings.findChildViewById(rootView, id);
      if (txtEvent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, so bind only suits
      // roots of this layout.
      return new ItemEventFilterCheckboxBinding((LinearLayout) rootView, checkboxEvent, txtEvent);
    }
    // For example, if checkbox_event is found but txt_event is not, id still holds R.id.txt_event
    // here, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
