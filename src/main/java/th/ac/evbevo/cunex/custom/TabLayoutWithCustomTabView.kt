/*
 * Shows up to four custom tab views over a ViewPager and restyles them whenever a page is selected
 * or the title text is hidden or shown. setupWithViewPager registers the layout as its pager's
 * page and adapter listener. The tabs that TabLayout then builds pass through newTab, which
 * inflates a layout chosen by tab index and mode. Each onPageSelected, hideText or showText call
 * stores state in positionSelect or isCollapseMode, then runs setCustomTabView. That method
 * restyles every tab through setSelectTab or setNonSelectTab and then tells the
 * PageChangeListener. The mode must be set before tabs are created, because newTab reads it when
 * inflating.
 */
package th.ac.evbevo.cunex.custom

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.utils.LocaleHelper

/**
 * Acts as its own page change and adapter change listener; of those callbacks only onPageSelected
 * does any work.
 */
class TabLayoutWithCustomTabView : TabLayout, ViewPager.OnPageChangeListener, ViewPager.OnAdapterChangeListener {

    private var viewPager: ViewPager? = null
    /**
     * Index of the last selected page; it starts at 0 to match newTab styling the first tab as
     * selected, and hideText and showText restyle around it.
     */
    private var positionSelect : Int = 0
    /**
     * True while tab titles are hidden; setSelectTab and setNonSelectTab read it to pick the hide
     * or show animation, and setHeightToLayout reads it to pick the shorter height.
     */
    private var isCollapseMode = false
    private var listener : PageChangeListener? = null
    /**
     * Chooses both the layouts that newTab inflates and how setCustomTabView highlights tabs;
     * defaults to CREATE_MODE.
     */
    private var mode = MODE.CREATE_MODE

    /**
     * APPLY_MODE highlights every tab up to and including the selected one, while CREATE_MODE
     * highlights only the selected tab.
     */
    enum class MODE {
        CREATE_MODE,
        APPLY_MODE
    }

    constructor(context: Context): super(context)
    constructor(context: Context, attrs: AttributeSet): super(context,attrs)
    constructor(context: Context,attrs: AttributeSet, defStyle: Int): super(context,attrs,defStyle)

    /**
     * Only stores the value; tabs already created keep their layouts and styling until the next
     * restyle, so call this before setupWithViewPager.
     */
    fun setMode(mode: MODE){
        this.mode = mode
    }

    /**
     * Restyles at the current position so every title animates out, then shrinks the layout; the
     * listener is notified again with the unchanged position.
     */
    fun hideText(){
        isCollapseMode = true
        setCustomTabView(positionSelect)
        setHeightToLayout()
    }

    fun isHideTextMode(): Boolean {
        return isCollapseMode
    }

    /**
     * Restyles at the current position so every title animates back in, then restores the taller
     * height.
     */
    fun showText(){
        isCollapseMode = false
        setCustomTabView(positionSelect)
        setHeightToLayout()
    }

    fun setListener(listener: PageChangeListener){
        this.listener = listener
    }

    /**
     * Sets a fixed height in pixels from two flags: collapsed with a Thai locale gives 300,
     * collapsed otherwise 310, expanded Thai 350 and expanded otherwise 380. Assigning
     * layoutParams back to itself makes the view request a new layout for the changed height, and
     * it needs the view to already have layout params.
     */
    fun setHeightToLayout(){
        if(isCollapseMode){
            if(LocaleHelper.getLocale(context).language == "th") {
                layoutParams.height = 300
                layoutParams = layoutParams
            }else{
                layoutParams.height = 310
                layoutParams = layoutParams
            }
        }else{
            if(LocaleHelper.getLocale(context).language == "th") {
                layoutParams.height = 350
                layoutParams = layoutParams
            }else{
                layoutParams.height = 380
                layoutParams = layoutParams
            }
        }
    }

    /**
     * Remembers the page so that later hideText or showText calls restyle around it.
     */
    override fun onPageSelected(position: Int) {
        positionSelect = position
        setCustomTabView(position)
    }

    /**
     * Listeners are added before super builds the tabs from the adapter; with a null pager nothing
     * is registered and only super runs.
     */
    override fun setupWithViewPager(viewPager: ViewPager?) {
        this.viewPager = viewPager
        if(this.viewPager != null){
            viewPager?.addOnPageChangeListener(this)
            this.viewPager?.addOnAdapterChangeListener(this)
        }
        super.setupWithViewPager(viewPager)
    }

