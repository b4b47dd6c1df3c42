/*
 * Wraps the dialog layout's view tree so callers reach its button, close icon, three lists, three
 * titles and three title groups through typed final fields instead of repeated lookups. Both
 * inflate overloads end in bind, which checks that every required child exists before the private
 * constructor runs, so a returned binding never holds a null field. Callers either inflate a fresh
 * tree or hand an already inflated root to bind, and getRoot then gives back that same root as a
 * CardView.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

/**
 * Instances come only from bind, since the sole constructor is private; the fields are final and
 * set once, so a binding stays tied to one view tree for its whole life.
 */
public final class LayoutEventFilterDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final RecyclerView recycleFilter1;

  @NonNull
  public final RecyclerView recycleFilter2;

  @NonNull
  public final RecyclerView recycleFilter3;

  @NonNull
  public final TextView title1EventFilterDialog;

  @NonNull
  public final LinearLayout title1EventFilterGroup;

  @NonNull
  public final TextView title2EventFilterDialog;

  @NonNull
  public final LinearLayout title2EventFilterGroup;

  @NonNull
  public final TextView title3EventFilterDialog;

  @NonNull
  public final LinearLayout title3EventFilterGroup;

  /**
   * Takes views that bind has already found and checked, and does no lookups or null checks of its
   * own.
   */
  private LayoutEventFilterDialogBinding(@NonNull CardView rootView, @NonNull Button btnOk,
      @NonNull ImageView icClose, @NonNull RecyclerView recycleFilter1,
      @NonNull RecyclerView recycleFilter2, @NonNull RecyclerView recycleFilter3,
      @NonNull TextView title1EventFilterDialog, @NonNull LinearLayout title1EventFilterGroup,
      @NonNull TextView title2EventFilterDialog, @NonNull LinearLayout title2EventFilterGroup,
      @NonNull TextView title3EventFilterDialog, @NonNull LinearLayout title3EventFilterGroup) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.icClose = icClose;
    this.recycleFilter1 = recycleFilter1;
    this.recycleFilter2 = recycleFilter2;
    this.recycleFilter3 = recycleFilter3;
    this.title1EventFilterDialog = title1EventFilterDialog;
    this.title1EventFilterGroup = title1EventFilterGroup;
    this.title2EventFilterDialog = title2EventFilterDialog;
    this.title2EventFilterGroup = title2EventFilterGroup;
    this.title3EventFilterDialog = title3EventFilterDialog;
    this.title3EventFilterGroup = title3EventFilterGroup;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root is left detached, so the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static LayoutEventFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEventFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted, so parent only supplies
    // layout params here and the next step adds the root; bind therefore always receives the
    // layout's own root rather than parent.
    View root = inflater.inflate(R.layout.layout_event_filter_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the eleven required children in the order they are declared, and the first one not
   * found ends the search, so when several are missing only the earliest in this order is
   * reported.
   */
  @NonNull
  public static LayoutEventFilterDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.ic_close;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.recycle_filter_1;
      RecyclerView recycleFilter1 = ViewBindings.findChildViewById(rootView, id);
      if (recycleFilter1 == null) {
        break missingId;
      }

      id = R.id.recycle_filter_2;
      RecyclerView recycleFilter2 = ViewBindings.findChildViewById(rootView, id);
      if (recycleFilter2 == null) {
        break missingId;
      }

      id = R.id.recycle_filter_3;
      RecyclerView recycleFilter3 = ViewBindings.findChildViewById(rootView, id);
      if (recycleFilter3 == null) {
        break missingId;
      }

      id = R.id.title_1_event_filter_dialog;
      TextView title1EventFilterDialog = ViewBindings.findChildViewById(rootView, id);
      if (title1EventFilterDialog == null) {
        break missingId;
      }

      id = R.id.title_1_event_filter_group;
      LinearLayout title1EventFilterGroup = ViewBindings.findChildViewById(rootView, id);
      if (title1EventFilterGroup == null) {
        break missingId;
      }

      id = R.id.title_2_event_filter_dialog;
      TextView title2EventFilterDialog = ViewBindings.findChildViewById(rootView, id);
      if (title2EventFilterDialog == null) {
        break missingId;
      }

      id = R.id.title_2_event_filter_group;
      LinearLayout title2EventFilterGroup = ViewBindings.findChildViewById(rootView, id);
      if (title2EventFilterGroup == null) {
        break missingId;
      }

      id = R.id.title_3_event_filter_dialog;
      TextView title3EventFilterDialog = ViewBindings.findChildViewById(rootView, id);
      if (title3EventFilterDialog == null) {
        break missingId;
      }

      id = R.id.title_3_event_filter_group;
      LinearLayout title3EventFilterGroup = ViewBindings.findChildViewById(rootView, id);
      if (title3EventFilterGroup == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CardView; any other root type throws a
      // ClassCastException here, after all lookups have succeeded.
      return new LayoutEventFilterDialogBinding((CardView) rootView, btnOk, icClose,
          recycleFilter1, recycleFilter2, recycleFilter3, title1EventFilterDialog,
          title1EventFilterGroup, title2EventFilterDialog, title2EventFilterGroup,
          title3EventFilterDialog, title3EventFilterGroup);
    }
    // This point is reached only by a break, so id holds the id that returned null. The name has
    // the form "th.ac.evbevo.cunex:id/btn_ok".
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only recycle_filter_2 is absent, the first three checks pass, the fourth
    // breaks with id still set to R.id.recycle_filter_2, and that resource name ends the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
