/*
 * Binds header tiles, each showing a title and an image loaded by Glide, from a list that setData
 * replaces. Tapping any tile opens SmartMapActivity in air-quality mode, whichever item was
 * tapped.
 */
package th.ac.evbevo.cunex.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import androidx.recyclerview.widget.RecyclerView
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.databinding.MainHeaderItemBinding
import th.ac.evbevo.cunex.holder.MainHeaderItemViewHolder
import th.ac.evbevo.cunex.service.model.mainHeader.MainHeaderItemResponse
import th.ac.evbevo.cunex.smartmap.data.enum_.MapMode
import th.ac.evbevo.cunex.smartmap.ui.activity.SmartMapActivity

class MainHeaderAdapter : RecyclerView.Adapter<MainHeaderItemViewHolder>() {
    private val list = mutableListOf<MainHeaderItemResponse>()

    fun getList(): MutableList<MainHeaderItemResponse> = list

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainHeaderItemViewHolder {
        val binding: MainHeaderItemBinding = MainHeaderItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MainHeaderItemViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: MainHeaderItemViewHolder,
        position: Int
    ) {
        val mainHeaderItemResponse = list[position]
        // The title view is nullable and is skipped when missing. The image view below is
        // force-unwrapped, so a missing icon view throws.
        holder.txtMainHeader?.text = mainHeaderItemResponse.title
        holder.itemView.setOnClickListener {
            val context = holder.itemView.context

            val intent = Intent(holder.itemView.context, SmartMapActivity::class.java)

            // MapMode.AIR_QUALITY is an enum, so this uses the Serializable overload of putExtra.
            intent.putExtra(EXTRA_KEY_MODE, MapMode.AIR_QUALITY)

            context.startActivity(intent)
        }
        // The request falls back to the round launcher icon when loading the image fails.
        Glide.with(holder.itemView.context).load(mainHeaderItemResponse.image).apply(
            RequestOptions().error(
                R.mipmap.ic_launcher_round
            )
        ).into(holder.iconMainHeader!!)
    }

    override fun getItemCount(): Int =
        list.size

    fun setData(list: List<MainHeaderItemResponse>) {
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    companion object {
        /**
         * Key under which the mode extra is put in the intent that opens SmartMapActivity.
         */
        private const val EXTRA_KEY_MODE: String = "SmartMapActivity.EXTRA_KEY_MODE"
        private const val EXTRA_KEY_WORD: String = "SmartMapActivity.EXTRA_KEY_WORD"
    }
}
