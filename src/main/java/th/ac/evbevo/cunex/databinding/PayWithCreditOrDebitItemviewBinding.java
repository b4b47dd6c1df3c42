/*
 * Wraps the pay_with_credit_or_debit_itemview view tree and resolves a logo ImageView, a container
 * LinearLayout and a title TextView into final fields. inflate builds the tree and hands it to
 * bind. bind looks up the three ids in order, then either calls the private constructor or throws
 * for the first id it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

/**
 * Binding for pay_with_credit_or_debit_itemview, in the form of the ViewBinding generator.
 * It holds only the views its callers use.
 */
public final class PayWithCreditOrDebitItemviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final LinearLayout layoutMethodContainer;

  @NonNull
  public final TextView txtTitle;

  private PayWithCreditOrDebitItemviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgLogo, @NonNull LinearLayout layoutMethodContainer,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.layoutMethodContainer = layoutMethodContainer;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayWithCreditOrDebitItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: the root stays detached, and its layout_ attributes are not applied against
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayWithCreditOrDebitItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does so only when asked, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.pay_with_credit_or_debit_itemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayWithCreditOrDebitItemviewBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so after a break it still names the missing view. For
    // example, if only txt_title is absent, img_logo and layout_method_container succeed and id
    // ends as R.id.txt_title.
    missingId: {
      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.layout_method_container;
      LinearLayout layoutMethodContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutMethodContainer == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new PayWithCreditOrDebitItemviewBinding((LinearLayout) rootView, imgLogo,
          layoutMethodContainer, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
