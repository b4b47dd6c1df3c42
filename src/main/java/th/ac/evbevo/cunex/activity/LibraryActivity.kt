/*
 * Shows the library screen as two tabs in a ViewPager, but only after the server grants access.
 * onCreate shows a loading dialog and posts the access request, and only a successful result calls
 * initValue to build the pager, tabs and buttons. A refused or failed request shows the message
 * and closes the screen once the dialog is dismissed. The selected tab's title is drawn bold and
 * the other's normal, and both are restyled on each selection. From onStart until onDestroy the
 * activity listens on the default EventBus, so a RefreshContentEvent reloads the second tab's
 * content and switches to it.
 */
package th.ac.evbevo.cunex.activity

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import android.widget.LinearLayout

import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.adapter.LibraryViewPagerAdapter
import th.ac.evbevo.cunex.custom.SpotDialogTextBlack
import th.ac.evbevo.cunex.event.RefreshContentEvent
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.BaseResult
import th.ac.evbevo.cunex.service.req.ReqAnalyticLogData
import th.ac.evbevo.cunex.utils.AlertDialogUtil
import th.ac.evbevo.cunex.utils.AnalyticLog
import th.ac.evbevo.cunex.utils.AppUtils
import th.ac.evbevo.cunex.utils.TutorialStorage.hasCurrentTutorial
import th.ac.evbevo.cunex.utils.TutorialStorage.openTutorial

class LibraryActivity : BaseActivity() {

    /**
     * Adapter, tabs and pager stay null until initValue runs after a successful access check, so
     * each use goes through a safe call and does nothing before then.
     */
    private var adapter: LibraryViewPagerAdapter? = null
    private var tabLayout: TabLayout? = null
    private var viewPager: ViewPager? = null

    override fun initValue() {
        viewPager = findViewById<ViewPager?>(R.id.library_viewpager)
        tabLayout = findViewById(R.id.library_tablayout)
        findViewById<View>(R.id.image_back).setOnClickListener { finish() }
        // Logs the history tap before opening BookHistoryActivity; the user id falls back to "0"
        // when no profile or user is available.
        findViewById<View>(R.id.history).setOnClickListener {
            AnalyticLog.addNewData(this@LibraryActivity,
                ReqAnalyticLogData("library_my_history","",user = AppUtils.getProfileInfo()?.user ?:"0",source = ""))
            val i = Intent(this, BookHistoryActivity::class.java)
            startActivity(i)
        }
        adapter = LibraryViewPagerAdapter(supportFragmentManager)
        viewPager?.adapter = adapter
        // setupWithViewPager builds the tabs from the adapter, so the titles are set after this
        // call and not before it.
        tabLayout?.setupWithViewPager(viewPager)

        tabLayout?.apply {
            getTabAt(0)?.apply {
                text = getString(R.string.nav_main)
            }
            getTabAt(1)?.apply {
                text = getString(R.string.ELIB_TAB2_TITLE)
            }
        }
        // The first tab starts selected, so its title is bolded here; the listener added below
        // reacts only to later selection changes.
        selectTabLeft()
        tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.apply {
                    // Positions other than 0 and 1 leave the titles unchanged.
                    when (position) {
                        0 -> selectTabLeft()
                        1 -> selectTabRight()
                    }
                }

            }
        })
        isForceToOpenMyLibrary()

    }

    /**
     * Rebuilds both titles as spans over their full length, with the first bold and the second
     * normal; selectTabRight does the reverse, so the two change together if tabs are added or
     * renamed.
     */
    private fun selectTabLeft() {
        val spannableStringLeft = SpannableStringBuilder(getString(R.string.nav_main))
        spannableStringLeft.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            getString(R.string.nav_main).length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val spannableStringRight = SpannableStringBuilder(getString(R.string.ELIB_TAB2_TITLE))
        spannableStringRight.setSpan(
            StyleSpan(Typeface.NORMAL),
            0,
            getString(R.string.ELIB_TAB2_TITLE).length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tabLayout?.getTabAt(0)?.apply {
            text = spannableStringLeft
        }
        tabLayout?.getTabAt(1)?.apply {
            text = spannableStringRight
        }
    }

    /**
     * When the launching intent has isOpenMyLibrary set to true, switches to the second tab 500 ms
     * later; the extra is removed either way, so a later call on the same intent does not switch
     * again.
     */
    private fun isForceToOpenMyLibrary(){
        if (intent.getBooleanExtra("isOpenMyLibrary",false)){

            Handler().postDelayed({
                viewPager?.currentItem = 1
            },500)
        }
        intent.removeExtra("isOpenMyLibrary")

    }

    private fun selectTabRight() {
        val spannableStringLeft = SpannableStringBuilder(getString(R.string.nav_main))
        spannableStringLeft.setSpan(
            StyleSpan(Typeface.NORMAL),
            0,
            getString(R.string.nav_main).length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val spannableStringRight = SpannableStringBuilder(getString(R.string.ELIB_TAB2_TITLE))
        spannableStringRight.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            getString(R.string.ELIB_TAB2_TITLE).length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tabLayout?.getTabAt(0)?.apply {
            text = spannableStringLeft
        }
        tabLayout?.getTabAt(1)?.apply {
            text = spannableStringRight
        }
    }

    /**
     * The layout is set before the access request, but the pager is wired only in initValue once
     * access succeeds; the search and tutorial buttons work either way.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_library)
        getAccessMoreMenu()
        findViewById<LinearLayout>(R.id.linearLayout8).setOnClickListener {
            startActivity(Intent(this, SearchLibraryActivity::class.java))
        }

        val tutorialButton = findViewById<LinearLayout>(R.id.guide_tutorial_button)
        // The library tutorial opens automatically only when one is current, and only then is the
        // button to reopen it shown.
        if (hasCurrentTutorial(this, "library")) {
            openTutorial(this, "library")
            tutorialButton.visibility = View.VISIBLE
        } else {
            tutorialButton.visibility = View.GONE
        }

        tutorialButton.setOnClickListener {
            openTutorial(this, "library", true)
        }
    }

    /**
     * Registration is guarded because onStart runs again each time the screen returns to the
     * foreground, and EventBus throws if the same subscriber registers twice.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Reloads the adapter's own-books content and jumps to the second tab; before initValue has
     * run, both calls do nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshContent(event: RefreshContentEvent) {
        adapter?.reFreshMyBookContent()
        viewPager?.currentItem = 1
    }


    /**
     * Gate for the whole screen: the loading dialog is dismissed on both outcomes, and success
     * builds the UI through initValue, while a refusal or error shows the message and finishes the
     * activity when that dialog is closed.
     */
    private fun getAccessMoreMenu() {
        val loading = SpotDialogTextBlack(this)
        loading.show()
        ClientService.libraryAPI?.postAccess(object : RequestListener<BaseResult> {
            override fun onComplete(result: BaseResult) {
                loading.dismiss()
                if (result.success) {
                    initValue()
                } else {
                    AlertDialogUtil.showMessage(this@LibraryActivity, result.message) {
                        finish()
                    }
                }
            }

            override fun onError(errorInfo: ErrorInfo) {
                loading.dismiss()
                AlertDialogUtil.showMessage(this@LibraryActivity, errorInfo.message) {
                    finish()
                }
            }

        })
    }
}
