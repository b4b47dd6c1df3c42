/*
 * Feeds a ViewPager with recommended-event cards. setData replaces the list and notifies the
 * pager, which then calls instantiateItem to inflate one card per position, fill it from an Items
 * entry and add it to the container, and destroyItem to take it out again. Tapping a card logs an
 * analytic entry and then opens EventsDetailActivity. A card may also show an external link and a
 * favorite toggle, which goes through onUpdateFavorite: it sends a ReqFavorite to the user API and
 * reports success through a callback. The itemView field is shared by all pages and is rewritten
 * on every instantiateItem, so code that reads it later sees the last inflated card.
 */
package th.ac.evbevo.cunex.adapter

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter

import jp.wasabeef.blurry.Blurry

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.EventsDetailActivity
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.BaseResult
import th.ac.evbevo.cunex.service.model.Items
import th.ac.evbevo.cunex.service.req.ReqAnalyticLogData
import th.ac.evbevo.cunex.service.req.ReqFavorite
import th.ac.evbevo.cunex.utils.AnalyticLog
import th.ac.evbevo.cunex.utils.AppUtils

import unnamed.InsecureImage

/**
 * mContext is used only to get the layout inflater and is not kept.
 */
class EventRecommendAdapter(mContext: Context) : PagerAdapter() {
    /**
     * Starts empty, so getCount is 0 until setData is called.
     */
    private var listItems: List<Items> = listOf()
    /**
     * Holds the card inflated most recently. Click handlers and onUpdateFavorite read this field
     * when they run, not when the card was built.
     */
    private var itemView: View? = null
    var mLayoutInflater: LayoutInflater =
        mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int {
        return listItems.size
    }

