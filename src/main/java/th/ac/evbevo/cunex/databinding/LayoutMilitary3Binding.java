/*
 * Binds the view tree of layout_military_3 to four typed public fields behind a LinearLayout root:
 * one CheckChangedContentEditText, two ImageViews and a TextView. Views are looked up by ID inside
 * bind, which every inflate overload reaches. The object exists only if all four views are found.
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
import th.ac.evbevo.cunex.custom.CheckChangedContentEditText;

public final class LayoutMilitary3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckChangedContentEditText edtReceiveChannel;

  /**
   * Looked up with the same img_people3 ID that LayoutMilitary2Binding uses; each binding searches
   * only within the root it is given.
   */
  @NonNull
  public final ImageView imgPeople3;

  @NonNull
  public final ImageView imgPromtpay;

  @NonNull
  public final TextView txtReceiveChannelTitle;

  private LayoutMilitary3Binding(@NonNull LinearLayout rootView,
      @NonNull CheckChangedContentEditText edtReceiveChannel, @NonNull ImageView imgPeople3,
      @NonNull ImageView imgPromtpay, @NonNull TextView txtReceiveChannelTitle) {
    this.rootView = rootView;
    this.edtReceiveChannel = edtReceiveChannel;
    this.imgPeople3 = imgPeople3;
    this.imgPromtpay = imgPromtpay;
    this.txtReceiveChannelTitle = txtReceiveChannelTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMilitary3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMilitary3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root LayoutParams suited to parent while leaving
    // attachment to the check below, so inflate returns root itself rather than parent.
    View root = inflater.inflate(R.layout.layout_military_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMilitary3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup breaks out with id still set to that view's ID. Reaching the
    // constructor call means all four lookups returned views.
    missingId: {
      id = R.id.edt_receiveChannel;
      // The search covers the children of rootView, not rootView itself. A view found with this ID
      // but of another class throws ClassCastException on assignment instead of reaching the null
      // check.
      CheckChangedContentEditText edtReceiveChannel = ViewBindings.findChildViewById(rootView, id);
      if (edtReceiveChannel == null) {
        break missingId;
      }

      id = R.id.img_people3;
      ImageView imgPeople3 = ViewBindings.findChildViewById(rootView, id);
      if (imgPeople3 == null) {
        break missingId;
      }

      id = R.id.imgPromtpay;
      ImageView imgPromtpay = ViewBindings.findChildViewById(rootView, id);
      if (imgPromtpay == null) {
        break missingId;
      }

      id = R.id.txtReceiveChannelTitle;
      TextView txtReceiveChannelTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtReceiveChannelTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root class throws ClassCastException here,
      // after the lookups.
      return new LayoutMilitary3Binding((LinearLayout) rootView, edtReceiveChannel, imgPeople3,
          imgPromtpay, txtReceiveChannelTitle);
    }
    // The thrown message is the fixed prefix joined with the package:type/entry resource name of
    // the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
