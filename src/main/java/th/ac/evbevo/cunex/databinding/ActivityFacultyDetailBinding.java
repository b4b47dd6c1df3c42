/*
 * Inflates activity_faculty_detail, or binds a view tree already inflated from it, and exposes
 * fifteen child views and the LinearLayout root as typed final fields. Creation always goes
 * through bind, since both inflate overloads call it and the constructor is private. bind looks up
 * the IDs in the order the fields are listed and throws on the first one not found, so no instance
 * exists with a missing view.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

/**
 * Binding for activity_faculty_detail, in the form of the ViewBinding generator.
 * It holds only the views its callers use.
 */
public final class ActivityFacultyDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView breadCrumb;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imgFax;

  /**
   * layoutExtra through layoutWeb are LinearLayout here. bind reads each with that type, so a view
   * of another class under one of these IDs fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout layoutExtra;

  @NonNull
  public final LinearLayout layoutLocation;

  @NonNull
  public final LinearLayout layoutMail;

  @NonNull
  public final LinearLayout layoutTel;

  @NonNull
  public final LinearLayout layoutWeb;

  /**
   * Declared as an ImageView, so map_view must be an ImageView or a subclass of it in the layout.
   */
  @NonNull
  public final ImageView mapView;

  @NonNull
  public final TextView titleExtra;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtFax;

  @NonNull
  public final TextView txtTel;

  @NonNull
  public final TextView txtTitleFaculty;

  @NonNull
  public final TextView txtWeb;

  /**
   * Private, and bind supplies every argument only after checking it is non-null.
   */
  private ActivityFacultyDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView breadCrumb,
      @NonNull ImageView imageView10, @NonNull ImageView imgFax, @NonNull LinearLayout layoutExtra,
      @NonNull LinearLayout layoutLocation, @NonNull LinearLayout layoutMail,
      @NonNull LinearLayout layoutTel, @NonNull LinearLayout layoutWeb, @NonNull ImageView mapView,
      @NonNull TextView titleExtra, @NonNull TextView txtEmail, @NonNull TextView txtFax,
      @NonNull TextView txtTel, @NonNull TextView txtTitleFaculty, @NonNull TextView txtWeb) {
    this.rootView = rootView;
    this.breadCrumb = breadCrumb;
    this.imageView10 = imageView10;
    this.imgFax = imgFax;
    this.layoutExtra = layoutExtra;
    this.layoutLocation = layoutLocation;
    this.layoutMail = layoutMail;
    this.layoutTel = layoutTel;
    this.layoutWeb = layoutWeb;
    this.mapView = mapView;
    this.titleExtra = titleExtra;
    this.txtEmail = txtEmail;
    this.txtFax = txtFax;
    this.txtTel = txtTel;
    this.txtTitleFaculty = txtTitleFaculty;
    this.txtWeb = txtWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFacultyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root's layout attributes are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFacultyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the root's LayoutParams. attachToRoot stays false so
    // inflate returns the root itself, which bind needs, and addView then attaches it. A true flag
    // with no parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_faculty_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFacultyDetailBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it names the view that failed.
    int id;
    // There are fifteen checks, each breaking out on null, and the return is reached only if none
    // of them break. For example, with map_view and txt_web both missing, the exception names
    // map_view, and title_extra onward are never looked up.
    missingId: {
      id = R.id.bread_crumb;
      TextView breadCrumb = ViewBindings.findChildViewById(rootView, id);
      if (breadCrumb == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.img_fax;
      ImageView imgFax = ViewBindings.findChildViewById(rootView, id);
      if (imgFax == null) {
        break missingId;
      }

      id = R.id.layout_extra;
      LinearLayout layoutExtra = ViewBindings.findChildViewById(rootView, id);
      if (layoutExtra == null) {
        break missingId;
      }

      id = R.id.layout_location;
      LinearLayout layoutLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocation == null) {
        break missingId;
      }

      id = R.id.layout_mail;
      LinearLayout layoutMail = ViewBindings.findChildViewById(rootView, id);
      if (layoutMail == null) {
        break missingId;
      }

      id = R.id.layout_tel;
      LinearLayout layoutTel = ViewBindings.findChildViewById(rootView, id);
      if (layoutTel == null) {
        break missingId;
      }

      id = R.id.layout_web;
      LinearLayout layoutWeb = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeb == null) {
        break missingId;
      }

      id = R.id.map_view;
      ImageView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.title_extra;
      TextView titleExtra = ViewBindings.findChildViewById(rootView, id);
      if (titleExtra == null) {
        break missingId;
      }

      id = R.id.txt_email;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txt_fax;
      TextView txtFax = ViewBindings.findChildViewById(rootView, id);
      if (txtFax == null) {
        break missingId;
      }

      id = R.id.txt_tel;
      TextView txtTel = ViewBindings.findChildViewById(rootView, id);
      if (txtTel == null) {
        break missingId;
      }

      id = R.id.txt_title_faculty;
      TextView txtTitleFaculty = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleFaculty == null) {
        break missingId;
      }

      id = R.id.txt_web;
      TextView txtWeb = ViewBindings.findChildViewById(rootView, id);
      if (txtWeb == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, and any other root type throws ClassCastException
      // here.
      return new ActivityFacultyDetailBinding((LinearLayout) rootView, breadCrumb, imageView10,
          imgFax, layoutExtra, layoutLocation, layoutMail, layoutTel, layoutWeb, mapView,
          titleExtra, txtEmail, txtFax, txtTel, txtTitleFaculty, txtWeb);
    }
    // Runs only after a break. The local String shares the label's name, which is legal because
    // labels have a separate namespace. getResourceName renders the int ID readably for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
