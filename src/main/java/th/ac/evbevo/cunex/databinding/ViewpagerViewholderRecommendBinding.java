/*
 * Holds typed references to the views of the viewpager_viewholder_recommend layout: a LinearLayout
 * root with two mirrored sets of views, one behind left-prefixed fields and one behind
 * right-prefixed fields. Each set has a calendar icon, a container, a date, an event icon, an
 * image, a title and three nested LinearLayouts. Callers either call inflate, which builds the
 * tree and passes its root to bind, or call bind on a view they already have. bind looks up all
 * eighteen child views by id and creates the instance only if every one is found, after which the
 * views stay reachable as final fields.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import th.ac.evbevo.cunex.R;

/**
 * A view binding utility type class generated for {@code viewpager_viewholder_recommend.xml} layout file.
 */
public final class ViewpagerViewholderRecommendBinding implements ViewBinding {
  /**
   * Outermost view of the layout. bind casts the supplied root to LinearLayout, so a root of
   * another type fails with a ClassCastException after all lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each left-prefixed field has a right-prefixed twin of the same type for the matching view on
   * the other side. All of them are non-null once construction succeeds, because bind rejects any
   * view it cannot find.
   */
  @NonNull
  public final ImageView leftCalendarIcon;

  @NonNull
  public final RelativeLayout leftContainer;

  @NonNull
  public final TextView leftDate;

  @NonNull
  public final ImageView leftIconEvent;

  @NonNull
  public final ShapeableImageView leftImg;

  @NonNull
  public final LinearLayout leftLayoutItemContent;

  @NonNull
  public final LinearLayout leftLinearDescription;

  @NonNull
  public final LinearLayout leftLinearHorizontalDescription;

  @NonNull
  public final TextView leftTitle;

  @NonNull
  public final ImageView rightCalendarIcon;

  @NonNull
  public final RelativeLayout rightContainer;

  @NonNull
  public final TextView rightDate;

  @NonNull
  public final ImageView rightIconEvent;

  @NonNull
  public final ShapeableImageView rightImg;

  @NonNull
  public final LinearLayout rightLayoutItemContent;

  @NonNull
  public final LinearLayout rightLinearDescription;

  @NonNull
  public final LinearLayout rightLinearHorizontalDescription;

