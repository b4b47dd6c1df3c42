/*
 * Wraps the activity_new_detail layout and keeps typed references to its root LinearLayout,
 * fourteen child views and a nested title-bar binding. inflate builds the tree and bind looks up
 * each id in a fixed order, wraps the included part in its own binding, and passes everything to
 * the private constructor. If any id does not resolve, bind throws with the first missing id and
 * no binding is created.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class ActivityNewDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final ImageView imageHeart;

  /**
   * A nested binding rather than a view; bind builds it from the view under id include, and its
   * own fields give access to that part of the tree.
   */
  @NonNull
  public final LayoutTitleBarBinding include;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final TextView txtConductedIn;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDetail;

  @NonNull
  public final TextView txtEventType;

  @NonNull
  public final TextView txtOrganizer;

  @NonNull
  public final TextView txtTag;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtVenus;

  /**
   * Typed as plain View, so any view class under view_line passes the lookup and this field cannot
   * cause a ClassCastException.
   */
  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this, after checking every argument, and the argument order must match the
   * call at the end of bind.
   */
  private ActivityNewDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageCover,
      @NonNull ImageView imageHeart, @NonNull LayoutTitleBarBinding include,
      @NonNull ConstraintLayout layoutBottom, @NonNull LinearLayout layoutTop,
      @NonNull TextView txtConductedIn, @NonNull TextView txtDate, @NonNull TextView txtDetail,
      @NonNull TextView txtEventType, @NonNull TextView txtOrganizer, @NonNull TextView txtTag,
      @NonNull TextView txtTime, @NonNull TextView txtTitle, @NonNull TextView txtVenus,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.imageCover = imageCover;
    this.imageHeart = imageHeart;
    this.include = include;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.txtConductedIn = txtConductedIn;
    this.txtDate = txtDate;
    this.txtDetail = txtDetail;
    this.txtEventType = txtEventType;
    this.txtOrganizer = txtOrganizer;
    this.txtTag = txtTag;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
    this.txtVenus = txtVenus;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot false keeps the layout root as the
    // returned view; attaching happens explicitly on the next lines.
    View root = inflater.inflate(R.layout.activity_new_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.image_cover;
      ImageView imageCover = ViewBindings.findChildViewById(rootView, id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.image_heart;
      ImageView imageHeart = ViewBindings.findChildViewById(rootView, id);
      if (imageHeart == null) {
        break missingId;
      }

      id = R.id.include;
      // Looked up as a plain View because LayoutTitleBarBinding.bind takes a View and does its own
      // typing of the children inside.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Wrapped right after the lookup succeeds, so the nested binding is built before
      // layout_bottom and the later ids are searched.
      LayoutTitleBarBinding binding_include = LayoutTitleBarBinding.bind(include);

      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.txt_conducted_in;
      TextView txtConductedIn = ViewBindings.findChildViewById(rootView, id);
      if (txtConductedIn == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_detail;
      TextView txtDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtDetail == null) {
        break missingId;
      }

      id = R.id.txt_event_type;
      TextView txtEventType = ViewBindings.findChildViewById(rootView, id);
      if (txtEventType == null) {
        break missingId;
      }

      id = R.id.txt_organizer;
      TextView txtOrganizer = ViewBindings.findChildViewById(rootView, id);
      if (txtOrganizer == null) {
        break missingId;
      }

      id = R.id.txt_tag;
      TextView txtTag = ViewBindings.findChildViewById(rootView, id);
      if (txtTag == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_venus;
      TextView txtVenus = ViewBindings.findChildViewById(rootView, id);
      if (txtVenus == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root class makes this cast throw even though
      // every child lookup succeeded.
      return new ActivityNewDetailBinding((LinearLayout) rootView, imageCover, imageHeart,
          binding_include, layoutBottom, layoutTop, txtConductedIn, txtDate, txtDetail,
          txtEventType, txtOrganizer, txtTag, txtTime, txtTitle, txtVenus, viewLine);
    }
    // Example: if txt_tag is missing, the lookups through txt_organizer succeed, id is
    // R.id.txt_tag at the break, txt_time onward are never searched, and the message ends in
    // id/txt_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
