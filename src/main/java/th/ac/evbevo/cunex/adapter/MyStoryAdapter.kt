/*
 * Shows a fixed list of stories as image tiles with a title, tinted by each story's color when it
 * can be parsed. Tapping an image opens MyStoryDetailActivity for that story through the hosting
 * activity, with a request code. The result then reaches that activity's onActivityResult and not
 * the adapter. The list is set in the constructor, and the adapter offers no way to replace it.
 */
package th.ac.evbevo.cunex.adapter

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.MyStoryDetailActivity
import th.ac.evbevo.cunex.story.Story

class MyStoryAdapter(private val stories: List<Story>,private val activity:Activity) : RecyclerView.Adapter<MyStoryAdapter.MyStoryViewHolder>() {

    private val TAG = "MyStoryAdapter"
    /**
     * Results from the detail screen come back to the activity with request code 1.
     */
    private val SAVE_UNSAVE_REQUEST_CODE = 1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyStoryViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_story_image_item, parent, false)
        return MyStoryViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyStoryViewHolder, position: Int) {
        val story = stories[position]
        holder.bind(story,activity)
    }

    override fun getItemCount(): Int {
        return stories.size
    }

    /**
     * This is an inner class so that bind can reach SAVE_UNSAVE_REQUEST_CODE on the adapter.
     */
    inner class MyStoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: ShapeableImageView = itemView.findViewById(R.id.image_view)
        val title: TextView = itemView.findViewById(R.id.text_view)

        fun bind(story: Story,activity:Activity) {
            Glide.with(itemView.context).load(story.image).into(image)

            title.text = story.title
            try {
                // Only a non-null, non-empty color string is parsed. For null or "", setTextColor
                // is skipped.
                if (story.color?.isNotEmpty() == true) {
                    // Color.parseColor accepts forms like "#RRGGBB" and "#AARRGGBB", so "#FF0000"
                    // gives red. An unrecognised string throws IllegalArgumentException, which the
                    // catch below absorbs.
                    title.setTextColor(Color.parseColor(story.color))
                }
            } catch (e: java.lang.Exception) {
                // an unparsable color keeps the default text color
            }
            title.visibility = View.VISIBLE;
            // Only the image responds to taps, and the title has no listener.
            image.setOnClickListener {
                val intent = Intent(itemView.context, MyStoryDetailActivity::class.java).apply {
                    // The detail screen receives the story id under the "code" key.
                    putExtra("code", story.id)
                }
                activity.startActivityForResult(intent, SAVE_UNSAVE_REQUEST_CODE)
            }
        }
    }
}
