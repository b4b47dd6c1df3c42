/*
 * Shows one privacy document link as a list row, reusing the faculty directory row layout restyled
 * with a white background and primary-dark arrow and text colours. The subtitle shows only when it
 * is not empty. Tapping the row opens ThirdPricaviesDetailActivity with the entry's url under
 * "privacy_url" and "style" set to 1.
 */
package th.ac.evbevo.cunex.holder.thirdparty

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.ThirdPricaviesDetailActivity
import th.ac.evbevo.cunex.databinding.FacultyDirectoryItemviewBinding
import th.ac.evbevo.cunex.pdpa.model.PrivacyInfo

internal class ThirdPrivaciesViewHolder(view: ViewGroup) : RecyclerView.ViewHolder(LayoutInflater.from(view.context).inflate(R.layout.faculty_directory_itemview, view, false)) {

    val binding = FacultyDirectoryItemviewBinding.bind(itemView)

    fun bindData(info: PrivacyInfo) {

        // Styling runs on every bind, so the row looks the same whatever entry it showed before.
        binding.viewFilter.setBackgroundResource(R.color.white)

        binding.imgNext.setColorFilter(ContextCompat.getColor(itemView.context, R.color.colorPrimaryDark))
        binding.txtSubTitle.setTextColor(ContextCompat.getColor(itemView.context, R.color.colorPrimaryDark))
        binding.txtTitle.setTextColor(ContextCompat.getColor(itemView.context, R.color.colorPrimaryDark))

        binding.txtTitle.text = info.title

        if(info.subtitle.isNotEmpty()) {
            binding.txtSubTitle.text = info.subtitle
            binding.txtSubTitle.visibility = View.VISIBLE
        } else {
            binding.txtSubTitle.visibility = View.GONE
        }

        // The listener is replaced on each bind and captures this bind's info, so a recycled row
        // opens the url of the entry it now shows.
        itemView.setOnClickListener {
            itemView.context.startActivity(Intent(itemView.context, ThirdPricaviesDetailActivity::class.java)
                    .putExtra("privacy_url", info.url)
                    .putExtra("style", 1))
        }

    }

}
