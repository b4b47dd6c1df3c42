/*
 * Wraps the automatic-debit layout, whose only required child is layoutContainner, a LinearLayout
 * found inside a ConstraintLayout root. inflate creates the tree and passes it to bind, which
 * finds that child, throws if it is absent, and otherwise builds the binding.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class AutomaticDebitLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutContainner;

  private AutomaticDebitLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutContainner) {
    this.rootView = rootView;
    this.layoutContainner = layoutContainner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutomaticDebitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutomaticDebitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root, not the parent; attaching happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.automatic_debit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutomaticDebitLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.layout_containner;
      LinearLayout layoutContainner = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainner == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout; otherwise ClassCastException is
      // thrown after the child was found.
      return new AutomaticDebitLayoutBinding((ConstraintLayout) rootView, layoutContainner);
    }
    // Reached only when the single lookup failed, so id still holds layout_containner's id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
