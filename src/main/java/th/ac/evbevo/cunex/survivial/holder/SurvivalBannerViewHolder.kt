/*
 * Wraps a banner row's view for a RecyclerView without binding any data.
 */
package th.ac.evbevo.cunex.survivial.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SurvivalBannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
