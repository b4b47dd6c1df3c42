/*
 * Holds typed references to the views of a bottom-sheet menu with cancel, delete-comment and
 * report-comment text entries, a divider and a button group. Either inflate overload builds the
 * view tree from the layout resource and passes its root to bind. Callers may also call bind
 * directly on a tree they already hold. bind looks up five children by ID and creates the object
 * only when all five are found; the fields never change after that.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class LayoutMoreMenuCommentBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout lienarButtonGroup;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtDeleteComment;

  @NonNull
  public final TextView txtReportComment;

  private LayoutMoreMenuCommentBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull View divider, @NonNull LinearLayout lienarButtonGroup,
      @NonNull TextView txtCancel, @NonNull TextView txtDeleteComment,
      @NonNull TextView txtReportComment) {
    this.rootView = rootView;
    this.divider = divider;
    this.lienarButtonGroup = lienarButtonGroup;
    this.txtCancel = txtCancel;
    this.txtDeleteComment = txtDeleteComment;
    this.txtReportComment = txtReportComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMoreMenuCommentBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMoreMenuCommentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit that container;
    // attaching is deferred, and happens by hand below.
    View root = inflater.inflate(R.layout.layout_more_menu_comment_bottom_sheet, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMoreMenuCommentBottomSheetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        // Breaking out of the labelled block skips the rest of the lookups while id still holds
        // this view's ID, so the error below names the divider.
        break missingId;
      }

      id = R.id.lienar_button_group;
      LinearLayout lienarButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (lienarButtonGroup == null) {
        break missingId;
      }

      id = R.id.txt_cancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txt_delete_comment;
      TextView txtDeleteComment = ViewBindings.findChildViewById(rootView, id);
      if (txtDeleteComment == null) {
        break missingId;
      }

      id = R.id.txt_report_comment;
      TextView txtReportComment = ViewBindings.findChildViewById(rootView, id);
      if (txtReportComment == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of another type throws ClassCastException
      // rather than the missing-view error.
      return new LayoutMoreMenuCommentBottomSheetBinding((LinearLayout) rootView, divider,
          lienarButtonGroup, txtCancel, txtDeleteComment, txtReportComment);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so a missing
    // cancel entry gives a message ending in id/txt_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