    /**
     * tabCount is read before super adds this tab, so it equals the index the new tab will take.
     * The first tab comes out with selected styling to match positionSelect 0 and the next three
     * come out unselected. A fifth or later tab keeps the default view with no custom layout.
     */
    override fun newTab(): Tab {
        val tab = super.newTab()
        var index = this.tabCount
        when (index) {
            0 -> {
                var view: View =
                    if(mode == MODE.APPLY_MODE) View.inflate(context, R.layout.application_header_1, null)
                    else View.inflate(context, R.layout.scholarship_header_item, null)
                tab.customView = view
                setSelectTab(view,index)
            }
            1 -> {
                var view: View =
                    if(mode == MODE.APPLY_MODE) View.inflate(context, R.layout.application_header_2, null)
                    else View.inflate(context, R.layout.scholarship_header_item2, null)
                tab.customView = view
                setNonSelectTab(view,index)
            }
            2 -> {
                var view: View =
                    if(mode == MODE.APPLY_MODE) View.inflate(context, R.layout.application_header_3, null)
                    else View.inflate(context, R.layout.scholarship_header_item3, null)
                tab.customView = view
                setNonSelectTab(view,index)
            }
            3 -> {
                var view: View =
                    if(mode == MODE.APPLY_MODE) View.inflate(context, R.layout.application_header_4, null)
                    else View.inflate(context, R.layout.scholarship_header_item4, null)
                tab.customView = view
                setNonSelectTab(view,index)
            }
        }
        return tab
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onAdapterChanged(viewPager: ViewPager, oldAdapter: PagerAdapter?, newAdapter: PagerAdapter?) {
    }

    /**
     * Example: in APPLY_MODE with positionSelect 2 and four tabs, tabs 0 to 2 get selected styling
     * and tab 3 gets unselected styling; in CREATE_MODE only tab 2 is selected. The listener fires
     * after every pass, whether it came from a page change or a text toggle.
     */
    private fun setCustomTabView(positionSelect: Int){
        for(i in 0 until tabCount){
            val tab: Tab? = getTabAt(i)
            if(tab!=null){
                val view = tab.customView
                // In apply mode every step up to the current one stays highlighted
                if(mode == MODE.APPLY_MODE){
                    if(i>positionSelect){
                        setNonSelectTab(view,i)
                    }else{
                        setSelectTab(view,i)
                    }
                }else{
                    if(i==positionSelect){
                        setSelectTab(view, i)
                    }else{
                        setNonSelectTab(view, i)
                    }
                }
            }
        }
        listener?.onPageScrolledChange(positionSelect)
    }

    /**
     * Paints the title and subtitle in the primary button colour and the bottom line white. It
     * then animates the title out or back in according to isCollapseMode and swaps in the focused
     * icon for tabs 0 to 3. Views lacking one of these ids are skipped by the null-safe lookups.
     */
    fun setSelectTab(view: View?, position: Int){
        view?.let {
            val txt : TextView?= it.findViewById(R.id.txt_title)
            txt?.setTextColor(ContextCompat.getColor(it.context,R.color.primary_btn_bg))
        }
        view?.let {
            val txt : TextView?= it.findViewById(R.id.txt_subtitle)
            txt?.setTextColor(ContextCompat.getColor(it.context,R.color.primary_btn_bg))
        }
        view?.let {
            val line : View?= it.findViewById(R.id.line_bottom)
            line?.setBackgroundColor(ContextCompat.getColor(it.context,R.color.white))
        }


        // Collapsing slides the title up by its own measured height while fading it to transparent
        // over 10 ms, then removes it from layout with GONE; a title not yet measured has height 0
        // and only fades.
        if(isCollapseMode){
            view?.let {
                val txt : TextView? = it.findViewById(R.id.txt_title)
                txt?.animate()?.translationY(-(view.findViewById<TextView>(R.id.txt_title)?.height?.toFloat() ?: 0.toFloat()))?.alpha(0.0f)?.setDuration(10)?.setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        view.let{
                            view?.findViewById<TextView>(R.id.txt_title)?.visibility = View.GONE
                        }
                    }
                })
            }
        }else{
            // Expanding moves the title back to zero offset and full opacity, and marks it VISIBLE
            // when the animation ends.
            view.let{
                val txt : TextView? = view?.findViewById(R.id.txt_title)
                txt?.animate()?.translationY(0.0f)?.alpha(1.0f)?.setDuration(10)?.setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        view?.let{
                            view?.findViewById<TextView>(R.id.txt_title)?.visibility = View.VISIBLE
                        }
                    }
                })
            }
        }
        // Positions beyond 3 leave the icon as inflated.
        when(position){
            0->{
                view?.let {
                    val img : ImageView?= it.findViewById(R.id.img)
                    img?.setImageResource(R.mipmap.tab_icon_1_focus)
                }
            }
            1->{
                view?.let {
                    val img : ImageView?= it.findViewById(R.id.img)
                    img?.setImageResource(R.mipmap.tab_icon_2_focus)
                }
            }
            2->{
                view?.let {
                    val img : ImageView?= it.findViewById(R.id.img)
                    img?.setImageResource(R.mipmap.tab_icon_3_focus)
                }
            }
            3->{
                view?.let {
                    val img : ImageView?= it.findViewById(R.id.img)
                    img?.setImageResource(R.mipmap.tab_icon_4_focus)
                }
            }
        }
    }

    /**
     * Inactive counterpart of setSelectTab: black title and subtitle, white bottom line, the same
     * collapse or expand animation, and the plain icon for tabs 0 to 3. Both mode branches apply
     * the same colours, so mode changes only which tabs setCustomTabView sends here.
     */
    fun setNonSelectTab(view: View?, position: Int){
        if(mode == MODE.APPLY_MODE) {
            view?.let {
                val txt : TextView?= it.findViewById(R.id.txt_title)
                txt?.setTextColor(ContextCompat.getColor(it.context,R.color.black))
            }
            view?.let {
                val txt : TextView?= it.findViewById(R.id.txt_subtitle)
                txt?.setTextColor(ContextCompat.getColor(it.context,R.color.black))
            }
            view?.let {
                val line : View?= it.findViewById(R.id.line_bottom)
                line?.setBackgroundColor(ContextCompat.getColor(it.context,R.color.white))
            }
        }else{
            view?.let {
                val txt : TextView?= it.findViewById(R.id.txt_title)
                txt?.setTextColor(ContextCompat.getColor(it.context,R.color.black))
            }
            view?.let {
                val txt : TextView?= it.findViewById(R.id.txt_subtitle)
                txt?.setTextColor(ContextCompat.getColor(it.context,R.color.black))
            }
            view?.let {
                val line : View?= it.findViewById(R.id.line_bottom)
                line?.setBackgroundColor(ContextCompat.getColor(it.context,R.color.white))
            }
        }

        if(isCollapseMode){
            view?.let {
                val txt : TextView? = it.findViewById(R.id.txt_title)
                txt?.animate()?.translationY(-(view.findViewById<TextView>(R.id.txt_title)?.height?.toFloat() ?: 0.toFloat()))?.alpha(0.0f)?.setDuration(10)?.setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        view.let{
                            view?.findViewById<TextView>(R.id.txt_title)?.visibility = View.GONE
                        }
                    }
                })
            }
        }else{
            view.let{
                val txt : TextView? = view?.findViewById(R.id.txt_title)
                txt?.animate()?.translationY(0.0f)?.alpha(1.0f)?.setDuration(10)?.setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        view?.let{
                            view?.findViewById<TextView>(R.id.txt_title)?.visibility = View.VISIBLE
                        }
                    }
                })
            }
        }
        when(position){
            0->{
                view?.let {
                    val img : ImageView?= it.findViewById(R.id.img)
                    img?.setImageResource(R.mipmap.tab_icon_1)
                }
            }
            1->{
                view?.let {
                    val img : ImageView?= it.findViewById(R.id.img)
                    img?.setImageResource(R.mipmap.tab_icon_2)
                }
            }
            2->{
                view?.let {
                    val img : ImageView?= it.findViewById(R.id.img)
                    img?.setImageResource(R.mipmap.tab_icon_3)
                }
            }
            3->{
                view?.let {
                    val img : ImageView?= it.findViewById(R.id.img)
                    img?.setImageResource(R.mipmap.tab_icon_4)
                }
            }
        }
    }

    /**
     * Receives the selected position at the end of every setCustomTabView pass.
     */
    interface PageChangeListener{
        fun onPageScrolledChange(position: Int)
    }

}
