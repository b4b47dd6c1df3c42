/*
 * Binds the layout_board_channel layout, a LinearLayout root with one RecyclerView, so callers can
 * reach the list through boardChannelRecycleview. bind finds the list by id and throws, naming
 * that id, if it is missing.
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

public final class LayoutBoardChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView boardChannelRecycleview;

  private LayoutBoardChannelBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView boardChannelRecycleview) {
    this.rootView = rootView;
    this.boardChannelRecycleview = boardChannelRecycleview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBoardChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation passes false so that parent provides only layout parameters. The root is attached
   * with addView when attaching is asked for, which needs a non-null parent.
   */
  @NonNull
  public static LayoutBoardChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_board_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The RecyclerView is the only required child. findChildViewById searches below rootView, so the
   * root itself is never matched, and the root is cast to LinearLayout only after the lookup
   * succeeds.
   */
  @NonNull
  public static LayoutBoardChannelBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a failed lookup breaks out with the id to report.
    int id;
    missingId: {
      id = R.id.board_channel_recycleview;
      RecyclerView boardChannelRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (boardChannelRecycleview == null) {
        break missingId;
      }

      return new LayoutBoardChannelBinding((LinearLayout) rootView, boardChannelRecycleview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
