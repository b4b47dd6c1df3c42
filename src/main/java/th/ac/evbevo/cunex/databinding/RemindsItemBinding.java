/*
 * Binds the reminds_item layout, a LinearLayout row with a CircleImageView icon and three text
 * views for title, subtitle and due text. inflate builds the tree, and bind gathers the four
 * children by id; the root itself is kept both as rootView and as remindItem. A missing child
 * stops the binding with a NullPointerException naming its id.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import th.ac.evbevo.cunex.R;

public final class RemindsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dueTxt;

  @NonNull
  public final CircleImageView iconReminds;

  /**
   * Same object as rootView, cast in bind instead of searched for, since child lookup does not
   * match the root.
   */
  @NonNull
  public final LinearLayout remindItem;

  @NonNull
  public final TextView subtitleTxt;

  @NonNull
  public final TextView titleTxt;

  private RemindsItemBinding(@NonNull LinearLayout rootView, @NonNull TextView dueTxt,
      @NonNull CircleImageView iconReminds, @NonNull LinearLayout remindItem,
      @NonNull TextView subtitleTxt, @NonNull TextView titleTxt) {
    this.rootView = rootView;
    this.dueTxt = dueTxt;
    this.iconReminds = iconReminds;
    this.remindItem = remindItem;
    this.subtitleTxt = subtitleTxt;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemindsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemindsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only informs layout params during inflation; adding the root to it is
    // a separate explicit step and needs a non-null parent.
    View root = inflater.inflate(R.layout.reminds_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemindsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.due_txt;
      TextView dueTxt = ViewBindings.findChildViewById(rootView, id);
      if (dueTxt == null) {
        break missingId;
      }

      // The icon field is a CircleImageView, so the view under icon_reminds must be of that type
      // or the assignment throws ClassCastException.
      id = R.id.icon_reminds;
      CircleImageView iconReminds = ViewBindings.findChildViewById(rootView, id);
      if (iconReminds == null) {
        break missingId;
      }

      // Placed between lookups, this cast runs only after due_txt and icon_reminds were found; a
      // non-LinearLayout root then fails here.
      LinearLayout remindItem = (LinearLayout) rootView;

      id = R.id.subtitle_txt;
      TextView subtitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTxt == null) {
        break missingId;
      }

      id = R.id.title_txt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      return new RemindsItemBinding((LinearLayout) rootView, dueTxt, iconReminds, remindItem,
          subtitleTxt, titleTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
