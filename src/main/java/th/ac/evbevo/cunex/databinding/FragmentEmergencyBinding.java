/*
 * Wraps the fragment_emergency view tree and resolves a button, a LinearLayout, a back ImageView,
 * a title TextView and a NonSetSwipeableViewPager into final fields. inflate creates the tree and
 * hands it to bind. bind alone constructs the binding: it checks all five ids in declaration order
 * and throws for the first one that is absent.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;
import th.ac.evbevo.cunex.utils.NonSetSwipeableViewPager;

/**
 * Binding for fragment_emergency, in the form of the ViewBinding generator.
 * It holds only the views its callers use.
 */
public final class FragmentEmergencyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEmergency;

  @NonNull
  public final LinearLayout containerCallEmergency;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView txtTitleBar;

  @NonNull
  public final NonSetSwipeableViewPager viewpageList;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private FragmentEmergencyBinding(@NonNull LinearLayout rootView, @NonNull Button btnEmergency,
      @NonNull LinearLayout containerCallEmergency, @NonNull ImageView imgBack,
      @NonNull TextView txtTitleBar, @NonNull NonSetSwipeableViewPager viewpageList) {
    this.rootView = rootView;
    this.btnEmergency = btnEmergency;
    this.containerCallEmergency = containerCallEmergency;
    this.imgBack = imgBack;
    this.txtTitleBar = txtTitleBar;
    this.viewpageList = viewpageList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmergencyBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: layout_ attributes on the root get no parent to resolve against, and the
    // root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmergencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; with attachToParent true the root is added by hand
    // below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_emergency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmergencyBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns every failed lookup into one exit path; id is reassigned before each
    // search, so after a break it names the view that was not found.
    missingId: {
      id = R.id.btn_emergency;
      Button btnEmergency = ViewBindings.findChildViewById(rootView, id);
      if (btnEmergency == null) {
        break missingId;
      }

      id = R.id.container_call_emergency;
      LinearLayout containerCallEmergency = ViewBindings.findChildViewById(rootView, id);
      if (containerCallEmergency == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.txt_title_bar;
      TextView txtTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleBar == null) {
        break missingId;
      }

      id = R.id.viewpage_list;
      NonSetSwipeableViewPager viewpageList = ViewBindings.findChildViewById(rootView, id);
      if (viewpageList == null) {
        break missingId;
      }

      return new FragmentEmergencyBinding((LinearLayout) rootView, btnEmergency,
          containerCallEmergency, imgBack, txtTitleBar, viewpageList);
    }
    // Converts the int id into its resource name, so the message ends in an entry such as
    // id/txt_title_bar instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
