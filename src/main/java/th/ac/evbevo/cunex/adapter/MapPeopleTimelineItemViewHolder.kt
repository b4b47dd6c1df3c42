/*
 * Loads an avatar image from the given string into the round image view of a people row through
 * Glide, which scopes the request to that view.
 */
package th.ac.evbevo.cunex.adapter

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import de.hdodenhof.circleimageview.CircleImageView

import th.ac.evbevo.cunex.databinding.ItemPeopleAvartarBinding

class MapPeopleTimelineItemViewHolder(
    val viewBinding: ItemPeopleAvartarBinding
) : RecyclerView.ViewHolder(viewBinding.root) {
    var peopleAvatar: CircleImageView? = viewBinding.peopleAvatar
    fun setInfo(
        img: String
    ) {
        Glide.with(peopleAvatar!!)
            .load(img)
            .into(peopleAvatar!!)
    }
}
