/*
 * Shows suggested privileges as fixed-size cards that open PrivilegeDetailActivity when tapped.
 * Each bind loads the image with Glide, fills and colors the optional label, and picks either the
 * highlight background or the original one. It also installs a click handler that logs the open
 * through AnalyticLog before navigating. The adapter-wide isRedeem flag, set by setData, decides
 * whether a tap first asks for confirmation and then closes the current activity.
 */
package th.ac.evbevo.cunex.lib.privilege.ui.adapter

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import th.ac.evbevo.cunex.lib.privilege.R
import th.ac.evbevo.cunex.lib.privilege.data.model.PrivilegeWidgetInfo
import th.ac.evbevo.cunex.lib.privilege.data.model.SuggestionItem
import th.ac.evbevo.cunex.lib.privilege.service.req.ReqAnalyticLogData
import th.ac.evbevo.cunex.lib.privilege.ui.activity.PrivilegeDetailActivity
import th.ac.evbevo.cunex.lib.privilege.ui.dialog.CustomAlertDialog
import th.ac.evbevo.cunex.lib.privilege.util.AnalyticLog
import th.ac.evbevo.cunex.lib.privilege.util.AppUtils

class PrivilegeSuggestionAdapter : RecyclerView.Adapter<PrivilegeSuggestionAdapter.PrivilegeViewHolder>() {
    val list: MutableList<SuggestionItem> = mutableListOf()
    /**
     * Read at bind time and captured by each card's click handler, so a change only reaches cards
     * once they are rebound, which setData triggers by notifying.
     */
    var isRedeem = false
    fun addAll(list: List<SuggestionItem>) {
        this.list.addAll(list)
        notifyDataSetChanged()
    }
    fun setData(list: List<SuggestionItem>,isRedeem : Boolean) {
        this.list.clear()
        this.list.addAll(list)
        this.isRedeem = isRedeem
        notifyDataSetChanged()
    }

    class PrivilegeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: ImageView = itemView.findViewById(R.id.img)
        val title: TextView = itemView.findViewById(R.id.title)
        val labelTitle: TextView = itemView.findViewById(R.id.labelTitle)
        /**
         * Saved once at creation so that a recycled card that was highlighted gets its original
         * background back when rebound with a non-highlighted item.
         */
        private val defaultBackground = itemView.background
        /**
         * Created on the first redeem tap and reused by later taps on the same card.
         */
        private val customAlertDialog: CustomAlertDialog by lazy { CustomAlertDialog(itemView.context) }
        fun bind(info: SuggestionItem, isRedeem: Boolean) {
            Glide.with(itemView.context)
                .load(info.img)
                .into(image)
            title.text = info.subtitle

            // Update labelTitle
            if (labelTitle != null) {
                labelTitle.text = info.labelTitle ?: ""

                // Update label color
                labelTitle.background?.let {
                    // Only a GradientDrawable background is recolored, and other drawables keep
                    // their color.
                    if (it is GradientDrawable) {
                        it.setColor(Color.parseColor(info.labelColor))
                    }
                }

                // Show/hide label based on labelTitle
                labelTitle.visibility = if (info.labelTitle.isNullOrEmpty()) View.GONE else View.VISIBLE
            }

            // Adjust layout params for RecyclerView item
            val layoutParams = itemView.layoutParams
            val density = itemView.context.resources.displayMetrics.density

            // Sizes scale with screen density, so at density 2.75 the card is 308 by 445 px and
            // the 1 dp padding becomes 2 px after truncation.
            layoutParams.width = (112 * density).toInt()  // Convert 112 dp to pixels
            layoutParams.height = (162 * density).toInt() // Convert 162 dp to pixels

            // Update padding
            itemView.setPadding((1 * density).toInt(), (1 * density).toInt(), (1 * density).toInt(), (1 * density).toInt())

            // A null highlight is treated the same as false.
            if (info.highlight == true) {
                itemView.setBackgroundResource(R.drawable.bg_card_highlight)
            } else {
                itemView.background = defaultBackground
            }

            // Apply the updated layout params
            itemView.layoutParams = layoutParams

            // Set click listener to open PrivilegeDetailActivity
            itemView.setOnClickListener {
                val utils = AppUtils(itemView.context)
                // The open is logged before either navigation path. A missing id logs an empty
                // detail, no profile logs user "0", and additionVal is 1 only when highlight is
                // true.
                AnalyticLog.addNewData(
                    itemView.context, ReqAnalyticLogData(
                        action = "privilege_detail", detail = info.id ?: "", user = utils.profileInfo?.user ?: "0",
                        additionVal = if (info.highlight != true) 0 else 1,
                    )
                )
                // In redeem mode, Cancel only dismisses the dialog, while OK dismisses it, opens
                // the detail screen and then finishes the hosting activity.
                if (isRedeem) {
                    customAlertDialog.setTitleText(R.string.CONFIRM_TO_CLOSE_PAGE).setNegativeButton(R.string.Cancel) {
                        dismiss()
                    }.setPositiveButton(R.string.OK) {
                        dismiss()
                        val intent = Intent(itemView.context, PrivilegeDetailActivity::class.java)
                        // The extra carries only the id, image and title, and any missing value is
                        // replaced by an empty string.
                        intent.putExtra(
                            "PrivilegeDetailContract.KEY_PRIVILEGE_INFO", PrivilegeWidgetInfo(
                                info.id ?: "",
                                info.img ?: "",
                                info.title ?: ""
                            )
                        )
                        itemView.context.startActivity(intent)
                        (itemView.context as? Activity).also { activity ->
                            activity?.finish()
                        }
                    }.show()
                } else {
                    // Outside redeem mode the detail screen opens on top without closing the
                    // current one.
                    val intent = Intent(itemView.context, PrivilegeDetailActivity::class.java)
                    intent.putExtra(
                        "PrivilegeDetailContract.KEY_PRIVILEGE_INFO", PrivilegeWidgetInfo(
                            info.id ?: "",
                            info.img ?: "",
                            info.title ?: ""
                        )
                    )
                    itemView.context.startActivity(intent)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrivilegeViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_privilege_viewholder, parent, false)
        return PrivilegeViewHolder(view)
    }

    override fun onBindViewHolder(holder: PrivilegeViewHolder, position: Int) {
        // Passes the adapter's current isRedeem, so each bind refreshes how that card reacts to a
        // tap.
        holder.bind(list[position], isRedeem)
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