    /**
     * instantiateItem returns the inflated View itself as the page key, so an identity check is
     * enough.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val detailInfo = listItems[position]
        // A local var captured by this card's listeners, so each card keeps its own favorite state
        // between taps, updated from each API result.
        var isFavorite = detailInfo.favorite
        var iconName = detailInfo.icon
        this.itemView = mLayoutInflater.inflate(R.layout.event_for_your_recommend, container, false)

        // Blurs the pager container with radius 25, sampling the image at half size.
        Blurry.with(itemView?.context)
            .radius(25)
            .sampling(2)
            .onto(container)

        val img_preview = itemView?.findViewById<ImageView>(R.id.img_preview)
        val title_event_card_txt = itemView?.findViewById<TextView>(R.id.title_event_card)
        val add_on_txt = itemView?.findViewById<TextView>(R.id.addons_txt)
        val desc_event_card_txt = itemView?.findViewById<TextView>(R.id.descr_event_card)
        val favorites_btn = itemView?.findViewById<ImageView>(R.id.add_to_favorite_btn)
        val date_event_card_txt = itemView?.findViewById<TextView>(R.id.date_event_card)
        val people_event_card_txt = itemView?.findViewById<TextView>(R.id.people_event_card)
        val date_event_linear = itemView?.findViewById<LinearLayout>(R.id.date_event_linear)
        val people_event_linear = itemView?.findViewById<LinearLayout>(R.id.target_event_linear)
        val icon_preview_img = itemView?.findViewById<ImageView>(R.id.icon_preview)
        val frame_layout = itemView?.findViewById<FrameLayout>(R.id.frame_layout)
        val source_image_v = itemView?.findViewById<ImageView>(R.id.source_image_type)
        val status_image_v = itemView?.findViewById<ImageView>(R.id.status_img)
        val status_event_card_txt = itemView?.findViewById<TextView>(R.id.status_event_card)
        val status_event_card_layout =
            itemView?.findViewById<LinearLayout>(R.id.status_event_linear)
        var layoutBG= itemView?.findViewById<ConstraintLayout>(R.id.layoutBG)


        // The !! throws if the layout has no img_preview. Clipping makes the image follow the
        // view's outline.
        img_preview!!.clipToOutline = true

        // The link row shows only when both the title and the URL are present. Tapping it hands
        // the URL to ACTION_VIEW.
        if (detailInfo.externallinktitle != null && detailInfo.externallink != null) {
            add_on_txt?.visibility = View.VISIBLE
            add_on_txt?.text = detailInfo.externallinktitle
            add_on_txt?.setOnClickListener {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(detailInfo.externallink)
                itemView!!.context.startActivity(intent)
            }
            add_on_txt?.paintFlags = add_on_txt.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }else{
            add_on_txt?.visibility = View.GONE
        }


        layoutBG?.setBackgroundResource(R.drawable.bg_card_highlight)

        // detailInfo.image!! throws when the item has no image.
        InsecureImage.loadInto(
            img_preview,
            detailInfo.image!!,
            R.mipmap.ic_launcher_round
        )


        // A null sourceId throws here. setIcon maps unknown ids to the cudson drawable.
        icon_preview_img?.setImageResource(setIcon(detailInfo.sourceId!!))

        // When eventStatus is present, statusCode and statusTitle must also be non-null, or the !!
        // below throws.
        if (detailInfo.eventStatus != null
        ) {
            status_event_card_layout?.visibility = View.VISIBLE
            status_image_v?.setImageResource(setIconStatus(detailInfo.eventStatus!!.statusCode!!))
            status_event_card_txt?.setText(detailInfo.eventStatus!!.statusTitle!!);
        }
        else{
            status_event_card_layout?.visibility = View.GONE
        }

        // A non-empty icon name picks a cover drawable through setCover.
        if (iconName != null && iconName.isNotEmpty()) {
            source_image_v?.visibility = View.VISIBLE
            source_image_v?.setImageResource(setCover(iconName))
        } else {
            // The cast throws unless the frame sits in a FrameLayout. With no cover, its top
            // margin is set to 0.
            val currentParam = frame_layout?.layoutParams as FrameLayout.LayoutParams
            currentParam.topMargin = 0
            frame_layout?.layoutParams = currentParam
            source_image_v?.visibility = View.GONE
        }


        title_event_card_txt?.setText(detailInfo.title)


        if (detailInfo.subtitle != null) {
            desc_event_card_txt?.setText(detailInfo.subtitle)
        } else {
            desc_event_card_txt?.visibility = View.GONE
        }


        // One dialog is built per card. It is not cancelable, so only its two buttons close it.
        val dialog = Dialog(itemView!!.context)
            .apply {
                setContentView(R.layout.custom_confirm_dialog)
                window?.setLayout(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                window?.setBackgroundDrawable(itemView!!.context.getDrawable(R.drawable.custom_dialog))
                setCancelable(false)
            }

        val title = dialog.findViewById<TextView>(R.id.title_dialog).apply {
            text = itemView!!.context.getString(R.string.confirm_favorite)
        }
        val cancelButton = dialog.findViewById<Button>(R.id.cancel_button)
        val acceptButton = dialog.findViewById<Button>(R.id.accept_button)
        cancelButton.setOnClickListener {
            dialog.dismiss()
        }

        if (isFavorite != null) {
            // Tapping while isFavorite is true unfavorites at once; tapping while it is false asks
            // first through the dialog.
            favorites_btn?.setOnClickListener {
                if (isFavorite!!) {
                    // Removing a favorite needs no confirmation
                    onUpdateFavorite(false, detailInfo.id ?: "") {
                        // The callback gets the API success flag, so success means the card is no
                        // longer a favorite. For example, true sets isFavorite to false and shows
                        // ic_unlike, while false keeps it true and puts ic_like back.
                        isFavorite = !it

                        if (it) {
                            favorites_btn?.setImageResource(R.drawable.ic_unlike)
                        } else {
                            favorites_btn?.setImageResource(R.drawable.ic_like)
                        }
                    }
                } else {
                    dialog.show()
                    // The accept listener is set again on every show, so only the latest handler
                    // runs.
                    acceptButton.setOnClickListener {
                        dialog.dismiss()
                        onUpdateFavorite(true, detailInfo.id ?: "") {
                            // Here success means the card is now a favorite: true shows ic_like,
                            // and false keeps ic_unlike.
                            isFavorite = it

                            if (it) {
                                favorites_btn?.setImageResource(R.drawable.ic_like)
                            } else {
                                favorites_btn?.setImageResource(R.drawable.ic_unlike)
                            }
                        }
                    }
                }
            }
            // Sets the starting icon from the server flag.
            if (isFavorite!!) {
                favorites_btn?.setImageResource(R.drawable.ic_like)
            } else {
                favorites_btn?.setImageResource(R.drawable.ic_unlike)
            }
        } else {
            // When the server sends no favorite flag, the button is hidden and gets no listener.
            favorites_btn?.visibility = View.GONE
        }


        date_event_card_txt?.setText(detailInfo.date)

        // The target row is hidden when the target is null or empty.
        if (detailInfo.target != null && detailInfo.target!!.length > 0) {
            people_event_card_txt?.setText(detailInfo.target)
        } else {
            people_event_linear?.visibility = View.GONE
        }
        itemView?.setOnClickListener {
            // Logged before the detail screen opens; user is "0" when there is no profile.
            AnalyticLog.addNewData(
                itemView!!.context, ReqAnalyticLogData(
                    action = "mevent_detail",
                    detail = detailInfo.id ?: "",
                    user = AppUtils.getProfileInfo()?.user ?: "0",
                    source = "mevent_list"
                )
            )
            // The detail screen gets the event id and selectedTab 0.
            val intent = Intent(itemView!!.context, EventsDetailActivity::class.java)
            intent.putExtra("id", detailInfo.id)
            intent.putExtra("selectedTab", 0)
            itemView!!.context.startActivity(intent)
        }
        // PagerAdapter needs the page added before it is returned. The same view is the key that
        // isViewFromObject compares.
        container.addView(itemView)
        return itemView!!
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {

        // The key is the page View returned by instantiateItem, so it is removed directly.
        collection.removeView(view as View)

    }

    /**
     * Keeps the caller's list reference rather than a copy, then tells the pager the count may
     * have changed.
     */
    fun setData(listItems: List<Items>) {
        this.listItems = listItems
        this.notifyDataSetChanged()
    }

