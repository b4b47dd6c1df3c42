/*
 * Binds one SurvivalInfo to an item row: its title, detail, cover image and favourite heart.
 * Tapping the heart sends the toggled favourite state to the server and, on success, flips the
 * flag on the shared SurvivalInfo, so later binds of that item show the new state. Tapping the row
 * opens SurvivalGuideWebviewDetailActivity with the item's link, id and flag. A change made inside
 * that activity is not written back to this info.
 */
package th.ac.evbevo.cunex.survivial.holder

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.custom.SpotDialogTextBlack
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.BooleanInfo
import th.ac.evbevo.cunex.survivial.model.ReqSurvivalFav
import th.ac.evbevo.cunex.survivial.model.SurvivalInfo

class SurvivalItemView(val itemView: View) {
    /**
     * Nullable, so a layout without img_heart just skips every heart update and click.
     */
    var imgHeart: ImageView? = null
    lateinit var txtTitle : TextView
    lateinit var txtDetail : TextView
    lateinit var imgCover : ImageView
    lateinit var rootView: View

    init{
        txtTitle = itemView.findViewById(R.id.txt_title)
        txtDetail = itemView.findViewById(R.id.txt_detail)
        imgCover = itemView.findViewById(R.id.img_cover)
        rootView = itemView.findViewById(R.id.rootview)
        imgHeart = itemView.findViewById(R.id.img_heart)
    }

    fun setInfo(info: SurvivalInfo){
        txtTitle.text = info.title
        txtDetail.text = info.detail
        refreshHeart(info.favorite)
        // The listener is replaced on each bind, so a recycled row always acts on the info it
        // currently shows.
        imgHeart?.setOnClickListener{
            val loading = SpotDialogTextBlack(it.context)
            loading.show()
            // A null id is sent as an empty string.
            ClientService.userAPI?.postUpdateFavSurvival(ReqSurvivalFav(info.id?:"", !info.favorite),
                object : RequestListener<BooleanInfo> {
                    override fun onComplete(result: BooleanInfo) {
                        loading.dismiss()
                        info.favorite = !info.favorite
                        refreshHeart(info.favorite)
                    }
                    override fun onError(errorInfo: ErrorInfo){
                        loading.dismiss()
                    }
                })
        }
        // Glide is tied to imgCover, so the load follows that view's lifecycle and replaces any
        // earlier request on the same view.
        Glide.with(imgCover).load(info.image).into(imgCover)
        rootView.setOnClickListener{
            val intent = Intent(rootView.context, SurvivalGuideWebviewDetailActivity::class.java)
            // No userAgent extra is passed, so the detail page keeps the default WebView agent.
            intent.putExtra("link", info.url)
            intent.putExtra("id", info.id)
            intent.putExtra("isFav", info.favorite)
            it.context.startActivity(intent)
        }
    }

    /**
     * Sets the filled heart for a favourite and the outline heart otherwise.
     */
    fun refreshHeart(isFav:Boolean){
        if(isFav){
            imgHeart?.setImageResource(R.mipmap.ic_heart2_active)
        }else{
            imgHeart?.setImageResource(R.mipmap.ic_heart2)
        }
    }

}
