/*
 * Lays out one list of pages over two lists of URLs. Positions 0 up to data.size minus 1 show
 * images with Glide, and the positions after them show videos in a WebView. getCount is the sum of
 * both lists, so setData and setDataVideo together decide the pages. Pages are keyed by their root
 * view.
 */
package th.ac.evbevo.cunex.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import th.ac.evbevo.cunex.databinding.ItemGuideTutorialImgBinding
import th.ac.evbevo.cunex.databinding.ItemGuideTutorialVideoBinding

/**
 * Pages of one tutorial: its images first, then its videos. isImage tells whether the tutorial
 * has images at all; without them every page is a video.
 */
class GuideTutorialAdapter(mContext: Context, private val isImage: Boolean) : PagerAdapter() {
    /**
     * Image URLs. This list stays empty whenever isImage is false.
     */
    private val data: MutableList<String> = ArrayList()
    private val dataVideo: MutableList<String> = ArrayList()
    private val mLayoutInflater: LayoutInflater = LayoutInflater.from(mContext)

    fun setData(list: List<String>?) {
        data.clear()
        // When isImage is false the images given are dropped, so every page counts as a video. A
        // null list counts as empty in both setters.
        if (isImage) data.addAll(list ?: listOf())
    }

    fun setDataVideo(list: List<String>?) {
        dataVideo.clear()
        dataVideo.addAll(list ?: listOf())
    }

    override fun getCount(): Int {
        return data.size + dataVideo.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Images come first: with 3 images, positions 0 to 2 are image pages and position 3 is the
        // first video.
        val page: View = if (position < data.size) {
            val binding = ItemGuideTutorialImgBinding.inflate(mLayoutInflater, container, false)
            Glide.with(container.context).load(data[position]).into(binding.imageGuideTutorial)
            binding.root
        } else {
            val binding = ItemGuideTutorialVideoBinding.inflate(mLayoutInflater, container, false)
            // The video page's WebView runs JavaScript and may start media without a tap by the
            // user.
            binding.videoGuideTutorial.settings.javaScriptEnabled = true
            binding.videoGuideTutorial.settings.mediaPlaybackRequiresUserGesture = false
            // A WebViewClient keeps page navigation inside this WebView instead of handing it to
            // another app.
            binding.videoGuideTutorial.webViewClient = WebViewClient()
            binding.videoGuideTutorial.webChromeClient = WebChromeClient()
            // The video index is the position minus the image count: with 3 images, position 4
            // loads dataVideo[1].
            binding.videoGuideTutorial.loadUrl(dataVideo[position - data.size])
            binding.root
        }
        container.addView(page)
        return page
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
    }
}
