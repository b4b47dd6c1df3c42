/*
 * Wraps the section_list_recommended layout and binds a FrameLayout, a ViewPager and a title
 * TextView under a LinearLayout root. The inflate overloads and bind share one path: inflate the
 * root, attach it if asked, then have bind check every child in order before the private
 * constructor runs. If any child is absent, no binding is returned and a NullPointerException
 * names the missing resource.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import th.ac.evbevo.cunex.R;

public final class SectionListRecommendedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout linearIndicator;

  /**
   * Typed as ViewPager despite its name, and bind finds it through the id recyclerView.
   */
  @NonNull
  public final ViewPager recyclerView;

  @NonNull
  public final TextView txtTitle;

  private SectionListRecommendedBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout linearIndicator, @NonNull ViewPager recyclerView,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.linearIndicator = linearIndicator;
    this.recyclerView = recyclerView;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionListRecommendedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionListRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.section_list_recommended, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionListRecommendedBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order linear_indicator, recyclerView, txt_title, and the first one missing
    // is the one reported.
    missingId: {
      id = R.id.linear_indicator;
      FrameLayout linearIndicator = ViewBindings.findChildViewById(rootView, id);
      if (linearIndicator == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      ViewPager recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new SectionListRecommendedBinding((LinearLayout) rootView, linearIndicator, recyclerView,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
