/*
 * Gives typed access to the views of the layout_map_bus_detail layout, whose root is a
 * ConstraintLayout. Both inflate methods delegate to bind, which finds ten required children by id
 * in a fixed order and passes them to the private constructor. A missing id stops the search at
 * once and makes bind throw an exception naming that id. All fields are final, so a binding keeps
 * the same views for its whole life.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class LayoutMapBusDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatImageView, unlike imgCapacity and imgSpeed, so the XML must declare that
   * class (or a subclass) for this id, or the lookup fails with a cast error.
   */
  @NonNull
  public final AppCompatImageView imageViewClose;

  @NonNull
  public final ImageView imgCapacity;

  @NonNull
  public final ImageView imgSpeed;

  @NonNull
  public final LinearLayout layoutBusNumber;

  /**
   * A CardView that is itself a required child; bind treats it like any other id, regardless of
   * whether other bound views sit inside it.
   */
  @NonNull
  public final CardView layoutCardBusDetail;

  @NonNull
  public final AppCompatTextView textViewTitle;

  @NonNull
  public final AppCompatTextView txtBusNumber;

  @NonNull
  public final AppCompatTextView txtBusRegisterId;

  @NonNull
  public final AppCompatTextView txtCapacity;

  @NonNull
  public final AppCompatTextView txtSpeed;

  /**
   * Parameter order must match the argument list in bind. Adjacent AppCompatTextView parameters
   * could be swapped without any compile error.
   */
  private LayoutMapBusDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewClose, @NonNull ImageView imgCapacity,
      @NonNull ImageView imgSpeed, @NonNull LinearLayout layoutBusNumber,
      @NonNull CardView layoutCardBusDetail, @NonNull AppCompatTextView textViewTitle,
      @NonNull AppCompatTextView txtBusNumber, @NonNull AppCompatTextView txtBusRegisterId,
      @NonNull AppCompatTextView txtCapacity, @NonNull AppCompatTextView txtSpeed) {
    this.rootView = rootView;
    this.imageViewClose = imageViewClose;
    this.imgCapacity = imgCapacity;
    this.imgSpeed = imgSpeed;
    this.layoutBusNumber = layoutBusNumber;
    this.layoutCardBusDetail = layoutCardBusDetail;
    this.textViewTitle = textViewTitle;
    this.txtBusNumber = txtBusNumber;
    this.txtBusRegisterId = txtBusRegisterId;
    this.txtCapacity = txtCapacity;
    this.txtSpeed = txtSpeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMapBusDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false so that attaching happens explicitly below. A true
   * attachToParent with a null parent fails at parent.addView.
   */
  @NonNull
  public static LayoutMapBusDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_map_bus_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child in the order written. The id variable always holds the lookup in progress,
   * so it names the failing view when a null check breaks out.
   */
  @NonNull
  public static LayoutMapBusDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.image_view_close;
      AppCompatImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.img_capacity;
      ImageView imgCapacity = ViewBindings.findChildViewById(rootView, id);
      if (imgCapacity == null) {
        break missingId;
      }

      id = R.id.img_speed;
      ImageView imgSpeed = ViewBindings.findChildViewById(rootView, id);
      if (imgSpeed == null) {
        break missingId;
      }

      id = R.id.layout_bus_number;
      LinearLayout layoutBusNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutBusNumber == null) {
        break missingId;
      }

      id = R.id.layout_card_bus_detail;
      CardView layoutCardBusDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardBusDetail == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.txt_bus_number;
      AppCompatTextView txtBusNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtBusNumber == null) {
        break missingId;
      }

      id = R.id.txt_bus_register_id;
      AppCompatTextView txtBusRegisterId = ViewBindings.findChildViewById(rootView, id);
      if (txtBusRegisterId == null) {
        break missingId;
      }

      id = R.id.txt_capacity;
      AppCompatTextView txtCapacity = ViewBindings.findChildViewById(rootView, id);
      if (txtCapacity == null) {
        break missingId;
      }

      id = R.id.txt_speed;
      AppCompatTextView txtSpeed = ViewBindings.findChildViewById(rootView, id);
      if (txtSpeed == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed. The cast requires the given root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new LayoutMapBusDetailBinding((ConstraintLayout) rootView, imageViewClose, imgCapacity,
          imgSpeed, layoutBusNumber, layoutCardBusDetail, textViewTitle, txtBusNumber,
          txtBusRegisterId, txtCapacity, txtSpeed);
    }
    // Converts the last attempted id into its resource name for the message. For example, a
    // missing txt_capacity is reported by its name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
