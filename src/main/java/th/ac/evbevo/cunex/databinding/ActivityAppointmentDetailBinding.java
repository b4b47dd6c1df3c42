/*
 * Holds typed references to the views of the appointment detail layout, so callers do not have to
 * look up ids again. A caller either uses one of the inflate overloads or passes an already
 * inflated view to bind. Both inflate overloads end in bind, and bind is the only caller of the
 * private constructor. bind resolves eight child views by id and either returns a fully filled
 * instance or throws, so every public field is non-null once an instance exists.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class ActivityAppointmentDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final NestedScrollView layoutAllContent;

  @NonNull
  public final LinearLayout layoutInviter;

  @NonNull
  public final LinearLayout layoutNotFound;

  @NonNull
  public final RelativeLayout linearLayout2;

  @NonNull
  public final TextView txtBack;

  @NonNull
  public final TextView txtEdit;

  @NonNull
  public final TextView txtTitleBar;

  /**
   * Private so that bind, which finds every view first, is the only way to build an instance.
   */
  private ActivityAppointmentDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBack, @NonNull NestedScrollView layoutAllContent,
      @NonNull LinearLayout layoutInviter, @NonNull LinearLayout layoutNotFound,
      @NonNull RelativeLayout linearLayout2, @NonNull TextView txtBack, @NonNull TextView txtEdit,
      @NonNull TextView txtTitleBar) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.layoutAllContent = layoutAllContent;
    this.layoutInviter = layoutInviter;
    this.layoutNotFound = layoutNotFound;
    this.linearLayout2 = linearLayout2;
    this.txtBack = txtBack;
    this.txtEdit = txtEdit;
    this.txtTitleBar = txtTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppointmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppointmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching happens in the explicit addView below, so the parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_appointment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppointmentDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before it searches, so a null result breaks out with id still holding the
    // missing view. The checks stop at the first miss: if img_back is found but layout_all_content
    // is not, the exception names layout_all_content and the other six ids are never searched.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layout_all_content;
      NestedScrollView layoutAllContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutAllContent == null) {
        break missingId;
      }

      id = R.id.layout_inviter;
      LinearLayout layoutInviter = ViewBindings.findChildViewById(rootView, id);
      if (layoutInviter == null) {
        break missingId;
      }

      id = R.id.layout_not_found;
      LinearLayout layoutNotFound = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotFound == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      RelativeLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.txt_back;
      TextView txtBack = ViewBindings.findChildViewById(rootView, id);
      if (txtBack == null) {
        break missingId;
      }

      id = R.id.txt_edit;
      TextView txtEdit = ViewBindings.findChildViewById(rootView, id);
      if (txtEdit == null) {
        break missingId;
      }

      id = R.id.txt_title_bar;
      TextView txtTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleBar == null) {
        break missingId;
      }

      // The layout's root element must be a ConstraintLayout; any other root type fails here with
      // a ClassCastException.
      return new ActivityAppointmentDetailBinding((ConstraintLayout) rootView, imgBack,
          layoutAllContent, layoutInviter, layoutNotFound, linearLayout2, txtBack, txtEdit,
          txtTitleBar);
    }
    // Turns the numeric id into its package-qualified resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
