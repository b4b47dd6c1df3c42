/*
 * Shows survival guides as expandable sections, with a pager of pinned entries above them, and
 * fills both from one getAllSurvival call. The view is inflated once and kept in rootView, and
 * initView sets up the pager and tab dots before any data arrives. Each onStart and each
 * setSearchKeyward request the data again with the current keyward. The reply rebuilds the list
 * adapter, expands the groups flagged expand, refills the pin pager and switches the no-result
 * layout.
 */
package th.ac.evbevo.cunex.survivial

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.WebviewDetailActivity
import th.ac.evbevo.cunex.extendsion.toDp
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.ExternalLinkInfo
import th.ac.evbevo.cunex.service.model.payment.PaymentBannerInfo
import th.ac.evbevo.cunex.survivial.adapter.SurvivalPinPagerAdapter
import th.ac.evbevo.cunex.survivial.holder.SurvivalExpandListAdapter
import th.ac.evbevo.cunex.survivial.model.SurvivalCoreInfo
import th.ac.evbevo.cunex.survivial.model.SurvivalInfo
import th.ac.evbevo.cunex.utils.SchemeUtils

class AllSurvivalFragment : Fragment() {
    private var rootView: View? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: SurvivalExpandListAdapter? = null
    private var listInfo: List<ExpandableGroup<SurvivalInfo>>? = null
    private var noResultLayout: View? = null
    /**
     * Last search text, which starts empty; onStart sends it again, so returning to the fragment
     * repeats the latest search.
     */
    private var keyward : String = ""
    private var layoutNoResult: View? = null
    private val schemeUtils by lazy {
        SchemeUtils()
    }


    private var pinViewPager: ViewPager? = null
    private var pinAdapter: SurvivalPinPagerAdapter? = null

    private var layoutViewPager: View? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A cached rootView is returned as is, so initView and initValue run only on the first
        // call.
        if (rootView != null) {
            return rootView ?: return View(activity)
        }

        rootView = inflater.inflate(R.layout.layout_viewpager_recyclerview, container, false) ?: View(container?.context)
        initView()
        initValue()

        return rootView ?: return View(activity)
    }

    private fun initView() {
        layoutViewPager = rootView?.findViewById(R.id.layout_viewpager)

        layoutNoResult = rootView?.findViewById(R.id.layoutNoResult)
        recyclerView = rootView?.findViewById(R.id.recyclerView)
        pinViewPager = rootView?.findViewById(R.id.viewpager)
        pinViewPager?.pageMargin = 16.toDp()

        // The same 16 dp value serves as the gap between pages and as padding on every side; with
        // clipToPadding off, neighbouring pages show inside that padding.
        val toDp = 16.toDp()

        pinViewPager?.clipToPadding = false
        pinViewPager?.setPadding(toDp, toDp, toDp, toDp)


        val defaultItemAnimator = recyclerView?.itemAnimator
        // Turning off change animations stops the default cross-fade on rows redrawn by
        // notifyDataSetChanged or by group toggles.
        if (defaultItemAnimator is DefaultItemAnimator) {
            defaultItemAnimator.supportsChangeAnimations = false
        }

        pinAdapter = SurvivalPinPagerAdapter()
        pinViewPager?.adapter = pinAdapter


        val tabLayout = rootView?.findViewById<TabLayout>(R.id.tab_layout)
        // With autoRefresh set to true, the tabs follow the pager adapter, so the dot count
        // updates when setList replaces the pinned list.
        tabLayout!!.setupWithViewPager(pinViewPager,true)
    }

    override fun onStart() {
        super.onStart()
        // Fetching here refreshes the data each time the fragment starts again, using the stored
        // keyward rather than a fresh query.
        callService(keyward)
    }

    private fun callService(keyward: String) {
        ClientService.userAPI?.getAllSurvival(keyward, object : RequestListener<SurvivalCoreInfo> {
            override fun onComplete(result: SurvivalCoreInfo) {

                /// All
                val uiData = makeUIData(result)
                // Each reply gets a new adapter, so expand state from the previous list is
                // dropped; makeToggle must run after this assignment to act on the new adapter.
                adapter = SurvivalExpandListAdapter(uiData)
                recyclerView?.adapter = adapter
                adapter?.notifyDataSetChanged()

                /// UI Auto Expand
                makeToggle(result)

                /// Pinning
                pinAdapter?.setList(result.pinneds)
                rootView!!.findViewById<ViewPager>(R.id.viewpager).adapter = pinAdapter

                // The pager section is hidden only when the list is non-null and empty; a null
                // list fails the comparison with true, takes the else branch and is shown.
                if (pinAdapter?.list?.isEmpty() == true) {
                    layoutViewPager?.visibility = View.GONE
                } else {
                    layoutViewPager?.visibility = View.VISIBLE
                    pinAdapter?.notifyDataSetChanged()
                }

                // The no-result view appears only when both sources are empty; for example, zero
                // pins and three groups keep it hidden.
                if (pinAdapter?.list?.isEmpty() == true && uiData.isEmpty()) {
                    layoutNoResult?.visibility = View.VISIBLE
                } else {
                    layoutNoResult?.visibility = View.GONE
                }
            }

            override fun onError(errorInfo: ErrorInfo) {
            }
        })
    }

    private fun initValue() {
        recyclerView?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }

    private fun openBanner(bannerInfo: PaymentBannerInfo) {
        if (bannerInfo.linkType == ExternalLinkInfo.TYPE_CUNEX) {
            schemeUtils.openPageFromSchemeInternal(requireContext(), bannerInfo.url ?: "")
        } else if (bannerInfo.linkType == ExternalLinkInfo.TYPE_WEB) {
            val webIntent = Intent(context, WebviewDetailActivity::class.java)
            webIntent.putExtra("link", bannerInfo.url ?: "")
            webIntent.putExtra("userAgent", bannerInfo.userAgent ?: "")
            startActivity(webIntent)

        } else {
            try {
                val appIntent = Intent(Intent.ACTION_VIEW)
                appIntent.data = Uri.parse(bannerInfo.url)
                startActivity(appIntent)
            } catch (e: Exception) {
            }
        }
    }


    private fun showNoResultLayout(isShow: Boolean) {
        if (isShow) {
            noResultLayout?.visibility = View.VISIBLE
        } else {
            noResultLayout?.visibility = View.GONE
        }
    }

    /**
     * Maps each server group to an ExpandableGroup of its title and items in the same order, which
     * makeToggle relies on when it matches groups by index.
     */
    private fun makeUIData(coreInfo: SurvivalCoreInfo): List<ExpandableGroup<SurvivalInfo>> {
        val groups: MutableList<ExpandableGroup<SurvivalInfo>> = ArrayList()
        for (info in coreInfo.groups) {
            groups.add(ExpandableGroup(info.title, info.items))
        }
        return groups
    }

    /**
     * Toggles the adapter group at the same index as each server group whose expand flag is set;
     * for example, flags [false, true] toggle only index 1.
     */
    private fun makeToggle(coreInfo: SurvivalCoreInfo) {
        coreInfo.groups.forEachIndexed { index, autoGroupInfo ->
            if (autoGroupInfo.expand) {
                adapter?.let {
                    it.toggleGroup(it.listGroupInfo?.get(index))
                }
            }
        }
    }

    /**
     * Stores the text so later onStart calls reuse it, then fetches at once without waiting for
     * the next start.
     */
    public fun setSearchKeyward(keyward: String) {
        this.keyward = keyward
        callService(keyward)
    }
}
