/*
 * Binds a ConstraintLayout row with a divider, a title TextView and a value field of type
 * CheckChangedContentEditText. Both inflate overloads end in bind, which resolves line, txtTitle
 * and txtValue in that order and throws a NullPointerException naming the first id it cannot find.
 * Only a fully resolved set reaches the private constructor.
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
import th.ac.evbevo.cunex.custom.CheckChangedContentEditText;

public final class LayoutExtendDataTypeTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView txtTitle;

  /**
   * Typed as CheckChangedContentEditText, so a view of another type under R.id.txtValue makes bind
   * throw a ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final CheckChangedContentEditText txtValue;

  private LayoutExtendDataTypeTextBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull TextView txtTitle, @NonNull CheckChangedContentEditText txtValue) {
    this.rootView = rootView;
    this.line = line;
    this.txtTitle = txtTitle;
    this.txtValue = txtValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExtendDataTypeTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExtendDataTypeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root, which is what bind expects;
    // attaching happens in the next step.
    View root = inflater.inflate(R.layout.layout_extend_data_type_text, parent, false);
    // Needs a non-null parent when true; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExtendDataTypeTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtValue;
      CheckChangedContentEditText txtValue = ViewBindings.findChildViewById(rootView, id);
      if (txtValue == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout.
      return new LayoutExtendDataTypeTextBinding((ConstraintLayout) rootView, line, txtTitle,
          txtValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
