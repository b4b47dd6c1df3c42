/*
 * Turns the layout_result_directory resource into a typed holder for its root ConstraintLayout, a
 * LinearLayout title row, a RecyclerView and a title TextView. Both inflate overloads end in bind.
 * bind looks up each child id in a fixed order and either builds the holder or throws, naming the
 * first id it could not find. So every public field is non-null once an instance exists.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class LayoutResultDirectoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearTitle;

  @NonNull
  public final RecyclerView recyclerViewResult;

  @NonNull
  public final TextView txtResultTitle;

  private LayoutResultDirectoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearTitle, @NonNull RecyclerView recyclerViewResult,
      @NonNull TextView txtResultTitle) {
    this.rootView = rootView;
    this.linearTitle = linearTitle;
    this.recyclerViewResult = recyclerViewResult;
    this.txtResultTitle = txtResultTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutResultDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the caller adds getRoot() to a container itself, and no parent
    // supplies layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutResultDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it.
    // Attaching is always done separately below, so a true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.layout_result_directory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutResultDirectoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.linear_title;
      LinearLayout linearTitle = ViewBindings.findChildViewById(rootView, id);
      if (linearTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view_result;
      RecyclerView recyclerViewResult = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewResult == null) {
        break missingId;
      }

      id = R.id.txt_result_title;
      TextView txtResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtResultTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout, even when all
      // three children were found.
      return new LayoutResultDirectoryBinding((ConstraintLayout) rootView, linearTitle,
          recyclerViewResult, txtResultTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
