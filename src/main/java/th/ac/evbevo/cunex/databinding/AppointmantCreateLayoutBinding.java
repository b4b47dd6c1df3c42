/*
 * Gives typed access to the views of the appointment-creation layout so callers skip repeated
 * lookups. Both inflate methods end in bind, which can also be called on a view tree inflated
 * elsewhere. bind finds each required child by resource id and hands them all to the private
 * constructor. The constructor only stores references, so an instance shares the view tree it was
 * built from and holds no other state. If a required child is absent, bind throws instead of
 * returning a partly filled binding.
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

public final class AppointmantCreateLayoutBinding implements ViewBinding {
  /**
   * Root of the layout, reached through getRoot; it is the view bind started from, cast to
   * LinearLayout, so no separate lookup supplies it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clipRoundLayout;

  /**
   * The only EditText in this binding; the other text holders are plain TextViews.
   */
  @NonNull
  public final EditText edtTitle;

  @NonNull
  public final ImageView imgEndDate;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final ImageView imgNotify;

  @NonNull
  public final ImageView imgStartDate;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final RelativeLayout layoutEndDate;

  @NonNull
  public final RelativeLayout layoutLocation;

  @NonNull
  public final RelativeLayout layoutNotify;

  @NonNull
  public final RelativeLayout layoutStartDate;

  @NonNull
  public final RelativeLayout layoutTitleAppointment;

  @NonNull
  public final TextView titleEndDate;

  @NonNull
  public final TextView titleLocation;

  @NonNull
  public final TextView titleNotify;

  @NonNull
  public final TextView titleStartDate;

  @NonNull
  public final TextView txtEndDate;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtNotify;

  @NonNull
  public final TextView txtStartDate;

  @NonNull
  public final TextView txtTitle;

  /**
   * Typed as plain View, so bind accepts any view class under this id and callers get only View
   * methods.
   */
  @NonNull
  public final View view6;

  /**
   * Private so every instance comes from bind, which has already checked that no argument is null;
   * the constructor copies references and does no further checks.
   */
  private AppointmantCreateLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clipRoundLayout, @NonNull EditText edtTitle,
      @NonNull ImageView imgEndDate, @NonNull ImageView imgLocation, @NonNull ImageView imgNotify,
      @NonNull ImageView imgStartDate, @NonNull ImageView imgTitle,
      @NonNull RelativeLayout layoutEndDate, @NonNull RelativeLayout layoutLocation,
      @NonNull RelativeLayout layoutNotify, @NonNull RelativeLayout layoutStartDate,
      @NonNull RelativeLayout layoutTitleAppointment, @NonNull TextView titleEndDate,
      @NonNull TextView titleLocation, @NonNull TextView titleNotify,
      @NonNull TextView titleStartDate, @NonNull TextView txtEndDate, @NonNull TextView txtLocation,
      @NonNull TextView txtNotify, @NonNull TextView txtStartDate, @NonNull TextView txtTitle,
      @NonNull View view6) {
    this.rootView = rootView;
    this.clipRoundLayout = clipRoundLayout;
    this.edtTitle = edtTitle;
    this.imgEndDate = imgEndDate;
    this.imgLocation = imgLocation;
    this.imgNotify = imgNotify;
    this.imgStartDate = imgStartDate;
    this.imgTitle = imgTitle;
    this.layoutEndDate = layoutEndDate;
    this.layoutLocation = layoutLocation;
    this.layoutNotify = layoutNotify;
    this.layoutStartDate = layoutStartDate;
    this.layoutTitleAppointment = layoutTitleAppointment;
    this.titleEndDate = titleEndDate;
    this.titleLocation = titleLocation;
    this.titleNotify = titleNotify;
    this.titleStartDate = titleStartDate;
    this.txtEndDate = txtEndDate;
    this.txtLocation = txtLocation;
    this.txtNotify = txtNotify;
    this.txtStartDate = txtStartDate;
    this.txtTitle = txtTitle;
    this.view6 = view6;
  }

  /**
   * Returns the same object bind received, so changes made through this reference show up in the
   * live layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no container to build layout params from, and the
   * root's layout_ attributes take effect only once the caller adds the view somewhere.
   */
  @NonNull
  public static AppointmantCreateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppointmantCreateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true the inflater would return the parent
    // instead of the layout root, and bind would then cast and search the wrong view; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.appointmant_create_layout, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds every listed id with a matching view class; lookups run in
   * field order and stop at the first absent one.
   */
  @NonNull
  public static AppointmantCreateLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    // id is set before each lookup so that after a break it still names the view that failed; the
    // return at the end of the block is the only way out without throwing.
    missingId: {
      id = R.id.clipRoundLayout;
      // The lookup's result type comes from the variable, so a view of another class under this id
      // fails with ClassCastException on assignment rather than with the missing-view error.
      LinearLayout clipRoundLayout = ViewBindings.findChildViewById(rootView, id);
      if (clipRoundLayout == null) {
        break missingId;
      }

      id = R.id.edt_title;
      EditText edtTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtTitle == null) {
        break missingId;
      }

      id = R.id.img_end_date;
      ImageView imgEndDate = ViewBindings.findChildViewById(rootView, id);
      if (imgEndDate == null) {
        break missingId;
      }

      id = R.id.img_location;
      ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.img_notify;
      ImageView imgNotify = ViewBindings.findChildViewById(rootView, id);
      if (imgNotify == null) {
        break missingId;
      }

      id = R.id.img_start_date;
      ImageView imgStartDate = ViewBindings.findChildViewById(rootView, id);
      if (imgStartDate == null) {
        break missingId;
      }

      id = R.id.img_title;
      ImageView imgTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.layout_end_date;
      RelativeLayout layoutEndDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutEndDate == null) {
        break missingId;
      }

      id = R.id.layout_location;
      RelativeLayout layoutLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocation == null) {
        break missingId;
      }

      id = R.id.layout_notify;
      RelativeLayout layoutNotify = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotify == null) {
        break missingId;
      }

      id = R.id.layout_start_date;
      RelativeLayout layoutStartDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutStartDate == null) {
        break missingId;
      }

      id = R.id.layout_title_appointment;
      RelativeLayout layoutTitleAppointment = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleAppointment == null) {
        break missingId;
      }

      id = R.id.title_end_date;
      TextView titleEndDate = ViewBindings.findChildViewById(rootView, id);
      if (titleEndDate == null) {
        break missingId;
      }

      id = R.id.title_location;
      TextView titleLocation = ViewBindings.findChildViewById(rootView, id);
      if (titleLocation == null) {
        break missingId;
      }

      id = R.id.title_notify;
      TextView titleNotify = ViewBindings.findChildViewById(rootView, id);
      if (titleNotify == null) {
        break missingId;
      }

      id = R.id.title_start_date;
      TextView titleStartDate = ViewBindings.findChildViewById(rootView, id);
      if (titleStartDate == null) {
        break missingId;
      }

      id = R.id.txt_end_date;
      TextView txtEndDate = ViewBindings.findChildViewById(rootView, id);
      if (txtEndDate == null) {
        break missingId;
      }

      id = R.id.txt_location;
      TextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txt_notify;
      TextView txtNotify = ViewBindings.findChildViewById(rootView, id);
      if (txtNotify == null) {
        break missingId;
      }

      id = R.id.txt_start_date;
      TextView txtStartDate = ViewBindings.findChildViewById(rootView, id);
      if (txtStartDate == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded; the cast needs the root itself to be a
      // LinearLayout and throws ClassCastException if it is not.
      return new AppointmantCreateLayoutBinding((LinearLayout) rootView, clipRoundLayout, edtTitle,
          imgEndDate, imgLocation, imgNotify, imgStartDate, imgTitle, layoutEndDate, layoutLocation,
          layoutNotify, layoutStartDate, layoutTitleAppointment, titleEndDate, titleLocation,
          titleNotify, titleStartDate, txtEndDate, txtLocation, txtNotify, txtStartDate, txtTitle,
          view6);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view, for example ending in id/txt_title when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding with a null field; the message is the
    // fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
