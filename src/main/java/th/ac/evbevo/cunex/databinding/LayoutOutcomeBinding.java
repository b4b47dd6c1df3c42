/*
 * Binds the outcome layout's views to typed fields so that callers need no lookups of their own.
 * Callers either use inflate, which inflates the layout resource and hands its root to bind, or
 * call bind on a view that already holds that layout. bind looks up fourteen required children by
 * id, one at a time, and builds the object only after every one is found. If any is absent, it
 * throws a NullPointerException naming that id. The object keeps the root and the found views in
 * final fields that callers read directly.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;
import th.ac.evbevo.cunex.custom.CheckChangedContentEditText;

public final class LayoutOutcomeBinding implements ViewBinding {
  /**
   * Returned by getRoot. This is the same object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPeople;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final View line30;

  @NonNull
  public final View line31;

  @NonNull
  public final FrameLayout section30;

  @NonNull
  public final FrameLayout section31;

  @NonNull
  public final FrameLayout section32;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView27;

  /**
   * The three CheckChangedContentEditText fields are looked up and null-checked like the plain
   * views, so the layout must declare them with this exact type or the assignment in bind fails.
   */
  @NonNull
  public final CheckChangedContentEditText txtOutcomeFromEducation;

  @NonNull
  public final CheckChangedContentEditText txtOutcomeFromFood;

  @NonNull
  public final CheckChangedContentEditText txtOutcomeFromTransport;

  @NonNull
  public final TextView txtSubmit;

  private LayoutOutcomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgPeople,
      @NonNull RelativeLayout layoutHeader, @NonNull View line30, @NonNull View line31,
      @NonNull FrameLayout section30, @NonNull FrameLayout section31,
      @NonNull FrameLayout section32, @NonNull TextView textView19, @NonNull TextView textView20,
      @NonNull TextView textView27, @NonNull CheckChangedContentEditText txtOutcomeFromEducation,
      @NonNull CheckChangedContentEditText txtOutcomeFromFood,
      @NonNull CheckChangedContentEditText txtOutcomeFromTransport, @NonNull TextView txtSubmit) {
    this.rootView = rootView;
    this.imgPeople = imgPeople;
    this.layoutHeader = layoutHeader;
    this.line30 = line30;
    this.line31 = line31;
    this.section30 = section30;
    this.section31 = section31;
    this.section32 = section32;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView27 = textView27;
    this.txtOutcomeFromEducation = txtOutcomeFromEducation;
    this.txtOutcomeFromFood = txtOutcomeFromFood;
    this.txtOutcomeFromTransport = txtOutcomeFromTransport;
    this.txtSubmit = txtSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOutcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere. The caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOutcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build matching layout params, but false is passed for
    // attaching. With true, inflate would return parent rather than the new root. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_outcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing id still throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutOutcomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The labelled block lets each failed lookup break straight to the error path with id still
    // holding the id that failed. Lookups run in a fixed order, so when several views are missing,
    // only the first in that order is reported. For example, with both line_31 and txt_submit
    // absent, the message names line_31.
    missingId: {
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

      id = R.id.line_31;
      View line31 = ViewBindings.findChildViewById(rootView, id);
      if (line31 == null) {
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

      id = R.id.section_32;
      FrameLayout section32 = ViewBindings.findChildViewById(rootView, id);
      if (section32 == null) {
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

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.txt_outcome_from_education;
      CheckChangedContentEditText txtOutcomeFromEducation = ViewBindings.findChildViewById(rootView, id);
      if (txtOutcomeFromEducation == null) {
        break missingId;
      }

      id = R.id.txt_outcome_from_food;
      CheckChangedContentEditText txtOutcomeFromFood = ViewBindings.findChildViewById(rootView, id);
      if (txtOutcomeFromFood == null) {
        break missingId;
      }

      id = R.id.txt_outcome_from_transport;
      CheckChangedContentEditText txtOutcomeFromTransport = ViewBindings.findChildViewById(rootView, id);
      if (txtOutcomeFromTransport == null) {
        break missingId;
      }

      id = R.id.txt_submit;
      TextView txtSubmit = ViewBindings.findChildViewById(rootView, id);
      if (txtSubmit == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The root is cast only here, so a wrong
      // root type is noticed after the children were found.
      return new LayoutOutcomeBinding((LinearLayout) rootView, imgPeople, layoutHeader, line30,
          line31, section30, section31, section32, textView19, textView20, textView27,
          txtOutcomeFromEducation, txtOutcomeFromFood, txtOutcomeFromTransport, txtSubmit);
    }
    // getResourceName turns the numeric id into its name in the form package:id/name, such as one
    // ending in id/txt_submit, so the message names the view instead of an integer. Only a break
    // reaches this line, so id always holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
