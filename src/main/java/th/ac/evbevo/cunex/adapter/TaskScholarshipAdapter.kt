/*
 * Shows scholarship tasks as a vertical timeline in a RecyclerView, one row per TaskInfo.
 * onBindViewHolder fills each row's texts, colors and download icon, then passes the whole list to
 * the holder's setLineStatus, which sets the connector lines and dimming from this item's and the
 * next item's checked flag. Titles of items flagged updateReq become a link that opens
 * ScholarshipApplicationActivity with appId and schoarId, so both fields must be set before rows
 * are bound for the link to carry them.
 */
package th.ac.evbevo.cunex.adapter

import android.content.Intent
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.ScholarshipApplicationActivity
import th.ac.evbevo.cunex.service.model.scholarship.TaskInfo
import th.ac.evbevo.cunex.utils.Utils

class TaskScholarshipAdapter : RecyclerView.Adapter<TaskScholarshipAdapter.TaskViewHolder>() {

    /**
     * Stays null until setInfo is called, and getItemCount then reports 0, so no row is bound.
     */
    private var listInfo: List<TaskInfo>? = null
    /**
     * Read only when a title link is tapped, and sent as the "appId" extra.
     */
    var appId: String = ""
    var schoarId: String = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskViewHolder {
        return TaskViewHolder(parent)
    }

    override fun onBindViewHolder(holder: TaskViewHolder, position: Int) {
        listInfo?.let {
            val element = it[position]
            holder.txtMemo.text = element.memo
            holder.txtMemo2.text = element.memo2
            holder.txtTitle.text = element.title

            // Visibility and enabled state are set in both branches because holders are reused. A
            // listener from an earlier bind stays attached, but the view is disabled here.
            if(element.attachUrl.isNullOrEmpty()) {
                holder.imgDownload?.visibility = View.INVISIBLE
                holder.imgDownload?.isEnabled = false
            } else {
                holder.imgDownload?.visibility = View.VISIBLE
                holder.imgDownload?.isEnabled = true
                holder.imgDownload?.setOnClickListener {
                    element.attachUrl?.let {
                        Utils.openLink(holder.itemView.context, it)
                    }
                }
            }
            // Color.parseColor throws for a null or malformed string, so each memo text falls back
            // to the gray color resource.
            try {
                holder.txtMemo2?.setTextColor(Color.parseColor(element.memo2Color))
            } catch (e: Exception) {
                holder.txtMemo2?.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.colorTextGray))
            }
            try {
                holder.txtMemo?.setTextColor(Color.parseColor(element.memoColor))
            } catch (e: Exception) {
                holder.txtMemo?.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.colorTextGray))
            }
            // The title has no fallback color, so a bad titleColor leaves whatever color the
            // reused view already had.
            try {
                holder.txtTitle?.setTextColor(Color.parseColor(element.titleColor))
            } catch (e: Exception) {
            }

            // Only null hides memo2; an empty string keeps the row visible with blank text.
            if(element.memo2 == null) {
                holder.txtMemo2?.visibility = View.GONE
            } else {
                holder.txtMemo2?.visibility = View.VISIBLE
            }

            // The full list is passed because the line state depends on the next item as well as
            // this one.
            holder.setLineStatus(listInfo ?: emptyList(), position)

            if (element.updateReq) {
                // Wraps the title set above so the span can cover its whole length.
                val ss = SpannableString(holder.txtTitle.text)

                val clickableSpan = object : ClickableSpan() {
                    override fun onClick(textView: View) {
                        val intentMain = Intent(holder.itemView.context, ScholarshipApplicationActivity::class.java)
                        intentMain.putExtra("appId",appId)
                        intentMain.putExtra("scholarshipId",schoarId)
                        intentMain.putExtra("reqTab",element.reqTab)
                        intentMain.putExtra("fromStatus",true)
                        holder.itemView.context.startActivity(intentMain)
                    }

                    // Skips the default link styling, so only the underline is added and the title
                    // keeps the color set from titleColor.
                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = true
                    }
                }
                ss.setSpan(clickableSpan, 0, holder.txtTitle.text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // Without LinkMovementMethod the TextView does not deliver taps to the
                // ClickableSpan.
                holder.txtTitle.movementMethod = LinkMovementMethod.getInstance()
                holder.txtTitle.text = ss
            }
        }


    }

    override fun getItemCount(): Int {
        return listInfo?.size ?: 0
    }

    fun setInfo(listInfo: List<TaskInfo>) {
        this.listInfo = listInfo
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself; the parent is used only
     * for layout params.
     */
    class TaskViewHolder(parent: ViewGroup?) : RecyclerView.ViewHolder(LayoutInflater.from(parent?.context).inflate(R.layout.task_scholarship_itemview, parent, false)) {

        val txtMemo by lazy { itemView.findViewById<TextView>(R.id.memo) }
        val txtMemo2 by lazy { itemView.findViewById<TextView>(R.id.memo2) }
        val txtTitle by lazy { itemView.findViewById<TextView>(R.id.title) }
        val imgDownload by lazy { itemView.findViewById<ImageView>(R.id.img_download) }
        val circleCenter by lazy { itemView.findViewById<ImageView>(R.id.circle) }
        val lineBottom by lazy { itemView.findViewById<View>(R.id.line_bottom) }
        val lineTop by lazy { itemView.findViewById<View>(R.id.line_top) }

        // Resolve all views up front
        init {
            txtMemo
            txtMemo2
            txtTitle
            imgDownload
            circleCenter
            lineBottom
            lineTop
        }

        /**
         * The top line is hidden on the first row and the bottom line on the last. The circle, top
         * line and title are dimmed to 0.3 when this item is unchecked, and the bottom line when
         * the next item is unchecked. Example with checked [true, true, false]: row 1 has full top
         * line and title but a dimmed bottom line; row 2 has a light circle, a dimmed top line and
         * no bottom line.
         */
        fun setLineStatus(listInfo: List<TaskInfo>, position: Int) {
            if (position == 0) {
                lineTop.visibility = View.INVISIBLE
            } else {
                lineTop.visibility = View.VISIBLE
            }

            if (position == listInfo.lastIndex) {
                lineBottom.visibility = View.INVISIBLE
            } else {
                lineBottom.visibility = View.VISIBLE
            }


            if (listInfo[position].checked) {
                circleCenter.setImageResource(R.drawable.circle_task)
                lineTop.alpha = 1f
                txtTitle.alpha = 1f
            } else {
                circleCenter.setImageResource(R.drawable.circle_task_light)
                lineTop.alpha = 0.3f
                txtTitle.alpha = 0.3f
            }

            val nextElementIndex = position + 1

            // The last row has no next item, so its bottom-line alpha is left as is; that line is
            // invisible anyway.
            if (nextElementIndex > listInfo.lastIndex)
                return

            if (listInfo[nextElementIndex].checked) {
                lineBottom.alpha = 1f
            } else {
                lineBottom.alpha = 0.3f
            }


        }


    }
}
