/*
 * Renders one library book row in a RecyclerView from any of three models: search results, scoped
 * books or reading history. Each bindInfo overload fills the same inflated layout: it sets the
 * text fields and hides the empty ones, loads the cover with Glide, rebuilds the left and right
 * footer badges through generateTypeView, and then either sets or clears the row's click listener.
 * Holders are recycled, so each bind resets visibility, empties the badge containers and replaces
 * or nulls the listener, so the previous item's state does not carry over. The private helpers
 * build the badge views in code.
 */
package th.ac.evbevo.cunex.holder.library

import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.BookDetailActivity
import th.ac.evbevo.cunex.activity.MyBookDetailActivity
import th.ac.evbevo.cunex.databinding.MyBookInfoItemviewBinding
import th.ac.evbevo.cunex.extendsion.load
import th.ac.evbevo.cunex.extendsion.toPx
import th.ac.evbevo.cunex.service.model.library.HistoryInfo
import th.ac.evbevo.cunex.service.model.library.ScopeBookInfo
import th.ac.evbevo.cunex.service.model.library.SearchInfo
import th.ac.evbevo.cunex.service.req.ReqAnalyticLogData
import th.ac.evbevo.cunex.utils.AnalyticLog
import th.ac.evbevo.cunex.utils.AppUtils

/**
 * Inflates my_book_info_itemview with the parent only for layout params (attachToRoot false),
 * because RecyclerView attaches the row itself.
 */
