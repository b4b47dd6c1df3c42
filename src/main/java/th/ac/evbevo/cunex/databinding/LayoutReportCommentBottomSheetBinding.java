/*
 * Binds a LinearLayout root holding a comment EditText and three TextViews, found by the ids
 * edt_report_comment, txt_back, txt_confirm and txt_title. Instances come only from bind, reached
 * directly or through either inflate overload. bind resolves the four ids in that order and throws
 * on the first missing one, so all four fields are set on success.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class LayoutReportCommentBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtReportComment;

  @NonNull
  public final TextView txtBack;

  @NonNull
  public final TextView txtConfirm;

  @NonNull
  public final TextView txtTitle;

  /**
   * Assigns the views as given, and the parameter order matches the lookup order in bind.
   */
  private LayoutReportCommentBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtReportComment, @NonNull TextView txtBack, @NonNull TextView txtConfirm,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.edtReportComment = edtReportComment;
    this.txtBack = txtBack;
    this.txtConfirm = txtConfirm;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReportCommentBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReportCommentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root rather than parent, which is the
    // view bind expects.
    View root = inflater.inflate(R.layout.layout_report_comment_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReportCommentBottomSheetBinding bind(@NonNull View rootView) {
    // Each break leaves the block with id set to the first missing view.
    int id;
    // Example: a layout holding edt_report_comment and txt_back but lacking txt_confirm breaks at
    // the third lookup and reports txt_confirm, and txt_title is never checked.
    missingId: {
      id = R.id.edt_report_comment;
      EditText edtReportComment = ViewBindings.findChildViewById(rootView, id);
      if (edtReportComment == null) {
        break missingId;
      }

      id = R.id.txt_back;
      TextView txtBack = ViewBindings.findChildViewById(rootView, id);
      if (txtBack == null) {
        break missingId;
      }

      id = R.id.txt_confirm;
      TextView txtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirm == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutReportCommentBottomSheetBinding((LinearLayout) rootView, edtReportComment,
          txtBack, txtConfirm, txtTitle);
    }
    // Converts the numeric id to its resource name so the thrown message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
