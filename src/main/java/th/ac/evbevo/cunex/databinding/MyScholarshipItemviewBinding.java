/*
 * Binds the scholarship row layout, R.layout.my_scholarship_itemview, to typed fields. bind
 * collects thirteen views: twelve are found by id under the root, and rootview is the root itself.
 * The object is built only after every lookup succeeds, and the first missing id ends in a
 * NullPointerException that names it.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import th.ac.evbevo.cunex.R;

/**
 * A view binding class for the layout file {@code my_scholarship_itemview.xml}.
 *
 * <h2>Root</h2>
 * The root is a LinearLayout.
 */
public final class MyScholarshipItemviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ImageView imgBg;

  /**
   * Typed as CircleImageView, so the layout must use that class under img_status or the cast
   * during lookup fails.
   */
  @NonNull
  public final CircleImageView imgStatus;

  @NonNull
  public final RelativeLayout layoutStatus;

  /**
   * The same object that getRoot returns, offered again under its layout id.
   */
  @NonNull
  public final LinearLayout rootview;

  @NonNull
  public final TextView textView18;

  /**
   * Bound as an ImageView whatever its prefix suggests, so TextView methods such as setText are
   * not available on it.
   */
  @NonNull
  public final ImageView txtMore;

  @NonNull
  public final TextView txtPeriod;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View view11;

  private MyScholarshipItemviewBinding(@NonNull LinearLayout rootView, @NonNull Button btnRegister,
      @NonNull ConstraintLayout constraintLayout5, @NonNull ImageView imgBg,
      @NonNull CircleImageView imgStatus, @NonNull RelativeLayout layoutStatus,
      @NonNull LinearLayout rootview, @NonNull TextView textView18, @NonNull ImageView txtMore,
      @NonNull TextView txtPeriod, @NonNull TextView txtStatus, @NonNull TextView txtSubtitle,
      @NonNull TextView txtTitle, @NonNull View view11) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.constraintLayout5 = constraintLayout5;
    this.imgBg = imgBg;
    this.imgStatus = imgStatus;
    this.layoutStatus = layoutStatus;
    this.rootview = rootview;
    this.textView18 = textView18;
    this.txtMore = txtMore;
    this.txtPeriod = txtPeriod;
    this.txtStatus = txtStatus;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
    this.view11 = view11;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyScholarshipItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyScholarshipItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the row's own root comes back; a parent only lends layout
    // params.
    View root = inflater.inflate(R.layout.my_scholarship_itemview, parent, false);
    // A true flag with a null parent fails here on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyScholarshipItemviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break leaves id at the failed lookup. For example, a row without txt_period stops at
    // R.id.txt_period, and txt_status through view11 are never searched.
    missingId: {
      id = R.id.btn_register;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_status;
      CircleImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.layout_status;
      RelativeLayout layoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatus == null) {
        break missingId;
      }

      // No lookup is done here: the root itself fills the rootview field, so this step can never
      // be the reported missing id. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout rootview = (LinearLayout) rootView;

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.txtMore;
      ImageView txtMore = ViewBindings.findChildViewById(rootView, id);
      if (txtMore == null) {
        break missingId;
      }

      id = R.id.txt_period;
      TextView txtPeriod = ViewBindings.findChildViewById(rootView, id);
      if (txtPeriod == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txt_subtitle;
      TextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view11;
      // Typed as plain View, so a view of any class under view11 is accepted.
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      // The first and seventh arguments are the same root object, once as rootView and once as
      // rootview.
      return new MyScholarshipItemviewBinding((LinearLayout) rootView, btnRegister,
          constraintLayout5, imgBg, imgStatus, layoutStatus, rootview, textView18, txtMore,
          txtPeriod, txtStatus, txtSubtitle, txtTitle, view11);
    }
    // The resource name of the failed id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