class ResultSearchMyBookViewHolder(view: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(view.context).inflate(
        R.layout.my_book_info_itemview,
        view, false
    )
) {

    /**
     * Bound once per holder, so every bindInfo overload writes to the same views.
     */
    val binding = MyBookInfoItemviewBinding.bind(itemView)

    /**
     * Binds a search result. Author and genre hide their whole row containers, not only the text
     * views, so no empty label row remains.
     */
    fun bindInfo(info: SearchInfo, isLast: Boolean) {
        binding.apply {
            setTextToView(txtTitle, info.title)
            if (info.author.isNullOrEmpty()) {
                linearTxtAuthor.visibility = View.GONE
            } else {
                linearTxtAuthor.visibility = View.VISIBLE
                txtAuthor.text = info.author
            }
            if (info.genre.isNullOrEmpty()) {
                linearTxtPublish.visibility = View.GONE
            } else {
                linearTxtPublish.visibility = View.VISIBLE
                txtPublish.text = info.genre
            }
            // The divider and footer are hidden only when both footers are null; if either one is
            // present, both are shown.
            if (info.leftFooter == null && info.rightFooter == null) {
                divider.visibility = View.GONE
                footer.visibility = View.GONE
            } else {
                divider.visibility = View.VISIBLE
                footer.visibility = View.VISIBLE
            }
            Glide.with(itemView.context)
                .load(info.image)
                .into(imageBook)
            // Both badge containers must be emptied first; otherwise a recycled row would keep the
            // previous item's badges and add new ones.
            layoutTypes.removeAllViews()
            layoutTypesRight?.removeAllViews()
            info.leftFooter?.let {
                binding.layoutTypes?.addView(
                    generateTypeView(
                        it.title, it.icon, it.color
                    )
                )
            }
            info.rightFooter?.let {
                binding.layoutTypesRight?.addView(generateTypeView(it.title, it.icon, it.color))
            }
            // A non-clickable item gets a null listener, so a recycled row cannot still open the
            // previous item's book.
            if (info.clickable) {
                root.setOnClickListener {
                    // Logs the detail view before navigating. A null id is sent as an empty
                    // string, and the user falls back to "0" when no profile is loaded.
                    AnalyticLog.addNewData(
                        root.context,
                        ReqAnalyticLogData(
                            "library_book_detail",
                            info.id ?: "",
                            0,
                            AppUtils.profileInfo?.user ?: "0",
                            ""
                        )
                    )
                    // Opens the generic book detail screen with the id, title and cover URL as
                    // extras; the title and image let that screen show something before its own
                    // data arrives.
                    it.context.startActivity(
                        Intent(it.context, BookDetailActivity::class.java)
                            .putExtra(BookDetailActivity.BOOK_ID, info.id)
                            .putExtra(BookDetailActivity.TITLE_BOOK, info.title)
                            .putExtra(BookDetailActivity.IMAGE_BOOK, info.image)
                    )
                }
            } else {
                root.setOnClickListener(null)
            }
        }
    }

    /**
     * Binds a scoped book. Unlike the search overload, a missing author hides only txtAuthor
     * through setTextToView. The mode argument is passed only to MyBookDetailActivity.
     */
    fun bindInfo(info: ScopeBookInfo, mode: String, isLast: Boolean) {
        binding.apply {
            setTextToView(txtTitle, info.title)
            setTextToView(txtAuthor, info.author)
            if (info.genre.isNullOrEmpty()) {
                linearTxtPublish.visibility = View.GONE
            } else {
                linearTxtPublish.visibility = View.VISIBLE
                setTextToView(txtPublish, info.genre)
            }
            // Same footer rule as for search results: hide the divider and footer only when
            // neither side has a badge.
            if (info.leftFooter == null && info.rightFooter == null) {
                divider.visibility = View.GONE
                footer.visibility = View.GONE
            } else {
                divider.visibility = View.VISIBLE
                footer.visibility = View.VISIBLE
            }
            Glide.with(itemView.context)
                .load(info.image)
                .into(imageBook)
            // Clears stale badges from the recycled row before the new ones are added.
            layoutTypes.removeAllViews()
            layoutTypesRight?.removeAllViews()
            info.leftFooter?.let {
                binding.layoutTypes.addView(
                    generateTypeView(
                        it.title, it.icon, it.color
                    )
                )
            }
            info.rightFooter?.let {
                binding.layoutTypesRight.addView(generateTypeView(it.title, it.icon, it.color))
            }
            if (info.clickable) {
                root.setOnClickListener {
                    // The scope decides the target: "my" opens MyBookDetailActivity with plain
                    // "id" and "mode" keys and logs nothing, and "all" logs, then opens
                    // BookDetailActivity. For any other scope value the click does nothing.
                    if (info.scope == "my") {
                        it.context.startActivity(
                            Intent(it.context, MyBookDetailActivity::class.java)
                                .putExtra("id", info.id)
                                .putExtra("mode", mode)
                        )
                    } else if (info.scope == "all") {
                        AnalyticLog.addNewData(
                            root.context,
                            ReqAnalyticLogData(
                                "library_book_detail",
                                info.id ?: "",
                                0,
                                AppUtils.profileInfo?.user ?: "0",
                                ""
                            )
                        )
                        it.context.startActivity(
                            Intent(it.context, BookDetailActivity::class.java)
                                .putExtra(BookDetailActivity.BOOK_ID, info.id)
                                .putExtra(BookDetailActivity.TITLE_BOOK, info.title)
                                .putExtra(BookDetailActivity.IMAGE_BOOK, info.image)
                        )
                    }
                }
            } else {
                root.setOnClickListener(null)
            }
        }
    }

    /**
     * Binds a history entry. Author and publish text go through setTextToView, so a null or empty
     * value collapses that text view.
     */
    fun bindInfo(info: HistoryInfo) {
        binding.apply {
            setTextToView(txtTitle, info.title)
            setTextToView(txtAuthor, info.author)
            setTextToView(txtPublish, info.publish)
            // Only this overload applies centerCrop, so the cover fills the image view and is
            // cropped instead of being fitted.
            Glide.with(itemView.context)
                .load(info.image)
                .apply(RequestOptions().centerCrop())
                .into(imageBook)
            // Emptied for the same recycling reason as in the other overloads.
            layoutTypes.removeAllViews()
            layoutTypesRight?.removeAllViews()
            info.leftFooter?.let {
                binding.layoutTypes.addView(
                    generateTypeView(
                        it.title, it.icon, it.color
                    )
                )
            }
            info.rightFooter?.let {
                binding.layoutTypesRight.addView(generateTypeView(it.title, it.icon, it.color))
            }
            // Clicks log the same analytics event and open the same detail screen as search
            // results; when not clickable, the listener is removed.
            if (info.clickable) {
                root.setOnClickListener {
                    AnalyticLog.addNewData(
                        root.context,
                        ReqAnalyticLogData(
                            "library_book_detail",
                            info.id ?: "",
                            0,
                            AppUtils.profileInfo?.user ?: "0",
                            ""
                        )
                    )
                    it.context.startActivity(
                        Intent(it.context, BookDetailActivity::class.java)
                            .putExtra(BookDetailActivity.BOOK_ID, info.id)
                            .putExtra(BookDetailActivity.TITLE_BOOK, info.title)
                            .putExtra(BookDetailActivity.IMAGE_BOOK, info.image)
                    )
                }
            } else {
                root.setOnClickListener(null)
            }
        }
    }

    /**
     * Builds one footer badge: a horizontal row with an optional icon followed by a text label.
     * For example, with icon null and title "Available", only the text view is added, so the label
     * sits flush at the row's start.
     */
    private fun generateTypeView(title: String?, icon: String?, textColor: String?): View {
        val view = generateLayoutInsert()
        if (!icon.isNullOrEmpty()) {
            val imageView = generateImageType(icon)
            view.addView(imageView)
        }
        val textView = generateTextType(title, textColor)
        view.addView(textView)
        return view
    }

    /**
     * Creates the badge container. Wrap-content sizing lets several badges sit side by side in the
     * footer containers.
     */
    private fun generateLayoutInsert(): LinearLayout {
        val linearLayout = LinearLayout(itemView.context)
        linearLayout.apply {
            orientation = LinearLayout.HORIZONTAL
            val ll = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // setMargins runs after marginStart and marginEnd and also sets left and right to
            // 5.toPx(), so the horizontal gap is the same in either layout direction.
            ll.marginStart = 5.toPx()
            ll.marginEnd = 5.toPx()
            ll.setMargins(5.toPx(), 0, 5.toPx(), 0)
            // Centers the badge vertically inside the footer container.
            ll.gravity = Gravity.CENTER_VERTICAL
            layoutParams = ll
        }
        return linearLayout
    }

    /**
     * The icon is a fixed 20.toPx() square with a 5.toPx() gap before the label, so badges line up
     * even when the remote images differ in size.
     */
    private fun generateImageType(icon: String): View {
        val imageView = ImageView(itemView.context)
        imageView.layoutParams =
            LinearLayout.LayoutParams(20.toPx(), 20.toPx()).apply {
                marginEnd = 5.toPx()
                setMargins(0, 0, 5.toPx(), 0)
            }
        // Fetching the icon is left to the load extension, which gets the row's context and the
        // icon string.
        imageView.load(itemView.context, icon)
        return imageView
    }

    /**
     * The label uses 12 sp text; TextView.textSize is set in scaled pixels.
     */
    private fun generateTextType(type: String?, textColor: String?): View {
        val txtType = TextView(itemView.context)
        txtType.text = type
        txtType.textSize = 12f
        val layoutTypesRow = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layoutTypesRow.gravity = Gravity.CENTER_VERTICAL
        txtType.layoutParams = layoutTypesRow
        // Color.parseColor throws IllegalArgumentException on a malformed value such as "#12". The
        // catch then falls back to colorTextGray, the same color used for a null or empty
        // textColor, so a bad server color never breaks binding.
        try {
            if (!textColor.isNullOrEmpty()) {
                txtType.setTextColor(Color.parseColor(textColor))
            } else {
                txtType.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.colorTextGray
                    )
                )
            }
        } catch (e: Exception) {
            txtType.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.colorTextGray
                )
            )
        }
        return txtType
    }

    /**
     * Null and empty text are treated alike: the view becomes GONE, so it takes no space. Setting
     * VISIBLE in the other branch undoes a GONE left by a previous item on a recycled row.
     */
    private fun setTextToView(textView: TextView, text: String?) {
        if (text.isNullOrEmpty()) {
            textView.visibility = View.GONE
        } else {
            textView.visibility = View.VISIBLE
            textView.text = text
        }
    }
}
