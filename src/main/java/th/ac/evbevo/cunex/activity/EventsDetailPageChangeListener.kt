/*
 * Tracks paging through the image preview pager and keeps the custom indicator in step with it.
 * The scroll direction and the last index live in Ref holders, which the creator also holds, so
 * those values persist across calls. Selecting a page rebuilds the indicator list, which is empty
 * when there are fewer than two pages.
 */
package th.ac.evbevo.cunex.activity

import androidx.viewpager.widget.ViewPager
import kotlin.jvm.internal.Ref
import th.ac.evbevo.cunex.custom.CustomIndicator
import th.ac.evbevo.cunex.custom.CustomIndicatorData

internal class EventsDetailPageChangeListener(
    private val previousIndex: Ref.IntRef,
    private val isBack: Ref.BooleanRef,
    private val activity: EventsDetailActivity,
    private val listSize: Int,
) : ViewPager.OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // isBack becomes true when the reported position is below the last stored index, which
        // means the user is swiping backward.
        if (position < previousIndex.element) {
            isBack.element = true
        } else {
            isBack.element = false
        }
        // The stored index is read from the pager's current item, falling back to 0 when the pager
        // is null.
        previousIndex.element = activity.imgPreviewViewPager?.currentItem ?: 0
    }

    override fun onPageSelected(position: Int) {
        if (listSize > 1) {
            // With listSize 3 and position 1, the list is [inactive, active, inactive].
            val listCustomIndicator =
                (0 until listSize).mapIndexed { index, _ ->
                    CustomIndicatorData(
                        isActive = index == position
                    )
                }
            activity.customIndicator?.setData(listCustomIndicator)
            activity.customIndicator?.notifyDataSetChanged()
        }
        // With zero or one page no dots are shown; a negative listSize matches neither branch and
        // leaves the indicator unchanged.
        if (listSize == 1 || listSize == 0) {
            activity.customIndicator?.setData(listOf())
            activity.customIndicator?.notifyDataSetChanged()


        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
