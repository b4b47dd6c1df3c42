/*
 * Binds the teacher_itemview layout, a ConstraintLayout root, to a see-more image, a background
 * RelativeLayout, and title and faculty text views. inflate builds the view tree and hands it to
 * bind, which looks up each child by id in field order. If any child is absent, bind throws a
 * NullPointerException naming the first missing id instead of returning a partial binding. Callers
 * then use the fields directly.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class TeacherItemviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgSeeMore;

  @NonNull
  public final RelativeLayout layoutBg;

  @NonNull
  public final TextView txtTeacherFaculty;

  @NonNull
  public final TextView txtTeacherTitle;

  private TeacherItemviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgSeeMore, @NonNull RelativeLayout layoutBg,
      @NonNull TextView txtTeacherFaculty, @NonNull TextView txtTeacherTitle) {
    this.rootView = rootView;
    this.imgSeeMore = imgSeeMore;
    this.layoutBg = layoutBg;
    this.txtTeacherFaculty = txtTeacherFaculty;
    this.txtTeacherTitle = txtTeacherTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeacherItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeacherItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that a non-null parent only supplies layout params, and addView below
    // attaches on request. attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.teacher_itemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeacherItemviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves id at the failed lookup. For example, a missing txt_teacher_faculty is
    // reported after img_see_more and layout_bg were found, and txt_teacher_title is not searched.
    missingId: {
      id = R.id.img_see_more;
      ImageView imgSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (imgSeeMore == null) {
        break missingId;
      }

      id = R.id.layout_bg;
      // A view with this id that is not a RelativeLayout throws ClassCastException on assignment
      // rather than taking the missing-view path.
      RelativeLayout layoutBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutBg == null) {
        break missingId;
      }

      id = R.id.txt_teacher_faculty;
      TextView txtTeacherFaculty = ViewBindings.findChildViewById(rootView, id);
      if (txtTeacherFaculty == null) {
        break missingId;
      }

      id = R.id.txt_teacher_title;
      TextView txtTeacherTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTeacherTitle == null) {
        break missingId;
      }

      // The root is cast after all lookups. Only a ConstraintLayout root avoids
      // ClassCastException.
      return new TeacherItemviewBinding((ConstraintLayout) rootView, imgSeeMore, layoutBg,
          txtTeacherFaculty, txtTeacherTitle);
    }
    // Resolves the failing int id to its package-qualified name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
