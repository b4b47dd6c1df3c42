/*
 * Binds a ConstraintLayout row with a divider view, a title TextView and a value view of type
 * TextViewWithError. Each inflate overload inflates the layout detached, attaches it by hand when
 * asked, and delegates to bind, which looks up the three children in order and throws for the
 * first absent one, naming its id.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;
import th.ac.evbevo.cunex.adapter.TextViewWithError;

public final class LayoutExtendDataTypeImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Plain View type, so no cast can fail for this id; any view type under R.id.line is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView txtTitleExtendDataItem;

  /**
   * Declared as TextViewWithError, so the view under R.id.txtValueExtendDataItem must be that type
   * or bind throws a ClassCastException at the lookup.
   */
  @NonNull
  public final TextViewWithError txtValueExtendDataItem;

  private LayoutExtendDataTypeImageBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull TextView txtTitleExtendDataItem, @NonNull TextViewWithError txtValueExtendDataItem) {
    this.rootView = rootView;
    this.line = line;
    this.txtTitleExtendDataItem = txtTitleExtendDataItem;
    this.txtValueExtendDataItem = txtValueExtendDataItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExtendDataTypeImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExtendDataTypeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_extend_data_type_image, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExtendDataTypeImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so when line and a text view are both missing, only line is reported.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.txtTitleExtendDataItem;
      TextView txtTitleExtendDataItem = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleExtendDataItem == null) {
        break missingId;
      }

      id = R.id.txtValueExtendDataItem;
      TextViewWithError txtValueExtendDataItem = ViewBindings.findChildViewById(rootView, id);
      if (txtValueExtendDataItem == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new LayoutExtendDataTypeImageBinding((ConstraintLayout) rootView, line,
          txtTitleExtendDataItem, txtValueExtendDataItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
