/*
 * Binds the activity_select_language layout to typed fields. inflate builds the view tree from
 * that resource and hands the root to bind. bind looks up two TextViews and one ImageView by id,
 * casts the root to ConstraintLayout and stores all four in final fields. If any child is not
 * found, bind stops and throws NullPointerException naming the missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class ActivitySelectLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSelectEn;

  @NonNull
  public final TextView btnSelectTh;

  @NonNull
  public final ImageView imageCu;

  /**
   * Private, so instances come only from bind after every lookup has succeeded, which is why each
   * field is non-null.
   */
  private ActivitySelectLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSelectEn, @NonNull TextView btnSelectTh, @NonNull ImageView imageCu) {
    this.rootView = rootView;
    this.btnSelectEn = btnSelectEn;
    this.btnSelectTh = btnSelectTh;
    this.imageCu = imageCu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so parent only supplies layout params; the view is
    // added below, and only when the caller asks.
    View root = inflater.inflate(R.layout.activity_select_language, parent, false);
    if (attachToParent) {
      // parent is marked nullable but is used here, so passing true with a null parent throws
      // NullPointerException. The one-argument inflate passes null and false and never reaches
      // this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectLanguageBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    // The lookups run in a fixed order, so when several views are missing only the first is
    // reported. For example, with both text views absent the message names btn_select_en.
    missingId: {
      id = R.id.btn_select_en;
      TextView btnSelectEn = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectEn == null) {
        break missingId;
      }

      id = R.id.btn_select_th;
      TextView btnSelectTh = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectTh == null) {
        break missingId;
      }

      id = R.id.image_cu;
      ImageView imageCu = ViewBindings.findChildViewById(rootView, id);
      if (imageCu == null) {
        break missingId;
      }

      return new ActivitySelectLanguageBinding((ConstraintLayout) rootView, btnSelectEn,
          btnSelectTh, imageCu);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
