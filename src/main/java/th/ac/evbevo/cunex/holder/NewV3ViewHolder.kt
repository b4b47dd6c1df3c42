/*
 * Binds one news widget card: an image cropped to fill its frame through Glide, a title, and a pin
 * marker shown only for pinned items. The click handler is set once in init and reads mInfo at tap
 * time, so it always uses the most recent setInfo data. A widget whose type is "news2" opens
 * NewsDetailsForType2Activity with the news toolbar title, and any other type opens
 * NewsDetailActivity. If the card is tapped before setInfo, mInfo is null, so the default detail
 * screen is opened with a null id. The image container is clipped to the shape from
 * ClipOutlineProvider.
 */
package th.ac.evbevo.cunex.holder

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.NewsDetailActivity
import th.ac.evbevo.cunex.activity.NewsDetailsForType2Activity
import th.ac.evbevo.cunex.custom.ClipOutlineProvider
import th.ac.evbevo.cunex.databinding.NewItemviewBinding
import th.ac.evbevo.cunex.service.model.WidgetInfo

class NewV3ViewHolder(
    viewGroup: ViewGroup?
) : RecyclerView.ViewHolder(
    LayoutInflater.from(viewGroup?.context).inflate(
        R.layout.new_itemview,
        viewGroup,
        false
    )
) {
    val binding = NewItemviewBinding.bind(itemView)
    var mInfo: WidgetInfo? = null

    fun setInfo(
        info: WidgetInfo
    ) {
        mInfo = info
        if(info.pinned){
            binding.pinGroup.visibility = View.VISIBLE
        }else{
            // GONE removes the pin group's space, so unpinned cards lay out without it.
            binding.pinGroup.visibility = View.GONE
        }
        Glide.with(binding.img).load(info.image).apply(RequestOptions.centerCropTransform()).into(binding.img)
        binding.txtTitle.setText(info.title)
    }

    init {
        binding.root.setOnClickListener {
            if (mInfo?.type == "news2") {
                itemView.context.startActivity(
                    Intent(
                        itemView.context,
                        NewsDetailsForType2Activity::class
                            .java
                    )
                        .putExtra(NewsDetailActivity.KEY_ID, mInfo?.id)
                        .putExtra(
                            "txtToolbarTitle",
                            itemView.context.getString(R.string.nav_news)
                        )
                )
            } else {
                itemView.context.startActivity(
                    Intent(
                        itemView.context,
                        NewsDetailActivity::class.java
                    )
                        .putExtra(NewsDetailActivity.KEY_ID, mInfo?.id)
                )
            }
        }
        val view = itemView.findViewById<View>(R.id.layout_image)
        view.clipToOutline = true
        view.outlineProvider = ClipOutlineProvider()
    }
}
