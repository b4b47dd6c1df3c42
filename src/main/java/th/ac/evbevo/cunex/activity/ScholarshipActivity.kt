/*
 * Shows scholarship pages in two titled tabs, with a back button, a button that opens
 * CreateScholarshipActivity, and a "scholar" tutorial guide. onCreate binds the views and opens
 * the tutorial automatically when one is pending. initValue attaches a new adapter and sets the
 * tab titles on every onStart and on each RegisterScholarshipEvent. onStop saves the selected
 * page, and initValue restores it later. The EventBus subscription lasts from onStart to
 * onDestroy.
 */
package th.ac.evbevo.cunex.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.google.android.material.tabs.TabLayout
import androidx.viewpager.widget.ViewPager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.adapter.ScholarshipViewPagerAdapter
import th.ac.evbevo.cunex.event.RegisterScholarshipEvent
import th.ac.evbevo.cunex.utils.TutorialStorage.hasCurrentTutorial
import th.ac.evbevo.cunex.utils.TutorialStorage.openTutorial

class ScholarshipActivity : BaseActivity() {
    private lateinit var adapter: ScholarshipViewPagerAdapter
    private var viewPager: ViewPager? = null
    private var tabLayout: TabLayout? = null
    /**
     * -1 means there is no saved page. onStop sets it from the pager, and the event handler sets
     * it to 0.
     */
    private var currentTab: Int = -1

    private fun initView() {
        viewPager = findViewById(R.id.scholarship_viewpager)
        tabLayout = findViewById(R.id.scholarship_tablayout)
    }

    override fun initValue() {
        findViewById<ImageView>(R.id.image_back).setOnClickListener { finish() }

        findViewById<ImageView>(R.id.btn_open_my_info).setOnClickListener {
            openMyInformationPage()
        }

        // Each call attaches a new adapter to the pager, so the tabs are rebuilt on every onStart
        // and on each event.
        adapter = ScholarshipViewPagerAdapter(supportFragmentManager)
        viewPager?.adapter = adapter
        tabLayout?.setupWithViewPager(viewPager)
        tabLayout?.apply {
            // Set after setupWithViewPager, which creates the tabs from the adapter.
            getTabAt(0)?.text = getString(R.string.SCHOLARSHIP_TAB1_TITLE)
            getTabAt(1)?.text = getString(R.string.SCHOLARSHIP_TAB2_TITLE)
        }
        try {
            // Restores the saved page. For example, after a RegisterScholarshipEvent, currentTab 0
            // selects the first tab.
            if (currentTab != -1 && viewPager != null) {
                viewPager!!.currentItem = currentTab
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStop() {
        // Saved before stopping, so the next onStart returns to the same page. A null pager gives
        // -1.
        currentTab = viewPager?.currentItem ?: -1
        super.onStop()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scholarship)
        initView()


        val guideBtn: LinearLayout = findViewById(R.id.guide_tutorial_button)
        // The guide button is shown only while a "scholar" tutorial is pending. In that case the
        // tutorial also opens once here.
        if (hasCurrentTutorial(this, "scholar")) {
            openTutorial(this, "scholar")
            guideBtn.visibility = View.VISIBLE
        } else {
            guideBtn.visibility = View.GONE
        }
        guideBtn.setOnClickListener {
            openTutorial(this, "scholar", true)
        }

    }

    fun openMyInformationPage() {
        startActivity(Intent(this,CreateScholarshipActivity::class.java))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RegisterScholarshipEvent) {
        // A registration event always switches to the first tab.
        currentTab = 0
        initValue()
    }


    override fun onStart() {
        super.onStart()
        // onStart runs each time the activity returns to the foreground; the guard keeps the
        // activity from registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        initValue()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Because unregistering happens only here, events that arrive while the activity is
        // stopped still run initValue.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
