/*
 * Binds the date_time_picker_dialog layout: a LinearLayout root holding a CalendarView, a
 * TimePicker, an OK text and two plain views. inflate builds the tree and calls bind, which looks
 * up the five children in order and returns a binding only when every one is present.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class DateTimePickerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarView datePicker;

  @NonNull
  public final TimePicker timePicker;

  @NonNull
  public final TextView txtOk;

  @NonNull
  public final View view10;

  @NonNull
  public final View view9;

  private DateTimePickerDialogBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarView datePicker, @NonNull TimePicker timePicker, @NonNull TextView txtOk,
      @NonNull View view10, @NonNull View view9) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.timePicker = timePicker;
    this.txtOk = txtOk;
    this.view10 = view10;
    this.view9 = view9;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateTimePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateTimePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent then only supplies layout
    // parameters, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.date_time_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateTimePickerDialogBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is updated before each lookup so the shared throw below can name the view
    // that failed; if date_picker and time_picker are found but txt_ok is not, the message names
    // txt_ok.
    missingId: {
      id = R.id.date_picker;
      CalendarView datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.time_picker;
      TimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.txt_ok;
      TextView txtOk = ViewBindings.findChildViewById(rootView, id);
      if (txtOk == null) {
        break missingId;
      }

      // view10 and view9 are typed View, so any view with these ids passes, whatever its class.
      id = R.id.view10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new DateTimePickerDialogBinding((LinearLayout) rootView, datePicker, timePicker, txtOk,
          view10, view9);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
