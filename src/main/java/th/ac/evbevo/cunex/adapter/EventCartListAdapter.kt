/*
 * Shows a list of event cards in a RecyclerView and handles each card's favorite toggle, external
 * link and detail navigation. Each bind fills the card from one Items model and wires click
 * listeners that call UserAPI through ClientService. Favorite changes and link opens wait for an
 * async RequestListener result before the UI acts, and an alert shows the server or error message
 * on failure. On the favorite page, a successful favorite change triggers a refetch of the
 * favorite list that replaces the data through setData. The host is told through onClick after
 * every favorite request finishes, whether it succeeded or not.
 */
package th.ac.evbevo.cunex.adapter

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.EventsDetailActivity
import th.ac.evbevo.cunex.activity.WebviewDetailActivity
import th.ac.evbevo.cunex.databinding.EventForYouCardBinding
import th.ac.evbevo.cunex.holder.EventCardViewHolder
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.UserAPI
import th.ac.evbevo.cunex.service.model.BaseResult
import th.ac.evbevo.cunex.service.model.Items
import th.ac.evbevo.cunex.service.req.ReqCodeAndIsOpen
import th.ac.evbevo.cunex.service.req.ReqFavorite

import unnamed.InsecureImage

/**
 * onClick is called once per completed favorite update, on success and on failure alike, but not
 * when ClientService.userAPI is null, because then no request is sent.
 */
