/*
 * Wraps the search_directory_fragment layout and resolves ten required child views into final
 * fields, so callers get typed references without repeated lookups. Both inflate overloads end in
 * bind. bind finds each child under the root and checks it in a fixed order before it calls the
 * private constructor, so every instance holds only non-null views. A missing child stops
 * construction with a NullPointerException that names its resource, and a root that is not a
 * ConstraintLayout fails the cast with a ClassCastException.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wang.avi.AVLoadingIndicatorView;

import th.ac.evbevo.cunex.R;

public final class SearchDirectoryFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the layout's top-level
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView txtTotalResult;

  @NonNull
  public final AVLoadingIndicatorView viewLoading;

  /**
   * Private, so bind is the only code that builds an instance, and every field it receives has
   * already been checked as present.
   */
  private SearchDirectoryFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout4, @NonNull ConstraintLayout constraintLayout7,
      @NonNull EditText edtSearch, @NonNull ImageView imageView10, @NonNull ImageView imgSearch,
      @NonNull LinearLayout linearLayout8, @NonNull RecyclerView recyclerView,
      @NonNull TextView textView14, @NonNull TextView txtTotalResult,
      @NonNull AVLoadingIndicatorView viewLoading) {
    this.rootView = rootView;
    this.constraintLayout4 = constraintLayout4;
    this.constraintLayout7 = constraintLayout7;
    this.edtSearch = edtSearch;
    this.imageView10 = imageView10;
    this.imgSearch = imgSearch;
    this.linearLayout8 = linearLayout8;
    this.recyclerView = recyclerView;
    this.textView14 = textView14;
    this.txtTotalResult = txtTotalResult;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchDirectoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchDirectoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so the parent only supplies layout parameters.
    // Attaching is done on the next lines, which call addView on parent directly, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.search_directory_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchDirectoryFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the resource id of
    // the child that was not found.
    int id;
    // Each step sets id, searches the root's descendants and breaks out on null. The checks run in
    // this order, so when several views are missing the exception names the first one: edt_search
    // is reported before recycler_view.
    missingId: {
      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.txt_total_result;
      TextView txtTotalResult = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalResult == null) {
        break missingId;
      }

      id = R.id.view_loading;
      AVLoadingIndicatorView viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      // The cast assumes the inflated layout's root is a ConstraintLayout.
      return new SearchDirectoryFragmentBinding((ConstraintLayout) rootView, constraintLayout4,
          constraintLayout7, edtSearch, imageView10, imgSearch, linearLayout8, recyclerView,
          textView14, txtTotalResult, viewLoading);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and throws
    // Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
