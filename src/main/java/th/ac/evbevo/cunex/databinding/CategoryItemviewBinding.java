/*
 * Binds category_itemview, a LinearLayout root holding one FancyButton. bind fails with a
 * NullPointerException naming btn_category when that child is absent, and inflate always goes
 * through bind.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mehdi.sakout.fancybuttons.FancyButton;

import th.ac.evbevo.cunex.R;

/**
 * Binding for category_itemview, in the form of the ViewBinding generator.
 * It holds only the views its callers use.
 */
public final class CategoryItemviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FancyButton btnCategory;

  private CategoryItemviewBinding(@NonNull LinearLayout rootView,
      @NonNull FancyButton btnCategory) {
    this.rootView = rootView;
    this.btnCategory = btnCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the parent's layout params apply
    // without attaching. The addView below attaches, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.category_itemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryItemviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, the error path can only ever report btn_category.
      id = R.id.btn_category;
      FancyButton btnCategory = ViewBindings.findChildViewById(rootView, id);
      if (btnCategory == null) {
        break missingId;
      }

      // The item layout's root must be a LinearLayout, or this cast throws ClassCastException even
      // though the button was found.
      return new CategoryItemviewBinding((LinearLayout) rootView, btnCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
