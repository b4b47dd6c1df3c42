/*
 * Binds one link card in a RecyclerView list and turns taps into MyFavAdapter.OnAction callbacks.
 * The adapter calls setListener and then setInfo on each bind. setInfo stores the current
 * CULinkInfo that the click handlers read, so taps before the first bind do nothing. In remove
 * mode the favourite checkbox is shown and enabled while the card itself is disabled. Otherwise
 * the checkbox is gone and a tap on the card opens the detail.
 */
package th.ac.evbevo.cunex.culinks.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.culinks.model.CULinkInfo

class CULinkCardViewHolder(viewGroup: ViewGroup) :
    RecyclerView.ViewHolder(
        LayoutInflater.from(viewGroup.context).inflate(
            R.layout.layout_cu_links_result_itemview, viewGroup, false
        )
    ) {
    private var info: CULinkInfo? = null
    private var listener: MyFavAdapter.OnAction? = null

    var imgAddFav: ImageView = itemView.findViewById(R.id.imgAddFav)
    var txtCardTitle: TextView = itemView.findViewById(R.id.txtCardTitle)
    var imgCard: ImageView = itemView.findViewById(R.id.imgCard)
    var txtCardDescription: TextView = itemView.findViewById(R.id.txtCardDescription)

    /**
     * Both listeners are set once here and survive recycling, because they read the info and
     * listener fields at click time; rebinding only has to swap those fields.
     */
    init {
        itemView.setOnClickListener {
            // The handler uses the checkbox's visibility to tell whether remove mode is on.
            if (imgAddFav.visibility == View.VISIBLE) {
                clickAddOrRemoveMyFav()
            } else {
                clickToOpenDetail()
            }
        }
        imgAddFav.setOnClickListener { clickAddOrRemoveMyFav() }
    }

    fun setListener(listener: MyFavAdapter.OnAction?) {
        this.listener = listener
    }

    private fun clickAddOrRemoveMyFav() {
        // Whether remove or add is sent depends on isMyFav of the stored item, not on which
        // checkbox image is showing.
        val infoData = info ?: return
        if (infoData.isMyFav) {
            listener?.onClickRemoveMyFav(infoData)
        } else {
            listener?.onClickAddMyFav(infoData)
        }
    }

    private fun clickToOpenDetail() {
        val infoData = info ?: return
        listener?.onClickOpenDetail(infoData)
    }

    fun setInfo(isInRemoveMode: Boolean, info: CULinkInfo) {
        this.info = info
        if (isInRemoveMode) {
            imgAddFav.visibility = View.VISIBLE
            itemView.isEnabled = false
            imgAddFav.isEnabled = true
        } else {
            itemView.isEnabled = true
            imgAddFav.visibility = View.GONE
            imgAddFav.isEnabled = false
        }
        setChecked(imgAddFav, info.isMyFav)
        txtCardTitle.text = info.title
        txtCardDescription.text = info.detail
        Glide.with(this.itemView)
            .load(info.image)
            .into(imgCard)
    }

    private fun setChecked(imageView: ImageView, isCheck: Boolean) {
        if (isCheck) imageView.setImageResource(R.drawable.checkbox1_check)
        else imageView.setImageResource(R.drawable.checkbox1_uncheck)
    }
}
