/*
 * Fills one reusable book row from three kinds of list items (search results, scoped books and
 * history entries) and opens a detail screen when the row is tapped. Each bindInfo overload does
 * the same steps. It shows or hides the title, author and publisher text, loads the cover with
 * Glide, rebuilds the left and right footer badges, and then resets the click handler before
 * setting it again. Footer badges come from generateTypeView, which wraps an optional icon and a
 * coloured label in a horizontal LinearLayout. Holders are reused for other rows, so every bind
 * clears the old badges and the old listener before adding new ones; otherwise content from a
 * previous item would stay on screen.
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
import th.ac.evbevo.cunex.databinding.BookInfoItemviewBinding
import th.ac.evbevo.cunex.extendsion.load
import th.ac.evbevo.cunex.extendsion.toPx
import th.ac.evbevo.cunex.service.model.library.HistoryInfo
import th.ac.evbevo.cunex.service.model.library.ScopeBookInfo
import th.ac.evbevo.cunex.service.model.library.SearchInfo
import th.ac.evbevo.cunex.service.req.ReqAnalyticLogData
import th.ac.evbevo.cunex.utils.AnalyticLog
import th.ac.evbevo.cunex.utils.AppUtils

/**
 * Inflates book_info_itemview with attachToRoot false, so RecyclerView attaches the row later and
 * the parent is used only for layout params.
 */
