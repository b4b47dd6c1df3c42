/*
 * Binds the item_recommend_privilege layout, a LinearLayoutCompat root that wraps one nested
 * item_privilege row. bind finds the child with id item and passes it to
 * ItemPrivilegeBinding.bind. The full row binding is then exposed as the item field.
 */
package th.ac.evbevo.cunex.lib.privilege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.lib.privilege.R;

public final class ItemRecommendPrivilegeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Nested binding whose getRoot is the child view with id item, not this binding's root.
   */
  @NonNull
  public final ItemPrivilegeBinding item;

  private ItemRecommendPrivilegeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ItemPrivilegeBinding item) {
    this.rootView = rootView;
    this.item = item;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same contract as the other inflate overloads: parent gives layout params and must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_recommend_privilege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendPrivilegeBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.item;
      View item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }
      // Because of this delegation, a view missing inside the nested row, such as text_view_title,
      // throws from ItemPrivilegeBinding.bind with that nested id rather than item. The item view
      // must also be a ConstraintLayout.
      ItemPrivilegeBinding binditem = ItemPrivilegeBinding.bind(item);

      return new ItemRecommendPrivilegeBinding((LinearLayoutCompat) rootView, binditem);
    }
    // Only R.id.item can be reported from this method.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
