/*
 * Inflates and binds the calendar filter dialog layout. The inflate methods build the view tree
 * from R.layout.layout_calendar_filter_dialog and pass its root to bind. bind finds the confirm
 * button, the close image, the filter list and the title under that root and keeps them in final
 * fields. Callers therefore get either a binding with every field set or an exception naming the
 * first view that is absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class LayoutCalendarFilterDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView recycleCalendarFilter;

  @NonNull
  public final TextView title;

  private LayoutCalendarFilterDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull ImageView imgClose,
      @NonNull RecyclerView recycleCalendarFilter, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.imgClose = imgClose;
    this.recycleCalendarFilter = recycleCalendarFilter;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCalendarFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCalendarFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the parent only supplies layout parameters. Attaching
    // is done by addView below, so a true flag with a null parent fails there with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_calendar_filter_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCalendarFilterDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.recycle_calendar_filter;
      RecyclerView recycleCalendarFilter = ViewBindings.findChildViewById(rootView, id);
      if (recycleCalendarFilter == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a root of any other type throws
      // ClassCastException here.
      return new LayoutCalendarFilterDialogBinding((LinearLayout) rootView, btnConfirm, imgClose,
          recycleCalendarFilter, title);
    }
    // Reached only through a break, with id still holding the last id tried. For example, if
    // img_close is absent, the message names R.id.img_close and recycle_calendar_filter and title
    // are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
