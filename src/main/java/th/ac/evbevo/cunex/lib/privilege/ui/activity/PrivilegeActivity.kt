/*
 * Shows the privilege screen as a tabbed pager and connects two Koin-injected view models to
 * dialogs and navigation. onCreate inflates the binding, builds the pager adapter, passes the
 * launching intent's scheme link to the list view model and handles the tutorial button.
 * onPostCreate runs after onCreate and subscribes to the list view model's events. It also
 * attaches the adapter, tabs and page listener. Callers should build the launching intent with
 * newIntent so that its extra keys match the ones read here.
 */
package th.ac.evbevo.cunex.lib.privilege.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import org.koin.androidx.viewmodel.ext.android.viewModel
import th.ac.evbevo.cunex.lib.privilege.R
import th.ac.evbevo.cunex.lib.privilege.databinding.ActivityPrivilegePagerBinding
import th.ac.evbevo.cunex.lib.privilege.ui.activity.base.BaseActivity
import th.ac.evbevo.cunex.lib.privilege.ui.adapter.PrivilegePagerAdapter
import th.ac.evbevo.cunex.lib.privilege.ui.customview.SpotDialogTextBlack
import th.ac.evbevo.cunex.lib.privilege.ui.dialog.CustomAlertDialog
import th.ac.evbevo.cunex.lib.privilege.ui.viewmodels.PrivilegeDetailViewModel
import th.ac.evbevo.cunex.lib.privilege.ui.viewmodels.PrivilegeListViewModel
import th.ac.evbevo.cunex.lib.privilege.util.EventObserver
import th.ac.evbevo.cunex.utils.TutorialStorage.hasCurrentTutorial
import th.ac.evbevo.cunex.utils.TutorialStorage.openTutorial

class PrivilegeActivity : BaseActivity() {
    private val privilegeListViewModel: PrivilegeListViewModel by viewModel()

    private val privilegeDetailViewModel: PrivilegeDetailViewModel by viewModel()

    private val customAlertDialog by lazy {
        CustomAlertDialog(this)
    }

    private val loadingDialog: SpotDialogTextBlack by lazy {
        SpotDialogTextBlack(this)
    }

    private lateinit var viewBinding: ActivityPrivilegePagerBinding

    private lateinit var adapter: PrivilegePagerAdapter

    /**
     * Read from the "currentPage" extra in onPostCreate, defaulting to 0 when absent.
     */
    private var currentPage: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding = ActivityPrivilegePagerBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        adapter = PrivilegePagerAdapter(supportFragmentManager)

        // Null when the activity is started without newIntent, since getStringExtra returns null
        // for a missing key.
        val schemeLink = intent.getStringExtra(EXTRA_SCHEME_LINK)
        privilegeListViewModel.setSchemeLink(schemeLink)

        val guideTutorialButton: LinearLayout = viewBinding.root.findViewById(R.id.guide_tutorial_button)

        // When a tutorial is pending, it opens at once with false and the guide button is shown.
        // Otherwise the button is hidden.
        if (hasCurrentTutorial(this, "privilege", privilegeDetailViewModel)) {
            openTutorial(this, "privilege", false, privilegeDetailViewModel)
            guideTutorialButton.visibility = View.VISIBLE
        } else guideTutorialButton.visibility = View.GONE

        // A tap reopens the same tutorial, passing true instead of false.
        guideTutorialButton.setOnClickListener {
            openTutorial(
                this,
                "privilege",
                true,
                privilegeDetailViewModel
            )
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        initObserver()

        viewBinding.imageBack.setOnClickListener {
            onBackPressed()
        }

        viewBinding.privilegeViewpager.adapter = adapter
        // setupWithViewPager rebuilds the tabs from the adapter, so the tab texts below must be
        // set after this call or they would be replaced.
        viewBinding.privilegeTablayout.setupWithViewPager(viewBinding.privilegeViewpager)

        // getTabAt returns null when the tab does not exist, and the safe call then skips the
        // title.
        viewBinding.privilegeTablayout.getTabAt(0)?.text = getString(R.string.title_privilage)
        viewBinding.privilegeTablayout.getTabAt(1)?.text =
            getString(R.string.tab_title_my_coupon)

        currentPage = intent.getIntExtra("currentPage", 0)

        // Only indices below 3 are applied. For example, 1 opens the coupon tab, while 5 leaves
        // the pager on page 0.
        if (currentPage < 3) {
            viewBinding.privilegeViewpager.setCurrentItem(currentPage)
        }

        // This listener is added after setCurrentItem, so opening directly on page 1 does not
        // trigger the coupon reload below.
        viewBinding.privilegeViewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Only index 1 reloads the coupon list, passing true. Selecting any other page
                // does nothing.
                when (position) {
                    1 -> {
                        privilegeListViewModel.getMyCouponList(true)
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
    }

    private fun initObserver() {
        privilegeListViewModel.showLoading.observe(this, EventObserver { isShow ->
            if (isShow) loadingDialog.show() else loadingDialog.dismiss()
        })

        // The single lazily created dialog is reused: each event replaces its title and button
        // action before showing it again.
        privilegeListViewModel.showError.observe(this, EventObserver { msg ->
            customAlertDialog.setTitleText(msg)
                .setPositiveButton(R.string.OK) {
                    dismiss()
                }
                .show()
        })

        // Unlike showError, confirming this dialog closes the whole activity rather than just the
        // dialog.
        privilegeListViewModel.showUnavailableEvent.observe(this, EventObserver { msg ->
            customAlertDialog.setTitleText(msg)
                .setPositiveButton(R.string.OK) {
                    finish()
                }.show()
        })

        privilegeListViewModel.openPreferencePage.observe(this, EventObserver {
            startActivity(Intent(this, PrivilegePreferenceActivity::class.java))
        })
    }

    companion object {
        private const val EXTRA_SCHEME_LINK = "PrivilegeActivity.EXTRA_SCHEME_LINK"

        fun newIntent(
            context: Context,
            schemeLink: String,
            currentPage: Int = 0
        ): Intent {
            return Intent(context, PrivilegeActivity::class.java).apply {
                putExtra(EXTRA_SCHEME_LINK, schemeLink)
                // This literal key must match the getIntExtra call in onPostCreate. The default of
                // 0 opens the first tab.
                putExtra("currentPage", currentPage)
            }
        }
    }
}
