/*
 * Inflates activity_directory_evbevo, or wraps a view tree already inflated from it, and exposes
 * the root and fourteen child views as typed final fields. Both inflate overloads end in bind,
 * which is the only caller of the private constructor, so every instance holds all fourteen views.
 * bind checks the IDs one at a time in a fixed order and throws on the first one that is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

/**
 * Binding for activity_directory_evbevo, in the form of the ViewBinding generator.
 * It holds only the views its callers use.
 */
public final class ActivityDirectoryEvbevoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgEmail;

  @NonNull
  public final ImageView imgFax;

  @NonNull
  public final ImageView imgTel;

  @NonNull
  public final ImageView imgWeb;

  /**
   * layoutFax, layoutMail, layoutTel and layoutWeb are RelativeLayout, while layoutLocation is a
   * LinearLayout. bind reads each view with its own declared type, so a view of another class
   * under one of these IDs throws ClassCastException there.
   */
  @NonNull
  public final RelativeLayout layoutFax;

  @NonNull
  public final LinearLayout layoutLocation;

  @NonNull
  public final RelativeLayout layoutMail;

  @NonNull
  public final RelativeLayout layoutTel;

  @NonNull
  public final RelativeLayout layoutWeb;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtFax;

  @NonNull
  public final TextView txtTel;

  @NonNull
  public final TextView txtWeb;

  /**
   * Private, so bind is the only way in, and it passes a non-null view for every parameter.
   */
  private ActivityDirectoryEvbevoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgEmail, @NonNull ImageView imgFax, @NonNull ImageView imgTel,
      @NonNull ImageView imgWeb, @NonNull RelativeLayout layoutFax,
      @NonNull LinearLayout layoutLocation, @NonNull RelativeLayout layoutMail,
      @NonNull RelativeLayout layoutTel, @NonNull RelativeLayout layoutWeb,
      @NonNull TextView txtEmail, @NonNull TextView txtFax, @NonNull TextView txtTel,
      @NonNull TextView txtWeb) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgEmail = imgEmail;
    this.imgFax = imgFax;
    this.imgTel = imgTel;
    this.imgWeb = imgWeb;
    this.layoutFax = layoutFax;
    this.layoutLocation = layoutLocation;
    this.layoutMail = layoutMail;
    this.layoutTel = layoutTel;
    this.layoutWeb = layoutWeb;
    this.txtEmail = txtEmail;
    this.txtFax = txtFax;
    this.txtTel = txtTel;
    this.txtWeb = txtWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDirectoryEvbevoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout attributes on the root element get no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDirectoryEvbevoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater, so parent only supplies LayoutParams and
    // addView below does the attaching. If attachToParent is true, parent must not be null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_directory_evbevo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDirectoryEvbevoBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID that failed.
    int id;
    // Any break jumps past the return to the throw below. Lookups run in field order, so if
    // txt_email and txt_web are both absent, only txt_email is reported.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_email;
      ImageView imgEmail = ViewBindings.findChildViewById(rootView, id);
      if (imgEmail == null) {
        break missingId;
      }

      id = R.id.img_fax;
      ImageView imgFax = ViewBindings.findChildViewById(rootView, id);
      if (imgFax == null) {
        break missingId;
      }

      id = R.id.img_tel;
      ImageView imgTel = ViewBindings.findChildViewById(rootView, id);
      if (imgTel == null) {
        break missingId;
      }

      id = R.id.img_web;
      ImageView imgWeb = ViewBindings.findChildViewById(rootView, id);
      if (imgWeb == null) {
        break missingId;
      }

      id = R.id.layout_fax;
      RelativeLayout layoutFax = ViewBindings.findChildViewById(rootView, id);
      if (layoutFax == null) {
        break missingId;
      }

      id = R.id.layout_location;
      LinearLayout layoutLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocation == null) {
        break missingId;
      }

      id = R.id.layout_mail;
      RelativeLayout layoutMail = ViewBindings.findChildViewById(rootView, id);
      if (layoutMail == null) {
        break missingId;
      }

      id = R.id.layout_tel;
      RelativeLayout layoutTel = ViewBindings.findChildViewById(rootView, id);
      if (layoutTel == null) {
        break missingId;
      }

      id = R.id.layout_web;
      RelativeLayout layoutWeb = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeb == null) {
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

      id = R.id.txt_web;
      TextView txtWeb = ViewBindings.findChildViewById(rootView, id);
      if (txtWeb == null) {
        break missingId;
      }

      // The root element of the layout must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new ActivityDirectoryEvbevoBinding((LinearLayout) rootView, imgBack, imgEmail, imgFax,
          imgTel, imgWeb, layoutFax, layoutLocation, layoutMail, layoutTel, layoutWeb, txtEmail,
          txtFax, txtTel, txtWeb);
    }
    // The String reuses the label's name, which Java allows because labels have their own
    // namespace. getResourceName turns the int ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
