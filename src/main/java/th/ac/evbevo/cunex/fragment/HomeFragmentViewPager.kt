/*
 * Shows a home page with a horizontal pager of news items, a page indicator and a title bar whose
 * widgets depend on whether the user is a guest. onCreateView inflates the layout once and keeps
 * it in rootView. initView then attaches the indicator and adapter to the pager, and initTitle
 * sets the title widgets and their click handlers. Each onStart refreshes title visibility, loads
 * the profile image and calls getNews, whose result replaces the adapter's list.
 */
package th.ac.evbevo.cunex.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import me.relex.circleindicator.CircleIndicator
import org.greenrobot.eventbus.EventBus
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.NotificationActivity
import th.ac.evbevo.cunex.adapter.MyFavoriteAdapter
import th.ac.evbevo.cunex.adapter.ViewPagerWrapWidth
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.local.CallBottomMenu
import th.ac.evbevo.cunex.service.model.ShortNewsInfo
import th.ac.evbevo.cunex.utils.AppUtils

class HomeFragmentViewPager : BaseFragment() {

    private var rootView: View? = null
    /**
     * Guests get both the profile image and the title text hidden, while signed-in users see only
     * the profile image; the title text is invisible in both branches.
     */
    override fun refreshTitleByUser() {
        val img_profile = rootView?.findViewById<ImageView>(R.id.img_profile)
        val txt_title_bar = rootView?.findViewById<View>(R.id.txt_title_bar)
        if (AppUtils.isUserGuest()) {
            img_profile?.visibility = View.INVISIBLE
            txt_title_bar?.visibility = View.INVISIBLE
        } else {
            txt_title_bar?.visibility = View.INVISIBLE
            img_profile?.visibility = View.VISIBLE
        }
    }
    /**
     * This lookup needs rootView to be set first, because Kotlin's lazy caches its first result,
     * even null.
     */
    private val pager: ViewPagerWrapWidth? by lazy {
        rootView?.findViewById<ViewPagerWrapWidth>(R.id.photos_viewpager)
    }
    private val adapter: MyFavoriteAdapter by lazy {
        MyFavoriteAdapter()
    }

    override fun onCreateView(
            inflater: LayoutInflater?, container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        // Reuse the already inflated view
        if (rootView != null) {
            return rootView ?: View(activity)
        }
        val dataView = inflater?.inflate(R.layout.fragment_home_view_pager, container, false)

        // If the inflater is null, an empty View takes its place, so later lookups return null and
        // the safe calls do nothing.
        val trackView = dataView ?: View(container?.context)
        rootView = trackView
        initView()
        initTitle()

        return rootView ?: View(activity)
    }

    override fun initView() {
        val indicator: CircleIndicator? = rootView?.findViewById(R.id.indicator)
        indicator?.setViewPager(pager)
        pager?.adapter = adapter

    }

    override fun initTitle() {
        val img_profile = rootView?.findViewById<ImageView>(R.id.img_profile)
        val txt_title_bar = rootView?.findViewById<View>(R.id.txt_title_bar)
        txt_title_bar?.visibility = View.INVISIBLE
        img_profile?.visibility = View.VISIBLE

        // Posts a CallBottomMenu event with the menu_more id for any EventBus subscriber to
        // handle.
        img_profile?.setOnClickListener {
            EventBus.getDefault().post(CallBottomMenu(R.id.menu_more))
        }
        txt_title_bar?.setOnClickListener {
            val intent = Intent(activity, NotificationActivity::class.java)
            startActivity(intent)
        }
    }

    override fun onStart() {
        super.onStart()

        // This runs on every start, so a change between guest and signed-in user since the last
        // visit is reflected.
        refreshTitleByUser()

        val img_profile = rootView?.findViewById<ImageView>(R.id.img_profile)
        // The profile image view must be found here, because the cast to ImageView fails on null.
        Glide.with(this).load(AppUtils.profileInfo?.imageDisplay).into(img_profile as ImageView)

        // If userAPI is null, no request is made and the pager keeps its current items.
        ClientService.userAPI?.getNews("", 0, 10, object : RequestListener<List<ShortNewsInfo>> {
            override fun onComplete(result: List<ShortNewsInfo>) {
                adapter.setListData(result)
            }

            // Errors are ignored, so the previously loaded list stays on screen.
            override fun onError(errorInfo: ErrorInfo) {

            }
        })
    }


}
