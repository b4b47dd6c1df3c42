/*
 * Holds typed references to the twenty-two views of the activity_pin layout, whose root is a
 * LinearLayout rather than the ConstraintLayout used by the other bindings here. Instances come
 * only from bind, reached either directly or through the inflate methods. bind looks up each id in
 * a fixed order and constructs the binding only when none is missing. The views include six
 * separate ImageView fields imgPin1 to imgPin6 and ten TextView fields txtNum0 to txtNum9, each
 * bound to its own id rather than collected into an array.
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

public final class ActivityPinBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout there, so a root of any other class fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * First of six separate fields imgPin1 to imgPin6. Code that walks them in order has to index
   * them itself, since no array or list is built here.
   */
  @NonNull
  public final ImageView imgPin1;

  @NonNull
  public final ImageView imgPin2;

  @NonNull
  public final ImageView imgPin3;

  @NonNull
  public final ImageView imgPin4;

  @NonNull
  public final ImageView imgPin5;

  @NonNull
  public final ImageView imgPin6;

  /**
   * Typed as RelativeLayout, so the layout must declare layout_img_back with that class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout layoutImgBack;

  @NonNull
  public final LinearLayout layoutPin;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView txtEmpty;

  /**
   * First of ten separate TextView fields txtNum0 to txtNum9, each bound to the id with the same
   * digit, such as txt_num_0 for txtNum0.
   */
  @NonNull
  public final TextView txtNum0;

  @NonNull
  public final TextView txtNum1;

  @NonNull
  public final TextView txtNum2;

  @NonNull
  public final TextView txtNum3;

  @NonNull
  public final TextView txtNum4;

  @NonNull
  public final TextView txtNum5;

  @NonNull
  public final TextView txtNum6;

  @NonNull
  public final TextView txtNum7;

  @NonNull
  public final TextView txtNum8;

  @NonNull
  public final TextView txtNum9;

  /**
   * Private and called only from bind once all twenty-two lookups returned non-null, which is what
   * makes each public field non-null.
   */
  private ActivityPinBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull ImageView imgPin1, @NonNull ImageView imgPin2, @NonNull ImageView imgPin3,
      @NonNull ImageView imgPin4, @NonNull ImageView imgPin5, @NonNull ImageView imgPin6,
      @NonNull RelativeLayout layoutImgBack, @NonNull LinearLayout layoutPin,
      @NonNull TextView textView20, @NonNull TextView textView21, @NonNull TextView txtEmpty,
      @NonNull TextView txtNum0, @NonNull TextView txtNum1, @NonNull TextView txtNum2,
      @NonNull TextView txtNum3, @NonNull TextView txtNum4, @NonNull TextView txtNum5,
      @NonNull TextView txtNum6, @NonNull TextView txtNum7, @NonNull TextView txtNum8,
      @NonNull TextView txtNum9) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imgPin1 = imgPin1;
    this.imgPin2 = imgPin2;
    this.imgPin3 = imgPin3;
    this.imgPin4 = imgPin4;
    this.imgPin5 = imgPin5;
    this.imgPin6 = imgPin6;
    this.layoutImgBack = layoutImgBack;
    this.layoutPin = layoutPin;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.txtEmpty = txtEmpty;
    this.txtNum0 = txtNum0;
    this.txtNum1 = txtNum1;
    this.txtNum2 = txtNum2;
    this.txtNum3 = txtNum3;
    this.txtNum4 = txtNum4;
    this.txtNum5 = txtNum5;
    this.txtNum6 = txtNum6;
    this.txtNum7 = txtNum7;
    this.txtNum8 = txtNum8;
    this.txtNum9 = txtNum9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout
    // parameters until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater regardless of attachToParent, because passing true makes
    // LayoutInflater return parent instead of the layout root. bind would then search and cast the
    // wrong view.
    View root = inflater.inflate(R.layout.activity_pin, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true. The root is attached before bind
      // runs, so a bind failure leaves it already added.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Twenty-two lookups run in declaration order, and the first absent id ends the search. If both
   * img_pin_3 and txt_num_7 are missing, only img_pin_3 is reported.
   */
  @NonNull
  public static ActivityPinBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Ids use underscores and a separated digit, such as img_pin_1, while fields drop them, such
      // as imgPin1. Renames in the layout have to follow that mapping.
      id = R.id.img_pin_1;
      ImageView imgPin1 = ViewBindings.findChildViewById(rootView, id);
      if (imgPin1 == null) {
        break missingId;
      }

      id = R.id.img_pin_2;
      ImageView imgPin2 = ViewBindings.findChildViewById(rootView, id);
      if (imgPin2 == null) {
        break missingId;
      }

      id = R.id.img_pin_3;
      ImageView imgPin3 = ViewBindings.findChildViewById(rootView, id);
      if (imgPin3 == null) {
        break missingId;
      }

      id = R.id.img_pin_4;
      ImageView imgPin4 = ViewBindings.findChildViewById(rootView, id);
      if (imgPin4 == null) {
        break missingId;
      }

      id = R.id.img_pin_5;
      ImageView imgPin5 = ViewBindings.findChildViewById(rootView, id);
      if (imgPin5 == null) {
        break missingId;
      }

      id = R.id.img_pin_6;
      ImageView imgPin6 = ViewBindings.findChildViewById(rootView, id);
      if (imgPin6 == null) {
        break missingId;
      }

      id = R.id.layout_img_back;
      RelativeLayout layoutImgBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgBack == null) {
        break missingId;
      }

      id = R.id.layout_pin;
      LinearLayout layoutPin = ViewBindings.findChildViewById(rootView, id);
      if (layoutPin == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.txt_empty;
      TextView txtEmpty = ViewBindings.findChildViewById(rootView, id);
      if (txtEmpty == null) {
        break missingId;
      }

      // Digit lookups run from txt_num_0 up to txt_num_9, so among missing digit views the lowest
      // digit is the one named in the error.
      id = R.id.txt_num_0;
      TextView txtNum0 = ViewBindings.findChildViewById(rootView, id);
      if (txtNum0 == null) {
        break missingId;
      }

      id = R.id.txt_num_1;
      TextView txtNum1 = ViewBindings.findChildViewById(rootView, id);
      if (txtNum1 == null) {
        break missingId;
      }

      id = R.id.txt_num_2;
      TextView txtNum2 = ViewBindings.findChildViewById(rootView, id);
      if (txtNum2 == null) {
        break missingId;
      }

      id = R.id.txt_num_3;
      TextView txtNum3 = ViewBindings.findChildViewById(rootView, id);
      if (txtNum3 == null) {
        break missingId;
      }

      id = R.id.txt_num_4;
      TextView txtNum4 = ViewBindings.findChildViewById(rootView, id);
      if (txtNum4 == null) {
        break missingId;
      }

      id = R.id.txt_num_5;
      TextView txtNum5 = ViewBindings.findChildViewById(rootView, id);
      if (txtNum5 == null) {
        break missingId;
      }

      id = R.id.txt_num_6;
      TextView txtNum6 = ViewBindings.findChildViewById(rootView, id);
      if (txtNum6 == null) {
        break missingId;
      }

      id = R.id.txt_num_7;
      TextView txtNum7 = ViewBindings.findChildViewById(rootView, id);
      if (txtNum7 == null) {
        break missingId;
      }

      id = R.id.txt_num_8;
      TextView txtNum8 = ViewBindings.findChildViewById(rootView, id);
      if (txtNum8 == null) {
        break missingId;
      }

      id = R.id.txt_num_9;
      TextView txtNum9 = ViewBindings.findChildViewById(rootView, id);
      if (txtNum9 == null) {
        break missingId;
      }

      // Reached only with all twenty-two views found. The LinearLayout cast is the last check that
      // can still fail.
      return new ActivityPinBinding((LinearLayout) rootView, imageView, imgPin1, imgPin2, imgPin3,
          imgPin4, imgPin5, imgPin6, layoutImgBack, layoutPin, textView20, textView21, txtEmpty,
          txtNum0, txtNum1, txtNum2, txtNum3, txtNum4, txtNum5, txtNum6, txtNum7, txtNum8, txtNum9);
    }
    // id holds the id assigned just before the failed lookup. getResourceName expands it to its
    // full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying that name, so an incomplete
    // layout never yields a binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
