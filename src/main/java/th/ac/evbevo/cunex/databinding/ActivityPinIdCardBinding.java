/*
 * Wraps a view tree inflated from R.layout.activity_pin_id_card and exposes fifteen of its child
 * views as public final fields, with the LinearLayout root kept private behind getRoot(). Both
 * inflate overloads funnel into bind, the only caller of the private constructor, so an instance
 * exists only after every required view has been found. Callers either inflate a new tree or bind
 * to one they already hold, and the fields never change after that.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class ActivityPinIdCardBinding implements ViewBinding {
  /**
   * bind casts the passed view to LinearLayout, so a root of any other type fails there with
   * ClassCastException rather than as a missing ID.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtInputField;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout layoutImgBack;

  @NonNull
  public final TextView txtEmpty;

  /**
   * txtNum0 through txtNum9 are all ImageView, so the layout entries txt_num_0 to txt_num_9 must
   * be ImageView or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ImageView txtNum0;

  @NonNull
  public final ImageView txtNum1;

  @NonNull
  public final ImageView txtNum2;

  @NonNull
  public final ImageView txtNum3;

  @NonNull
  public final ImageView txtNum4;

  @NonNull
  public final ImageView txtNum5;

  @NonNull
  public final ImageView txtNum6;

  @NonNull
  public final ImageView txtNum7;

  @NonNull
  public final ImageView txtNum8;

  @NonNull
  public final ImageView txtNum9;

  @NonNull
  public final TextView txtTitle;

  private ActivityPinIdCardBinding(@NonNull LinearLayout rootView, @NonNull EditText edtInputField,
      @NonNull ImageView imageView, @NonNull RelativeLayout layoutImgBack,
      @NonNull TextView txtEmpty, @NonNull ImageView txtNum0, @NonNull ImageView txtNum1,
      @NonNull ImageView txtNum2, @NonNull ImageView txtNum3, @NonNull ImageView txtNum4,
      @NonNull ImageView txtNum5, @NonNull ImageView txtNum6, @NonNull ImageView txtNum7,
      @NonNull ImageView txtNum8, @NonNull ImageView txtNum9, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.edtInputField = edtInputField;
    this.imageView = imageView;
    this.layoutImgBack = layoutImgBack;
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
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPinIdCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes in the XML have no container to build
    // LayoutParams from, so they are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPinIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams. attachToRoot is
    // always false here and attaching is done by hand below, so the returned view is always the
    // layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_pin_id_card, parent, false);
    // Passing true with a null parent throws NullPointerException at addView, so a caller asking
    // to attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPinIdCardBinding bind(@NonNull View rootView) {
    // This is set before each lookup so that, on failure, it still names the view that was not
    // found.
    int id;
    // Breaking out of this block is the only failure path. Completing the block returns, so the
    // code after it runs only when a lookup came back null.
    missingId: {
      id = R.id.edt_input_field;
      // Lookups run in a fixed order and stop at the first miss, so only one missing ID is
      // reported even when several are absent.
      EditText edtInputField = ViewBindings.findChildViewById(rootView, id);
      if (edtInputField == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layout_img_back;
      RelativeLayout layoutImgBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgBack == null) {
        break missingId;
      }

      id = R.id.txt_empty;
      TextView txtEmpty = ViewBindings.findChildViewById(rootView, id);
      if (txtEmpty == null) {
        break missingId;
      }

      id = R.id.txt_num_0;
      ImageView txtNum0 = ViewBindings.findChildViewById(rootView, id);
      if (txtNum0 == null) {
        break missingId;
      }

      id = R.id.txt_num_1;
      ImageView txtNum1 = ViewBindings.findChildViewById(rootView, id);
      if (txtNum1 == null) {
        break missingId;
      }

      id = R.id.txt_num_2;
      ImageView txtNum2 = ViewBindings.findChildViewById(rootView, id);
      if (txtNum2 == null) {
        break missingId;
      }

      id = R.id.txt_num_3;
      ImageView txtNum3 = ViewBindings.findChildViewById(rootView, id);
      if (txtNum3 == null) {
        break missingId;
      }

      id = R.id.txt_num_4;
      ImageView txtNum4 = ViewBindings.findChildViewById(rootView, id);
      if (txtNum4 == null) {
        break missingId;
      }

      id = R.id.txt_num_5;
      ImageView txtNum5 = ViewBindings.findChildViewById(rootView, id);
      if (txtNum5 == null) {
        break missingId;
      }

      id = R.id.txt_num_6;
      ImageView txtNum6 = ViewBindings.findChildViewById(rootView, id);
      if (txtNum6 == null) {
        break missingId;
      }

      id = R.id.txt_num_7;
      ImageView txtNum7 = ViewBindings.findChildViewById(rootView, id);
      if (txtNum7 == null) {
        break missingId;
      }

      id = R.id.txt_num_8;
      ImageView txtNum8 = ViewBindings.findChildViewById(rootView, id);
      if (txtNum8 == null) {
        break missingId;
      }

      id = R.id.txt_num_9;
      ImageView txtNum9 = ViewBindings.findChildViewById(rootView, id);
      if (txtNum9 == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ActivityPinIdCardBinding((LinearLayout) rootView, edtInputField, imageView,
          layoutImgBack, txtEmpty, txtNum0, txtNum1, txtNum2, txtNum3, txtNum4, txtNum5, txtNum6,
          txtNum7, txtNum8, txtNum9, txtTitle);
    }
    // Example: if txt_num_3 is absent, the eight earlier lookups succeeded, id still holds
    // R.id.txt_num_3, and the message ends with the resource name in package:id/txt_num_3 form.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a view fails here, at bind time, rather than leaving a null field to
    // fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
