/*
 * Wraps the item_map_mode layout, exposing a card view, an image view and a text view that sit
 * under a ConstraintLayout root. Callers inflate through either inflate overload or hand an
 * existing view to bind, and both paths end in bind. bind resolves the three children one at a
 * time, and the id variable always holds the id of the lookup in progress. The first failed lookup
 * therefore leaves the labelled block with that id, which is turned into a NullPointerException
 * message, so any binding that is returned has every field non-null.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class ItemMapModeBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;

    @NonNull public final CardView cardView;
    @NonNull public final AppCompatImageView imageViewMode;
    @NonNull public final AppCompatTextView textViewMode;

    private ItemMapModeBinding(@NonNull ConstraintLayout rootView,
                               @NonNull CardView cardView,
                               @NonNull AppCompatImageView imageViewMode,
                               @NonNull AppCompatTextView textViewMode) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.imageViewMode = imageViewMode;
        this.textViewMode = textViewMode;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMapModeBinding inflate(@NonNull LayoutInflater inflater) {
        // Omitting the parent gives the root no parent layout params and leaves it detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMapModeBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // false keeps the inflater from attaching, so the parent is only consulted for layout
        // params.
        View root = inflater.inflate(R.layout.item_map_mode, parent, false);
        if (attachToParent) {
            // This dereferences parent, so attachToParent set to true with a null parent throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMapModeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId:
        {
            // Checks run card_view, then image_view_mode, then text_view_mode, and only the first
            // missing one is named.
            id = R.id.card_view;
            // The search covers all descendants of the root, not just its direct children.
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) { break missingId; }
            id = R.id.image_view_mode;
            AppCompatImageView imageViewMode = ViewBindings.findChildViewById(rootView, id);
            if (imageViewMode == null) { break missingId; }
            id = R.id.text_view_mode;
            AppCompatTextView textViewMode = ViewBindings.findChildViewById(rootView, id);
            if (textViewMode == null) { break missingId; }
            // The cast is reached only after all lookups succeed, and it throws ClassCastException
            // if the root is not a ConstraintLayout.
            return new ItemMapModeBinding((ConstraintLayout) rootView, cardView, imageViewMode, textViewMode);
        }
        // For example, if card_view and image_view_mode are found but text_view_mode is not, id
        // equals R.id.text_view_mode here, and the message carries that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
