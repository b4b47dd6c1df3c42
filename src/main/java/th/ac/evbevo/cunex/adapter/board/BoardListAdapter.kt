/*
 * Renders a list of board posts in a RecyclerView, one row per BoardResponse, with the poster's
 * avatar and name, a description that folds to five lines, images laid out by how many there are,
 * and like, save, share, comment and goto controls. onBindViewHolder fills every view of a
 * recycled row and attaches click listeners. Each listener logs an analytics record, changes the
 * row on screen, writes the new state back into the same BoardResponse and sends a request through
 * ClientService.userAPI. The backing list is the only state the adapter holds; setData replaces
 * it, addData appends to it and clear empties it.
 */
package th.ac.evbevo.cunex.adapter.board

import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.board.BoardDetailActivity
import th.ac.evbevo.cunex.activity.board.BoardPosterActivity
import th.ac.evbevo.cunex.databinding.BoardItemBinding
import th.ac.evbevo.cunex.dialog.showZoomDialog
import th.ac.evbevo.cunex.globalsearch.ui.viewmodel.GlobalSearchViewModel
import th.ac.evbevo.cunex.holder.board.BoardItemViewHolder
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.BaseResult
import th.ac.evbevo.cunex.service.model.board.BoardResponse
import th.ac.evbevo.cunex.service.req.ReqAnalyticLogData
import th.ac.evbevo.cunex.service.req.board.BoardGotoRequest
import th.ac.evbevo.cunex.service.req.board.BoardRequest
import th.ac.evbevo.cunex.utils.AnalyticLog
import th.ac.evbevo.cunex.utils.AppUtils
import th.ac.evbevo.cunex.utils.GridItemDecorationUtils.GridItemDecoration
import th.ac.evbevo.cunex.utils.SchemaClasses.SchemaClasses

/**
 * isGotoProfile decides whether the avatar, name and date open the poster screen.
 * globalSearchViewModel is passed to SchemaClasses for goto links. isPoster picks the screen
 * label, "poster" or "board_list", that goes into every analytics record sent from this adapter.
 */
