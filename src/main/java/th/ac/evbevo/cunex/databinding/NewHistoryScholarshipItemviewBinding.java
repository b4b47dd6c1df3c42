/*
 * Binds the history row layout, R.layout.new_history_scholarship_itemview, to typed fields. The
 * same inflate-then-bind path is used: bind finds six children by id under the root, adds the root
 * itself as rootview, and only then builds the binding. A missing child stops the lookups and
 * throws with that child's resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

/**
 * A view binding class for the layout file {@code new_history_scholarship_itemview.xml}.
 *
 * <h2>Root</h2>
 * The root is a LinearLayout.
 */
public final class NewHistoryScholarshipItemviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ImageView imgMore;

  /**
   * layoutActivities and layoutActivitiesContainer are separate LinearLayouts with their own ids,
   * and each is required.
   */
  @NonNull
  public final LinearLayout layoutActivities;

  @NonNull
  public final LinearLayout layoutActivitiesContainer;

  /**
   * The same object as rootView and getRoot, not a child found by id.
   */
  @NonNull
  public final LinearLayout rootview;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View view11;

  private NewHistoryScholarshipItemviewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayout5, @NonNull ImageView imgMore,
      @NonNull LinearLayout layoutActivities, @NonNull LinearLayout layoutActivitiesContainer,
      @NonNull LinearLayout rootview, @NonNull TextView txtTitle, @NonNull View view11) {
    this.rootView = rootView;
    this.constraintLayout5 = constraintLayout5;
    this.imgMore = imgMore;
    this.layoutActivities = layoutActivities;
    this.layoutActivitiesContainer = layoutActivitiesContainer;
    this.rootview = rootview;
    this.txtTitle = txtTitle;
    this.view11 = view11;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewHistoryScholarshipItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewHistoryScholarshipItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so bind always receives this layout's root and never the
    // parent.
    View root = inflater.inflate(R.layout.new_history_scholarship_itemview, parent, false);
    // Needs a non-null parent when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewHistoryScholarshipItemviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break carries the failed id out. For example, if layoutActivitiesContainer is absent, id
    // is R.id.layoutActivitiesContainer and txt_title and view11 are skipped.
    missingId: {
      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.imgMore;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.layoutActivities;
      LinearLayout layoutActivities = ViewBindings.findChildViewById(rootView, id);
      if (layoutActivities == null) {
        break missingId;
      }

      id = R.id.layoutActivitiesContainer;
      LinearLayout layoutActivitiesContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutActivitiesContainer == null) {
        break missingId;
      }

      // The root itself is cast rather than searched, so rootview cannot be missing. A root that
      // is not a LinearLayout throws ClassCastException instead.
      LinearLayout rootview = (LinearLayout) rootView;

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      // rootView is passed twice, once for the private root and once for the public rootview
      // field.
      return new NewHistoryScholarshipItemviewBinding((LinearLayout) rootView, constraintLayout5,
          imgMore, layoutActivities, layoutActivitiesContainer, rootview, txtTitle, view11);
    }
    // The id's full resource name goes into the message of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
