/*
 * Binds the item_density layout, a LinearLayout root with a Material LinearProgressIndicator and
 * two TextViews. Inflate creates the views and delegates to bind. Bind finds the three children by
 * id in order and returns the binding only when all exist; otherwise it throws with the first
 * missing id's resource name.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import th.ac.evbevo.cunex.R;

public final class ItemDensityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the Material progress indicator, so its progress methods are reachable without a
   * cast.
   */
  @NonNull
  public final LinearProgressIndicator progressScore;

  @NonNull
  public final TextView titleDensity;

  @NonNull
  public final TextView txtScore;

  private ItemDensityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearProgressIndicator progressScore, @NonNull TextView titleDensity,
      @NonNull TextView txtScore) {
    this.rootView = rootView;
    this.progressScore = progressScore;
    this.titleDensity = titleDensity;
    this.txtScore = txtScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDensityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDensityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call so the returned view is this layout's root. With a
    // non-null parent, the root still gets layout params suited to that parent.
    View root = inflater.inflate(R.layout.item_density, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDensityBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the exception below, naming its id.
    int id;
    // If progress_score is missing, id equals R.id.progress_score when the block exits, and
    // neither text view is searched.
    missingId: {
      id = R.id.progress_score;
      LinearProgressIndicator progressScore = ViewBindings.findChildViewById(rootView, id);
      if (progressScore == null) {
        break missingId;
      }

      id = R.id.title_density;
      TextView titleDensity = ViewBindings.findChildViewById(rootView, id);
      if (titleDensity == null) {
        break missingId;
      }

      id = R.id.txt_score;
      TextView txtScore = ViewBindings.findChildViewById(rootView, id);
      if (txtScore == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout fails only after all three
      // children were found.
      return new ItemDensityBinding((LinearLayout) rootView, progressScore, titleDensity, txtScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
