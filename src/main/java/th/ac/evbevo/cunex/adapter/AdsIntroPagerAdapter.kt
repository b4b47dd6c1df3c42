/*
 * Shows a ViewPager with one page per drawable in mResources, and a click on any page image goes
 * to the listener passed in. instantiateItem inflates a page, sets its image and attaches it, then
 * returns the page view itself as the page's key. That lets isViewFromObject compare by identity
 * and destroyItem remove the same view. Both casts to LinearLayout require the root of
 * ads_intro_pager_item to be a LinearLayout.
 */
package th.ac.evbevo.cunex.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.viewpager.widget.PagerAdapter

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.utils.LocaleHelper

class AdsIntroPagerAdapter(mContext: Context, val l: View.OnClickListener) : PagerAdapter() {

    // Thai and other languages currently use the same image
    var mResources: ArrayList<Int> = if (LocaleHelper.getLocale(mContext).language == "th") {
        arrayListOf(R.drawable.land_th_01_new)
    } else {
        arrayListOf(R.drawable.land_th_01_new)
    }
    var mLayoutInflater: LayoutInflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int {
        return mResources.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object` as LinearLayout
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val itemView = mLayoutInflater.inflate(R.layout.ads_intro_pager_item, container, false)
        val imageView = itemView.findViewById<ImageView>(R.id.imageView)
        imageView.setImageResource(mResources[position])
        // ViewPager needs the page added to the container here. The page's root is inflated
        // unattached, so without this call it would never appear.
        container.addView(itemView)
        imageView.setOnClickListener(l)
        return itemView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as LinearLayout)
    }
}