class EventCartListAdapter(
    val onClick: () -> Unit
) : RecyclerView.Adapter<EventCardViewHolder>() {
    /**
     * The current rows. setData replaces this list as a whole and never edits it in place.
     */
    private var listItems: List<Items> = emptyList()
    /**
     * Decides whether a successful favorite change refetches the list. On the favorite page, an
     * unliked event should drop out of the list.
     */
    private var isFavoritePage: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventCardViewHolder {
        val binding = EventForYouCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EventCardViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return listItems.size
    }

    override fun onBindViewHolder(holder: EventCardViewHolder, position: Int) {
        // isFavorite is a per-bind local that the listeners below capture. It starts from
        // model.favorite and afterwards tracks the result of each request, so the next tap knows
        // which way to toggle.
        val model = listItems[position]
        var isFavorite = model.favorite
        val coverIcon = model.icon

        // The !! on imgPreview and model.image require both to be present, and a null in either
        // throws during bind. The launcher icon is the placeholder passed to
        // InsecureImage.loadInto.
        holder.imgPreview!!.clipToOutline = true

        InsecureImage.loadInto(holder.imgPreview!!, model.image!!, R.mipmap.ic_launcher_round)

        if (model.sourceId != null && model.sourceId!!.isNotEmpty()) {
            holder.iconPreview?.visibility = View.VISIBLE
            holder.iconPreview?.setImageResource(setIcon(model.sourceId!!))
        } else {
            holder.iconPreview?.visibility = View.GONE
        }

        if (model.eventStatus != null) {
            holder.statusEventLinear?.visibility = View.VISIBLE
            holder.statusImg?.setImageResource(setIconStatus(model.eventStatus!!.statusCode!!))
            holder.statusEventCard?.text = model.eventStatus!!.statusTitle!!
        } else {
            holder.statusEventLinear?.visibility = View.GONE
        }

        // A missing or empty cover icon hides the cover view and sets the frame's top margin to 0.
        // The cast requires the frame's layout params to be FrameLayout.LayoutParams.
        if (!coverIcon.isNullOrEmpty()) {
            holder.sourceImageType?.visibility = View.VISIBLE
            holder.sourceImageType?.setImageResource(setCover(coverIcon))
        } else {
            val param = holder.frameLayout?.layoutParams as FrameLayout.LayoutParams
            param.topMargin = 0
            holder.frameLayout?.layoutParams = param
            holder.sourceImageType?.visibility = View.GONE
        }

        holder.titleEventTxt?.text = model.title

        if (model.subtitle != null) {
            holder.descrEventTxt?.visibility = View.VISIBLE
            holder.descrEventTxt?.text = model.subtitle
        } else {
            holder.descrEventTxt?.visibility = View.GONE
        }

        if (model.externallinktitle == null) {
            holder.addonsTxt?.visibility = View.GONE
        }

        // The link row is shown when either the title or the link is present. Its text is the
        // title, which may be null.
        if (model.externallinktitle == null && model.externallink == null) {
            holder.addonsTxt?.visibility = View.GONE
        } else {
            holder.addonsTxt?.visibility = View.VISIBLE
            holder.addonsTxt?.text = model.externallinktitle

            // A tap first reports the open with isOpened = true and opens the web view only if
            // that report succeeds. For example, a failed report shows an alert and does not
            // navigate.
            if (!model.externallink.isNullOrEmpty()) {
                holder.addonsTxt?.setOnClickListener {
                    onPostEventEvaluation(true, model.id ?: "", holder.itemView) { success ->
                        if (success) {
                            val context = holder.itemView.context
                            val intent = Intent(holder.itemView.context, WebviewDetailActivity::class.java)
                            intent.putExtra("link", model.externallink ?: "")
                            context.startActivity(intent)
                        }
                    }
                }
            } else {
                // This clears any listener left over from an earlier bind of a recycled holder, so
                // a row without a link does nothing when tapped.
                holder.addonsTxt?.setOnClickListener(null)
            }
            // The OR only adds the underline bit, so binding again does not change the flags.
            holder.addonsTxt?.paintFlags = holder.addonsTxt?.paintFlags!! or Paint.UNDERLINE_TEXT_FLAG
        }

        // The confirm dialog is built on every bind. Only its accept button's listener changes per
        // tap, and cancel just dismisses it.
        val dialog = Dialog(holder.itemView.context)
        dialog.setContentView(R.layout.custom_confirm_dialog)
        dialog.window?.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawable(holder.itemView.context.getDrawable(R.drawable.custom_dialog))
        dialog.setCancelable(false)

        val titleText = dialog.findViewById<TextView>(R.id.title_dialog)
        titleText.text = holder.itemView.context.getString(R.string.confirm_favorite)

        val cancelBtn = dialog.findViewById<Button>(R.id.cancel_button)
        val acceptBtn = dialog.findViewById<Button>(R.id.accept_button)

        cancelBtn.setOnClickListener {
            dialog.dismiss()
        }

        // A null favorite hides the heart entirely. Otherwise the icon set at the end of this
        // block reflects the starting state.
        if (isFavorite != null) {
            holder.addToFavoriteBtn?.visibility = View.VISIBLE
            // Removing a favorite happens at once; adding one asks for confirmation first.
            holder.addToFavoriteBtn?.setOnClickListener {
                if (isFavorite!!) {
                    // The callback runs after the network call, by which time the holder may show
                    // a different item. The identity check against listItems at adapterPosition
                    // updates the icon only when the row still shows this model. The captured
                    // isFavorite is updated either way.
                    onUpdateFavorite(false, model.id ?: "", holder.itemView) { success ->
                        val sameItem = listItems.getOrNull(holder.adapterPosition) === model
                        if (success) {
                            if (sameItem) holder.addToFavoriteBtn?.setImageResource(R.drawable.ic_unlike)
                            isFavorite = false
                            onClick()
                        } else {
                            if (sameItem) holder.addToFavoriteBtn?.setImageResource(R.drawable.ic_like)
                            isFavorite = true
                            onClick()
                        }
                    }
                } else {
                    // The accept listener is set again on each tap and dismisses the dialog before
                    // the request, so one confirmation sends one request.
                    dialog.show()
                    acceptBtn.setOnClickListener {
                        dialog.dismiss()
                        onUpdateFavorite(true, model.id ?: "", holder.itemView) { success ->
                            val sameItem = listItems.getOrNull(holder.adapterPosition) === model
                            if (success) {
                                if (sameItem) holder.addToFavoriteBtn?.setImageResource(R.drawable.ic_like)
                                isFavorite = true
                                onClick()
                            } else {
                                if (sameItem) holder.addToFavoriteBtn?.setImageResource(R.drawable.ic_unlike)
                                isFavorite = false
                                onClick()
                            }
                        }
                    }
                }
            }

            if (isFavorite!!) {
                holder.addToFavoriteBtn?.setImageResource(R.drawable.ic_like)
            } else {
                holder.addToFavoriteBtn?.setImageResource(R.drawable.ic_unlike)
            }
        } else {
            holder.addToFavoriteBtn?.visibility = View.GONE
        }

        if (model.date == null) {
            holder.dateEventLinear?.visibility = View.GONE
        } else {
            holder.dateEventLinear?.visibility = View.VISIBLE
            holder.dateEventTxt?.text = model.date
        }

        // An empty target string hides the row just as a null one does.
        if (model.target != null) {
            if (model.target!!.isNotEmpty()) {
                holder.targetEventLinear?.visibility = View.VISIBLE
                holder.peopleEventTxt?.text = model.target
            } else
                holder.targetEventLinear?.visibility = View.GONE
        } else {
            holder.targetEventLinear?.visibility = View.GONE
        }

        // Tapping anywhere else on the card opens the detail screen for this event id, always on
        // tab 0.
        holder.itemView.setOnClickListener {
            val intent = Intent(holder.itemView.context, EventsDetailActivity::class.java)
            intent.putExtra("id", model.id)
            intent.putExtra("selectedTab", 0)
            holder.itemView.context.startActivity(intent)
        }
    }

    /**
     * Replaces the rows and redraws every visible card. onGetFavorite also calls this with the
     * refetched list, and it keeps the page flag unchanged.
     */
    fun setData(listItems: List<Items>, isFavoritePage: Boolean) {
        this.listItems = listItems
        this.isFavoritePage = isFavoritePage
        notifyDataSetChanged()
    }

    /**
     * ClientService.userAPI may be null, and then nothing is sent and callback never runs.
     * Otherwise callback gets result.success, or false on a transport error, after any alert is
     * shown.
     */
    private fun onUpdateFavorite(
        isFavorite: Boolean,
        code: String,
        view: View,
        callback: (Boolean) -> Unit
    ) {
        val req = ReqFavorite(code = code, favorite = isFavorite )
        val userAPI: UserAPI? = ClientService.userAPI
        userAPI?.updateEvent(req, object : RequestListener<BaseResult> {
            override fun onComplete(result: BaseResult) {
                if (!result.success) {
                    AlertDialog.Builder(view.context)
                        .setMessage(result.message)
                        .setPositiveButton(view.context.getString(R.string.ok)) { _, _ ->
                        }
                        .create().show()
                } else {
                    // The refetch runs alongside the callback and does not wait for it. When the
                    // list arrives, the whole adapter is rebound.
                    if (isFavoritePage)
                        onGetFavorite()
                }
                callback(result.success)
            }

            override fun onError(errorInfo: ErrorInfo) {
                AlertDialog.Builder(view.context)
                    .setMessage(errorInfo.message)
                    .setPositiveButton(view.context.getString(R.string.ok)) { _, _ ->
                    }
                    .create().show()
                callback(false)
            }

        })
    }

    /**
     * Follows the same flow as onUpdateFavorite but without a refetch. The result only decides
     * whether the caller goes on to open the link.
     */
    private fun onPostEventEvaluation(
        isOpened: Boolean,
        code: String,
        view: View,
        callback: (Boolean) -> Unit
    ) {
        val req = ReqCodeAndIsOpen(code = code, IsOpened = isOpened)
        val userAPI: UserAPI? = ClientService.userAPI
        userAPI?.postEventEvaluation(req, object : RequestListener<BaseResult> {
            override fun onComplete(result: BaseResult) {
                if (!result.success) {
                    AlertDialog.Builder(view.context)
                        .setMessage(result.message)
                        .setPositiveButton(view.context.getString(R.string.ok)) { _, _ ->
                        }
                        .create().show()
                }
                callback(result.success)
            }

            override fun onError(errorInfo: ErrorInfo) {
                AlertDialog.Builder(view.context)
                    .setMessage(errorInfo.message)
                    .setPositiveButton(view.context.getString(R.string.ok)) { _, _ ->
                    }
                    .create().show()
                callback(false)
            }

        })
    }

    /**
     * Refetches the "favorite" events. A failed request is ignored and the current list stays. The
     * catch covers only exceptions thrown while starting the call, not those raised in the
     * callbacks.
     */
    private fun onGetFavorite() {
        try {
            val userAPI: UserAPI? = ClientService.userAPI
            userAPI?.getMyEvents("favorite", object : RequestListener<List<Items>> {
                override fun onComplete(result: List<Items>) {
                    setData(result, isFavoritePage)
                }

                override fun onError(errorInfo: ErrorInfo) {
                }

            })
        } catch (ex: Exception) {
            println(ex)
        }
    }

    /**
     * Any source other than "cunex" or "evbevo", including unknown values, gets the cudson icon.
     */
    fun setIcon(icon: String) : Int {
        // This is an exact, case-sensitive match. For example, "CUNEX" falls through to the cudson
        // icon.
        if(icon == "cunex")
            return R.drawable.cunex
        else if (icon == "evbevo")
            return R.drawable.evbevo
        else
            return R.drawable.cudson
    }

    /**
     * Maps a status code from "1" to "4" to its icon. Any other code, for example "5" or "", gets
     * the warning icon. The caller's !! requires statusCode to be non-null whenever eventStatus is
     * present.
     */
    fun setIconStatus(icon: String) : Int {
        if(icon == "1")
            return R.drawable.ic_success_payment
        else if (icon == "2")
            return R.drawable.ic_people_event
        else if (icon == "3")
            return R.drawable.ic_cancel_event
        else if (icon == "4")
            return R.drawable.ic_time_event
        else
            return R.drawable.ic_warning_event
    }

    /**
     * Exact matches pick a cover drawable. "evcover-001" and any unknown name both fall through to
     * evcover_001.
     */
    fun setCover(icon: String) : Int {
        if(icon == "evcover-002")
            return R.drawable.evcover_002
        else if (icon == "evcover-003")
            return R.drawable.evcover_003
        else if (icon == "evcover-001g")
            return R.drawable.evcover_001g
        else if (icon == "evcover-002g")
            return R.drawable.evcover_002g
        else if (icon == "evcover-003g")
            return R.drawable.evcover_003g
        else if (icon == "evcover-001gs")
            return R.drawable.evcover_001gs
        else if (icon == "evcover-001ps")
            return R.drawable.evcover_001ps
        else if (icon == "evcover-002gs")
            return R.drawable.evcover_002gs
        else if (icon == "evcover-002ps")
            return R.drawable.evcover_002ps
        else if (icon == "evcover-003gs")
            return R.drawable.evcover_003gs
        else if (icon == "evcover-003ps")
            return R.drawable.evcover_003ps
        else
            return R.drawable.evcover_001
    }
}
