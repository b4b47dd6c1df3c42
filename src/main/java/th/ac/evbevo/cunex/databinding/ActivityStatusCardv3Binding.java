/*
 * Gives typed access to the views of the activity_status_cardv3 layout so that callers do not look
 * each one up by ID. inflate builds the layout and passes its root to bind. bind looks up seven
 * child views in order and builds the object only when all are present. Otherwise it throws a
 * NullPointerException naming the first ID it could not find.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class ActivityStatusCardv3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View imageView7;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutHeader;

  /**
   * Only the RecyclerView is bound here; setting its adapter and layout manager is left to the
   * code that holds this binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleCard;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so every instance comes from bind with all seven fields non-null.
   */
  private ActivityStatusCardv3Binding(@NonNull ConstraintLayout rootView,
      @NonNull View imageView7, @NonNull ImageView imgBack,
      @NonNull ConstraintLayout layoutContent, @NonNull ConstraintLayout layoutHeader,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleCard, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imageView7 = imageView7;
    this.imgBack = imgBack;
    this.layoutContent = layoutContent;
    this.layoutHeader = layoutHeader;
    this.recyclerView = recyclerView;
    this.titleCard = titleCard;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatusCardv3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only shapes the layout params during inflation; the view is added to
   * parent only if attachToParent is true, and then parent must be non-null.
   */
  @NonNull
  public static ActivityStatusCardv3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_status_cardv3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, since the constructor call below casts it.
   */
  @NonNull
  public static ActivityStatusCardv3Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.imageView7;
      // A null result sends control out of the labelled block with id still set to this view's ID.
      View imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_header;
      ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_card;
      TextView titleCard = ViewBindings.findChildViewById(rootView, id);
      if (titleCard == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeeded.
      return new ActivityStatusCardv3Binding((ConstraintLayout) rootView, imageView7, imgBack,
          layoutContent, layoutHeader, recyclerView, titleCard, txtTitle);
    }
    // Converts the ID of the first absent view into its resource name, of the form
    // package:id/entry, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
