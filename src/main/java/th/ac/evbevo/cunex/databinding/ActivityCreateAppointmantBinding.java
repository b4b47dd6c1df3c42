/*
 * Wraps the activity_create_appointmant layout, whose root is a LinearLayout, and exposes six of
 * its descendant views as final typed fields. inflate builds the tree and passes it to bind. bind
 * looks up each id in turn and calls the private constructor only when all six are found;
 * otherwise it throws with the missing view's resource name.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class ActivityCreateAppointmantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDeleteAppointment;

  /**
   * Typed as EditText rather than TextView, so callers get its text as an editable value without
   * casting.
   */
  @NonNull
  public final EditText edtDescription;

  @NonNull
  public final RelativeLayout linearLayout2;

  @NonNull
  public final ImageView txtCancel;

  @NonNull
  public final TextView txtSubmit;

  @NonNull
  public final TextView txtTitleBar;

  /**
   * Only bind calls this, and only once every argument has been found, so no field is ever left
   * null.
   */
  private ActivityCreateAppointmantBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnDeleteAppointment, @NonNull EditText edtDescription,
      @NonNull RelativeLayout linearLayout2, @NonNull ImageView txtCancel,
      @NonNull TextView txtSubmit, @NonNull TextView txtTitleBar) {
    this.rootView = rootView;
    this.btnDeleteAppointment = btnDeleteAppointment;
    this.edtDescription = edtDescription;
    this.linearLayout2 = linearLayout2;
    this.txtCancel = txtCancel;
    this.txtSubmit = txtSubmit;
    this.txtTitleBar = txtTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateAppointmantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attaching; the root is added to parent with addView only
   * when attachToParent is true, and a null parent is only allowed when it is false.
   */
  @NonNull
  public static ActivityCreateAppointmantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_create_appointmant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateAppointmantBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup fails and the block is left, it still names the
    // view that was not found.
    int id;
    missingId: {
      id = R.id.btn_delete_appointment;
      TextView btnDeleteAppointment = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAppointment == null) {
        break missingId;
      }

      id = R.id.edt_description;
      EditText edtDescription = ViewBindings.findChildViewById(rootView, id);
      if (edtDescription == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      RelativeLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.txt_cancel;
      ImageView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txt_submit;
      TextView txtSubmit = ViewBindings.findChildViewById(rootView, id);
      if (txtSubmit == null) {
        break missingId;
      }

      id = R.id.txt_title_bar;
      TextView txtTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleBar == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so bind expects the tree's root to be that type as well as
      // to contain all six ids.
      return new ActivityCreateAppointmantBinding((LinearLayout) rootView, btnDeleteAppointment,
          edtDescription, linearLayout2, txtCancel, txtSubmit, txtTitleBar);
    }
    // Reached only through a break, so id here is always the first required view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
