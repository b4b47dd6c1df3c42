/*
 * Holds the views of one event card row in a RecyclerView, so an adapter can fill them without
 * looking them up again on every bind. Each view is found once, by id, under the binding's root
 * while the holder is built. Each one is kept in a nullable, reassignable field, which stays null
 * if that id is missing from the inflated layout.
 */
package th.ac.evbevo.cunex.holder

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.databinding.EventForYouCardBinding

class EventCardViewHolder(val binding: EventForYouCardBinding) :
    RecyclerView.ViewHolder(binding.root) {


    /**
     * The lookups run in declaration order during construction, after the superclass has received
     * binding.root, so the root is already in place for each one.
     */
    var imgPreview: ImageView? = binding.root.findViewById(R.id.img_preview)
    var titleEventTxt: TextView? = binding.root.findViewById(R.id.title_event_card)
    var addonsTxt: TextView? = binding.root.findViewById(R.id.addons_txt)
    var descrEventTxt: TextView? = binding.root.findViewById(R.id.descr_event_card)
    var addToFavoriteBtn: ImageView? = binding.root.findViewById(R.id.add_to_favorite_btn)
    var dateEventTxt: TextView? = binding.root.findViewById(R.id.date_event_card)
    var peopleEventTxt: TextView? = binding.root.findViewById(R.id.people_event_card)
    var dateEventLinear: LinearLayout? = binding.root.findViewById(R.id.date_event_linear)
    var targetEventLinear: LinearLayout? = binding.root.findViewById(R.id.target_event_linear)
    var iconPreview: ImageView? = binding.root.findViewById(R.id.icon_preview)
    var sourceImageType: ImageView? = binding.root.findViewById(R.id.source_image_type)
    var frameLayout: FrameLayout? = binding.root.findViewById(R.id.frame_layout)
    var statusImg: ImageView? = binding.root.findViewById(R.id.status_img)
    var statusEventCard: TextView? = binding.root.findViewById(R.id.status_event_card)
    var statusEventLinear: LinearLayout? = binding.root.findViewById(R.id.status_event_linear)
    /**
     * layoutBG is looked up by a camel-case id, unlike the snake_case ids above, so the name has
     * to match the layout's id exactly or this field stays null.
     */
    var layoutBG: ConstraintLayout? = binding.root.findViewById(R.id.layoutBG)

}
