/*
 * Binds the PM location card: inflate expands R.layout.card_pm_location, and bind resolves fifteen
 * children under a ConstraintLayout root, then stores them in one holder. The children are a
 * barrier, two LinearLayout containers, two images, an inner ConstraintLayout and nine text views.
 * The lookups form a single chain: the first one to return null aborts it, and its id is turned
 * into a resource name for the exception. Fields are public and final, so the views they hold
 * cannot be reassigned after binding.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class CardPmLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper view; it is still a required child here, so removing it
   * from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrierTop;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final LinearLayout endContainer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageClose;

  /**
   * A second ConstraintLayout nested inside the root: getRoot returns the outer one, this field
   * the inner one found by its own id.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView txtAqi;

  @NonNull
  public final TextView txtAqiValue;

  @NonNull
  public final TextView txtPM25;

  @NonNull
  public final TextView txtPMValue;

  @NonNull
  public final TextView txtProvided;

  @NonNull
  public final TextView txtQuality;

  @NonNull
  public final TextView txtQualityValue;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtUpdateAt;

  private CardPmLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierTop, @NonNull LinearLayout contentContainer,
      @NonNull LinearLayout endContainer, @NonNull ImageView image, @NonNull ImageView imageClose,
      @NonNull ConstraintLayout layoutContent, @NonNull TextView txtAqi,
      @NonNull TextView txtAqiValue, @NonNull TextView txtPM25, @NonNull TextView txtPMValue,
      @NonNull TextView txtProvided, @NonNull TextView txtQuality, @NonNull TextView txtQualityValue,
      @NonNull TextView txtTitle, @NonNull TextView txtUpdateAt) {
    this.rootView = rootView;
    this.barrierTop = barrierTop;
    this.contentContainer = contentContainer;
    this.endContainer = endContainer;
    this.image = image;
    this.imageClose = imageClose;
    this.layoutContent = layoutContent;
    this.txtAqi = txtAqi;
    this.txtAqiValue = txtAqiValue;
    this.txtPM25 = txtPM25;
    this.txtPMValue = txtPMValue;
    this.txtProvided = txtProvided;
    this.txtQuality = txtQuality;
    this.txtQualityValue = txtQualityValue;
    this.txtTitle = txtTitle;
    this.txtUpdateAt = txtUpdateAt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardPmLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardPmLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes LayoutInflater return the card's own root instead of parent, which
    // is what bind must search under.
    View root = inflater.inflate(R.layout.card_pm_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardPmLocationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The chain runs in field order; if txtAqi and txtTitle were both missing, id would be left
      // at R.id.txtAqi and only that name would appear in the message.
      id = R.id.barrierTop;
      Barrier barrierTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierTop == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.endContainer;
      LinearLayout endContainer = ViewBindings.findChildViewById(rootView, id);
      if (endContainer == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageClose;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.txtAqi;
      TextView txtAqi = ViewBindings.findChildViewById(rootView, id);
      if (txtAqi == null) {
        break missingId;
      }

      id = R.id.txtAqiValue;
      TextView txtAqiValue = ViewBindings.findChildViewById(rootView, id);
      if (txtAqiValue == null) {
        break missingId;
      }

      id = R.id.txtPM25;
      TextView txtPM25 = ViewBindings.findChildViewById(rootView, id);
      if (txtPM25 == null) {
        break missingId;
      }

      id = R.id.txtPMValue;
      TextView txtPMValue = ViewBindings.findChildViewById(rootView, id);
      if (txtPMValue == null) {
        break missingId;
      }

      id = R.id.txtProvided;
      TextView txtProvided = ViewBindings.findChildViewById(rootView, id);
      if (txtProvided == null) {
        break missingId;
      }

      id = R.id.txtQuality;
      TextView txtQuality = ViewBindings.findChildViewById(rootView, id);
      if (txtQuality == null) {
        break missingId;
      }

      id = R.id.txtQualityValue;
      TextView txtQualityValue = ViewBindings.findChildViewById(rootView, id);
      if (txtQualityValue == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtUpdateAt;
      TextView txtUpdateAt = ViewBindings.findChildViewById(rootView, id);
      if (txtUpdateAt == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned non-null; the root cast then requires a
      // ConstraintLayout.
      return new CardPmLocationBinding((ConstraintLayout) rootView, barrierTop, contentContainer,
          endContainer, image, imageClose, layoutContent, txtAqi, txtAqiValue, txtPM25, txtPMValue,
          txtProvided, txtQuality, txtQualityValue, txtTitle, txtUpdateAt);
    }
    // Example: a layout without txtUpdateAt passes fourteen checks and breaks with id =
    // R.id.txtUpdateAt, so the message reads "Missing required view with ID: " followed by that
    // id's package:id/txtUpdateAt name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
