/*
 * Wraps the view tree of layout_message_warning in an object that holds typed, non-null references
 * to its two TextViews, btnBack and btnEditMessage. Callers can inflate the layout through one of
 * the inflate overloads, which both end in bind, or they can pass an already inflated root
 * straight to bind. getRoot then returns that LinearLayout for placing on screen.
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

public final class LayoutMessageWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnEditMessage;

  private LayoutMessageWarningBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBack,
      @NonNull TextView btnEditMessage) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnEditMessage = btnEditMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root gets layout params built for that container. Attaching is
    // done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_message_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageWarningBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID currently being looked up, so a break from this block leaves it
    // naming the missing view for the message below.
    missingId: {
      id = R.id.btn_back;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_edit_message;
      TextView btnEditMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnEditMessage == null) {
        break missingId;
      }

      return new LayoutMessageWarningBinding((LinearLayout) rootView, btnBack, btnEditMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
