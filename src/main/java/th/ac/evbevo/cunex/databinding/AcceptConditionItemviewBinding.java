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

/**
 * Binding for accept_condition_itemview, in the form of the ViewBinding generator.
 * It holds only the views its callers use.
 */
public final class AcceptConditionItemviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgApprove;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View viewLine;

  private AcceptConditionItemviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgApprove, @NonNull TextView txtDescription, @NonNull TextView txtTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgApprove = imgApprove;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcceptConditionItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcceptConditionItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.accept_condition_itemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcceptConditionItemviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_approve;
      ImageView imgApprove = ViewBindings.findChildViewById(rootView, id);
      if (imgApprove == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new AcceptConditionItemviewBinding((LinearLayout) rootView, imgApprove, txtDescription,
          txtTitle, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