class ResultSearchViewHolder(view: ViewGroup) :
    RecyclerView.ViewHolder(LayoutInflater.from(view.context).inflate(R.layout.book_info_itemview, view, false)) {
    /**
     * The binding is created once per holder and reused by every later bindInfo call.
     */
    val binding = BookInfoItemviewBinding.bind(itemView)
    /**
     * Unlike the other overloads, author and publisher are hidden by toggling their wrapping rows
     * (linearTxtAuthor, linearTxtPublish) rather than the text views themselves.
     */
    fun bindInfo(info: SearchInfo) {
        binding.apply {
            setTextToView(txtTitle, info.title)
            if (info.author.isNullOrEmpty()) {
                linearTxtAuthor.visibility = View.GONE
            } else {
                linearTxtAuthor.visibility = View.VISIBLE
                txtAuthor.text = info.author
            }
            if (info.publish.isNullOrEmpty()) {
                linearTxtPublish.visibility = View.GONE
            } else {
                linearTxtPublish.visibility = View.VISIBLE
                txtPublish.text = info.publish
            }
            Glide.with(itemView.context).load(info.image)
                .into(imageBook)

            // Both footer containers are emptied first; without this a reused row would collect
            // badges from every item it had shown.
            layoutTypes.removeAllViews()
            layoutTypesRight?.removeAllViews()
            info.leftFooter?.let { leftFooter ->
                binding.layoutTypes?.addView(
                    generateTypeView(
                        leftFooter.title,
                        leftFooter.icon,
                        leftFooter.color
                    )
                )
            }

            info.rightFooter?.let { rightFooter ->
                binding.layoutTypesRight?.addView(
                    generateTypeView(
                        rightFooter.title,
                        rightFooter.icon,
                        rightFooter.color
                    )
                )
            }

            // Clearing the listener first keeps a non-clickable item from inheriting the tap
            // handler of the item previously bound here.
            binding.root.setOnClickListener(null)
            if (info.clickable) {
                binding.root.setOnClickListener {
                    // The analytics entry is recorded before the screen opens; a null id becomes
                    // "" and a missing profile gives user "0".
                    AnalyticLog.addNewData(
                        it.context,
                        ReqAnalyticLogData(
                            "library_book_detail",
                            info.id ?: "",
                            user = AppUtils.getProfileInfo()?.user ?: "0"
                        )
                    )
                    // Id, title and image go along as extras under BookDetailActivity's own keys.
                    it.context.startActivity(
                        Intent(it.context, BookDetailActivity::class.java)
                            .putExtra(BookDetailActivity.BOOK_ID, info.id)
                            .putExtra(BookDetailActivity.TITLE_BOOK, info.title)
                            .putExtra(BookDetailActivity.IMAGE_BOOK, info.image)
                    )
                }
            }
        }
    }

    /**
     * Null or "" hides the view (GONE, so it takes no space); any other text, e.g. "Kotlin", makes
     * it visible and sets it.
     */
    private fun setTextToView(textView: TextView, text: String?) {
        if (text.isNullOrEmpty()) {
            textView.visibility = View.GONE
        } else {
            textView.visibility = View.VISIBLE
            textView.text = text
        }
    }

    /**
     * mode is only forwarded to MyBookDetailActivity; it does not affect how the row is drawn.
     */
    fun bindInfo(info: ScopeBookInfo, mode: String) {
        binding.apply {
            setTextToView(txtTitle, info.title)

            setTextToView(txtAuthor, info.author)

            setTextToView(txtPublish, info?.publish)

            Glide.with(itemView.context).load(info.image)
                .into(imageBook)
            layoutTypes.removeAllViews()
            layoutTypesRight?.removeAllViews()
            info.leftFooter?.let { leftFooter ->
                binding.layoutTypes.addView(
                    generateTypeView(
                        leftFooter.title,
                        leftFooter.icon,
                        leftFooter.color
                    )
                )
            }

            info.rightFooter?.let { rightFooter ->
                binding.layoutTypesRight.addView(
                    generateTypeView(
                        rightFooter.title,
                        rightFooter.icon,
                        rightFooter.color
                    )
                )
            }

            binding.root.setOnClickListener(null)
            if (info.clickable) {
                binding.root.setOnClickListener {
                    // The scope value picks the target: "my" opens MyBookDetailActivity with plain
                    // "id" and "mode" extras and no analytics, "all" logs and opens
                    // BookDetailActivity, and any other scope leaves the tap doing nothing.
                    if (info.scope == "my") {
                        it.context.startActivity(
                            Intent(it.context, MyBookDetailActivity::class.java)
                                .putExtra("id", info.id)
                                .putExtra("mode", mode)
                        )
                    } else if (info.scope == "all") {
                        AnalyticLog.addNewData(
                            it.context,
                            ReqAnalyticLogData(
                                "library_book_detail",
                                info.id ?: "",
                                user = AppUtils.getProfileInfo()?.user ?: "0"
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
            }
        }
    }


    fun bindInfo(info: HistoryInfo) {
        binding.apply {
            setTextToView(txtTitle, info.title)
            setTextToView(txtAuthor, info.author)
            setTextToView(txtPublish, info.publish)

            // Only history rows apply centerCrop to the cover; the other overloads load the image
            // without request options.
            Glide.with(itemView.context).load(info.image)
                .apply(RequestOptions().centerCrop())
                .into(imageBook)
            layoutTypes.removeAllViews()
            layoutTypesRight?.removeAllViews()
            info.leftFooter?.let { leftFooter ->
                binding.layoutTypes?.addView(
                    generateTypeView(
                        leftFooter.title,
                        leftFooter.icon,
                        leftFooter.color
                    )
                )
            }

            info.rightFooter?.let { rightFooter ->
                binding.layoutTypesRight?.addView(
                    generateTypeView(
                        rightFooter.title,
                        rightFooter.icon,
                        rightFooter.color
                    )
                )
            }

            binding.root.setOnClickListener(null)
            if (info.clickable) {
                binding.root.setOnClickListener {
                    AnalyticLog.addNewData(
                        it.context,
                        ReqAnalyticLogData(
                            "library_book_detail",
                            info.id ?: "",
                            user = AppUtils.getProfileInfo()?.user ?: "0"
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
        }
    }

    /**
     * The icon is added before the label, so when an icon is present it sits to the left of the
     * text in the horizontal container.
     */
    private fun generateTypeView(
        title: String?,
        icon: String?,
        textColor: String?
    ): View {
        val containsView = generateLayoutInsert()
        if (!icon.isNullOrEmpty()) {
            containsView.addView(generateImageType(icon))
        }
        containsView.addView(generateTextType(title, textColor))
        return containsView
    }

    /**
     * Builds the horizontal wrapper for one badge, vertically centred, with a toPx(5) margin on
     * each side, set through both the start/end and left/right fields.
     */
    private fun generateLayoutInsert(): LinearLayout {
        val layoutInsert = LinearLayout(
            itemView.context,
        )
        layoutInsert.orientation = LinearLayout.HORIZONTAL
        val lp = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        lp.gravity = Gravity.CENTER_VERTICAL
        lp.marginStart = 5.toPx()
        lp.marginEnd = 5.toPx()
        lp.leftMargin = 5.toPx()
        lp.rightMargin = 5.toPx()
        layoutInsert.layoutParams = lp
        return layoutInsert
    }

    private fun generateImageType(
        icon: String
    ): View {
        val imageView = ImageView(
            itemView.context
        )
        // The icon is fixed at toPx(20) square with a toPx(5) end margin separating it from the
        // label.
        val lp = LinearLayout.LayoutParams(20.toPx(), 20.toPx())
        lp.marginEnd = 5.toPx()
        lp.rightMargin = 5.toPx()
        imageView.layoutParams = lp

        imageView.load(itemView.context, icon)
        return imageView
    }

    private fun generateTextType(
        type: String?,
        textColor: String?
    ): View {
        val textView = TextView(itemView.context)
        textView.text = type
        // Kotlin's textSize setter calls setTextSize(float), which reads 12 as scaled pixels.
        textView.textSize = 12f
        val lp = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        lp.gravity = Gravity.CENTER_VERTICAL
        textView.layoutParams = lp
        // A colour such as "#FF0000" is parsed and applied; an unparseable string makes
        // Color.parseColor throw IllegalArgumentException, which falls back to colorTextGray, and
        // null or empty also gives gray.
        if (!textColor.isNullOrEmpty()) {
            try {
                textView.setTextColor(Color.parseColor(textColor))
            } catch (e: Exception) {
                textView.setTextColor(ContextCompat.getColor(itemView.context, R.color.colorTextGray))
            }
        } else
            textView.setTextColor(ContextCompat.getColor(itemView.context, R.color.colorTextGray))
        return textView
    }
}
