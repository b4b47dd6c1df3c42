/*
 * Binds a layout that is a single WebView, used as both the root and the videoGuideTutorial field.
 * Both inflate methods delegate to bind, which null-checks and casts the view. With no children to
 * find there is no missing-ID path, but a root of another type throws a ClassCastException.
 */
package th.ac.evbevo.cunex.lib.privilege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import th.ac.evbevo.cunex.lib.privilege.R;

public final class ItemGuideTutorialVideoBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView videoGuideTutorial;

  private ItemGuideTutorialVideoBinding(@NonNull WebView rootView,
      @NonNull WebView videoGuideTutorial) {
    this.rootView = rootView;
    this.videoGuideTutorial = videoGuideTutorial;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideTutorialVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideTutorialVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the WebView rather than the parent, and the
    // cast in bind depends on that.
    View root = inflater.inflate(R.layout.item_guide_tutorial_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideTutorialVideoBinding bind(@NonNull View rootView) {
    // A null view is rejected with a NullPointerException labeled rootView instead of failing
    // later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    WebView videoGuideTutorial = (WebView) rootView;

    return new ItemGuideTutorialVideoBinding((WebView) rootView, videoGuideTutorial);
  }
}