  @NonNull
  public final TextView rightTitle;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null
   * before calling here.
   */
  private ViewpagerViewholderRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView leftCalendarIcon, @NonNull RelativeLayout leftContainer,
      @NonNull TextView leftDate, @NonNull ImageView leftIconEvent,
      @NonNull ShapeableImageView leftImg, @NonNull LinearLayout leftLayoutItemContent,
      @NonNull LinearLayout leftLinearDescription,
      @NonNull LinearLayout leftLinearHorizontalDescription, @NonNull TextView leftTitle,
      @NonNull ImageView rightCalendarIcon, @NonNull RelativeLayout rightContainer,
      @NonNull TextView rightDate, @NonNull ImageView rightIconEvent,
      @NonNull ShapeableImageView rightImg, @NonNull LinearLayout rightLayoutItemContent,
      @NonNull LinearLayout rightLinearDescription,
      @NonNull LinearLayout rightLinearHorizontalDescription, @NonNull TextView rightTitle) {
    this.rootView = rootView;
    this.leftCalendarIcon = leftCalendarIcon;
    this.leftContainer = leftContainer;
    this.leftDate = leftDate;
    this.leftIconEvent = leftIconEvent;
    this.leftImg = leftImg;
    this.leftLayoutItemContent = leftLayoutItemContent;
    this.leftLinearDescription = leftLinearDescription;
    this.leftLinearHorizontalDescription = leftLinearHorizontalDescription;
    this.leftTitle = leftTitle;
    this.rightCalendarIcon = rightCalendarIcon;
    this.rightContainer = rightContainer;
    this.rightDate = rightDate;
    this.rightIconEvent = rightIconEvent;
    this.rightImg = rightImg;
    this.rightLayoutItemContent = rightLayoutItemContent;
    this.rightLinearDescription = rightLinearDescription;
    this.rightLinearHorizontalDescription = rightLinearHorizontalDescription;
    this.rightTitle = rightTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewpagerViewholderRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewpagerViewholderRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while telling the inflater not to attach lets the root receive layout
    // parameters built from that parent, while attachment stays under this method's control. When
    // attachToParent is true, parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.viewpager_viewholder_recommend, parent, false);
    // The root is added before bind runs, so if bind throws, the root has already been added to
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewpagerViewholderRecommendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.leftCalendarIcon;
      ImageView leftCalendarIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftCalendarIcon == null) {
        break missingId;
      }

      id = R.id.leftContainer;
      RelativeLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }

      id = R.id.leftDate;
      TextView leftDate = ViewBindings.findChildViewById(rootView, id);
      if (leftDate == null) {
        break missingId;
      }

      id = R.id.leftIconEvent;
      ImageView leftIconEvent = ViewBindings.findChildViewById(rootView, id);
      if (leftIconEvent == null) {
        break missingId;
      }

      id = R.id.leftImg;
      ShapeableImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      // The resource ids mix camelCase names such as leftDate with snake_case names such as
      // left_layout_item_content, while every field name is camelCase. A lookup must use the id as
      // it is declared in the layout, not as the field is named.
      id = R.id.left_layout_item_content;
      LinearLayout leftLayoutItemContent = ViewBindings.findChildViewById(rootView, id);
      if (leftLayoutItemContent == null) {
        break missingId;
      }

      id = R.id.left_linear_description;
      LinearLayout leftLinearDescription = ViewBindings.findChildViewById(rootView, id);
      if (leftLinearDescription == null) {
        break missingId;
      }

      id = R.id.left_linear_horizontal_description;
      LinearLayout leftLinearHorizontalDescription = ViewBindings.findChildViewById(rootView, id);
      if (leftLinearHorizontalDescription == null) {
        break missingId;
      }

      id = R.id.leftTitle;
      TextView leftTitle = ViewBindings.findChildViewById(rootView, id);
      if (leftTitle == null) {
        break missingId;
      }

      id = R.id.rightCalendarIcon;
      ImageView rightCalendarIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightCalendarIcon == null) {
        break missingId;
      }

      id = R.id.rightContainer;
      RelativeLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }

      id = R.id.rightDate;
      TextView rightDate = ViewBindings.findChildViewById(rootView, id);
      if (rightDate == null) {
        break missingId;
      }

      id = R.id.rightIconEvent;
      ImageView rightIconEvent = ViewBindings.findChildViewById(rootView, id);
      if (rightIconEvent == null) {
        break missingId;
      }

      id = R.id.rightImg;
      ShapeableImageView rightImg = ViewBindings.findChildViewById(rootView, id);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.right_layout_item_content;
      LinearLayout rightLayoutItemContent = ViewBindings.findChildViewById(rootView, id);
      if (rightLayoutItemContent == null) {
        break missingId;
      }

      id = R.id.right_linear_description;
      LinearLayout rightLinearDescription = ViewBindings.findChildViewById(rootView, id);
      if (rightLinearDescription == null) {
        break missingId;
      }

      id = R.id.right_linear_horizontal_description;
      LinearLayout rightLinearHorizontalDescription = ViewBindings.findChildViewById(rootView, id);
      if (rightLinearHorizontalDescription == null) {
        break missingId;
      }

      id = R.id.rightTitle;
      TextView rightTitle = ViewBindings.findChildViewById(rootView, id);
      if (rightTitle == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups have returned a view.
      return new ViewpagerViewholderRecommendBinding((LinearLayout) rootView, leftCalendarIcon,
          leftContainer, leftDate, leftIconEvent, leftImg, leftLayoutItemContent,
          leftLinearDescription, leftLinearHorizontalDescription, leftTitle, rightCalendarIcon,
          rightContainer, rightDate, rightIconEvent, rightImg, rightLayoutItemContent,
          rightLinearDescription, rightLinearHorizontalDescription, rightTitle);
    }
    // Turns the numeric id left by the failing step into its resource name. For example, a layout
    // without rightTitle reaches this point with id set to R.id.rightTitle, and the message shows
    // that id's name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
