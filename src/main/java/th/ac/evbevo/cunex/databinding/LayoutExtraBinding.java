/*
 * Binds a ConstraintLayout whose required children are a RelativeLayout under layout_bg, a
 * ClipRoundLayout under layout_my_teacher and a title TextView. Each inflate overload builds the
 * tree and passes the new root to bind, which looks up those three ids in order. bind throws on
 * the first missing id; otherwise it wraps the root and the views in a binding of final fields.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;
import th.ac.evbevo.cunex.custom.ClipRoundLayout;

public final class LayoutExtraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout layoutBg;

  /**
   * Declared as ClipRoundLayout, so the view under R.id.layout_my_teacher must be of that type or
   * the lookup in bind throws a ClassCastException.
   */
  @NonNull
  public final ClipRoundLayout layoutMyTeacher;

  @NonNull
  public final TextView txtTitleExtra;

  private LayoutExtraBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout layoutBg,
      @NonNull ClipRoundLayout layoutMyTeacher, @NonNull TextView txtTitleExtra) {
    this.rootView = rootView;
    this.layoutBg = layoutBg;
    this.layoutMyTeacher = layoutMyTeacher;
    this.txtTitleExtra = txtTitleExtra;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExtraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attachToRoot false keeps the returned
    // view as the layout root for bind.
    View root = inflater.inflate(R.layout.layout_extra, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExtraBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // First lookup, so a missing layout_bg is reported even if other ids are also absent.
      id = R.id.layout_bg;
      RelativeLayout layoutBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutBg == null) {
        break missingId;
      }

      id = R.id.layout_my_teacher;
      ClipRoundLayout layoutMyTeacher = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyTeacher == null) {
        break missingId;
      }

      id = R.id.txt_title_extra;
      TextView txtTitleExtra = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleExtra == null) {
        break missingId;
      }

      return new LayoutExtraBinding((ConstraintLayout) rootView, layoutBg, layoutMyTeacher,
          txtTitleExtra);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
