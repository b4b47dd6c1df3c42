/*
 * Wraps the fragment_home layout in a typed holder: inflate builds the view tree from the layout
 * resource and hands its root to bind. bind looks up a RecyclerView and two TextViews by ID and
 * stores them in final public fields. bind can also be called directly on a view tree inflated
 * elsewhere. A missing ID stops binding with a NullPointerException that names that ID, so a
 * half-filled instance is never returned.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtSubTitleHome;

  @NonNull
  public final TextView txtTitleHome;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView txtSubTitleHome,
      @NonNull TextView txtTitleHome) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.txtSubTitleHome = txtSubTitleHome;
    this.txtTitleHome = txtTitleHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflated root gets layout params from it. attachToParent is kept
    // false in this call because LayoutInflater would otherwise return the parent instead of the
    // inflated root, and bind needs the root; attaching is then done by hand below when asked.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so breaking out of this block leaves id holding the
    // first ID that was not found. For example, if recyclerView is found but txt_sub_title_home is
    // not, the message names txt_sub_title_home and txt_title_home is never searched.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txt_sub_title_home;
      TextView txtSubTitleHome = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitleHome == null) {
        break missingId;
      }

      id = R.id.txt_title_home;
      TextView txtTitleHome = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleHome == null) {
        break missingId;
      }

      // The root is cast rather than looked up, since findChildViewById searches only below
      // rootView; a root that is not a LinearLayout fails here with ClassCastException.
      return new FragmentHomeBinding((LinearLayout) rootView, recyclerView, txtSubTitleHome,
          txtTitleHome);
    }
    // getResourceName gives the full package:id/name form of the ID, so the message reads like
    // "Missing required view with ID: <package>:id/txt_title_home".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
