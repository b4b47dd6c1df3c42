/*
 * Binds the privilege preference screen: a RecyclerView of items, two buttons, several text views,
 * a back image and an action-bar view inside a ConstraintLayout root. inflate builds
 * activity_privilege_preference and passes its root to bind. bind looks up twelve child views by
 * ID in declaration order and constructs the binding only when all are found. The first missing
 * one ends the search with a NullPointerException naming its resource.
 */
package th.ac.evbevo.cunex.lib.privilege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.lib.privilege.R;

public final class ActivityPrivilegePreferenceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirmSelected;

  @NonNull
  public final Button btnSelectedCount;

  /**
   * A nested ConstraintLayout found by ID among the root's descendants, so it is a different
   * object from the one getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageBack2;

  @NonNull
  public final ImageView imageView;

  /**
   * Only the RecyclerView widget is held here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerViewCats;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView txtHeader;

  @NonNull
  public final TextView txtRemark;

  @NonNull
  public final TextView txtSubTitle;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View viewActionBar2;

  /**
   * Private, so the only way in is bind, which passes arguments already checked for null.
   */
  private ActivityPrivilegePreferenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirmSelected, @NonNull Button btnSelectedCount,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageBack2,
      @NonNull ImageView imageView, @NonNull RecyclerView recyclerViewCats,
      @NonNull TextView textView3, @NonNull TextView txtHeader, @NonNull TextView txtRemark,
      @NonNull TextView txtSubTitle, @NonNull TextView txtTitle, @NonNull View viewActionBar2) {
    this.rootView = rootView;
    this.btnConfirmSelected = btnConfirmSelected;
    this.btnSelectedCount = btnSelectedCount;
    this.constraintLayout = constraintLayout;
    this.imageBack2 = imageBack2;
    this.imageView = imageView;
    this.recyclerViewCats = recyclerViewCats;
    this.textView3 = textView3;
    this.txtHeader = txtHeader;
    this.txtRemark = txtRemark;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
    this.viewActionBar2 = viewActionBar2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivilegePreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivilegePreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back; parent is used only for
    // LayoutParams unless attached below.
    View root = inflater.inflate(R.layout.activity_privilege_preference, parent, false);
    // Precondition: a null parent together with attachToParent true fails on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivilegePreferenceBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
      // Lookups stop at the first absent ID. If btnConfirmSelected and txtTitle were both missing,
      // only btnConfirmSelected would be reported, because it is checked first.
      id = R.id.btnConfirmSelected;
      Button btnConfirmSelected = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmSelected == null) {
        break missingId;
      }

      id = R.id.btnSelectedCount;
      Button btnSelectedCount = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectedCount == null) {
        break missingId;
      }

      // Searched among rootView's descendants, so a match must be an inner layout carrying this
      // ID, not the root itself.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.image_back2;
      ImageView imageBack2 = ViewBindings.findChildViewById(rootView, id);
      if (imageBack2 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.recyclerViewCats;
      RecyclerView recyclerViewCats = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCats == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.txtHeader;
      TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      id = R.id.txtRemark;
      TextView txtRemark = ViewBindings.findChildViewById(rootView, id);
      if (txtRemark == null) {
        break missingId;
      }

      id = R.id.txtSubTitle;
      TextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // This is the last of twelve checks; passing it means every required view was found.
      id = R.id.view_action_bar2;
      View viewActionBar2 = ViewBindings.findChildViewById(rootView, id);
      if (viewActionBar2 == null) {
        break missingId;
      }

      // The root is cast here, so a root of another class throws ClassCastException rather than
      // the missing-view error.
      return new ActivityPrivilegePreferenceBinding((ConstraintLayout) rootView, btnConfirmSelected,
          btnSelectedCount, constraintLayout, imageBack2, imageView, recyclerViewCats, textView3,
          txtHeader, txtRemark, txtSubTitle, txtTitle, viewActionBar2);
    }
    // id still holds the resource ID that caused the break, and getResourceName turns it into a
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
