/*
 * Binds the fragment_my_event_list layout, a LinearLayout root holding one RecyclerView. inflate
 * builds the tree, and bind finds my_events_recycle by ID, throwing a NullPointerException that
 * names it if absent.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class FragmentMyEventListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView myEventsRecycle;

  private FragmentMyEventListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView myEventsRecycle) {
    this.rootView = rootView;
    this.myEventsRecycle = myEventsRecycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyEventListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept false here so the inflater returns the inflated root for bind, not
    // the parent.
    View root = inflater.inflate(R.layout.fragment_my_event_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyEventListBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, any break here means my_events_recycle was not found, so the message
    // always names that ID.
    missingId: {
      id = R.id.my_events_recycle;
      RecyclerView myEventsRecycle = ViewBindings.findChildViewById(rootView, id);
      if (myEventsRecycle == null) {
        break missingId;
      }

      // The root is cast, not searched, since findChildViewById looks only below rootView; a root
      // that is not a LinearLayout throws ClassCastException.
      return new FragmentMyEventListBinding((LinearLayout) rootView, myEventsRecycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
