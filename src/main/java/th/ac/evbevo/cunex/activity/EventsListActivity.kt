/*
 * Shows events in two tabs, "events" and "my events", backed by a ViewPager, and logs an analytics
 * entry on each tab selection. onCreate inflates the binding, then initValue wires the pager, the
 * tabs and the back button. After that, the "mevent" tutorial is shown when one is pending. The
 * intent extras selectedTab and selectMyTab, as sent by the event action listener, choose the
 * starting tab and the sub tab inside MyEventFragment.
 */
package th.ac.evbevo.cunex.activity

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.adapter.EventsListViewPagerAdapter
import th.ac.evbevo.cunex.databinding.ActivityEventsListBinding
import th.ac.evbevo.cunex.fragment.myevent.MyEventFragment
import th.ac.evbevo.cunex.service.req.ReqAnalyticLogData
import th.ac.evbevo.cunex.utils.AnalyticLog
import th.ac.evbevo.cunex.utils.AppUtils
import th.ac.evbevo.cunex.utils.TutorialStorage.hasCurrentTutorial
import th.ac.evbevo.cunex.utils.TutorialStorage.openTutorial

class EventsListActivity : BaseActivity() {

    /**
     * The binding is inflated lazily on first access, which happens in onCreate through
     * setContentView.
     */
    private val binding by lazy { ActivityEventsListBinding.inflate(layoutInflater) }

    private var viewPager: ViewPager? = null
    private var tabLayout: TabLayout? = null
    private var adapter: EventsListViewPagerAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initValue()

        val guideTutorialButton =
            binding.root.findViewById<LinearLayout>(R.id.guide_tutorial_button)
        // The guide button is visible only when a tutorial is pending at startup. Its click
        // handler is attached in both cases but only reachable while it is shown.
        if (hasCurrentTutorial(this@EventsListActivity, "mevent")) {
            openTutorial(this@EventsListActivity, "mevent")
            guideTutorialButton.visibility = View.VISIBLE
        } else {
            guideTutorialButton.visibility = View.GONE
        }
        guideTutorialButton.setOnClickListener {
            // The manual reopen passes true as a third argument, unlike the automatic open above.
            openTutorial(this@EventsListActivity, "mevent", true)
        }
    }

    override fun initValue() {
        viewPager = binding.eventViewpager
        tabLayout = binding.eventsListTablayout
        binding.imageBack.setOnClickListener {
            finish()
        }

        adapter = EventsListViewPagerAdapter(supportFragmentManager)
        viewPager?.adapter = adapter

        // setupWithViewPager creates the tabs from the adapter, so they must exist before their
        // titles are set. getTabAt returns null for an index with no tab, and the safe calls then
        // skip the title.
        tabLayout?.setupWithViewPager(viewPager)
        tabLayout?.getTabAt(0)?.text = getString(R.string.events)
        tabLayout?.getTabAt(1)?.text = getString(R.string.my_events)

        tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Both analytics entries send the profile user, or "0" when no profile is
                // available, with the remaining fields left empty or zero.
                if (tab == null) return
                when (tab?.position) {
                    1 -> {
                        AnalyticLog.addNewData(
                            this@EventsListActivity, ReqAnalyticLogData(
                                "event_my", "", 0,
                                AppUtils.getProfileInfo()?.user ?: "0", "", "", "", 0
                            )
                        )
                    }
                    else -> {
                        AnalyticLog.addNewData(
                            this@EventsListActivity, ReqAnalyticLogData(
                                "event_list", "", 0,
                                AppUtils.getProfileInfo()?.user ?: "0", "", "", "", 0
                            )
                        )
                    }
                }

                // Switching to tab 1 notifies the MyEventFragment that the adapter returns for
                // that position, if it is one.
                if (tab?.position == 1) {
                    val fragment = adapter?.getItem(tab.position)
                    if (fragment is MyEventFragment) {
                        fragment.onTabSwitched()
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
        })

        // A default of -1 means the extra was not sent, so the pager keeps its initial page. The
        // tab listener is already registered when the page is applied.
        val position = intent.getIntExtra("selectedTab", -1)
        val positionMyTab = intent.getIntExtra("selectMyTab", -1)

        if (position != -1) {
            viewPager?.currentItem = position
        }

        // The sub tab is applied through adapter.getItem(1) whether or not selectedTab moved the
        // pager to tab 1.
        if (positionMyTab != -1) {
            val fragment = adapter?.getItem(1)
            if (fragment is MyEventFragment) {
                fragment.onSelectTab(positionMyTab)
            }
        }
    }
}
