/*
 * Binds a list of event records to recycled card views and lets the user favorite or unfavorite
 * each event through a remote call. setData supplies the list and resets local state, then
 * onBindViewHolder fills each card from its record and wires the link, card and favorite click
 * handlers. A favorite toggle goes through onUpdateFavorite, whose callback reports success so the
 * card can keep or roll back its icon. The favoriteStates map sits between bind and the server, so
 * successful toggles survive view recycling until the next setData.
 */
package th.ac.evbevo.cunex.adapter

import android.app.Dialog
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.EventsDetailActivity
import th.ac.evbevo.cunex.databinding.EventForYouCardBinding
import th.ac.evbevo.cunex.holder.EventCardViewHolder
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.BaseResult
import th.ac.evbevo.cunex.service.model.Items
import th.ac.evbevo.cunex.service.req.ReqFavorite

import unnamed.InsecureImage

class EventAllAdapter : RecyclerView.Adapter<EventCardViewHolder>() {

    private var listItems: List<Items> = listOf()

    /**
     * Keyed by event id, this holds the favorite value confirmed by a successful update, and it
     * takes precedence over the record's own favorite flag on every bind. For example, if a record
     * says false and the user favorites it, a rebind after scrolling shows true. Failed updates
     * are never stored here.
     */
    private val favoriteStates = mutableMapOf<String?, Boolean>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventCardViewHolder {
        val binding = EventForYouCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return EventCardViewHolder(binding)
    }

    override fun onBindViewHolder(holder: EventCardViewHolder, position: Int) {
        val items = listItems[position]

        // This is a var because the click handlers below capture it and flip it after each server
        // reply. A null value, meaning no override and no flag in the record, hides the favorite
        // button entirely.
        var isFavorite = favoriteStates[items.id] ?: items.favorite
        val sourceId = items.sourceId

        // The image and sourceId must be non-null, because the !! operator throws a
        // NullPointerException when binding a record that lacks either of them.
        holder.imgPreview!!.apply {
            clipToOutline = true
            InsecureImage.loadInto(this, items.image!!, R.mipmap.ic_launcher_round)
        }

        holder.iconPreview?.setImageResource(setIcon(sourceId!!))

        // A status row appears only when the record has an eventStatus, and then its statusCode
        // must be non-null. That code picks the icon, so "3" gives the cancel icon and any unknown
        // code gives the warning icon.
        items.eventStatus?.let {
            holder.statusEventLinear?.visibility = View.VISIBLE
            holder.statusImg?.setImageResource(setIconStatus(it.statusCode!!))
            holder.statusEventCard?.text = it.statusTitle!!
        } ?: run {
            holder.statusEventLinear?.visibility = View.GONE
        }

        holder.titleEventTxt?.text = items.title

        items.subtitle?.let {
            holder.descrEventTxt?.visibility = View.VISIBLE
            holder.descrEventTxt?.text = it
        } ?: run {
            holder.descrEventTxt?.visibility = View.GONE
        }

        // The link row needs both a title and a URL. Tapping it sends an ACTION_VIEW intent for
        // the URL, and the underline is OR-ed into the existing paint flags so other flags are
        // kept.
        if (items.externallinktitle != null && items.externallink != null) {
            holder.addonsTxt?.visibility = View.VISIBLE
            holder.addonsTxt?.text = items.externallinktitle
            holder.addonsTxt?.setOnClickListener {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(items.externallink)
                holder.itemView.context.startActivity(intent)
            }
            holder.addonsTxt?.paintFlags = holder.addonsTxt!!.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        } else {
            holder.addonsTxt?.visibility = View.GONE
        }

        // A null highlight counts as false and gets the grey border background.
        val isHighlight = items.highlight ?: false
        if (isHighlight) {
            holder.layoutBG?.setBackgroundResource(R.drawable.bg_card_highlight)
        } else {
            holder.layoutBG?.setBackgroundResource(R.drawable.bg_round_border_grey_ececec)
        }

        // A fresh confirmation dialog is built on every bind, though it is shown only when the
        // user adds a favorite. Making it non-cancelable leaves the cancel and accept buttons as
        // the only ways to close it.
        val dialog = Dialog(holder.itemView.context)
        dialog.setContentView(R.layout.custom_confirm_dialog)
        dialog.window?.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawable(holder.itemView.context.getDrawable(R.drawable.custom_dialog))
        dialog.setCancelable(false)

        val title = dialog.findViewById<TextView>(R.id.title_dialog)
        title.text = holder.itemView.context.getString(R.string.confirm_favorite)

        val cancelButton = dialog.findViewById<Button>(R.id.cancel_button)
        val acceptButton = dialog.findViewById<Button>(R.id.accept_button)

        cancelButton.setOnClickListener {
            dialog.dismiss()
        }

        if (isFavorite != null) {
            holder.addToFavoriteBtn?.visibility = View.VISIBLE
            // Removing a favorite happens at once; adding one asks for confirmation first
            holder.addToFavoriteBtn?.setOnClickListener {
                if (isFavorite!!) {
                    onUpdateFavorite(false, items.id ?: "", holder.itemView) {
                        // The reply arrives asynchronously, and by then this holder may show a
                        // different record. The identity check guards only the icon change, so the
                        // captured flag and the map are still updated for this record.
                        val sameItem = listItems.getOrNull(holder.adapterPosition) === items
                        if (it) {
                            isFavorite = false
                            favoriteStates[items.id] = false
                            if (sameItem) holder.addToFavoriteBtn?.setImageResource(R.drawable.ic_unlike)
                        } else {
                            isFavorite = true
                            if (sameItem) holder.addToFavoriteBtn?.setImageResource(R.drawable.ic_like)
                        }
                    }
                } else {
                    dialog.show()
                    // The accept listener is set again each time the dialog opens, so the latest
                    // set listener is the one that runs.
                    acceptButton.setOnClickListener {
                        dialog.dismiss()
                        onUpdateFavorite(true, items.id ?: "", holder.itemView) {
                            val sameItem = listItems.getOrNull(holder.adapterPosition) === items
                            if (it) {
                                isFavorite = true
                                favoriteStates[items.id] = true
                                if (sameItem) holder.addToFavoriteBtn?.setImageResource(R.drawable.ic_like)
                            } else {
                                isFavorite = false
                                if (sameItem) holder.addToFavoriteBtn?.setImageResource(R.drawable.ic_unlike)
                            }
                        }
                    }
                }
            }
            // This sets the initial icon to match the resolved state when the card is bound.
            if (isFavorite!!) {
                holder.addToFavoriteBtn?.setImageResource(R.drawable.ic_like)
            } else {
                holder.addToFavoriteBtn?.setImageResource(R.drawable.ic_unlike)
            }
        } else {
            holder.addToFavoriteBtn?.visibility = View.GONE
        }

        holder.dateEventTxt?.text = items.date

        // A target that is null or empty hides the whole target row.
        items.target?.let {
            if (it.isNotEmpty()) {
                holder.targetEventLinear?.visibility = View.VISIBLE
                holder.peopleEventTxt?.text = it
            } else {
                holder.targetEventLinear?.visibility = View.GONE
            }
        } ?: run {
            holder.targetEventLinear?.visibility = View.GONE
        }

        // Tapping the card opens the detail screen, passing the event id and a tab index of 0 as
        // extras.
        holder.itemView.setOnClickListener {
            val intent = Intent(holder.itemView.context, EventsDetailActivity::class.java)
            intent.putExtra("id", items.id)
            intent.putExtra("selectedTab", 0)
            holder.itemView.context.startActivity(intent)
        }

    }

