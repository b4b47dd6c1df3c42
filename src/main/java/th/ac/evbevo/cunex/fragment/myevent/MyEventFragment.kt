/*
 * Shows the user's events in a three-tab pager (upcoming, favorite, history), each tab filled by
 * its own call to ClientService.userAPI.getMyEvents with a key string. onCreateView binds the
 * views, builds the pager adapter and then starts all three requests through initValue. onStart,
 * swipe-to-refresh, onTabSwitched and the adapter's callback start requests again. Each reply
 * stores its list in a field, passes it to the adapter, notifies it and relabels the tabs, and a
 * loading dialog appears only while that list's field is still null.
 */
package th.ac.evbevo.cunex.fragment.myevent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.adapter.MyEventListPagerAdapter
import th.ac.evbevo.cunex.custom.SpotDialogTextBlack
import th.ac.evbevo.cunex.databinding.FragmentMyEventPageBinding
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.Items

class MyEventFragment : Fragment() {

    private var myEventTab: TabLayout? = null
    private var myEventViewPage: ViewPager? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    /**
     * -1 means no tab was requested; onSelectTab stores an index so initView can reapply it when
     * the view is rebuilt.
     */
    private var selectedTab: Int = -1

    /**
     * Being lazy, the same binding and root view are returned on every onCreateView of this
     * fragment instance.
     */
    private val binding: FragmentMyEventPageBinding by lazy {
        FragmentMyEventPageBinding.inflate(layoutInflater)
    }

    var eventUpComingList: List<Items>? = null
    var eventFavoriteList: List<Items>? = null
    var eventHistoryList: List<Items>? = null

    var adapter: MyEventListPagerAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // initView runs first so replies find an adapter; if it were still null, the adapter?.
        // calls would drop the data and only the fields would hold it.
        initView()
        initValue()
        return binding.root
    }

    private fun initView() {
        myEventTab = binding.root.findViewById(R.id.my_events_tab)
        myEventViewPage = binding.root.findViewById(R.id.my_event_viewpager)
        swipeRefreshLayout = binding.root.findViewById(R.id.swipe_refresh_layout)

        // The adapter calls back to reload the favorites list
        val myEventTabPageAdapter =
            MyEventListPagerAdapter(childFragmentManager) { onGetFavorite() }
        adapter = myEventTabPageAdapter
        myEventViewPage?.adapter = adapter
        // Called after the pager has its adapter, because the tabs are built from the adapter's
        // pages.
        setUpTab()

        swipeRefreshLayout?.setOnRefreshListener {
            initValue()
        }

        if (selectedTab != -1) {
            myEventViewPage?.currentItem = selectedTab
        }
    }

    fun setUpTab() {
        // A reply that arrives after the fragment left its activity has no tabs to label.
        if (!isAdded) return
        // Tabs are rebuilt from the pager's adapter, so the three labels at indices 0 to 2 are set
        // again right after.
        myEventTab?.setupWithViewPager(myEventViewPage)
        myEventTab?.getTabAt(0)?.text = getString(R.string.upcoming_events)
        myEventTab?.getTabAt(1)?.text = getString(R.string.favorite_events)
        myEventTab?.getTabAt(2)?.text = getString(R.string.my_events_history)
    }

    override fun onStart() {
        super.onStart()
        // Together with onCreateView this asks for each list twice when the fragment first
        // appears, and until a reply sets a field, each request for that list shows its own
        // dialog.
        initValue()
    }

    fun initValue() {
        onGetUpComing()
        onGetFavorite()
        onGetHistory()
    }

    private fun onGetUpComing() {
        // requireContext throws when detached, so no dialog is built then, and show and dismiss
        // become no-ops.
        val dialog = if (isAdded) {
            SpotDialogTextBlack(requireContext())
        } else null

        // Only the first load shows a dialog; once a reply has set the field, refreshes rely on
        // the swipe indicator alone.
        if (eventUpComingList == null) {
            dialog?.show()
        }
        ClientService.userAPI?.getMyEvents(
            "coming",
            object : RequestListener<List<Items>> {
                override fun onComplete(result: List<Items>) {
                    dialog?.dismiss()
                    eventUpComingList = result
                    adapter?.setDataUpComingList(result)
                    adapter?.notifyDataSetChanged()
                    setUpTab()
                }

                override fun onError(errorInfo: ErrorInfo) {
                    dialog?.dismiss()
                }
            })
        // Cleared as soon as the request is issued, not when the reply arrives.
        swipeRefreshLayout?.isRefreshing = false
    }

    private fun onGetFavorite() {
        val dialog = if (isAdded) {
            SpotDialogTextBlack(requireContext())
        } else null

        // Same first-load rule as upcoming, keyed on the favorites field.
        if (eventFavoriteList == null) {
            dialog?.show()
        }
        ClientService.userAPI?.getMyEvents(
            "favorite",
            object : RequestListener<List<Items>> {
                override fun onComplete(result: List<Items>) {
                    dialog?.dismiss()
                    eventFavoriteList = result
                    adapter?.setDataFavoriteList(result)
                    adapter?.notifyDataSetChanged()
                    setUpTab()
                }

                override fun onError(errorInfo: ErrorInfo) {
                    dialog?.dismiss()
                }
            })

        swipeRefreshLayout?.isRefreshing = false
    }

    private fun onGetHistory() {
        val dialog = if (isAdded) {
            SpotDialogTextBlack(requireContext())
        } else null

        if (eventHistoryList == null) {
            dialog?.show()
        }
        ClientService.userAPI?.getMyEvents(
            "history",
            object : RequestListener<List<Items>> {
                override fun onComplete(result: List<Items>) {
                    dialog?.dismiss()
                    eventHistoryList = result
                    adapter?.setDataHistoryList(result)
                    adapter?.notifyDataSetChanged()
                    setUpTab()
                }

                override fun onError(errorInfo: ErrorInfo) {
                    dialog?.dismiss()
                }
            })

        swipeRefreshLayout?.isRefreshing = false
    }

    /**
     * Reloads all three lists, not only the tab now shown.
     */
    fun onTabSwitched() {
        initValue()
    }

    /**
     * Stored for a rebuilt view, and applied now if the pager exists.
     */
    fun onSelectTab(selectedTab: Int) {
        this.selectedTab = selectedTab
        myEventViewPage?.currentItem = selectedTab
    }
}
