/*
 * Shows the home story cards in a RecyclerView and decides, for each card, how it looks and where
 * a tap leads. The adapter owns one mutable list that addAll appends to and setData replaces, and
 * each call is followed by a full refresh. bind styles a card from its highlight flag and optional
 * titleBG color and loads its images with Glide. It then wires the tap: the first item with id
 * "create" opens StoryActivity with the create dialog requested, and any other item logs an
 * analytics entry and opens StoryDetailActivity with its id.
 */
package th.ac.evbevo.cunex.story

import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.service.model.mainBody.MainBodyItemResponse
import th.ac.evbevo.cunex.service.req.ReqAnalyticLogData
import th.ac.evbevo.cunex.utils.AnalyticLog
import th.ac.evbevo.cunex.utils.AppUtils

class HomeStoryAdapter : RecyclerView.Adapter<HomeStoryAdapter.StoryViewHolder>() {

    /**
     * Backing list for getItemCount and onBindViewHolder; any edit made outside addAll and setData
     * needs its own notify call.
     */
    val list = mutableListOf<MainBodyItemResponse>()

    fun addAll(list: List<MainBodyItemResponse>) {
        this.list.addAll(list)
        // notifyDataSetChanged rebinds every visible row, including rows that were already shown
        // before the append.
        notifyDataSetChanged()
    }

    fun setData(list: List<MainBodyItemResponse>) {
        // Clearing first makes setData a full replacement, so positions restart at 0 and the
        // "create" check applies to the new first item.
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    inner class StoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val frameLayout: FrameLayout = itemView.findViewById(R.id.frameLayout)
        val image: ImageView = itemView.findViewById(R.id.image_view)
        val layoutItemContent: FrameLayout = itemView.findViewById(R.id.layout_item_content)
        private val pinImage: ImageView = itemView.findViewById(R.id.pin_image_view)
        val btnPlayImg: ImageView = itemView.findViewById(R.id.btn_play_image_view)

        /**
         * Holders are reused, so padding, background and play-button visibility are set in both
         * branches to overwrite what the previous item left.
         */
        fun bind(info: MainBodyItemResponse, index: Int) {
            val density = itemView.context.resources.displayMetrics.density

            // Calculate the padding values
            if (info.highlight == true) {
                val paddingInDp = 2
                // toInt truncates the result; at density 2.75, 2 dp gives 5.5, which becomes 5 px,
                // and the 1 dp below becomes 2 px.
                val paddingInPx = (paddingInDp * density).toInt()
                layoutItemContent.setPadding(paddingInPx, paddingInPx, paddingInPx, paddingInPx)
                image.setPadding(0, 0, 0, 0)
                layoutItemContent.setBackgroundResource(R.drawable.bg_card_highlight)
            } else {
                layoutItemContent.setPadding(0, 0, 0, 0)
                val paddingInDp = 1
                val paddingInPx = (paddingInDp * density).toInt()
                image.setPadding(paddingInPx, paddingInPx, paddingInPx, paddingInPx)
                layoutItemContent.background = null
            }

            // A non-empty titleBG replaces whichever background the highlight step chose, so a
            // highlighted item keeps its 2 dp content padding but gets the tinted border instead.
            // Color.parseColor throws IllegalArgumentException on a string it cannot parse.
            if (!info.titleBG.isNullOrEmpty()) {
                // Set Border Color
                // Get the drawable resource
                val drawable =
                    ResourcesCompat.getDrawable(
                        itemView.resources,
                        R.drawable.border_color_pink,
                        null
                    )
                // mutate() gives this drawable its own state, so the tint does not spread to other
                // users of the same resource. SRC_IN keeps the shape's alpha and replaces its
                // color.
                drawable?.mutate()?.colorFilter = PorterDuffColorFilter(
                    Color.parseColor(info.titleBG),
                    PorterDuff.Mode.SRC_IN
                )
                layoutItemContent.background = drawable
            }

            pinImage.visibility = View.GONE
            Glide.with(itemView.context)
                .load(info.image)
                .into(image)

            // Without an icon, btnPlayImg keeps whatever image it already had, but the view is
            // shown only for the create item below.
            if (!info.icon.isNullOrEmpty()) {
                Glide.with(itemView.context)
                    .load(info.icon)
                    .into(btnPlayImg)
            }

            // Both conditions must hold, so an item with id "create" at any later position is
            // treated as a normal story.
            if (info.id == "create" && index == 0) {
                btnPlayImg.visibility = View.VISIBLE
                image.setOnClickListener {
                    val intent = Intent(itemView.context, StoryActivity::class.java)
                    intent.putExtra("isShowCreateDialog", true)
                    itemView.context.startActivity(intent)
                }
            } else {
                btnPlayImg.visibility = View.GONE
                image.setOnClickListener {
                    // Logs the view before opening the story. A missing id gives an empty
                    // detail, and a missing profile gives user "0". additionVal is 1 for
                    // highlighted items.
                    AnalyticLog.addNewData(
                        context = itemView.context,
                        newActionData = ReqAnalyticLogData(
                            action = "story",
                            detail = info.id ?: "",
                            previous_action = "",
                            user = AppUtils.getProfileInfo()?.user ?: "0",
                            source = "main",
                            attachments = "",
                            additionVal = if (info.highlight == true) 1 else 0
                        )
                    )
                    val intent = Intent(itemView.context, StoryDetailActivity::class.java)
                    // If info.id is null, the extra is stored as a null String.
                    intent.putExtra("id", info.id)
                    itemView.context.startActivity(intent)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoryViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_story_item, parent, false)
        return StoryViewHolder(view)
    }

    override fun onBindViewHolder(holder: StoryViewHolder, position: Int) {
        // position is passed on so that bind can tell the first row from the rest.
        val item = list[position]
        holder.bind(item, position)
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
