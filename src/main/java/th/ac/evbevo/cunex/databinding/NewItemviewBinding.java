/*
 * Binds the row layout R.layout.new_itemview to typed fields. inflate creates the row, and bind
 * looks up seven children by id in a fixed order, stopping at the first absent one. The private
 * constructor stores those children with the LinearLayout root, so a binding exists only when all
 * seven were found.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

/**
 * A view binding class for the layout file {@code new_itemview.xml}.
 *
 * <h2>Root</h2>
 * The root is a LinearLayout.
 */
public final class NewItemviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgPin;

  @NonNull
  public final LinearLayout layoutImage;

  /**
   * A ConstraintLayout Group, which applies its own visibility to the views it references;
   * changing it can show or hide several views at once.
   */
  @NonNull
  public final Group pinGroup;

  @NonNull
  public final TextView txtTitle;

  private NewItemviewBinding(@NonNull LinearLayout rootView, @NonNull CardView cardview,
      @NonNull ImageView img, @NonNull ImageView imgBg, @NonNull ImageView imgPin,
      @NonNull LinearLayout layoutImage, @NonNull Group pinGroup, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.img = img;
    this.imgBg = imgBg;
    this.imgPin = imgPin;
    this.layoutImage = layoutImage;
    this.pinGroup = pinGroup;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row's root, which bind expects; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.new_itemview, parent, false);
    // A null parent with attachToParent true fails on this addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewItemviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // On a break, id names the child that was not found. For example, a row lacking pinGroup
    // leaves id at R.id.pinGroup, and txt_title is never searched.
    missingId: {
      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgBg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.imgPin;
      ImageView imgPin = ViewBindings.findChildViewById(rootView, id);
      if (imgPin == null) {
        break missingId;
      }

      id = R.id.layout_image;
      LinearLayout layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      id = R.id.pinGroup;
      // A Group is itself a View in the tree, so it is found and cast like any other child.
      Group pinGroup = ViewBindings.findChildViewById(rootView, id);
      if (pinGroup == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast fails if the root is not a
      // LinearLayout.
      return new NewItemviewBinding((LinearLayout) rootView, cardview, img, imgBg, imgPin,
          layoutImage, pinGroup, txtTitle);
    }
    // getResourceName turns the failed id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
