/*
 * Opens a full-screen image preview dialog with a swipeable pager of the given URLs, a row of dots
 * marking the current page, and a close button. The pager starts at the clicked index, and each
 * page selection rebuilds the dots so only that page's dot is active.
 */
package th.ac.evbevo.cunex.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.adapter.PreviewImageAdapter
import th.ac.evbevo.cunex.custom.CustomIndicator
import th.ac.evbevo.cunex.custom.CustomIndicatorData

fun showZoomDialog(
    context: Context,
    imageUrl: List<String?>,
    clickedIndex: Int,
) {
    // Everything inside apply runs on the new Dialog, so dismiss() in the close listener closes
    // this dialog.
    val dialog = Dialog(context, R.style.AppDialogTransparent).apply {
        val inflater = LayoutInflater.from(context)

        val view = inflater.inflate(R.layout.dialog_zoom_image, null)
        val closeButton = view.findViewById<ImageView>(R.id.btn_close)
        val viewPager = view.findViewById<ViewPager>(R.id.viewpager_list)
        val indicator = view.findViewById<RecyclerView>(R.id.viewpager_indicator)
        val guideTutorialAdapter = PreviewImageAdapter(context)
        val customIndicator = CustomIndicator()

        val length = imageUrl.size

        // First dot active; 3 URLs give active, inactive, inactive until a page selection replaces
        // the list.
        val initialList = MutableList(length) { index ->
            CustomIndicatorData(isActive = index == 0)
        }

        viewPager.adapter = guideTutorialAdapter
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                if (imageUrl.size > 1) {
                    val list = MutableList(imageUrl.size) { index ->
                        CustomIndicatorData(isActive = index == position)
                    }
                    customIndicator?.setData(list)
                    customIndicator?.notifyDataSetChanged()
                }
                // Zero or one image shows no dots.
                if (imageUrl.size == 1 || imageUrl.size == 0) {
                    customIndicator?.setData(emptyList())
                    customIndicator?.notifyDataSetChanged()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        indicator?.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        indicator?.adapter = customIndicator
        indicator?.isNestedScrollingEnabled = false

        if (length == 1 || length == 0) {
            customIndicator?.setData(emptyList())
            customIndicator?.notifyDataSetChanged()
        } else if (length > 1) {
            customIndicator?.setData(initialList)
            customIndicator?.notifyDataSetChanged()
        }

        guideTutorialAdapter.setData(imageUrl)
        guideTutorialAdapter.notifyDataSetChanged()
        // Set after the data is supplied so the pager has pages to move to; moving away from page
        // 0 fires onPageSelected on the listener above, which moves the active dot to
        // clickedIndex. ViewPager clamps an out-of-range index to the adapter's page range.
        viewPager.currentItem = clickedIndex

        closeButton.setOnClickListener { dismiss() }

        setContentView(view)
    }

    dialog.show()
}

/**
 * The same dialog, called on the context that shows it.
 */
@JvmName("showZoomDialogOn")
fun Context.showZoomDialog(imageUrl: List<String?>, clickedIndex: Int) {
    // Both functions compile to static methods taking a Context, a list and an int, so the JvmName
    // keeps their JVM signatures from clashing.
    showZoomDialog(this, imageUrl, clickedIndex)
}
