/*
 * Shows board comments with an avatar, a like counter, the poster's name and subtitle,
 * HTML-formatted detail text and a heart button. Liking is optimistic. A tap flips a local flag,
 * updates the heart and the count at once, logs an analytics event and then posts the like
 * request, whose result and errors are both ignored. The more-menu and message buttons hand the
 * item to callbacks supplied by the caller. setData replaces the items, addData appends them with
 * a range insert, and clear empties the list.
 */
package th.ac.evbevo.cunex.adapter.board

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.databinding.BoardCommentItemBinding
import th.ac.evbevo.cunex.holder.board.BoardCommentViewHolder
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.BaseResult
import th.ac.evbevo.cunex.service.model.board.BoardCommentResponse
import th.ac.evbevo.cunex.service.req.ReqAnalyticLogData
import th.ac.evbevo.cunex.service.req.board.BoardCommentLikeRequest
import th.ac.evbevo.cunex.utils.AnalyticLog
import th.ac.evbevo.cunex.utils.AppUtils

class BoardCommentListAdapter(
    private val onItemClickListener: (BoardCommentResponse) -> Unit,
    private val onCommentClickListener: (BoardCommentResponse) -> Unit,
) : RecyclerView.Adapter<BoardCommentViewHolder>() {

    private var list: MutableList<BoardCommentResponse> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BoardCommentViewHolder {
        val binding = BoardCommentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BoardCommentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BoardCommentViewHolder, position: Int) {
        val item = list[position]
        // The click listener closes over this local copy. Toggles therefore never write back to
        // the item, and a later rebind of the row shows item.isLike again.
        var isLike = item.isLike
        Glide.with(holder.itemView.context).load(item.icon).into(holder.imageAvatar!!)

        // When like is null, the counter keeps whatever visibility and text it had from the row
        // this holder showed last.
        if (item.like != null) {
            if (item.like!! > 0) {
                holder.likeCounter?.visibility = View.VISIBLE
                holder.likeCounter?.text = item.like.toString()
            } else {
                holder.likeCounter?.visibility = View.GONE
            }
        }

        holder.namePosterTxt?.text = item.title
        holder.subtitlePosterTxt?.text = item.subtitle
        holder.detailPosterTxt?.text = Html.fromHtml(item.detail)

        holder.groupMoremenu?.setOnClickListener {
            onCommentClickListener(item)
        }

        // isLike is force-unwrapped, so an item whose isLike is null throws during bind.
        if (isLike!!) {
            holder.likeBtn?.setBackgroundResource(R.drawable.ic_active_heart)
        } else {
            holder.likeBtn?.setBackgroundResource(R.drawable.ic_inactive_heart)
        }

        holder.groupLikeBtn?.setOnClickListener {
            // The action is chosen from the state before the toggle, so tapping an already liked
            // comment logs an unlike.
            val action = if (isLike!!) "board-unlike-comment" else "board-like-comment"
            AnalyticLog.addNewData(holder.itemView.context,
                ReqAnalyticLogData(
                    action = action,
                    detail = item.id ?: "",
                    user = AppUtils.getProfileInfo()?.user ?: "0",
                    source = "board"
                )
            )
            // item.like is never updated, so the shown count always derives from the server value
            // without the user's own like. With like=4 and not liked, liking shows 5 and unliking
            // shows 4 again; with like=4 and liked, unliking shows 3 and liking shows 4 again.
            val current: Int = (item.like ?: 0) - if (item.isLike == true) 1 else 0
            if (isLike!!) {
                holder.likeBtn?.setBackgroundResource(R.drawable.ic_inactive_heart)
                isLike = false
                // For example, with like=1 and already liked, current is 0, so unliking hides the
                // counter instead of showing 0.
                if (current > 0) {
                    holder.likeCounter?.visibility = View.VISIBLE
                    holder.likeCounter?.text = current.toString()
                } else {
                    holder.likeCounter?.visibility = View.GONE
                }
            } else {
                holder.likeCounter?.visibility = View.VISIBLE
                holder.likeCounter?.text = (current + 1).toString()
                holder.likeBtn?.setBackgroundResource(R.drawable.ic_active_heart)
                isLike = true
            }
            // isLike has just been set, so it is never null here. The fallback only satisfies the
            // nullable type, and the request carries the state after the toggle.
            postBoardLike(BoardCommentLikeRequest(isLike ?: false, item.id ?: ""))
        }

        holder.groupMessageBtn?.setOnClickListener {
            onItemClickListener(item)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * The request is sent without waiting for a reply. On an error the heart and the counter keep
     * their optimistic state.
     */
    fun postBoardLike(
        request: BoardCommentLikeRequest,
    ) {
        ClientService.getUserAPI()?.postCommentLike(
            request, object : RequestListener<BaseResult> {
                override fun onComplete(result: BaseResult) {
                }

                override fun onError(errorInfo: ErrorInfo) {
                }
            })
    }

    fun setData(newList: List<BoardCommentResponse>) {
        list.clear()
        list.addAll(newList)
        notifyDataSetChanged()
    }

    fun addData(newList: List<BoardCommentResponse>) {
        val size = this.list.size
        this.list.addAll(newList)
        // Only the new positions are announced. For example, 10 existing items plus 5 new ones
        // inserts positions 10 to 14.
        notifyItemRangeInserted(size, newList.size)
    }

    fun clear() {
        list.clear()
        notifyDataSetChanged()
    }

}
