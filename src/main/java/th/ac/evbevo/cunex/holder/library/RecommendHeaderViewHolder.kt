/*
 * Header row for the recommend section; it inflates section_recommend_header into the parent
 * without attaching it and keeps no view references.
 */
package th.ac.evbevo.cunex.holder.library

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import th.ac.evbevo.cunex.R

class RecommendHeaderViewHolder(view: ViewGroup ) : RecyclerView.ViewHolder(
    LayoutInflater.from(view.context).inflate(R.layout.section_recommend_header, view, false)
)
