/*
 * Gives typed access to the views of the education layout, which is rooted at a LinearLayout and
 * includes two CheckChangedContentEditText fields. inflate builds R.layout.layout_education and
 * hands the root to bind. bind checks eleven children by id in a set order, then either builds the
 * binding through the private constructor or throws for the first one it cannot find. The binding
 * keeps no state beyond these final references, each set once.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;
import th.ac.evbevo.cunex.custom.CheckChangedContentEditText;

public final class LayoutEducationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewPersonalInfromation;

  @NonNull
  public final ImageView imgPeople;

  @NonNull
  public final RelativeLayout layoutHeader;

  /**
   * Typed as plain View, so any kind of view with this id satisfies the lookup.
   */
  @NonNull
  public final View line30;

  @NonNull
  public final FrameLayout section30;

  @NonNull
  public final FrameLayout section31;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  /**
   * Holds the app's CheckChangedContentEditText. findChildViewById returns a generic type, so a
   * view with this id of another class fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final CheckChangedContentEditText txtGpa;

  @NonNull
  public final CheckChangedContentEditText txtGpax;

  @NonNull
  public final TextView txtSubmit;

  private LayoutEducationBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewPersonalInfromation, @NonNull ImageView imgPeople,
      @NonNull RelativeLayout layoutHeader, @NonNull View line30, @NonNull FrameLayout section30,
      @NonNull FrameLayout section31, @NonNull TextView textView19, @NonNull TextView textView20,
      @NonNull CheckChangedContentEditText txtGpa, @NonNull CheckChangedContentEditText txtGpax,
      @NonNull TextView txtSubmit) {
    this.rootView = rootView;
    this.cardViewPersonalInfromation = cardViewPersonalInfromation;
    this.imgPeople = imgPeople;
    this.layoutHeader = layoutHeader;
    this.line30 = line30;
    this.section30 = section30;
    this.section31 = section31;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.txtGpa = txtGpa;
    this.txtGpax = txtGpax;
    this.txtSubmit = txtSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEducationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root for bind. When attachToParent is
    // true the root is added by hand, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_education, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEducationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run top to bottom and stop at the first null, so later views are not searched once
    // one is missing.
    missingId: {
      id = R.id.cardView_personal_infromation;
      CardView cardViewPersonalInfromation = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPersonalInfromation == null) {
        break missingId;
      }

      id = R.id.img_people;
      ImageView imgPeople = ViewBindings.findChildViewById(rootView, id);
      if (imgPeople == null) {
        break missingId;
      }

      id = R.id.layout_header;
      RelativeLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.line_30;
      View line30 = ViewBindings.findChildViewById(rootView, id);
      if (line30 == null) {
        break missingId;
      }

      id = R.id.section_30;
      FrameLayout section30 = ViewBindings.findChildViewById(rootView, id);
      if (section30 == null) {
        break missingId;
      }

      id = R.id.section_31;
      FrameLayout section31 = ViewBindings.findChildViewById(rootView, id);
      if (section31 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.txt_gpa;
      CheckChangedContentEditText txtGpa = ViewBindings.findChildViewById(rootView, id);
      if (txtGpa == null) {
        break missingId;
      }

      id = R.id.txt_gpax;
      CheckChangedContentEditText txtGpax = ViewBindings.findChildViewById(rootView, id);
      if (txtGpax == null) {
        break missingId;
      }

      id = R.id.txt_submit;
      TextView txtSubmit = ViewBindings.findChildViewById(rootView, id);
      if (txtSubmit == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. The root cast requires the view
      // passed in to be a LinearLayout.
      return new LayoutEducationBinding((LinearLayout) rootView, cardViewPersonalInfromation,
          imgPeople, layoutHeader, line30, section30, section31, textView19, textView20, txtGpa,
          txtGpax, txtSubmit);
    }
    // id still holds the value set just before the failed lookup. For example, a missing txt_gpax
    // yields its full resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
