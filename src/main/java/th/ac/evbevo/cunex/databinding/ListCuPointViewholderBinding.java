/*
 * Binds list_cu_point_viewholder, whose root is a CardView, to typed fields for its header,
 * favorite-menu container, point card and several text views. inflate builds the hierarchy and
 * hands its root to bind. bind fills cardFavoriteMenu from the root itself and then looks up the
 * other nine views in order, throwing NullPointerException for the first one it cannot find. As a
 * result, rootView and cardFavoriteMenu refer to the same object in every binding this class
 * builds.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class ListCuPointViewholderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the same object as rootView, so changes made through either reference affect the root
   * card.
   */
  @NonNull
  public final CardView cardFavoriteMenu;

  @NonNull
  public final LinearLayout headerLinear;

  @NonNull
  public final LinearLayout linearFavoriteMenu;

  @NonNull
  public final TextView missionPointText;

  /**
   * Unlike cardFavoriteMenu, this card is found by id among the root's descendants.
   */
  @NonNull
  public final CardView pointCard;

  @NonNull
  public final TextView pointExplain;

  @NonNull
  public final TextView pointTxt;

  @NonNull
  public final TextView seeHistoryPointBtn;

  @NonNull
  public final TextView suffixPointTxt;

  @NonNull
  public final TextView title;

  private ListCuPointViewholderBinding(@NonNull CardView rootView,
      @NonNull CardView cardFavoriteMenu, @NonNull LinearLayout headerLinear,
      @NonNull LinearLayout linearFavoriteMenu, @NonNull TextView missionPointText,
      @NonNull CardView pointCard, @NonNull TextView pointExplain, @NonNull TextView pointTxt,
      @NonNull TextView seeHistoryPointBtn, @NonNull TextView suffixPointTxt,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cardFavoriteMenu = cardFavoriteMenu;
    this.headerLinear = headerLinear;
    this.linearFavoriteMenu = linearFavoriteMenu;
    this.missionPointText = missionPointText;
    this.pointCard = pointCard;
    this.pointExplain = pointExplain;
    this.pointTxt = pointTxt;
    this.seeHistoryPointBtn = seeHistoryPointBtn;
    this.suffixPointTxt = suffixPointTxt;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCuPointViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCuPointViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root; if attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.list_cu_point_viewholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCuPointViewholderBinding bind(@NonNull View rootView) {
    int id;
    // The root is cast before any lookup, so a root that is not a CardView fails with
    // ClassCastException before any missing view could be reported.
    missingId: {
      // The root card itself is the favorite menu card
      CardView cardFavoriteMenu = (CardView) rootView;

      // header_linear is the first id checked, so if several views are absent, its name is the one
      // reported.
      id = R.id.header_linear;
      LinearLayout headerLinear = ViewBindings.findChildViewById(rootView, id);
      if (headerLinear == null) {
        break missingId;
      }

      id = R.id.linear_favorite_menu;
      LinearLayout linearFavoriteMenu = ViewBindings.findChildViewById(rootView, id);
      if (linearFavoriteMenu == null) {
        break missingId;
      }

      id = R.id.mission_point_text;
      TextView missionPointText = ViewBindings.findChildViewById(rootView, id);
      if (missionPointText == null) {
        break missingId;
      }

      id = R.id.point_card;
      CardView pointCard = ViewBindings.findChildViewById(rootView, id);
      if (pointCard == null) {
        break missingId;
      }

      id = R.id.point_explain;
      TextView pointExplain = ViewBindings.findChildViewById(rootView, id);
      if (pointExplain == null) {
        break missingId;
      }

      id = R.id.point_txt;
      TextView pointTxt = ViewBindings.findChildViewById(rootView, id);
      if (pointTxt == null) {
        break missingId;
      }

      id = R.id.see_history_point_btn;
      TextView seeHistoryPointBtn = ViewBindings.findChildViewById(rootView, id);
      if (seeHistoryPointBtn == null) {
        break missingId;
      }

      id = R.id.suffix_point_txt;
      TextView suffixPointTxt = ViewBindings.findChildViewById(rootView, id);
      if (suffixPointTxt == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and again as cardFavoriteMenu, matching the
      // constructor's first two parameters.
      return new ListCuPointViewholderBinding((CardView) rootView, cardFavoriteMenu, headerLinear,
          linearFavoriteMenu, missionPointText, pointCard, pointExplain, pointTxt,
          seeHistoryPointBtn, suffixPointTxt, title);
    }
    // For example, a missing point_txt leaves id at R.id.point_txt, and the message ends in
    // package:id/point_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
