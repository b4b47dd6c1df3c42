/*
 * Reacts to menu bar tab changes in HomeAcitivty. It records the tab as the current page, logs a
 * tab_change analytics event, then swaps content for the chosen index. Index 0 shows HomeFragment,
 * 1 opens the calendar, 2 shows StudentCardFragmentV3, 3 requests a KPlus token and 4 starts
 * MoreMenuActivity for a result. For indexes 1 to 4, guests get the login dialog instead. Any
 * other index only updates the page and logs.
 */
package th.ac.evbevo.cunex.activity

import android.content.Intent

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.custom.MenuBar
import th.ac.evbevo.cunex.fragment.HomeFragment
import th.ac.evbevo.cunex.fragment.StudentCardFragmentV3
import th.ac.evbevo.cunex.service.req.ReqAnalyticLogData
import th.ac.evbevo.cunex.utils.AnalyticLog
import th.ac.evbevo.cunex.utils.AppUtils

class MenuBarTabChangeListener(private val activity: HomeAcitivty) : MenuBar.OnTabChangeListener {
    override fun onTabChanged(currentTab: Int) {
        // The page is stored before any branch, so it changes even when a guest is sent to the
        // login dialog.
        activity.currentPage = currentTab
        // When no profile is stored, the user field falls back to "0", so such events are logged
        // as user 0.
        AnalyticLog.addNewData(activity, ReqAnalyticLogData("tab_change", currentTab.toString(),user = AppUtils.getProfileInfo()?.user ?:"0", previous_action = "", source = ""))
        when (currentTab) {
            0 -> {
                // The student card fragment is removed before HomeFragment replaces the container
                // content.
                activity.removeStudentFragment()
                val fragmentTransaction = activity.supportFragmentManager.beginTransaction()
                fragmentTransaction.replace(R.id.container, HomeFragment(), "HomeFragment")
                fragmentTransaction.commit()
                // The flag is cleared once home is shown through a tab change.
                if (activity.skipAdsOnFirstShow) {
                    activity.skipAdsOnFirstShow = false
                }
                activity.trackOpenHomePage()
            }
            1 -> {
                // Guests only see the login dialog here; no fragment is removed or opened.
                if (AppUtils.isUserGuest()) {
                    activity.onShowLoginDialog()
                } else {
                    activity.removeHomeFragment()
                    activity.removeStudentFragment()
                    activity.openCalendarPage()
                }
            }
            2 -> {
                if (AppUtils.isUserGuest()) {
                    activity.onShowLoginDialog()
                } else {
                    activity.removeHomeFragment()
                    val fragmentTransaction = activity.fragmentManager.beginTransaction()
                    fragmentTransaction.replace(R.id.container, StudentCardFragmentV3(), "StudentCardFragmentV3")
                    fragmentTransaction.commit()
                }
            }
            3 -> {
                if (AppUtils.isUserGuest()) {
                    activity.onShowLoginDialog()
                } else {
                    activity.removeHomeFragment()
                    activity.removeStudentFragment()
                    activity.callGetKPlusToken()
                }
            }
            4 -> {
                // Here removal happens before the guest check, so it also applies to guests.
                activity.removeHomeFragment()

                if (AppUtils.isUserGuest()) {
                    activity.onShowLoginDialog()
                } else {
                    val intent = Intent(activity, MoreMenuActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
                    // The pending promo flag is handed to MoreMenuActivity and then cleared, so a
                    // later tab 4 press does not auto-open the promo again unless waitPromo is set
                    // anew.
                    intent.putExtra(MoreMenuActivity.AUTO_OPEN_PROMO, activity.waitPromo)
                    // The result comes back to HomeAcitivty under its REQ_SETTING code.
                    activity.startActivityForResult(intent, activity.REQ_SETTING)
                    activity.waitPromo = false
                }
            }
            else -> {

            }
        }
    }

    /**
     * Token errors reported by the menu bar are ignored.
     */
    override fun onTokenError() {

    }
}
