/*
 * Holds typed references to the twelve required views of library_card_itemview, whose root is a
 * CardView. Besides a title, a line view and the layoutProgress container, the layout carries
 * three groups of views numbered 0 to 2, each made of a LinearLayout, a RoundCornerProgressBar and
 * a title TextView. Callers get an instance either from inflate, which inflates the layout and
 * then calls bind, or from bind on an existing root. bind resolves the views one by one and throws
 * on the first one missing, so no binding exists with only part of its views.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;
import th.ac.evbevo.cunex.mappm.ui.RoundCornerProgressBar;

/**
 * All fields are public and final and are set once in the private constructor. Code that updates
 * the card works through these references and cannot replace them.
 */
public final class LibraryCardItemviewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout layoutProgress;

  @NonNull
  public final LinearLayout layoutProgress0;

  @NonNull
  public final LinearLayout layoutProgress1;

  @NonNull
  public final LinearLayout layoutProgress2;

  /**
   * line is typed as a plain View, so bind accepts any view class under R.id.line.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RoundCornerProgressBar roundCornerProgressbar0;

  @NonNull
  public final RoundCornerProgressBar roundCornerProgressbar1;

  @NonNull
  public final RoundCornerProgressBar roundCornerProgressbar2;

  @NonNull
  public final TextView txtProgressTitle0;

  @NonNull
  public final TextView txtProgressTitle1;

  @NonNull
  public final TextView txtProgressTitle2;

  @NonNull
  public final TextView txtTitle;

  /**
   * Parameter order matches the call in bind. Many parameters share a type, so swapping two of the
   * same type still compiles but binds the wrong view, for example txtProgressTitle0 and
   * txtProgressTitle1.
   */
  private LibraryCardItemviewBinding(@NonNull CardView rootView,
      @NonNull LinearLayout layoutProgress, @NonNull LinearLayout layoutProgress0,
      @NonNull LinearLayout layoutProgress1, @NonNull LinearLayout layoutProgress2,
      @NonNull View line, @NonNull RoundCornerProgressBar roundCornerProgressbar0,
      @NonNull RoundCornerProgressBar roundCornerProgressbar1,
      @NonNull RoundCornerProgressBar roundCornerProgressbar2,
      @NonNull TextView txtProgressTitle0, @NonNull TextView txtProgressTitle1,
      @NonNull TextView txtProgressTitle2, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.layoutProgress = layoutProgress;
    this.layoutProgress0 = layoutProgress0;
    this.layoutProgress1 = layoutProgress1;
    this.layoutProgress2 = layoutProgress2;
    this.line = line;
    this.roundCornerProgressbar0 = roundCornerProgressbar0;
    this.roundCornerProgressbar1 = roundCornerProgressbar1;
    this.roundCornerProgressbar2 = roundCornerProgressbar2;
    this.txtProgressTitle0 = txtProgressTitle0;
    this.txtProgressTitle1 = txtProgressTitle1;
    this.txtProgressTitle2 = txtProgressTitle2;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the same object that bind cast to CardView.
    return rootView;
  }

  @NonNull
  public static LibraryCardItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryCardItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned; if attachToParent is true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.library_card_itemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryCardItemviewBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the constructor call to the error code after the block. If
    // layoutProgress1 is missing, for example, id holds R.id.layoutProgress1 and none of the later
    // lookups run.
    missingId: {
      id = R.id.layoutProgress;
      LinearLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.layoutProgress0;
      LinearLayout layoutProgress0 = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress0 == null) {
        break missingId;
      }

      id = R.id.layoutProgress1;
      LinearLayout layoutProgress1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress1 == null) {
        break missingId;
      }

      id = R.id.layoutProgress2;
      LinearLayout layoutProgress2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress2 == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.roundCornerProgressbar0;
      // The result is cast to RoundCornerProgressBar on assignment, so a different view class
      // under this id throws ClassCastException instead of the missing-view error. The same holds
      // for the two lookups that follow.
      RoundCornerProgressBar roundCornerProgressbar0 = ViewBindings.findChildViewById(rootView, id);
      if (roundCornerProgressbar0 == null) {
        break missingId;
      }

      id = R.id.roundCornerProgressbar1;
      RoundCornerProgressBar roundCornerProgressbar1 = ViewBindings.findChildViewById(rootView, id);
      if (roundCornerProgressbar1 == null) {
        break missingId;
      }

      id = R.id.roundCornerProgressbar2;
      RoundCornerProgressBar roundCornerProgressbar2 = ViewBindings.findChildViewById(rootView, id);
      if (roundCornerProgressbar2 == null) {
        break missingId;
      }

      id = R.id.txtProgressTitle0;
      TextView txtProgressTitle0 = ViewBindings.findChildViewById(rootView, id);
      if (txtProgressTitle0 == null) {
        break missingId;
      }

      id = R.id.txtProgressTitle1;
      TextView txtProgressTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (txtProgressTitle1 == null) {
        break missingId;
      }

      id = R.id.txtProgressTitle2;
      TextView txtProgressTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (txtProgressTitle2 == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Casting assumes the layout root is a CardView; any other root throws ClassCastException
      // even after every lookup has succeeded.
      return new LibraryCardItemviewBinding((CardView) rootView, layoutProgress, layoutProgress0,
          layoutProgress1, layoutProgress2, line, roundCornerProgressbar0, roundCornerProgressbar1,
          roundCornerProgressbar2, txtProgressTitle0, txtProgressTitle1, txtProgressTitle2,
          txtTitle);
    }
    // getResourceName turns the numeric id into an entry name of the form package:id/txtTitle, so
    // the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
