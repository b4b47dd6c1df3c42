/*
 * Shows scholarship history entries as rows, each with a title and a nested list of activity views
 * that is rebuilt on every bind. The adapter holds the list passed to setInfo and forwards row
 * clicks, with the bound entry, to the listener set by setListener.
 * NewHistoryScholarshipViewHolder does the rendering, while HistoryScholarshipViewHolder inflates
 * a different layout and only declares lazily found views.
 */
package th.ac.evbevo.cunex.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.service.model.scholarship.HistoryScholarInfo
import th.ac.evbevo.cunex.ui.payment.HistoryActivityItemView

class HistoryScholarshipAdpater: RecyclerView.Adapter<HistoryScholarshipAdpater.NewHistoryScholarshipViewHolder>() {
  private var listInfo: List<HistoryScholarInfo>? = null
  private var listener: OnClickScholarshipItem? = null

  interface OnClickScholarshipItem {
    fun onClickItem(info: HistoryScholarInfo)
  }

  fun setListener(listener: OnClickScholarshipItem) {
    this.listener = listener
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): NewHistoryScholarshipViewHolder {

    return NewHistoryScholarshipViewHolder(parent)
  }

  override fun getItemCount(): Int {
    return this.listInfo?.size ?: 0
  }

  override fun onBindViewHolder(holder: NewHistoryScholarshipViewHolder, position: Int) {
    // getItemCount reports 0 for a null list, so this guard repeats that rule. A null element at
    // the position leaves the row unbound and without a click handler.
    if (this.listInfo != null && this.listInfo?.isNotEmpty() == true) {
      val element = this.listInfo?.get(position)
      if (element != null) {

        holder.bindData(element)

        // The handler is replaced on every bind, so a click reports the entry the holder currently
        // shows, even after recycling.
        holder.itemView.setOnClickListener {
          listener?.onClickItem(element)
        }
      }


    }

  }

  /**
   * Replaces the list without notifying, so callers must refresh the RecyclerView afterwards.
   */
  fun setInfo(listInfo: List<HistoryScholarInfo>) {
    this.listInfo = listInfo
  }

  class NewHistoryScholarshipViewHolder(viewGroup: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(viewGroup.context)
      .inflate(R.layout.new_history_scholarship_itemview, viewGroup, false)
  ) {
    /**
     * Each lazy lookup calls findViewById once, on first access, and reuses the result for the
     * holder's lifetime.
     */
    val layoutActivitiesContainer by lazy { itemView.findViewById<LinearLayout>(R.id.layoutActivitiesContainer) }
    val txtTitle by lazy { itemView.findViewById<TextView>(R.id.txt_title) }
    val imgMore by lazy { itemView.findViewById<ImageView>(R.id.imgMore) }
    val layoutActivities by lazy { itemView.findViewById<View>(R.id.layoutActivities) }

    fun bindData(info: HistoryScholarInfo) {
      // The container is cleared before refilling because a recycled holder still carries the
      // activity views of the entry it showed before.
      txtTitle.text = info.title
      // delete all view in the layoutActivitiesContainer
      layoutActivitiesContainer.removeAllViews()
      // add new view in the layoutActivitiesContainer
      info.activities?.forEachIndexed { index, activitiesInfo ->
        val activityItemView = HistoryActivityItemView(itemView.context)
        activityItemView.bindData(activitiesInfo)
        layoutActivitiesContainer.addView(activityItemView)
      }
      // Only an empty list hides the section. A null activities list makes this comparison false,
      // so the section stays visible with an empty container.
      if (info.activities?.isEmpty() == true) {
        layoutActivities.visibility = View.GONE
      } else {
        layoutActivities.visibility = View.VISIBLE
      }

    }

  }
  class HistoryScholarshipViewHolder(viewGroup: ViewGroup) : RecyclerView.ViewHolder(
      LayoutInflater.from(viewGroup.context)
              .inflate(R.layout.history_scholarship_itemview, viewGroup, false)
    ) {
    val txtTitle by lazy { itemView.findViewById<TextView>(R.id.txt_title) }
    val txtSubTitle by lazy { itemView.findViewById<TextView>(R.id.txt_sub_title) }
    val txtResult by lazy { itemView.findViewById<TextView>(R.id.txt_result) }
    val imgStatus by lazy { itemView.findViewById<ImageView>(R.id.img_status) }
    val txtDoneDate by lazy { itemView.findViewById<TextView>(R.id.doneDate) }
    val imgDownload by lazy { itemView.findViewById<ImageView>(R.id.download) }
  }
}
