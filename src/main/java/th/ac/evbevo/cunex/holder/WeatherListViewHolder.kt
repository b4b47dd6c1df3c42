/*
 * Shows a grid of favorite menu items inside one RecyclerView row. The holder inflates and binds
 * its layout, adds item spacing once, and connects a four-column grid to a MapModeAdapter. Each
 * call to setInfo builds a new adapter and runs initAdapter again so the grid shows it. It then
 * fills the adapter from stored favorite presets or a fixed list of MapMode values, depending on
 * whether the user is a guest or suspended. For non-guest users, the header link logs an analytics
 * event and opens CustomFavoriteActivity.
 */
package th.ac.evbevo.cunex.holder

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.CustomFavoriteActivity
import th.ac.evbevo.cunex.custom.MarginItemDecoration
import th.ac.evbevo.cunex.databinding.ListWeatherViewholderBinding
import th.ac.evbevo.cunex.service.req.ReqAnalyticLogData
import th.ac.evbevo.cunex.smartmap.data.enum_.MapMode
import th.ac.evbevo.cunex.smartmap.ui.adapter.MapModeAdapter
import th.ac.evbevo.cunex.utils.AnalyticLog
import th.ac.evbevo.cunex.utils.AppUtils
import th.ac.evbevo.cunex.utils.FavoriteDataItem
import th.ac.evbevo.cunex.utils.FavoriteDataWrapper
import th.ac.evbevo.cunex.utils.FavoriteMenu
import th.ac.evbevo.cunex.utils.FavoriteMenuGuestMode

class WeatherListViewHolder(viewGroup: ViewGroup?) :
    RecyclerView.ViewHolder(
        LayoutInflater.from(viewGroup?.context)
            .inflate(R.layout.list_weather_viewholder, viewGroup, false)
    ) {

  /**
   * Built on first use in init and added only there, so repeated setInfo calls never add a second
   * decoration; the spacing comes from the dp_8 dimension.
   */
  private val itemDecoration by lazy {
    val ten = itemView.context.resources.getDimensionPixelSize(R.dimen.dp_8)
    MarginItemDecoration(ten)
  }
  var list: List<FavoriteDataItem> = emptyList()

  /**
   * Used only for a suspended profile that has no saved favorites.
   */
  private val listOfGuestMapMode =
      listOf(
          MapMode.SOS,
          MapMode.POPBUS_1,
          MapMode.AIR_QUALITY,
          MapMode.BUILDING_1,
      )

  private val listOfMapMode =
      listOf(
          MapMode.ADD_NEW_MENU,
      )

  /**
   * The flag is true for a guest or a suspended profile; setInfo replaces this instance on every
   * bind, which is why it is a var.
   */
  var adapter = MapModeAdapter(AppUtils.isUserGuest() || AppUtils.profileInfo?.suspend == true)
  val binding = ListWeatherViewholderBinding.bind(itemView)

  init {
    binding.linearFavoriteMenu.setVisibility(View.VISIBLE)
    binding.recyclerView.addItemDecoration(itemDecoration)
    initAdapter()
  }

  private fun initAdapter() {
    // Runs from init and again from setInfo, each time setting a new four-span layout manager and
    // the current adapter.
    val manager = GridLayoutManager(binding.root.context, 4)
    binding.recyclerView.setLayoutManager(manager)
    binding.recyclerView.setAdapter(adapter)
    binding.recyclerView.setNestedScrollingEnabled(false)

    // Guests get no header title, side image or link, and no click listener is attached for them.
    if (AppUtils.isUserGuest()) {
      binding.txtFavoriteCustomer.visibility = View.GONE
      binding.title.visibility = View.GONE
      binding.imgSide.visibility = View.GONE
    } else {
      binding.txtFavoriteCustomer.visibility = View.VISIBLE
      binding.title.visibility = View.VISIBLE
      binding.imgSide.visibility = View.VISIBLE
      binding.txtFavoriteCustomer.setOnClickListener {
        // The analytics entry is logged before the screen opens. With no profile, user is "0".
        AnalyticLog.addNewData(
            itemView.context,
            ReqAnalyticLogData(
                action = "favorite_main",
                detail = "",
                user = AppUtils.profileInfo?.user ?: "0",
                previous_action = "",
                source = ""))

        val intent = Intent(itemView.context, CustomFavoriteActivity::class.java)
        itemView.context.startActivity(intent)
      }
    }
  }

  fun setInfo(
      list: FavoriteDataWrapper,
      onClick: ((MapMode) -> Unit),
      onClickFavorite: ((FavoriteDataItem) -> Unit)
  ) {
    // A fresh adapter is made on each bind, and initAdapter must follow so the RecyclerView holds
    // this instance rather than the previous one.
    adapter = MapModeAdapter(AppUtils.isUserGuest() || AppUtils.profileInfo?.suspend == true)
    initAdapter()
    // The callbacks are forwarded from the new adapter, so they must be set after it is created.
    adapter.setOnClickMode { onClick.invoke(it) }
    adapter.setOnClickFavorite { onClickFavorite.invoke(it) }

    // Both stores are read on every bind; the guest store is used only in the guest branch.
    val favoriteData = FavoriteMenu.readExistingFavoritePresetData(itemView.context)
    val favoriteGuestData = FavoriteMenuGuestMode.readExistingFavoritePresetData(itemView.context)

    // Suspended accounts without saved favorites get the guest menu set
    if (AppUtils.profileInfo?.suspend == true) {
      val newList = mutableListOf<MapMode>()
      // A non-empty stored preset only chooses this branch, and the items shown come from the
      // wrapper passed in; modes are set to an empty list.
      if (favoriteData.data.isNotEmpty()) {
        adapter.setData(newList)
        adapter.setFavoriteList(list.data)
      } else {
        // With nothing saved, the four guest modes are shown instead of favorites.
        newList.addAll(listOfGuestMapMode)
        adapter.setData(newList)
      }
    } else {
      if (AppUtils.isUserGuest()) {
        // Guests see the locally stored guest presets, and the passed list is ignored.
        adapter.setFavoriteList(list = favoriteGuestData.data)
      } else {
        // As in the suspended case, the stored data decides the branch, but the wrapper's items
        // are shown; with none stored, the modes list is emptied.
        if (favoriteData.data.isNotEmpty()) {
          adapter.setFavoriteList(list.data)
        } else {
          adapter.setData(list = listOf())
        }
      }
    }

    // Redraws every item after the setters above.
    adapter.notifyDataSetChanged()
  }
}
