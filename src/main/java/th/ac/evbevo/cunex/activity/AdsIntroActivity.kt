/*
 * Shows a swipeable set of intro ad pages in a window with a transparent background. A click
 * passed on by the adapter closes the screen with RESULT_OK. The close button and the back key
 * close it without setting a result and use a fade-out.
 */
package th.ac.evbevo.cunex.activity

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.adapter.AdsIntroPagerAdapter

class AdsIntroActivity : BaseActivity() {
    private val viewPager: ViewPager by lazy {
        findViewById<ViewPager>(R.id.view_pager)
    }

    /**
     * Any click the adapter routes to this listener ends the screen with RESULT_OK, the only path
     * here that reports success.
     */
    private val pagerAdapter: AdsIntroPagerAdapter by lazy {
        AdsIntroPagerAdapter(this, object : View.OnClickListener {
            override fun onClick(view: View?) {
                setResult(RESULT_OK)
                finish()
            }
        })
    }

    /**
     * Index of the last selected page, updated on each selection; stays 0 until the user swipes.
     */
    var currentPagePosition: Int = 0

    override fun initValue() {
        findViewById<View>(R.id.imageClose).setOnClickListener {
            finish()
            // Called after finish so the exit uses fade_out with no enter animation.
            overridePendingTransition(0, android.R.anim.fade_out)
        }
        viewPager.adapter = pagerAdapter
        // Keeps up to five pages on each side of the current one alive, so swiping back and forth
        // does not rebuild them.
        viewPager.offscreenPageLimit = 5
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(current: Int) {
                currentPagePosition = current
            }

        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ads_intro)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        initValue()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(0, android.R.anim.fade_out)

    }
}
