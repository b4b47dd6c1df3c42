/*
 * Binds the item_people_avartar layout, a CardView root holding one CircleImageView, to a typed
 * field. inflate builds the views and calls bind. bind returns the binding when the avatar is
 * found and otherwise throws with its resource name.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import th.ac.evbevo.cunex.R;

public final class ItemPeopleAvartarBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircleImageView peopleAvatar;

  private ItemPeopleAvartarBinding(@NonNull CardView rootView,
      @NonNull CircleImageView peopleAvatar) {
    this.rootView = rootView;
    this.peopleAvatar = peopleAvatar;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPeopleAvartarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPeopleAvartarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached; attaching to parent happens only in the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_people_avartar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPeopleAvartarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // The id is assigned inside the call's argument, so it is set before the lookup runs. With a
      // single child, a failure here always reports people_avatar.
      CircleImageView peopleAvatar = ViewBindings.findChildViewById(rootView, id = R.id.people_avatar);
      if (peopleAvatar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView; another root type raises
      // ClassCastException.
      return new ItemPeopleAvartarBinding((CardView) rootView, peopleAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
