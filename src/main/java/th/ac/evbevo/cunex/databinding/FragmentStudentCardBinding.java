/*
 * Binds the fragment_student_card layout, whose root is a LinearLayout rather than a
 * ConstraintLayout, to typed fields for four child views, including a ViewPager and a
 * ViewSwitcher. inflate creates the tree and passes it to bind, and bind can also be applied to a
 * tree obtained another way. bind confirms each child exists in a set order and returns only a
 * complete binding; otherwise it throws with the first missing view's resource name.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import me.relex.circleindicator.CircleIndicator;

import th.ac.evbevo.cunex.R;

public final class FragmentStudentCardBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the LinearLayout type instead of a
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final LinearLayout layoutBtnQrcode;

  @NonNull
  public final ViewPager photosViewpager;

  @NonNull
  public final ViewSwitcher viewSwitcher;

  private FragmentStudentCardBinding(@NonNull LinearLayout rootView,
      @NonNull CircleIndicator indicator, @NonNull LinearLayout layoutBtnQrcode,
      @NonNull ViewPager photosViewpager, @NonNull ViewSwitcher viewSwitcher) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.layoutBtnQrcode = layoutBtnQrcode;
    this.photosViewpager = photosViewpager;
    this.viewSwitcher = viewSwitcher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent for its LayoutParams but is never attached by the
    // inflater. Attachment is the explicit addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_student_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudentCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // indicator is checked first, so a tree missing both it and view_switcher reports indicator.
      id = R.id.indicator;
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.layout_btn_qrcode;
      LinearLayout layoutBtnQrcode = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnQrcode == null) {
        break missingId;
      }

      id = R.id.photos_viewpager;
      ViewPager photosViewpager = ViewBindings.findChildViewById(rootView, id);
      if (photosViewpager == null) {
        break missingId;
      }

      id = R.id.view_switcher;
      ViewSwitcher viewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (viewSwitcher == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the root has another type.
      return new FragmentStudentCardBinding((LinearLayout) rootView, indicator, layoutBtnQrcode,
          photosViewpager, viewSwitcher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
