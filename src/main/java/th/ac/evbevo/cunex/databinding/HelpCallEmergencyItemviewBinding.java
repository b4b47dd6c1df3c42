/*
 * Binds the help_call_emergency_itemview layout to typed fields for its card, icon, detail layout
 * and two text views. Inflation always goes through bind, which checks six child ids in field
 * order and throws with the first missing one's resource name. The root field is not looked up: it
 * is the root view itself cast to ConstraintLayout, so root and rootView refer to the same object.
 * The item field, by contrast, is a separate child found by its own id.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class HelpCallEmergencyItemviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final LinearLayout layoutDetail;

  /**
   * Same object as rootView, taken from the cast in bind, not a separate child.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView txtCallNumber;

  @NonNull
  public final TextView txtTitle;

  private HelpCallEmergencyItemviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView card, @NonNull ImageView imageView, @NonNull ConstraintLayout item,
      @NonNull LinearLayout layoutDetail, @NonNull ConstraintLayout root,
      @NonNull TextView txtCallNumber, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.card = card;
    this.imageView = imageView;
    this.item = item;
    this.layoutDetail = layoutDetail;
    this.root = root;
    this.txtCallNumber = txtCallNumber;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpCallEmergencyItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpCallEmergencyItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root; the parent, if any, is used only
    // for layout params.
    View root = inflater.inflate(R.layout.help_call_emergency_itemview, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpCallEmergencyItemviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.item;
      ConstraintLayout item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.layout_detail;
      LinearLayout layoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }

      // No lookup and no null check here: the root is cast directly, and the cast throws if the
      // root isn't a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.txt_call_number;
      TextView txtCallNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtCallNumber == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new HelpCallEmergencyItemviewBinding((ConstraintLayout) rootView, card, imageView,
          item, layoutDetail, root, txtCallNumber, txtTitle);
    }
    // Reached only through a break, with id set to the lookup that returned null, for example
    // R.id.txt_title if only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
