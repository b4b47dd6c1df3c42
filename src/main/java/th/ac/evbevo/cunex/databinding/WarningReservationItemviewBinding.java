/*
 * Binds the warning_reservation_itemview tree: a ConstraintLayout root, a bottom divider view, and
 * text views for place and time. inflate builds the tree and passes its root to bind. bind looks
 * up the three children and throws a NullPointerException naming the first one that is absent.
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

/**
 * A view binding utility type class generated for {@code warning_reservation_itemview.xml} layout file.
 */
public final class WarningReservationItemviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object that getRoot returns, because bind fills it by casting the root
   * rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout layoutBg;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final TextView place;

  @NonNull
  public final TextView time;

  private WarningReservationItemviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutBg, @NonNull View lineBottom, @NonNull TextView place,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.layoutBg = layoutBg;
    this.lineBottom = lineBottom;
    this.place = place;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WarningReservationItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WarningReservationItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. A true attachToParent needs a non-null parent
    // for the addView call.
    View root = inflater.inflate(R.layout.warning_reservation_itemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WarningReservationItemviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is used as layoutBg, so no lookup happens and id is not yet set. This step
      // cannot break out of the block; it fails with a ClassCastException only if the root is not
      // a ConstraintLayout.
      ConstraintLayout layoutBg = (ConstraintLayout) rootView;

      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.place;
      TextView place = ViewBindings.findChildViewById(rootView, id);
      if (place == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new WarningReservationItemviewBinding((ConstraintLayout) rootView, layoutBg,
          lineBottom, place, time);
    }
    // id here is always line_bottom, place or time, since only those steps can break out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
