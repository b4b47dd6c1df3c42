/*
 * Binds the widget_special_layout tree, a ConstraintLayout root holding a CardView, a door image,
 * a title text view and a RecyclerView. inflate creates the tree and passes its root to bind. bind
 * looks up the four children by id and throws a NullPointerException naming the first one it
 * cannot find; otherwise it returns a holder exposing them as final fields.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

/**
 * A view binding utility type class generated for {@code widget_special_layout.xml} layout file.
 */
public final class WidgetSpecialLayoutBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout only after all four lookups pass, so a root of another
   * type fails at that point.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageDoor;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtTitleDoor;

  private WidgetSpecialLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView imageDoor,
      @NonNull RecyclerView recyclerView, @NonNull TextView txtTitleDoor) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageDoor = imageDoor;
    this.recyclerView = recyclerView;
    this.txtTitleDoor = txtTitleDoor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSpecialLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root has no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSpecialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, and attachment is done below. A true attachToParent
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_special_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSpecialLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageDoor;
      ImageView imageDoor = ViewBindings.findChildViewById(rootView, id);
      if (imageDoor == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtTitleDoor;
      TextView txtTitleDoor = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleDoor == null) {
        break missingId;
      }

      return new WidgetSpecialLayoutBinding((ConstraintLayout) rootView, cardView, imageDoor,
          recyclerView, txtTitleDoor);
    }
    // Converts the id left by the failing step into its resource name so the message identifies
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
