/*
 * Drives a five-item bottom navigation bar bound from a parent view, where each item shows an icon
 * and a label. Tapping an item restyles the whole bar so only that item is highlighted, records
 * its index and reports it to the listener. setSelectTab reaches the same path by simulating a
 * click, so programmatic and user selection behave alike, and resumeMenu replays the last
 * selection through it.
 */
package th.ac.evbevo.cunex.custom

import android.graphics.PorterDuff
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.databinding.BottomMenuItemBinding

class MenuBar(textColor: Int?, val view: ViewGroup, val l: OnTabChangeListener) {

    /**
     * Index of the last selected item; it starts at 0, so resumeMenu selects the first item when
     * nothing has been tapped yet.
     */
    var rememberBeforeSetting = 0
    /**
     * -1 means no item is selected; only the click listeners set it, to 0..4.
     */
    var currentTab = -1
    interface OnTabChangeListener {
        fun onTabChanged(currentTab: Int)
        fun onTokenError();
    }

    var menu_1: BottomMenuItemBinding
    var menu_2: BottomMenuItemBinding
    var menu_3: BottomMenuItemBinding
    var menu_4: BottomMenuItemBinding
    var menu_5: BottomMenuItemBinding
    init {
        currentTab = -1
        // Each menu id must exist under view, otherwise binding fails and construction does not
        // complete.
        menu_1 = BottomMenuItemBinding.bind(view.findViewById(R.id.menu_1))
        menu_2 = BottomMenuItemBinding.bind(view.findViewById(R.id.menu_2))
        menu_3 = BottomMenuItemBinding.bind(view.findViewById(R.id.menu_3))
        menu_4 = BottomMenuItemBinding.bind(view.findViewById(R.id.menu_4))
        menu_5 = BottomMenuItemBinding.bind(view.findViewById(R.id.menu_5))

        menu_1.root.setOnClickListener {
            // All items are reset before the tapped one is styled, so exactly one item stays
            // highlighted; the listener is called last, after both index fields are updated.
            setAllToDefault()
            setMenuActive(menu_1)
            currentTab = 0
            rememberBeforeSetting = 0
            l.onTabChanged(0)

        }
        menu_2.root.setOnClickListener {
            setAllToDefault()
            setMenuActive(menu_2)
            currentTab = 1
            rememberBeforeSetting = 1
            l.onTabChanged(1)
        }
        menu_3.root.setOnClickListener {
            setAllToDefault()
            setMenuActive(menu_3)
            currentTab = 2
            rememberBeforeSetting = 2
            l.onTabChanged(2)
        }
        menu_4.root.setOnClickListener {
            setAllToDefault()
            setMenuActive(menu_4)
            currentTab = 3
            rememberBeforeSetting = 3
            l.onTabChanged(3)
        }

        menu_5.root.setOnClickListener {
            setAllToDefault()
            setMenuActive(menu_5)
            currentTab = 4
            rememberBeforeSetting = 4
            l.onTabChanged(4)
        }

        menu_1.imgMenu.setImageResource(R.drawable.tab_home_home)
        menu_2.imgMenu.setImageResource(R.drawable.tab_home_calendar)
        menu_3.imgMenu.setImageResource(R.drawable.tab_home_id)
        menu_4.imgMenu.setImageResource(R.drawable.tab_home_k_plus)
        menu_5.imgMenu.setImageResource(R.drawable.tab_home_more)

        menu_1.txtMenuName.text = view.context.getString(R.string.nav_main)
        menu_2.txtMenuName.text = view.context.getString(R.string.nav_calendar)
        menu_3.txtMenuName.text = view.context.getString(R.string.nav_card)
        menu_4.txtMenuName.text = view.context.getString(R.string.nav_kplus)
        menu_5.txtMenuName.text = view.context.getString(R.string.nav_more)


        // A null color keeps the label color from the layout; any color set here is replaced with
        // white by setMenuInactive on the first selection.
        if (textColor != null) {
            menu_1.txtMenuName.setTextColor(textColor)
            menu_2.txtMenuName.setTextColor(textColor)
            menu_3.txtMenuName.setTextColor(textColor)
            menu_4.txtMenuName.setTextColor(textColor)
            menu_5.txtMenuName.setTextColor(textColor)
        }
    }

    /**
     * performClick runs the item's click listener, so onTabChanged is fired here as well; indices
     * outside 0..4 match no branch and are ignored.
     */
    fun setSelectTab(tabIndex: Int) {
        when (tabIndex) {
            0 -> menu_1.root.performClick()
            1 -> menu_2.root.performClick()
            2 -> menu_3.root.performClick()
            3 -> menu_4.root.performClick()
            4 -> menu_5.root.performClick()
        }
    }

    /**
     * Re-selects the remembered tab and calls onTabChanged again, e.g. if the last tap was on
     * index 2, menu_3 is highlighted and 2 is reported.
     */
    fun resumeMenu(){
        setSelectTab(rememberBeforeSetting)
    }

    private fun setAllToDefault() {
        setMenuInactive(menu_1)
        setMenuInactive(menu_2)
        setMenuInactive(menu_3)
        setMenuInactive(menu_4)
        setMenuInactive(menu_5)
    }

    private fun setMenuToDefault(menu: ImageView) {
        menu.animate().scaleX(1f).scaleY(1f).translationY(0f).start()
        menu.background = ContextCompat.getDrawable(view.context,R.drawable.bg_menu_circle)
        menu.clearColorFilter()
    }

    private fun setMenuActive(menu: BottomMenuItemBinding) {
        // Horizontal orientation places the icon and label side by side inside the highlight
        // background; setPadding values are raw pixels.
        menu.layoutBgMenu.orientation = LinearLayout.HORIZONTAL
        menu.layoutBgMenu.setPadding(8,4,8,4)
        menu.layoutBgMenu.setBackgroundResource(R.drawable.nav_bottom_item_bg)
        menu.txtMenuName.setPadding(16,0,0,0)
        // SRC_IN keeps the icon's shape from its alpha and replaces its color with the tint.
        menu.imgMenu.setColorFilter(ContextCompat.getColor(view.context,R.color.nav_bar_color), PorterDuff.Mode.SRC_IN)
        menu.txtMenuName.setTextColor(ContextCompat.getColor(view.context, R.color.nav_bar_color))

    }

    private fun setMenuInactive(menu: BottomMenuItemBinding) {
        menu.layoutBgMenu.orientation = LinearLayout.VERTICAL
        menu.layoutBgMenu.setPadding(0,0,0,0)
        // Resource 0 removes the background, undoing the highlight that setMenuActive set.
        menu.layoutBgMenu.setBackgroundResource(0)
        menu.txtMenuName.setPadding(0,0,0,0)
        menu.imgMenu.setColorFilter(ContextCompat.getColor(view.context,R.color.white), PorterDuff.Mode.SRC_IN)
        menu.txtMenuName.setTextColor(ContextCompat.getColor(view.context, R.color.white))

    }
}
