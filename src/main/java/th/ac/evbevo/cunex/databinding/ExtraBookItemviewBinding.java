/*
 * Binds the extra_book_itemview layout, whose LinearLayout root doubles as btnReadViaEbook and
 * whose one searched child is txtExtra; inflate builds the layout and bind performs the single
 * lookup.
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

import th.ac.evbevo.cunex.R;

public final class ExtraBookItemviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnReadViaEbook;

  @NonNull
  public final TextView txtExtra;

  /**
   * rootView and btnReadViaEbook receive the same object from bind.
   */
  private ExtraBookItemviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnReadViaEbook, @NonNull TextView txtExtra) {
    this.rootView = rootView;
    this.btnReadViaEbook = btnReadViaEbook;
    this.txtExtra = txtExtra;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtraBookItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtraBookItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; addView below does so when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.extra_book_itemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtraBookItemviewBinding bind(@NonNull View rootView) {
    // findChildViewById searches only below the root, and the root is this layout, so it is taken
    // by a cast; a root that is not a LinearLayout throws ClassCastException before the text
    // lookup.
    LinearLayout btnReadViaEbook = (LinearLayout) rootView;

    // With only one required child, the id is used directly in the error path instead of being
    // tracked in a variable.
    TextView txtExtra = ViewBindings.findChildViewById(rootView, R.id.txt_extra);
    if (txtExtra == null) {
      String missingId = rootView.getResources().getResourceName(R.id.txt_extra);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ExtraBookItemviewBinding((LinearLayout) rootView, btnReadViaEbook, txtExtra);
  }
}
