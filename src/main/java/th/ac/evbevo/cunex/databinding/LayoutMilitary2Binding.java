/*
 * Binds the view tree of layout_military_2 to four typed public fields (an ImageView, a
 * FrameLayout and two TextViews) behind a LinearLayout root. The inflate overloads create the tree
 * and pass it to bind. bind resolves each ID in turn and either returns a complete binding or
 * throws a NullPointerException naming the first ID it could not find.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class LayoutMilitary2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPeople3;

  @NonNull
  public final FrameLayout section61;

  @NonNull
  public final TextView textView295;

  @NonNull
  public final TextView txtSelectPostpone;

  private LayoutMilitary2Binding(@NonNull LinearLayout rootView, @NonNull ImageView imgPeople3,
      @NonNull FrameLayout section61, @NonNull TextView textView295,
      @NonNull TextView txtSelectPostpone) {
    this.rootView = rootView;
    this.imgPeople3 = imgPeople3;
    this.section61 = section61;
    this.textView295 = textView295;
    this.txtSelectPostpone = txtSelectPostpone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMilitary2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent drops the root's layout_ attributes, since there is no container
    // to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMilitary2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_military_2, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true with a null parent fails here with NullPointerException,
      // before any lookup runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMilitary2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow the field order: img_people3, section_61, textView295, then
    // txt_select_postpone. If section_61 alone is missing, img_people3 is found, id moves to
    // section_61, the break fires and the message names section_61.
    missingId: {
      id = R.id.img_people3;
      ImageView imgPeople3 = ViewBindings.findChildViewById(rootView, id);
      if (imgPeople3 == null) {
        break missingId;
      }

      id = R.id.section_61;
      FrameLayout section61 = ViewBindings.findChildViewById(rootView, id);
      if (section61 == null) {
        break missingId;
      }

      id = R.id.textView295;
      TextView textView295 = ViewBindings.findChildViewById(rootView, id);
      if (textView295 == null) {
        break missingId;
      }

      id = R.id.txt_select_postpone;
      TextView txtSelectPostpone = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectPostpone == null) {
        break missingId;
      }

      // Any root that is not a LinearLayout throws ClassCastException here, after all four lookups
      // have passed.
      return new LayoutMilitary2Binding((LinearLayout) rootView, imgPeople3, section61, textView295,
          txtSelectPostpone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
