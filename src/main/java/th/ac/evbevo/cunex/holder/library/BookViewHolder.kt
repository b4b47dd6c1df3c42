/*
 * Binds a recommended book into a caller-supplied view. It shows the title and loads the cover
 * image with Glide. When the item is clickable, a tap first records an analytics entry for the
 * book's id. It then opens BookDetailActivity, passing along the same id, title and image.
 */
package th.ac.evbevo.cunex.holder.library

import android.content.Intent
import android.view.View
import com.bumptech.glide.Glide
import th.ac.evbevo.cunex.activity.BookDetailActivity
import th.ac.evbevo.cunex.databinding.BookItemviewBinding
import th.ac.evbevo.cunex.service.model.library.RecommendedWidgetInfo
import th.ac.evbevo.cunex.service.req.ReqAnalyticLogData
import th.ac.evbevo.cunex.utils.AnalyticLog
import th.ac.evbevo.cunex.utils.AppUtils

class BookViewHolder(val itemView: View) {

    val binding = BookItemviewBinding.bind(itemView)

    fun bindData(recommendedInfo : RecommendedWidgetInfo) {

        if(recommendedInfo.clickable) {
            itemView.setOnClickListener {
                // The analytics entry is logged before the detail screen opens; user falls back to
                // "0" when no profile is loaded.
                AnalyticLog.addNewData(itemView.context,
                    ReqAnalyticLogData("library_book_detail", recommendedInfo.id, user = AppUtils.profileInfo?.user ?: "0" ))
                // The id, title and image are sent under BookDetailActivity's own extra keys, so
                // the detail screen can show them before loading anything more.
                itemView.context.startActivity(
                    Intent(itemView.context, BookDetailActivity::class.java)
                    .putExtra(BookDetailActivity.BOOK_ID, recommendedInfo.id)
                    .putExtra(BookDetailActivity.TITLE_BOOK, recommendedInfo.title)
                    .putExtra(BookDetailActivity.IMAGE_BOOK, recommendedInfo.image))
            }
        }

        binding.titleBook.text = recommendedInfo.title
        Glide.with(itemView.context).load(recommendedInfo.image).into(binding.imageBook)
    }
}
