/*
 * Inflates or wraps the activity_course_detail layout and keeps typed references to sixteen of its
 * descendant views plus the ConstraintLayout root. Callers either use inflate, which builds the
 * view tree and passes it to bind, or call bind directly on a tree they already hold. bind looks
 * up every required id and hands the results to the private constructor, which stores them. After
 * an instance exists, each public field is final and points at a view found in that tree, so it
 * can be read without null checks.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class ActivityCourseDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout rather
   * than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout cardView;

  @NonNull
  public final LinearLayout courseIdLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layoutTest;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewSections;

  @NonNull
  public final TextView txtCourseId;

  @NonNull
  public final TextView txtCourseName;

  @NonNull
  public final TextView txtCourseShortName;

  @NonNull
  public final TextView txtCredit;

  @NonNull
  public final LinearLayout txtCreditLayout;

  @NonNull
  public final TextView txtEvalution;

  @NonNull
  public final LinearLayout txtEvalutionLayout;

  @NonNull
  public final TextView txtTitleBar;

  /**
   * Private so that instances come only from bind, after every reference has been checked
   * non-null; it stores the arguments and does no lookups of its own.
   */
  private ActivityCourseDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout cardView, @NonNull LinearLayout courseIdLayout,
      @NonNull ImageView imgBack, @NonNull LinearLayout layoutTest,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout4,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewSections,
      @NonNull TextView txtCourseId, @NonNull TextView txtCourseName,
      @NonNull TextView txtCourseShortName, @NonNull TextView txtCredit,
      @NonNull LinearLayout txtCreditLayout, @NonNull TextView txtEvalution,
      @NonNull LinearLayout txtEvalutionLayout, @NonNull TextView txtTitleBar) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.courseIdLayout = courseIdLayout;
    this.imgBack = imgBack;
    this.layoutTest = layoutTest;
    this.linearLayout2 = linearLayout2;
    this.linearLayout4 = linearLayout4;
    this.recyclerView = recyclerView;
    this.recyclerViewSections = recyclerViewSections;
    this.txtCourseId = txtCourseId;
    this.txtCourseName = txtCourseName;
    this.txtCourseShortName = txtCourseShortName;
    this.txtCredit = txtCredit;
    this.txtCreditLayout = txtCreditLayout;
    this.txtEvalution = txtEvalution;
    this.txtEvalutionLayout = txtEvalutionLayout;
    this.txtTitleBar = txtTitleBar;
  }

  /**
   * Returns the same root that bind received, typed as ConstraintLayout so callers need no cast to
   * use it as the screen's content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's own layout_ attributes get no parent
   * to resolve against.
   */
  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attaching, so the parent only supplies layout params here;
   * the root is added afterwards by addView when attachToParent is true, which then requires a
   * non-null parent.
   */
  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_course_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required ids in a fixed order and stops at the first one that is not found, so only
   * that view is reported. For example, if both img_back and txt_credit are absent, the message
   * names img_back because it is checked earlier.
   */
  @NonNull
  public static ActivityCourseDetailBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Every failed lookup breaks out of this block to the throw below; only a complete set of
    // views reaches the return inside it.
    missingId: {
      id = R.id.cardView;
      FrameLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.course_id_layout;
      LinearLayout courseIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseIdLayout == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layout_test;
      LinearLayout layoutTest = ViewBindings.findChildViewById(rootView, id);
      if (layoutTest == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_sections;
      RecyclerView recyclerViewSections = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSections == null) {
        break missingId;
      }

      id = R.id.txt_course_id;
      TextView txtCourseId = ViewBindings.findChildViewById(rootView, id);
      if (txtCourseId == null) {
        break missingId;
      }

      id = R.id.txt_course_name;
      TextView txtCourseName = ViewBindings.findChildViewById(rootView, id);
      if (txtCourseName == null) {
        break missingId;
      }

      id = R.id.txt_course_short_name;
      TextView txtCourseShortName = ViewBindings.findChildViewById(rootView, id);
      if (txtCourseShortName == null) {
        break missingId;
      }

      id = R.id.txt_credit;
      TextView txtCredit = ViewBindings.findChildViewById(rootView, id);
      if (txtCredit == null) {
        break missingId;
      }

      id = R.id.txt_credit_layout;
      LinearLayout txtCreditLayout = ViewBindings.findChildViewById(rootView, id);
      if (txtCreditLayout == null) {
        break missingId;
      }

      id = R.id.txt_evalution;
      TextView txtEvalution = ViewBindings.findChildViewById(rootView, id);
      if (txtEvalution == null) {
        break missingId;
      }

      id = R.id.txt_evalution_layout;
      LinearLayout txtEvalutionLayout = ViewBindings.findChildViewById(rootView, id);
      if (txtEvalutionLayout == null) {
        break missingId;
      }

      id = R.id.txt_title_bar;
      TextView txtTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleBar == null) {
        break missingId;
      }

      // The cast expects the root to be a ConstraintLayout; a tree with another root type fails
      // here with ClassCastException even when every child id was found.
      return new ActivityCourseDetailBinding((ConstraintLayout) rootView, cardView, courseIdLayout,
          imgBack, layoutTest, linearLayout2, linearLayout4, recyclerView, recyclerViewSections,
          txtCourseId, txtCourseName, txtCourseShortName, txtCredit, txtCreditLayout, txtEvalution,
          txtEvalutionLayout, txtTitleBar);
    }
    // Turns the numeric id left over from the failed step into its resource name, so the error
    // text carries a readable name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
