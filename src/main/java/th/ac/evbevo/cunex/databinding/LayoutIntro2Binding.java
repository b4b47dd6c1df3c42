/*
 * Binds layout_intro_2 to a ConstraintLayout root plus five typed children: a button, two text
 * views and two image views. inflate creates the tree and defers to bind. bind resolves the ids in
 * order from btn_goto_signin to txtImg and throws, naming the first one that is absent.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class LayoutIntro2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed AppCompatButton, so the view under btn_goto_signin must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatButton btnGotoSignin;

  @NonNull
  public final ImageView logoImg;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  /**
   * Despite its name, txtImg is typed and cast as an ImageView.
   */
  @NonNull
  public final ImageView txtImg;

  private LayoutIntro2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnGotoSignin, @NonNull ImageView logoImg,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull ImageView txtImg) {
    this.rootView = rootView;
    this.btnGotoSignin = btnGotoSignin;
    this.logoImg = logoImg;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.txtImg = txtImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIntro2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIntro2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout parameters; the addView below does any attaching and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_intro_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIntro2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The first lookup that returns null breaks out with id holding its id. Otherwise the block
    // returns before the throw.
    missingId: {
      id = R.id.btn_goto_signin;
      AppCompatButton btnGotoSignin = ViewBindings.findChildViewById(rootView, id);
      if (btnGotoSignin == null) {
        break missingId;
      }

      id = R.id.logoImg;
      ImageView logoImg = ViewBindings.findChildViewById(rootView, id);
      if (logoImg == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.txtImg;
      ImageView txtImg = ViewBindings.findChildViewById(rootView, id);
      if (txtImg == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after all five lookups pass. A root of another class fails
      // here with ClassCastException.
      return new LayoutIntro2Binding((ConstraintLayout) rootView, btnGotoSignin, logoImg, textView5,
          textView6, txtImg);
    }
    // For example, if txtImg alone is absent, id is R.id.txtImg and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