    /**
     * Sends code and the wanted state as a ReqFavorite. The callback always runs, with
     * result.success on completion or false on error.
     */
    private fun onUpdateFavorite(isFavorite: Boolean, code: String, callback: (Boolean) -> Unit) {
        var entity = ReqFavorite(code, isFavorite)
        ClientService.getUserAPI()?.updateEvent(entity, object : RequestListener<BaseResult> {
            override fun onComplete(result: BaseResult) {
                // A failed result shows the server message in an alert, and the callback still
                // runs with false.
                if (!result.success) {
                    AlertDialog.Builder(itemView!!.context).setMessage(result.message)
                        .setPositiveButton(itemView!!.context.getString(R.string.ok)) { dialog, which -> }
                        .create().show()
                }
                callback.invoke(result.success)
            }

            // On a request error the error message is shown and the callback gets false.
            override fun onError(errorInfo: ErrorInfo) {
                AlertDialog.Builder(itemView!!.context).setMessage(errorInfo.message)
                    .setPositiveButton(itemView!!.context.getString(R.string.ok)) { dialog, which -> }
                    .create().show()
                callback.invoke(false)
            }
        })
    }


    /**
     * Maps a source id to its logo. Any unknown value gets the cudson drawable.
     */
    fun setIcon(icon: String): Int {
        return when (icon) {
            "cunex" -> R.drawable.cunex
            "evbevo" -> R.drawable.evbevo
            else -> R.drawable.cudson
        }
    }

    /**
     * Maps a cover name to its drawable. evcover-001 and any unknown name fall to the else branch.
     */
    fun setCover(icon: String): Int {
        return when (icon) {

            "evcover-002" -> R.drawable.evcover_002
            "evcover-003" -> R.drawable.evcover_003

            "evcover-001g" -> R.drawable.evcover_001g
            "evcover-002g" -> R.drawable.evcover_002g
            "evcover-003g" -> R.drawable.evcover_003g

            "evcover-001gs" -> R.drawable.evcover_001gs
            "evcover-001ps" -> R.drawable.evcover_001ps

            "evcover-002gs" -> R.drawable.evcover_002gs
            "evcover-002ps" -> R.drawable.evcover_002ps

            "evcover-003gs" -> R.drawable.evcover_003gs
            "evcover-003ps" -> R.drawable.evcover_003ps

            else -> R.drawable.evcover_001
        }
    }


    /**
     * Maps a status code string from "1" to "4" to an icon. Any other code gets the warning icon.
     */
    fun setIconStatus(icon: String): Int {
        return when (icon) {
            "1" -> R.drawable.ic_success_payment
            "2" -> R.drawable.ic_people_event
            "3" -> R.drawable.ic_cancel_event
            "4" -> R.drawable.ic_time_event
            else -> R.drawable.ic_warning_event
        }

    }


}
