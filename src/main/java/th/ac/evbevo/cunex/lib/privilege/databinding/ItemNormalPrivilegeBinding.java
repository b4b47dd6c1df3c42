/*
 * Binds a LinearLayoutCompat root that contains an included item layout, exposed through item as a
 * nested ItemPrivilegeBinding rather than as a raw view. inflate produces the root and passes it
 * to bind. bind finds the child with ID item and hands it to ItemPrivilegeBinding.bind, then wraps
 * the result together with the root.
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

public final class ItemNormalPrivilegeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ItemPrivilegeBinding item;

  private ItemNormalPrivilegeBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ItemNormalPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNormalPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_normal_privilege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNormalPrivilegeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item;
      View item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }
      // The nested bind receives the found child, not the root. Any exception it throws passes
      // straight out of this method without the missing-ID message built here.
      ItemPrivilegeBinding binditem = ItemPrivilegeBinding.bind(item);

      return new ItemNormalPrivilegeBinding((LinearLayoutCompat) rootView, binditem);
    }
    // Only the item lookup can reach this point, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
