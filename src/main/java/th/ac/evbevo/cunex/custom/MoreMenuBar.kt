/*
 * Holds a parent view and a listener of MenuBar's tab-change type, with currentTab starting at -1;
 * it can post a calendar-page-open event through the user API and launch
 * ExternalPageDetailActivity from the view's context.
 */
package th.ac.evbevo.cunex.custom

import android.content.Intent
import android.view.ViewGroup

import th.ac.evbevo.cunex.activity.ExternalPageDetailActivity
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.BooleanInfo
import th.ac.evbevo.cunex.utils.SchemeUtils

class MoreMenuBar(val view: ViewGroup, val l: MenuBar.OnTabChangeListener) {

    var currentTab = -1

    private val schemeUtils: SchemeUtils by lazy {
        SchemeUtils()
    }

    private fun trackOpenCalendarPage() {
        // With the safe call, no request is sent when getUserAPI returns null; both callbacks are
        // empty, so the result and any error are discarded.
        ClientService.getUserAPI()?.postOpenCalendarPage(object : RequestListener<BooleanInfo> {
            override fun onComplete(result: BooleanInfo) {}

            override fun onError(errorInfo: ErrorInfo) {}
        })
    }

    private fun callOpenExternalLinkForCudson() {
        // The intent carries no extras.
        val openDetailXIntent = Intent(view.context, ExternalPageDetailActivity::class.java)
        view.context.startActivity(openDetailXIntent)
    }

    init {
        currentTab = -1
    }

    fun setSelectTab(tabIndex: Int) {

    }

    companion object {
        val INDEX_PROMO = 99
    }
}
