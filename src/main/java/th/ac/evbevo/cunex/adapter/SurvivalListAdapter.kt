/*
 * Binds each SurvivalInfo to a card with a cover image, heart and highlight styling, title and
 * detail, and wires three actions to it. The heart sends a favorite toggle to
 * ClientService.userAPI behind a progress dialog. Only on success does it flip favorite on the
 * item object itself, so later rebinds show the new state. Share hands the url to Utils.shareUrl,
 * and tapping the card opens SurvivalGuideWebviewDetailActivity.
 */
package th.ac.evbevo.cunex.adapter

import android.content.Intent
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.custom.SpotDialogTextBlack
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.BooleanInfo
import th.ac.evbevo.cunex.survivial.holder.SurvivalGuideWebviewDetailActivity
import th.ac.evbevo.cunex.survivial.holder.SurvivalViewHolder
import th.ac.evbevo.cunex.survivial.model.ReqSurvivalFav
import th.ac.evbevo.cunex.survivial.model.SurvivalInfo
import th.ac.evbevo.cunex.utils.Utils

class SurvivalListAdapter : RecyclerView.Adapter<SurvivalViewHolder>() {
    private var list = listOf<SurvivalInfo>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SurvivalViewHolder {
        return SurvivalViewHolder(parent)
    }

    override fun onBindViewHolder(holder: SurvivalViewHolder, position: Int) {
        val item = list[position]
          // Glide falls back to the round launcher icon when the image cannot be loaded.
          holder.imgCover?.let {
                Glide.with(holder.itemView.context)
                    .load(item.image)
                    .apply(RequestOptions().error(R.mipmap.ic_launcher_round))
                    .into(it)
            }
            // Both branches set a background, so a recycled holder never keeps the previous item's
            // heart or highlight.
            if (item.favorite) {
                holder.likeImg?.setBackgroundResource(R.drawable.ic_hearted)
            }else{
                holder.likeImg?.setBackgroundResource(R.drawable.ic_unhearted)
            }
            if (item.highlight){
                holder.layoutBG?.setBackgroundResource(R.drawable.bg_card_highlight)
            }else{
                holder.layoutBG?.setBackgroundResource(R.drawable.bg_secondary)

            }

        holder.txtTitle?.text = item.title
        holder.txtDetail?.text = item.detail

        holder.likeImg?.setOnClickListener {
            val dialog = SpotDialogTextBlack(it.context)
            dialog.show()
            // The request carries the desired new state, which is the inverse of the current flag;
            // a null id is sent as an empty string.
            val req = ReqSurvivalFav(
                item.id ?: "",
                !item.favorite
            )
            ClientService.userAPI?.postUpdateFavSurvival(req, object : RequestListener<BooleanInfo> {
                override fun onComplete(result: BooleanInfo) {
                    dialog.dismiss()
                    // Local state changes only after the server confirms. onError just closes the
                    // dialog and leaves the heart and the flag as they were.
                    item.favorite = !item.favorite
                    if (item.favorite) {
                        holder.likeImg?.setBackgroundResource(R.drawable.ic_hearted)
                    }else{
                        holder.likeImg?.setBackgroundResource(R.drawable.ic_unhearted)
                    }

                }

                override fun onError(errorInfo: ErrorInfo) {
                    dialog.dismiss()
                }

            })
        }
        holder.shareImg?.setOnClickListener {
            Utils.shareUrl(holder.itemView.context, item.url ?: "")
        }
        holder.itemView.setOnClickListener {
            // The detail screen receives the extras link, id and isFav; isFav holds the flag as it
            // was at tap time.
            val intent = Intent(holder.itemView.context, SurvivalGuideWebviewDetailActivity::class.java)
            intent.putExtra("link", item.url)
            intent.putExtra("id", item.id)
            intent.putExtra("isFav", item.favorite)
            it.context.startActivity(intent)
        }
    }

    override fun getItemCount(): Int {
        return list.count()
    }

    /**
     * Replaces the whole list, keeping the caller's list by reference, and rebinds every row.
     */
    fun setData(listCategory: List<SurvivalInfo>) {
        list = listCategory
        notifyDataSetChanged()
    }

}
