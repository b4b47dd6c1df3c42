/*
 * Shows a list of Story items as image rows inflated from list_story_image_item, loading each
 * image and title as the row is bound. A holder's bind decides two things: whether the row shows
 * an extra mask image, which is fetched from the user API only for a "create" story at position 0,
 * and what a tap does. Every tap first records an analytics entry. It then either runs the
 * adapter's onClick callback for the "create" story or opens StoryDetailActivity with the story id
 * as the "id" extra.
 */
package th.ac.evbevo.cunex.story

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.req.ReqAnalyticLogData
import th.ac.evbevo.cunex.utils.AnalyticLog
import th.ac.evbevo.cunex.utils.AppUtils

class StoryAdapter(
    private var stories: List<Story>,
    val onClick: () -> Unit,
) : RecyclerView.Adapter<StoryAdapter.StoryViewHolder>() {
    private val TAG = "StoryAdapter"
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoryViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_story_image_item, parent, false)
        return StoryViewHolder(view)
    }

    override fun onBindViewHolder(holder: StoryViewHolder, position: Int) {
        // position always lies between 0 and getItemCount() - 1, so it indexes stories directly.
        val story = stories[position]
        holder.bind(story, onClick, position)
    }

    override fun getItemCount(): Int = stories.size

    inner class StoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: ShapeableImageView = itemView.findViewById(R.id.image_view)
        val title: TextView = itemView.findViewById(R.id.text_view)
        val imgViewMask: ImageView = itemView.findViewById(R.id.image_view_mask)
        var url = ""

        fun bind(story: Story, onClick: () -> Unit, index: Int) {
            Glide.with(itemView.context).load(story.image).into(image)
            // The mask needs both conditions, so a "create" story at any later position shows no
            // mask but still runs onClick when tapped.
            if (story.id == "create" && index == 0) {
                imgViewMask.visibility = View.VISIBLE
                getStoryMask()
            }
            else {
                // Holders are recycled, so a holder that once showed the mask must hide it again
                // for other stories.
                imgViewMask.visibility = View.GONE
            }
            title.text = story.title

            // The listener is set again on each bind so that it captures the story now shown
            // rather than an earlier one.
            image.setOnClickListener {
                AnalyticLog.addNewData(
                    itemView.context,
                    ReqAnalyticLogData(
                        action = "story_list",
                        detail = story.id,
                        user = AppUtils.getProfileInfo()?.user ?: "0"
                    )
                )
                if (story.id == "create") {
                    onClick()
                } else {
                    val intent = Intent(itemView.context, StoryDetailActivity::class.java)
                    intent.putExtra("id", story.id)
                    itemView.context.startActivity(intent)
                }
            }
        }

        /**
         * If getUserAPI() returns null, no request is made and the mask stays visible with
         * whatever drawable it already had.
         */
        private fun getStoryMask() {
            ClientService.getUserAPI()?.getStoryMask(object : RequestListener<String> {
                override fun onComplete(result: String) {
                    url = result
                    // url is stored first, but the Glide load is skipped once the hosting activity
                    // is destroyed, because Glide rejects a destroyed activity.
                    if ((itemView.context as? Activity)?.isDestroyed == true) return
                    Glide.with(itemView.context).load(result).into(imgViewMask)
                }

                // Errors are ignored, so the mask stays visible without a freshly loaded image.
                override fun onError(errorInfo: ErrorInfo) {

                }
            })
        }
    }
}
