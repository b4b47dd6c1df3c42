/*
 * Wraps the item_guide_tutorial_video layout, whose root is a single WebView with no required
 * children. bind does no child lookup, so it has no missing-id failure, and videoGuideTutorial and
 * the root field are one and the same WebView.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import th.ac.evbevo.cunex.R;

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
    // The inflater is told not to attach, so the parent is only a source of layout params.
    View root = inflater.inflate(R.layout.item_guide_tutorial_video, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideTutorialVideoBinding bind(@NonNull View rootView) {
    // A null root would pass the cast below unnoticed, so it is rejected here instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than WebView makes this cast throw ClassCastException.
    WebView videoGuideTutorial = (WebView) rootView;

    return new ItemGuideTutorialVideoBinding((WebView) rootView, videoGuideTutorial);
  }
}
