/*
 * Holds typed references to the views of the appointment-detail layout. inflate creates the view
 * tree and forwards it to bind, and bind can also take a tree inflated some other way. bind looks
 * up every required child by id, stopping with an exception at the first one absent, and only then
 * calls the private constructor, which stores the references. The binding keeps no state beyond
 * those references and does not configure any view, including the participant list.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class AppointmantDetailLayoutBinding implements ViewBinding {
  /**
   * Same object passed to bind, cast to LinearLayout; it is never looked up by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clipRoundLayout;

  @NonNull
  public final LinearLayout clipRoundLayout2;

  @NonNull
  public final ImageView imgDateTime;

  @NonNull
  public final ImageView imgDes;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final ImageView imgNotify;

  @NonNull
  public final ImageView imgPeople;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final RelativeLayout layoutDateTime;

  @NonNull
  public final RelativeLayout layoutLocation;

  @NonNull
  public final RelativeLayout layoutNotify;

  /**
   * Only found and stored; bind sets no adapter or layout manager on it, so the list shows nothing
   * until a caller does.
   */
  @NonNull
  public final RecyclerView recyclerViewParticipant;

  @NonNull
  public final TextView titleDateTime;

  @NonNull
  public final TextView titleDes;

  @NonNull
  public final TextView titleLocation;

  @NonNull
  public final TextView titleNotify;

  @NonNull
  public final TextView txtDateTime;

  @NonNull
  public final TextView txtDes;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtNotify;

  @NonNull
  public final TextView txtSeeMore;

  @NonNull
  public final TextView txtSubmit;

  /**
   * Only bind calls this, after all twenty-two children were found, so each argument is non-null
   * by the time it is stored.
   */
  private AppointmantDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clipRoundLayout, @NonNull LinearLayout clipRoundLayout2,
      @NonNull ImageView imgDateTime, @NonNull ImageView imgDes, @NonNull ImageView imgLocation,
      @NonNull ImageView imgNotify, @NonNull ImageView imgPeople, @NonNull ImageView imgShare,
      @NonNull RelativeLayout layoutDateTime, @NonNull RelativeLayout layoutLocation,
      @NonNull RelativeLayout layoutNotify, @NonNull RecyclerView recyclerViewParticipant,
      @NonNull TextView titleDateTime, @NonNull TextView titleDes, @NonNull TextView titleLocation,
      @NonNull TextView titleNotify, @NonNull TextView txtDateTime, @NonNull TextView txtDes,
      @NonNull TextView txtLocation, @NonNull TextView txtNotify, @NonNull TextView txtSeeMore,
      @NonNull TextView txtSubmit) {
    this.rootView = rootView;
    this.clipRoundLayout = clipRoundLayout;
    this.clipRoundLayout2 = clipRoundLayout2;
    this.imgDateTime = imgDateTime;
    this.imgDes = imgDes;
    this.imgLocation = imgLocation;
    this.imgNotify = imgNotify;
    this.imgPeople = imgPeople;
    this.imgShare = imgShare;
    this.layoutDateTime = layoutDateTime;
    this.layoutLocation = layoutLocation;
    this.layoutNotify = layoutNotify;
    this.recyclerViewParticipant = recyclerViewParticipant;
    this.titleDateTime = titleDateTime;
    this.titleDes = titleDes;
    this.titleLocation = titleLocation;
    this.titleNotify = titleNotify;
    this.txtDateTime = txtDateTime;
    this.txtDes = txtDes;
    this.txtLocation = txtLocation;
    this.txtNotify = txtNotify;
    this.txtSeeMore = txtSeeMore;
    this.txtSubmit = txtSubmit;
  }

  /**
   * Returns the stored final root with no lookup, so it is cheap to call repeatedly and always
   * yields the same view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching; the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static AppointmantDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppointmantDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root; a passed parent is used
    // only to build the root's layout params. With true, inflate would return the parent and bind
    // would search and cast the wrong view.
    View root = inflater.inflate(R.layout.appointmant_detail_layout, parent, false);
    // Precondition: attachToParent true requires a non-null parent, since addView is invoked on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first of the twenty-two ids that has no matching descendant ends the search and later ids
   * are not checked, so the error names only one view even if several are absent.
   */
  @NonNull
  public static AppointmantDetailLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    // id is written before each lookup so the code after the block can name whichever view was
    // absent; only the return leaves this block normally.
    missingId: {
      id = R.id.clipRoundLayout;
      LinearLayout clipRoundLayout = ViewBindings.findChildViewById(rootView, id);
      if (clipRoundLayout == null) {
        break missingId;
      }

      id = R.id.clipRoundLayout2;
      LinearLayout clipRoundLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (clipRoundLayout2 == null) {
        break missingId;
      }

      id = R.id.img_date_time;
      ImageView imgDateTime = ViewBindings.findChildViewById(rootView, id);
      if (imgDateTime == null) {
        break missingId;
      }

      id = R.id.img_des;
      ImageView imgDes = ViewBindings.findChildViewById(rootView, id);
      if (imgDes == null) {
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

      id = R.id.img_people;
      ImageView imgPeople = ViewBindings.findChildViewById(rootView, id);
      if (imgPeople == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.layout_date_time;
      RelativeLayout layoutDateTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutDateTime == null) {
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

      id = R.id.recycler_view_participant;
      // The RecyclerView type is fixed by the variable, so a different view class under this id
      // throws ClassCastException on assignment instead of reaching the missing-id path.
      RecyclerView recyclerViewParticipant = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewParticipant == null) {
        break missingId;
      }

      id = R.id.title_date_time;
      TextView titleDateTime = ViewBindings.findChildViewById(rootView, id);
      if (titleDateTime == null) {
        break missingId;
      }

      id = R.id.title_des;
      TextView titleDes = ViewBindings.findChildViewById(rootView, id);
      if (titleDes == null) {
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

      id = R.id.txt_date_time;
      TextView txtDateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtDateTime == null) {
        break missingId;
      }

      id = R.id.txt_des;
      TextView txtDes = ViewBindings.findChildViewById(rootView, id);
      if (txtDes == null) {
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

      id = R.id.txt_see_more;
      TextView txtSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (txtSeeMore == null) {
        break missingId;
      }

      id = R.id.txt_submit;
      TextView txtSubmit = ViewBindings.findChildViewById(rootView, id);
      if (txtSubmit == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root class fails this cast even though
      // every child was found.
      return new AppointmantDetailLayoutBinding((LinearLayout) rootView, clipRoundLayout,
          clipRoundLayout2, imgDateTime, imgDes, imgLocation, imgNotify, imgPeople, imgShare,
          layoutDateTime, layoutLocation, layoutNotify, recyclerViewParticipant, titleDateTime,
          titleDes, titleLocation, titleNotify, txtDateTime, txtDes, txtLocation, txtNotify,
          txtSeeMore, txtSubmit);
    }
    // Converts the numeric id to its full resource name, for instance one ending in
    // id/recycler_view_participant if that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // A caller never receives a binding with a null field; the exception message is the fixed
    // prefix plus that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
