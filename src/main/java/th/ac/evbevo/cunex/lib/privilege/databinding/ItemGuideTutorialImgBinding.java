/*
 * Binds a layout that is a single ImageView, which serves as both the root and the
 * imageGuideTutorial field. inflate delegates to bind, which only null-checks and casts the view.
 * There are no children to look up, so no missing-ID error can occur, though a root that is not an
 * ImageView fails the cast.
 */
package th.ac.evbevo.cunex.lib.privilege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import th.ac.evbevo.cunex.lib.privilege.R;

public final class ItemGuideTutorialImgBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imageGuideTutorial;

  private ItemGuideTutorialImgBinding(@NonNull ImageView rootView,
      @NonNull ImageView imageGuideTutorial) {
    this.rootView = rootView;
    this.imageGuideTutorial = imageGuideTutorial;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideTutorialImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideTutorialImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the ImageView itself rather than the parent.
    View root = inflater.inflate(R.layout.item_guide_tutorial_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideTutorialImgBinding bind(@NonNull View rootView) {
    // A null view is rejected with a NullPointerException labeled rootView before the cast is
    // reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView imageGuideTutorial = (ImageView) rootView;

    return new ItemGuideTutorialImgBinding((ImageView) rootView, imageGuideTutorial);
  }
}
