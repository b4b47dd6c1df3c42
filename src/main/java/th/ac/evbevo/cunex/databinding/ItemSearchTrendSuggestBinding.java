/*
 * Wraps the item_search_trend_suggest layout: a LinearLayoutCompat root holding one text view.
 * inflate creates the tree, bind finds the text view by id, and the constructor stores it with the
 * root. If the text view is absent, bind throws instead of returning a binding.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class ItemSearchTrendSuggestBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView textViewSearchText;

  private ItemSearchTrendSuggestBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView textViewSearchText) {
    this.rootView = rootView;
    this.textViewSearchText = textViewSearchText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchTrendSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchTrendSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_trend_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchTrendSuggestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, the only id that can reach the error path is text_view_search_text.
    missingId: {
      id = R.id.text_view_search_text;
      AppCompatTextView textViewSearchText = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearchText == null) {
        break missingId;
      }

      // Casts the root to LinearLayoutCompat; a root of any other type throws ClassCastException
      // here.
      return new ItemSearchTrendSuggestBinding((LinearLayoutCompat) rootView, textViewSearchText);
    }
    // Converts the numeric id into its resource name so the exception names the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
