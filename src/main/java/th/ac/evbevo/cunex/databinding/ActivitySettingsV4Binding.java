/*
 * Binds the activity_settings_v4 layout, whose root must be a LinearLayout, to twenty-two typed
 * fields. These are one nested LayoutTitleBarBinding, nine LinearLayouts and twelve TextViews.
 * inflate builds the tree from the resource and passes the root to bind. bind resolves each child
 * by id in a fixed order, builds the nested binding from the include view, and only then calls the
 * private constructor. A missing child ends the lookups with a NullPointerException that names its
 * resource id.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class ActivitySettingsV4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding object rather than a view. bind builds it by calling
   * LayoutTitleBarBinding.bind on the child whose id is include, so the title bar's own views are
   * reached through this field.
   */
  @NonNull
  public final LayoutTitleBarBinding include;

  /**
   * Each LinearLayout from here to layoutTermOfService is required by bind; no field in this class
   * is optional or nullable.
   */
  @NonNull
  public final LinearLayout layoutChangeLanguage;

  @NonNull
  public final LinearLayout layoutContactUs;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutContralOfService;

  @NonNull
  public final LinearLayout layoutLogout;

  @NonNull
  public final LinearLayout layoutPdpa;

  @NonNull
  public final LinearLayout layoutPrivacy;

  @NonNull
  public final LinearLayout layoutPrivacyGranted;

  @NonNull
  public final LinearLayout layoutTermOfService;

  /**
   * The TextViews are looked up separately from the LinearLayouts with similar names, such as
   * txtLogout and layoutLogout, so each one must exist in the layout under its own id.
   */
  @NonNull
  public final TextView txt3rdPrivacies;

  @NonNull
  public final TextView txtChangeLanguage;

  @NonNull
  public final TextView txtChangePassword;

  @NonNull
  public final TextView txtContactUs;

  @NonNull
  public final TextView txtContralOfService;

  @NonNull
  public final TextView txtEN;

  @NonNull
  public final TextView txtLogout;

  @NonNull
  public final TextView txtPDPA;

  @NonNull
  public final TextView txtPrivacy;

  @NonNull
  public final TextView txtPrivacyGranted;

  @NonNull
  public final TextView txtTH;

  @NonNull
  public final TextView txtTermOfService;

  /**
   * Takes its arguments in the same order as the fields. Adding a view means changing the field
   * list, this parameter list, the lookups in bind and the constructor call in bind together.
   */
  private ActivitySettingsV4Binding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBarBinding include, @NonNull LinearLayout layoutChangeLanguage,
      @NonNull LinearLayout layoutContactUs, @NonNull LinearLayout layoutContent,
      @NonNull LinearLayout layoutContralOfService, @NonNull LinearLayout layoutLogout,
      @NonNull LinearLayout layoutPdpa, @NonNull LinearLayout layoutPrivacy,
      @NonNull LinearLayout layoutPrivacyGranted, @NonNull LinearLayout layoutTermOfService,
      @NonNull TextView txt3rdPrivacies, @NonNull TextView txtChangeLanguage,
      @NonNull TextView txtChangePassword, @NonNull TextView txtContactUs,
      @NonNull TextView txtContralOfService, @NonNull TextView txtEN, @NonNull TextView txtLogout,
      @NonNull TextView txtPDPA, @NonNull TextView txtPrivacy, @NonNull TextView txtPrivacyGranted,
      @NonNull TextView txtTH, @NonNull TextView txtTermOfService) {
    this.rootView = rootView;
    this.include = include;
    this.layoutChangeLanguage = layoutChangeLanguage;
    this.layoutContactUs = layoutContactUs;
    this.layoutContent = layoutContent;
    this.layoutContralOfService = layoutContralOfService;
    this.layoutLogout = layoutLogout;
    this.layoutPdpa = layoutPdpa;
    this.layoutPrivacy = layoutPrivacy;
    this.layoutPrivacyGranted = layoutPrivacyGranted;
    this.layoutTermOfService = layoutTermOfService;
    this.txt3rdPrivacies = txt3rdPrivacies;
    this.txtChangeLanguage = txtChangeLanguage;
    this.txtChangePassword = txtChangePassword;
    this.txtContactUs = txtContactUs;
    this.txtContralOfService = txtContralOfService;
    this.txtEN = txtEN;
    this.txtLogout = txtLogout;
    this.txtPDPA = txtPDPA;
    this.txtPrivacy = txtPrivacy;
    this.txtPrivacyGranted = txtPrivacyGranted;
    this.txtTH = txtTH;
    this.txtTermOfService = txtTermOfService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, and parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_settings_v4, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent with true throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsV4Binding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    // Lookups follow the order below, with include first. When several ids are missing only the
    // first is reported; for example, if layout_contact_us and txt_logout are both absent, the
    // message names layout_contact_us.
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups of this layout. Anything it throws
      // propagates unchanged, so a problem inside the title bar surfaces before a later missing
      // view here would.
      LayoutTitleBarBinding binding_include = LayoutTitleBarBinding.bind(include);

      id = R.id.layout_change_language;
      LinearLayout layoutChangeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (layoutChangeLanguage == null) {
        break missingId;
      }

      id = R.id.layout_contact_us;
      LinearLayout layoutContactUs = ViewBindings.findChildViewById(rootView, id);
      if (layoutContactUs == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_contral_of_service;
      LinearLayout layoutContralOfService = ViewBindings.findChildViewById(rootView, id);
      if (layoutContralOfService == null) {
        break missingId;
      }

      id = R.id.layout_logout;
      LinearLayout layoutLogout = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogout == null) {
        break missingId;
      }

      id = R.id.layout_pdpa;
      LinearLayout layoutPdpa = ViewBindings.findChildViewById(rootView, id);
      if (layoutPdpa == null) {
        break missingId;
      }

      id = R.id.layout_privacy;
      LinearLayout layoutPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrivacy == null) {
        break missingId;
      }

      id = R.id.layout_privacy_granted;
      LinearLayout layoutPrivacyGranted = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrivacyGranted == null) {
        break missingId;
      }

      id = R.id.layout_term_of_service;
      LinearLayout layoutTermOfService = ViewBindings.findChildViewById(rootView, id);
      if (layoutTermOfService == null) {
        break missingId;
      }

      // Id styles are mixed here: txt3rdPrivacies and txtPDPA sit beside snake_case ids such as
      // txt_change_language. Each constant must match the layout's id exactly, so renaming an id
      // in the layout means changing the lookup here too.
      id = R.id.txt3rdPrivacies;
      TextView txt3rdPrivacies = ViewBindings.findChildViewById(rootView, id);
      if (txt3rdPrivacies == null) {
        break missingId;
      }

      id = R.id.txt_change_language;
      TextView txtChangeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtChangeLanguage == null) {
        break missingId;
      }

      id = R.id.txt_change_password;
      TextView txtChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (txtChangePassword == null) {
        break missingId;
      }

      id = R.id.txt_contact_us;
      TextView txtContactUs = ViewBindings.findChildViewById(rootView, id);
      if (txtContactUs == null) {
        break missingId;
      }

      id = R.id.txt_contral_of_service;
      TextView txtContralOfService = ViewBindings.findChildViewById(rootView, id);
      if (txtContralOfService == null) {
        break missingId;
      }

      // txt_EN and txt_TH keep their upper-case parts, so they are distinct ids from any
      // lower-case spelling.
      id = R.id.txt_EN;
      TextView txtEN = ViewBindings.findChildViewById(rootView, id);
      if (txtEN == null) {
        break missingId;
      }

      id = R.id.txt_logout;
      TextView txtLogout = ViewBindings.findChildViewById(rootView, id);
      if (txtLogout == null) {
        break missingId;
      }

      id = R.id.txtPDPA;
      TextView txtPDPA = ViewBindings.findChildViewById(rootView, id);
      if (txtPDPA == null) {
        break missingId;
      }

      id = R.id.txt_privacy;
      TextView txtPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacy == null) {
        break missingId;
      }

      id = R.id.txt_privacy_granted;
      TextView txtPrivacyGranted = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacyGranted == null) {
        break missingId;
      }

      id = R.id.txt_TH;
      TextView txtTH = ViewBindings.findChildViewById(rootView, id);
      if (txtTH == null) {
        break missingId;
      }

      id = R.id.txt_term_of_service;
      TextView txtTermOfService = ViewBindings.findChildViewById(rootView, id);
      if (txtTermOfService == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child lookup succeeds. A wrong root type
      // therefore shows up as ClassCastException, and only when all views were found.
      return new ActivitySettingsV4Binding((LinearLayout) rootView, binding_include,
          layoutChangeLanguage, layoutContactUs, layoutContent, layoutContralOfService,
          layoutLogout, layoutPdpa, layoutPrivacy, layoutPrivacyGranted, layoutTermOfService,
          txt3rdPrivacies, txtChangeLanguage, txtChangePassword, txtContactUs, txtContralOfService,
          txtEN, txtLogout, txtPDPA, txtPrivacy, txtPrivacyGranted, txtTH, txtTermOfService);
    }
    // getResourceName turns the failing numeric id into its full resource name, so the exception
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
