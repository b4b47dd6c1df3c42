/*
 * Binds one event list item layout to typed view references. inflate builds the event_itemview
 * layout and passes its root to bind. bind looks up each required descendant by id and either
 * stores all of them in final fields or throws, naming the first one absent. The object holds
 * nothing beyond these references, so after construction callers read the views through the fields
 * and getRoot.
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

public final class EventItemviewBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final RelativeLayout cardViewOutside;

  @NonNull
  public final ImageView img;

  /**
   * Refers to the same object as rootView; bind fills it from the root rather than from a search.
   */
  @NonNull
  public final LinearLayout layoutItemContent;

  @NonNull
  public final ImageView sourceImageType;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtMonth;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so every instance comes from bind after each argument has been found non-null.
   */
  private EventItemviewBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout cardView,
      @NonNull RelativeLayout cardViewOutside, @NonNull ImageView img,
      @NonNull LinearLayout layoutItemContent, @NonNull ImageView sourceImageType,
      @NonNull TextView txtDate, @NonNull TextView txtMonth, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cardViewOutside = cardViewOutside;
    this.img = img;
    this.layoutItemContent = layoutItemContent;
    this.sourceImageType = sourceImageType;
    this.txtDate = txtDate;
    this.txtMonth = txtMonth;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives its layout params; attaching is done
    // separately with addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.event_itemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventItemviewBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // On any break, id still holds the id of the first absent view in this order; for example, if
    // img is missing, both card views were found and the later lookups never run.
    missingId: {
      id = R.id.card_view;
      RelativeLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.card_view_outside;
      RelativeLayout cardViewOutside = ViewBindings.findChildViewById(rootView, id);
      if (cardViewOutside == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, and this layout is the root itself, so it
      // is taken by a cast; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout layoutItemContent = (LinearLayout) rootView;

      id = R.id.source_image_type;
      ImageView sourceImageType = ViewBindings.findChildViewById(rootView, id);
      if (sourceImageType == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_month;
      TextView txtMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtMonth == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new EventItemviewBinding((LinearLayout) rootView, cardView, cardViewOutside, img,
          layoutItemContent, sourceImageType, txtDate, txtMonth, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