class BoardListAdapter(
    private val isGotoProfile: Boolean = true,
    private val globalSearchViewModel: GlobalSearchViewModel,
    private val isPoster: Boolean,
) : RecyclerView.Adapter<BoardItemViewHolder>() {
    /**
     * Holds the same BoardResponse objects the caller passed in, so the like and save changes
     * written during binding are also seen by any other holder of those objects.
     */
    private var list: MutableList<BoardResponse> = mutableListOf()

    /**
     * The adapter has a single view type. The binding is inflated without attaching it to the
     * parent, because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BoardItemViewHolder {
        val binding = BoardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BoardItemViewHolder(binding)
    }

    /**
     * Rows are recycled, so most views get their visibility set in both branches here; otherwise a
     * row would keep the look of the item it last showed.
     */
    override fun onBindViewHolder(holder: BoardItemViewHolder, position: Int) {
        val data = list[position]
        // These local copies hold the like and save state for this bind. The click listeners
        // also write the new state back to data, so a later rebind shows it.
        var isBookmark = data.isSave
        var isLike = data.isLike
        // A count of 0 or below hides the counter, and like = 12 shows "12".
        data.like?.let {
            when {
                it > 0 -> {
                    holder.likeCounter?.visibility = View.VISIBLE
                    holder.likeCounter?.text = "$it"
                }

                else -> holder.likeCounter?.visibility = View.GONE
            }

        }

        // Only closeComment == true hides the comment button; false or null shows it.
        if (data.closeComment == true) {
            holder.btnComment?.visibility = View.GONE
        } else {
            holder.btnComment?.visibility = View.VISIBLE
        }

        // The image layout is chosen by count. One image is shown large on a black backdrop, two
        // or three go into a grid with one column each, and more than three fill three fixed
        // thumbnails plus a "+n" badge. A null or empty list hides all four image areas.
        if (data.images?.isNotEmpty() == true) {
            var images = data.images
            // Inside this block the lambda parameter shadows the row's data, so data here is the
            // image list.
            images?.let { data ->
                var countData = data.count()
                // With one image the grid set up below is still given an adapter, but it stays
                // hidden.
                if (countData == 1) {
                    holder.bgBlack?.visibility = View.VISIBLE
                    holder.imageOnlyOne?.visibility = View.VISIBLE
                    holder.recycleImageView?.visibility = View.GONE
                    Glide.with(holder.itemView.context).load(data[0]).into(holder.imageOnlyOne!!)


                } else {
                    holder.bgBlack?.visibility = View.GONE
                    holder.imageOnlyOne?.visibility = View.GONE
                    holder.recycleImageView?.visibility = View.VISIBLE

                }
                if (countData <= 3) {
                    // The span count equals the image count, so two images give two columns and
                    // all images sit on one row.
                    val spanCount = when {
                        countData == 1 -> 1
                        countData == 2 -> 2
                        else -> 3
                    }
                    holder.linearImageMoreThan?.visibility = View.GONE
                    // The gap is given in dp and truncated to whole pixels; at density 2.75, 4dp
                    // becomes 11px.
                    val spacingDp = 4f
                    val spacingPx =
                        (spacingDp * holder.itemView.context.resources.displayMetrics.density).toInt()
                    // A new GridLayoutManager is made on each bind, because a recycled row may
                    // need a different span count.
                    val spanCount2 = GridLayoutManager(holder.itemView.context, spanCount)
                    holder.recycleImageView?.layoutManager = spanCount2

                    holder.recycleImageView?.let { recycleImageView ->
                        // Drop decorations left over from a recycled view
                        while (recycleImageView.itemDecorationCount > 0) {
                            recycleImageView.removeItemDecorationAt(0)
                        }
                        recycleImageView.addItemDecoration(
                            GridItemDecoration(
                                spacingPx
                            )
                        )
                    }

                    var adapter = BoardPreviewImageAdapter()
                    holder.recycleImageView?.adapter = adapter
                    adapter.setData(data)
                    adapter.notifyDataSetChanged()

                }
                if (countData > 3) {
                    holder.linearImageMoreThan?.visibility = View.VISIBLE
                    holder.recycleImageView?.visibility = View.GONE
                    Glide.with(holder.itemView.context)
                        .load(images!![0])
                        .into(holder.imgPoster1!!)
                    Glide.with(holder.itemView.context)
                        .load(images!![1])
                        .into(holder.imgPoster2!!)
                    Glide.with(holder.itemView.context)
                        .load(images!![2])
                        .into(holder.imgPoster3!!)
                    holder.txtCountLoadMore?.text = "+${countData - 3}"

                    // Each thumbnail opens the zoom dialog on the whole image list, starting at
                    // that thumbnail's index, 0 to 2.
                    holder.imgPoster1?.setOnClickListener {
                        holder.itemView.context.showZoomDialog(images!!, 0)
                    }
                    holder.imgPoster2?.setOnClickListener {
                        holder.itemView.context.showZoomDialog(images!!, 1)
                    }
                    holder.imgPoster3?.setOnClickListener {
                        holder.itemView.context.showZoomDialog(images!!, 2)
                    }
                }
            }
        } else {
            // A post with no images hides every image area, including the overflow strip.
            holder.recycleImageView?.visibility = View.GONE
            holder.bgBlack?.visibility = View.GONE
            holder.imageOnlyOne?.visibility = View.GONE
            holder.linearImageMoreThan?.visibility = View.GONE

        }
        Glide.with(holder.itemView.context).load(data.icon).into(holder.imgAvatar!!)
        holder.namePoster?.text = data.title
        holder.datePoster?.text = data.subtitle

        // The description is first shown in full with "see more" hidden, so a row recycled from a
        // folded post starts unfolded. After layout, the listener checks the real line count and
        // folds the text only if it is too long.
        if (!data.detail.isNullOrEmpty() == true) {
            holder.descriptionLinear?.visibility = View.VISIBLE
            holder.txtSeeMore?.visibility = View.GONE
            holder.txtDes?.maxLines = Int.MAX_VALUE
            holder.txtDes?.text = data.detail
            holder.txtDes?.viewTreeObserver?.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // A description of 8 lines folds to 5 and shows the underlined read-more
                    // label. One of exactly 5 lines is left as it is.
                    if (holder.txtDes!!.lineCount > 5) {
                        holder.txtSeeMore!!.visibility = View.VISIBLE
                        holder.txtDes!!.maxLines = 5
                        addUnderLine(
                            holder.txtSeeMore!!,
                            holder.itemView.context.getString(R.string.ELIB_READMORE_BUTTON)
                        )
                    }
                    // The listener removes itself on its first call, so the check runs once per
                    // bind and does not pile up across rebinds.
                    holder.txtDes!!.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        } else {
            holder.descriptionLinear?.visibility = View.GONE
        }

        when {
            // isLike and isBookmark must be non-null here, because !! throws on null.
            isLike!! -> {
                holder.likeBtn?.setBackgroundResource(R.drawable.ic_active_heart)
            }

            else -> {
                holder.likeBtn?.setBackgroundResource(R.drawable.ic_inactive_heart)
            }
        }
        when {
            isBookmark!! -> {
                holder.favoriteBtn?.setBackgroundResource(R.drawable.ic_active_favorite)
            }

            else -> {
                holder.favoriteBtn?.setBackgroundResource(R.drawable.ic_inactive_favorite)
            }
        }
        // The share button appears only when there is a non-empty shareUrl to send.
        if (!data.shareUrl.isNullOrEmpty()) {
            holder.sharedBtn?.visibility = View.VISIBLE
        } else {
            holder.sharedBtn?.visibility = View.GONE
        }

        holder.likeBtn?.setOnClickListener {
            AnalyticLog.addNewData(
                holder.itemView.context, ReqAnalyticLogData(
                    "board-like", "${data.id ?: ""}", 0L, "${AppUtils.profileInfo?.user ?: "0"}",
                    if (isPoster) "poster" else "board_list", "", ""
                )
            )
            // The count comes from data.like, not from the text on screen. Each toggle moves it
            // by one and writes it back; with like = 4, unliking shows 3.
            val count = data.like ?: 0
            // Unliking from a count of 1 stores 0 and hides the counter. Liking from 0 shows "1"
            // and stores 1.
            when {
                isLike!! -> {
                    holder.likeBtn?.setBackgroundResource(R.drawable.ic_inactive_heart)
                    isLike = false
                    // coerceAtLeast keeps the stored count from going below zero when it is
                    // already 0.
                    data.like = (count - 1).coerceAtLeast(0)
                    when {
                        count > 1 -> {
                            holder.likeCounter?.visibility = View.VISIBLE
                            holder.likeCounter?.text = "${count - 1}"

                        }

                        else -> holder.likeCounter?.visibility = View.GONE

                    }

                }

                else -> {
                    holder.likeCounter?.visibility = View.VISIBLE
                    holder.likeCounter?.text = "${count + 1}"
                    data.like = count + 1
                    holder.likeBtn?.setBackgroundResource(R.drawable.ic_active_heart)
                    isLike = true
                }
            }

            // The new state is stored before the request is sent, and the request is not awaited.
            // data.id fills the first two arguments, and a null id becomes an empty string.
            data.isLike = isLike
            postBoardLike(BoardRequest(data.id ?: "", data.id ?: "", isLike, null, null, null))
        }
        // Saving works like liking but has no counter. The new state goes into the fourth argument
        // of BoardRequest, and the like argument is left null.
        holder.favoriteBtn?.setOnClickListener {
            AnalyticLog.addNewData(
                holder.itemView.context, ReqAnalyticLogData(
                    "board-save", "${data.id ?: ""}", 0L, "${AppUtils.profileInfo?.user ?: "0"}",
                    if (isPoster) "poster" else "board_list", "", ""
                )
            )
            when {
                isBookmark!! -> {
                    holder.favoriteBtn?.setBackgroundResource(R.drawable.ic_inactive_favorite)
                    isBookmark = false
                }

                else -> {
                    holder.favoriteBtn?.setBackgroundResource(R.drawable.ic_active_favorite)
                    isBookmark = true
                }
            }
            data.isSave = isBookmark
            postBoardSave(BoardRequest(data.id ?: "", data.id ?: "", null, isBookmark, null, null))

        }
        // The avatar, name and date listeners do the same thing. When isGotoProfile is false a
        // click does nothing at all, not even log. The poster value is passed under the "poster"
        // extra.
        holder.imgAvatar?.setOnClickListener {
            if (isGotoProfile) {
                AnalyticLog.addNewData(
                    holder.itemView.context, ReqAnalyticLogData(
                        "poster", "${data.id ?: ""}", 0L, "${AppUtils.profileInfo?.user ?: "0"}",
                        if (isPoster) "poster" else "board_list", "", ""
                    )
                )
                val intent = Intent(holder.itemView.context, BoardPosterActivity::class.java)
                intent.putExtra("poster", data.poster)
                holder.itemView.context.startActivity(intent)

            }
        }
        holder.namePoster?.setOnClickListener {
            if (isGotoProfile) {
                AnalyticLog.addNewData(
                    holder.itemView.context, ReqAnalyticLogData(
                        "poster", "${data.id ?: ""}", 0L, "${AppUtils.profileInfo?.user ?: "0"}",
                        if (isPoster) "poster" else "board_list", "", ""
                    )
                )
                val intent = Intent(holder.itemView.context, BoardPosterActivity::class.java)
                intent.putExtra("poster", data.poster)
                holder.itemView.context.startActivity(intent)

            }
        }
        holder.datePoster?.setOnClickListener {
            if (isGotoProfile) {
                AnalyticLog.addNewData(
                    holder.itemView.context, ReqAnalyticLogData(
                        "poster", "${data.id ?: ""}", 0L, "${AppUtils.profileInfo?.user ?: "0"}",
                        if (isPoster) "poster" else "board_list", "", ""
                    )
                )
                val intent = Intent(holder.itemView.context, BoardPosterActivity::class.java)
                intent.putExtra("poster", data.poster)
                holder.itemView.context.startActivity(intent)

            }
        }
        holder.sharedBtn?.setOnClickListener {
            AnalyticLog.addNewData(
                holder.itemView.context, ReqAnalyticLogData(
                    "board-share", "${data.id ?: ""}", 0L, "${AppUtils.profileInfo?.user ?: "0"}",
                    if (isPoster) "poster" else "board_list", "", ""
                )
            )
            // The share sheet gets the URL as plain text and goes through a chooser, so the user
            // picks the target app.
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, data.shareUrl)
                type = "text/plain"
            }
            val shareIntent = Intent.createChooser(sendIntent, "Share using")
            holder.itemView.context.startActivity(shareIntent)
        }
        // maxLines == 5 is what marks the text as folded. This 5 must match the limit set in
        // onGlobalLayout, or the toggle would read the wrong state. Unfolding switches the label
        // to the hide string, and folding switches it back to read more.
        holder.txtSeeMore!!.setOnClickListener {
            if (holder.txtDes!!.maxLines == 5) {
                holder.txtDes!!.maxLines = Int.MAX_VALUE
                addUnderLine(
                    holder.txtSeeMore!!, holder.itemView.context.getString(
                        R.string.RESERVATION_HIDE_TIME_BUTTON
                    )
                )
            } else {
                holder.txtDes!!.maxLines = 5
                addUnderLine(
                    holder.txtSeeMore!!, holder.itemView.context.getString(
                        R.string.ELIB_READMORE_BUTTON
                    )
                )
            }
        }
        when {
            // The goto link is shown only when it has a non-empty title, which is set as its text
            // further down.
            data.gotoTitle?.isNotEmpty() == true -> {
                holder.viewDetail?.visibility = View.VISIBLE
            }

            else -> {
                holder.viewDetail?.visibility = View.GONE
            }
        }
        holder.btnComment?.setOnClickListener {
            AnalyticLog.addNewData(
                holder.itemView.context, ReqAnalyticLogData(
                    "board-comment", "${data.id ?: ""}", 0L, "${AppUtils.profileInfo?.user ?: "0"}",
                    if (isPoster) "poster" else "board_list", "", ""
                )
            )

            // The detail screen gets the post id under "id", and that id may be null.
            val intent = Intent(holder.itemView.context, BoardDetailActivity::class.java)
            intent.putExtra("id", data.id)
            holder.itemView.context.startActivity(intent)

        }
        holder.viewDetail?.text = data.gotoTitle
        holder.viewDetail?.setOnClickListener {
            AnalyticLog.addNewData(
                holder.itemView.context, ReqAnalyticLogData(
                    "board", "${data.id ?: ""}", 0L, "${AppUtils.profileInfo?.user ?: "0"}",
                    if (isPoster) "poster" else "board_list", "", ""
                )
            )

            // The goto visit is sent to the server first and not awaited, then SchemaClasses opens
            // the target. A null goto or gotoId is passed as an empty string.
            postBoardGoto(BoardGotoRequest(data.goto ?: "", data.gotoId ?: ""))
            val schemaActivity = SchemaClasses(holder.itemView, globalSearchViewModel)
            schemaActivity.openSchemaClass(data.goto ?: "", data.gotoId ?: "", false, null)

        }


    }

    /**
     * The underline spans the whole string, and SPAN_EXCLUSIVE_EXCLUSIVE keeps text later inserted
     * at either end from being underlined.
     */
    fun addUnderLine(txtView: TextView, text: String) {
        val spanString = SpannableStringBuilder(text)
        spanString.setSpan(UnderlineSpan(), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        txtView.text = spanString
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * The adapter's own list is refilled with the new elements, so later changes to newList itself
     * do not reach the adapter. The whole list is redrawn.
     */
    fun setData(newList: List<BoardResponse>) {

        list.clear()
        list.addAll(newList)
        notifyDataSetChanged()
    }

    /**
     * Only the new range is announced. With 20 rows, adding 10 reports an insert at 20 of 10
     * items, and an empty newList reports a count of 0.
     */
    fun addData(newList: List<BoardResponse>) {
        val previousSize = list.size
        list.addAll(newList)
        notifyItemRangeInserted(previousSize, newList.size)

    }

    /**
     * Empties the list and redraws, leaving no rows.
     */
    fun clear() {
        list.clear()
        notifyDataSetChanged()
    }

    /**
     * Sends the like state through ClientService.userAPI. If userAPI is null, the safe call skips
     * the request.
     */
    fun postBoardLike(
        request: BoardRequest,
    ) {
        ClientService.userAPI?.postBoardLike(request, object :
            RequestListener<BaseResult> {
            override fun onComplete(result: BaseResult) {

            }

            override fun onError(errorInfo: ErrorInfo) {


            }
        })
    }

    /**
     * Sends the save state the same way, also skipped when userAPI is null.
     */
    fun postBoardSave(
        request: BoardRequest,
    ) {
        ClientService.userAPI?.postBoardSave(request, object :
            RequestListener<BaseResult> {
            override fun onComplete(result: BaseResult) {

            }

            override fun onError(errorInfo: ErrorInfo) {


            }
        })
    }

    /**
     * Reports the goto visit through the same client, also skipped when userAPI is null.
     */
    fun postBoardGoto(
        request: BoardGotoRequest,
    ) {
        ClientService.userAPI?.postBoardGoto(request, object :
            RequestListener<BaseResult> {
            override fun onComplete(result: BaseResult) {

            }

            override fun onError(errorInfo: ErrorInfo) {


            }
        })
    }


}
