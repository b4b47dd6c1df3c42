/*
 * Binds the list_greeting_viewholder layout, whose root is a CardView, to two ImageViews, a
 * ConstraintLayout and three TextViews held in final fields. inflate creates the layout and passes
 * its root to bind. bind resolves all six children by id before constructing the object, so a
 * caller either gets every view or an exception naming the one that is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class ListGreetingViewholderBinding implements ViewBinding {
  /**
   * The CardView at the top of the layout, exposed through getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imgSeeAll;

  @NonNull
  public final ConstraintLayout layoutBG;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView37;

  private ListGreetingViewholderBinding(@NonNull CardView rootView, @NonNull ImageView imageView13,
      @NonNull ImageView imgSeeAll, @NonNull ConstraintLayout layoutBG,
      @NonNull TextView textView35, @NonNull TextView textView36, @NonNull TextView textView37) {
    this.rootView = rootView;
    this.imageView13 = imageView13;
    this.imgSeeAll = imgSeeAll;
    this.layoutBG = layoutBG;
    this.textView35 = textView35;
    this.textView36 = textView36;
    this.textView37 = textView37;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListGreetingViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so no container shapes the root's layout parameters and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListGreetingViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters, because attachToRoot is false. Attaching is left
    // to the addView below, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_greeting_viewholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListGreetingViewholderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    // The six lookups run in field order, from imageView13 through textView37. id is updated
    // before each one, so the failing id survives the break.
    missingId: {
      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imgSeeAll;
      ImageView imgSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (imgSeeAll == null) {
        break missingId;
      }

      id = R.id.layoutBG;
      ConstraintLayout layoutBG = ViewBindings.findChildViewById(rootView, id);
      if (layoutBG == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = ViewBindings.findChildViewById(rootView, id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = ViewBindings.findChildViewById(rootView, id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = ViewBindings.findChildViewById(rootView, id);
      if (textView37 == null) {
        break missingId;
      }

      // The root cast to CardView comes after all children are resolved. A root of any other class
      // throws ClassCastException at this point.
      return new ListGreetingViewholderBinding((CardView) rootView, imageView13, imgSeeAll,
          layoutBG, textView35, textView36, textView37);
    }
    // If layoutBG is absent, imageView13 and imgSeeAll are found first, the third lookup breaks,
    // and the message names the id/layoutBG resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