    override fun getItemCount(): Int {
        return listItems.size
    }

    /**
     * Replacing the list also clears the favorite overrides, so the new records' own flags take
     * effect. The full refresh then rebinds every visible card.
     */
    fun setData(listItems: List<Items>) {
        this.listItems = listItems
        favoriteStates.clear()
        notifyDataSetChanged()
    }

    /**
     * If userAPI is null, the safe call skips the request and the callback is never invoked. On
     * completion, an unsuccessful result first shows the server message in an alert and then
     * passes false. Transport errors also show an alert and pass false.
     */
    private fun onUpdateFavorite(favorite: Boolean, code: String, view: View, callback: (Boolean) -> Unit) {
        ClientService.userAPI?.updateEvent(ReqFavorite(code, favorite), object :
            RequestListener<BaseResult> {
            override fun onComplete(result: BaseResult) {
                if (!result.success) {
                    val builder = android.app.AlertDialog.Builder(view.context)
                    builder.setMessage(result.message)
                        .setPositiveButton(view.context.getString(R.string.ok)) { _, _ -> }
                    builder.create().show()
                }
                callback(result.success)
            }

            override fun onError(errorInfo: ErrorInfo) {
                val builder = android.app.AlertDialog.Builder(view.context)
                builder.setMessage(errorInfo.message)
                    .setPositiveButton(view.context.getString(R.string.ok)) { _, _ -> }
                builder.create().show()
                callback(false)
            }
        })
    }

    fun setIconStatus(icon: String): Int {
        return when (icon) {
            "1" -> R.drawable.ic_success_payment
            "2" -> R.drawable.ic_people_event
            "3" -> R.drawable.ic_cancel_event
            "4" -> R.drawable.ic_time_event
            else -> R.drawable.ic_warning_event
        }
    }

    /**
     * Any source other than "cunex" or "evbevo" falls back to the cudson icon.
     */
    fun setIcon(icon: String): Int {
        // Matching is exact and case-sensitive, so "evbevo" gives the evbevo icon while "Evbevo"
        // falls back to cudson.
        return when (icon) {
            "cunex" -> R.drawable.cunex
            "evbevo" -> R.drawable.evbevo
            else -> R.drawable.cudson
        }
    }
}
