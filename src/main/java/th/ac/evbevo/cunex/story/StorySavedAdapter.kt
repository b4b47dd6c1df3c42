/*
 * Binds each Story to a grid cell, with its image loaded by Glide and its title shown. Tapping the
 * image starts StoryDetailActivity with the story id through the host activity's
 * startActivityForResult. The result therefore reaches that activity's onActivityResult, where a
 * matching request code triggers a reload.
 */
package th.ac.evbevo.cunex.story

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import th.ac.evbevo.cunex.R

class StorySavedAdapter(private val stories: List<Story>, private val activity: Activity)
    : RecyclerView.Adapter<StorySavedAdapter.StorySavedViewHolder>() {
    private val TAG = "StorySavedAdapter"
    /**
     * Must match the code StorySavedActivity checks in onActivityResult.
     */
    private val SAVE_UNSAVE_REQUEST_CODE = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StorySavedAdapter.StorySavedViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_story_image_item, parent, false)
        return StorySavedViewHolder(view)
    }

    override fun onBindViewHolder(holder: StorySavedAdapter.StorySavedViewHolder, position: Int) =
        holder.bind(stories[position], activity)

    override fun getItemCount(): Int = stories.size

    inner class StorySavedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: ShapeableImageView = itemView.findViewById(R.id.image_view)
        val title: TextView = itemView.findViewById(R.id.text_view)

        fun bind(story: Story, activity: Activity) {
            Glide.with(itemView.context)
                .load(story.image)
                .into(image)
            title.text = story.title
            // The listener is reassigned on every bind, so a recycled holder opens the story now
            // at its position, not the one it showed before.
            image.setOnClickListener {
                val intent = Intent(itemView.context, StoryDetailActivity::class.java)
                intent.putExtra("id", story.id)
                activity.startActivityForResult(intent, SAVE_UNSAVE_REQUEST_CODE)
            }
        }
    }
}
