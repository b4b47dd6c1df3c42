/*
 * Shows one library book's details. onCreate binds the layout, looks up the views, reads the book
 * id from the launching intent and requests the detail, and setBookDetail fills or hides each
 * section once the response arrives. The author, related tags and intro texts become clickable or
 * collapsible views, shelves become status lists and extras become link rows. The booking and
 * delivery buttons are enabled from the response flags and lead to a reservation request or to the
 * delivery page. EventBus stays registered while the activity lives, so a ClosePageEvent,
 * including the one posted after a successful reservation, finishes it.
 */
package th.ac.evbevo.cunex.activity

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.adapter.BookStatusAdapter
import th.ac.evbevo.cunex.custom.SpotDialogTextBlack
import th.ac.evbevo.cunex.databinding.ActivityBookDetailBinding
import th.ac.evbevo.cunex.databinding.GroupCollapesLayoutBinding
import th.ac.evbevo.cunex.event.ClosePageEvent
import th.ac.evbevo.cunex.event.RefreshContentEvent
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.BaseResult
import th.ac.evbevo.cunex.service.model.library.BookDetailInfo
import th.ac.evbevo.cunex.service.model.library.BookExtraInfo
import th.ac.evbevo.cunex.service.model.library.ShelvesInfo
import th.ac.evbevo.cunex.service.req.ReqAnalyticLogData
import th.ac.evbevo.cunex.utils.AlertDialogUtil
import th.ac.evbevo.cunex.utils.AnalyticLog
import th.ac.evbevo.cunex.utils.AppUtils
import th.ac.evbevo.cunex.utils.Utils

class BookDetailActivity : BaseActivity() {
    /**
     * Read from the intent extra and set to an empty string when the extra is absent. The same
     * value also goes to the analytics log and the delivery page.
     */
    private var bookId: String? = null
    /**
     * Null until getBookDetail succeeds. setBookDetail, the booking dialog and the reservation and
     * delivery requests all read it, falling back to empty strings or false while it or its fields
     * are null.
     */
    private var bookDetailInfo: BookDetailInfo? = null
    lateinit var layout_all_content: View
    lateinit var txt_title: TextView
    lateinit var tag_messages: TextView
    lateinit var layout_tag: LinearLayout
    lateinit var txt_description: TextView
    lateinit var layout_description: View
    lateinit var layout_by: View
    lateinit var layout_count: View
    lateinit var txt_count: TextView
    lateinit var txt_isbn: TextView
    lateinit var layout_extras_container: LinearLayout
    lateinit var btn_read_via_ebook: View
    lateinit var btn_delivery: View
    lateinit var layout_status: LinearLayout
    lateinit var txt_intro: TextView
    lateinit var txt_end: TextView
    lateinit var txt_by: TextView
    lateinit var txt_see_more: TextView
    lateinit var txt_see_more_end: TextView
    lateinit var txt_author : TextView
    lateinit var layout_intro : View
    lateinit var layout_end : View
    lateinit var layout_isbn : View
    lateinit var layout_author : View
    lateinit var line_top_of_intro : View
    lateinit var line_bottom_of_intro : View
    /**
     * Set in onCreate before initView and initValue run, since both use it.
     */
    lateinit var binding :ActivityBookDetailBinding

    companion object{
        val IMAGE_BOOK = "imageBook"
        val TITLE_BOOK = "titleBook"
        /**
         * Intent extra key that initValue reads for bookId.
         */
        val BOOK_ID = "bookId"
    }

    override fun initValue() {
        // A missing extra becomes an empty id, which is still sent to getBookDetail.
        bookId = intent.getStringExtra(BOOK_ID) ?: ""
        binding.imageBack.setOnClickListener { finish() }
        getBookDetail()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be the content view before initView, because findViewById only searches
        // the current content view. It must also be set before initValue, which uses
        // binding.imageBack.
        binding = ActivityBookDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initValue()
    }

    private fun initView(){
        layout_all_content = findViewById(R.id.layout_all_content)
        txt_title = findViewById(R.id.txt_title)
        tag_messages = findViewById(R.id.tag_messages)
        layout_tag = findViewById(R.id.layout_tag)
        txt_description = findViewById(R.id.txt_description)
        layout_description = findViewById(R.id.layout_description)
        layout_by = findViewById(R.id.layout_by)
        layout_count = findViewById(R.id.layout_count)
        txt_count = findViewById(R.id.txt_count)
        txt_isbn = findViewById(R.id.txt_isbn)
        layout_extras_container = findViewById(R.id.layout_extras_container)
        btn_delivery = findViewById(R.id.btn_delivery)
        layout_status = findViewById(R.id.layout_status)
        txt_intro = findViewById(R.id.txt_intro)
        txt_see_more = findViewById(R.id.txt_see_more)
        txt_end = findViewById(R.id.txt_end)
        layout_intro = findViewById(R.id.layout_intro)
        txt_see_more_end =  findViewById(R.id.txt_see_more_end)
        txt_author = findViewById(R.id.txt_author)
        layout_end = findViewById(R.id.layout_end)
        layout_isbn = findViewById(R.id.layout_isbn)
        layout_author = findViewById(R.id.layout_author)
        txt_by = findViewById(R.id.txt_by)
        line_top_of_intro = findViewById(R.id.line_top_of_intro)
        line_bottom_of_intro = findViewById(R.id.line_bottom_of_intro)

    }

    /**
     * Runs only after a successful detail response. Each optional section is either filled or set
     * to GONE. Tags, author text and shelf groups are appended to what the views already hold,
     * while the extras container is cleared first.
     */
    private fun setBookDetail() {
        binding.txtTitleBar.text = bookDetailInfo?.title ?: ""
        layout_all_content.visibility = View.VISIBLE
        txt_title.text = bookDetailInfo?.title ?: ""
        addAuthor(bookDetailInfo?.author?.title ?: "" , bookDetailInfo?.author?.atype ?: "" , bookDetailInfo?.author?.value ?: "")
        // Without LinkMovementMethod the ClickableSpans added by addTagText would not react to
        // taps.
        tag_messages.movementMethod = LinkMovementMethod.getInstance()
        // Each related entry becomes one clickable tag in the same TextView; with no relates the
        // whole tag row is hidden.
        if (!bookDetailInfo?.relates.isNullOrEmpty()) {
            bookDetailInfo?.relates?.forEach {
                addTagText(it.title , it.atype , it.value)
            }
        } else {
            layout_tag.visibility = View.GONE
        }
        setIntroductionLayout(bookDetailInfo?.abstract ?: "")
        setEndLayout(bookDetailInfo?.summary ?: "")

        // Hide the separator lines that have no section next to them
        if(bookDetailInfo?.abstract.isNullOrEmpty() && bookDetailInfo?.summary.isNullOrEmpty()){
            line_top_of_intro.visibility = View.GONE
        }else if (!bookDetailInfo?.abstract.isNullOrEmpty() && bookDetailInfo?.summary.isNullOrEmpty()){
            line_bottom_of_intro.visibility = View.GONE
        }

        // Each shelf becomes its own titled status group inside layout_status.
        if (bookDetailInfo?.shelves.isNullOrEmpty()) {
            layout_status.visibility = View.GONE
        } else {
            bookDetailInfo?.shelves?.forEach {
                addBookStatus(it)
            }
        }
        binding.btnBooking.setOnClickListener {
            showBookingDialog()
        }
        // A null flag, or a null detail, counts as false, so the button is disabled and gets the
        // disabled background.
        if(bookDetailInfo?.reservable ?: false) {
            binding.btnBooking.isEnabled = true
            binding.btnBooking.setBackgroundResource(R.drawable.btn_primary)
        }
        else {
            binding.btnBooking.isEnabled = false
            binding.btnBooking.setBackgroundResource(R.drawable.bg_disable_round_button)
        }

        btn_delivery.setOnClickListener {
            getBookDelivery()
        }
        // Delivery follows the same rule. The button text also switches between white when enabled
        // and black when disabled.
        if(bookDetailInfo?.deliverable ?: false) {
            btn_delivery.isEnabled = true
            binding.btnDelivery.setTextColor(ContextCompat.getColor(this , R.color.white))
            btn_delivery.setBackgroundResource(R.drawable.btn_primary)
        }
        else {
            btn_delivery.isEnabled = false
            binding.btnDelivery.setTextColor(ContextCompat.getColor(this , R.color.black))
            btn_delivery.setBackgroundResource(R.drawable.bg_disable_round_button)
        }

        // An absent image URL is passed to Glide as an empty string.
        Glide.with(this).load(bookDetailInfo?.image ?: "").into(binding.imgBook)
        if(! bookDetailInfo?.detail.isNullOrEmpty()){
            txt_description.text = bookDetailInfo?.detail ?: ""
        }else layout_description.visibility = View.GONE
        if(bookDetailInfo?.publisher.isNullOrEmpty()){
            layout_by.visibility = View.GONE
        }else{
            txt_by.text = bookDetailInfo?.publisher
        }
        if (bookDetailInfo?.publish.isNullOrEmpty()){
            layout_count.visibility = View.GONE
        }else{
            txt_count.text = bookDetailInfo?.publish ?: ""
        }
        if(bookDetailInfo?.isbn.isNullOrEmpty()){
            layout_isbn.visibility = View.GONE
        }else{
            txt_isbn.text = bookDetailInfo?.isbn ?: ""
        }

        // Cleared before refilling so rows from an earlier call are not kept.
        layout_extras_container.removeAllViews()
        // Only an empty list takes this branch. When extras is null the comparison is false, so
        // the container is made visible but no rows are added.
        if(bookDetailInfo?.extras?.isEmpty() == true){
            layout_extras_container.visibility = View.GONE
        }
        else{
            layout_extras_container.visibility = View.VISIBLE
            bookDetailInfo?.extras?.forEachIndexed { index, elem ->
                layout_extras_container.addView(generateExtra(elem))
            }
        }
    }

    /**
     * Builds one extra row: its title text, and a button that opens the entry's url through
     * Utils.openLink, passing an empty string when the url is null.
     */
    private fun generateExtra(info : BookExtraInfo) : View {
        val view = LayoutInflater.from(this).inflate(R.layout.extra_book_itemview , null , false)
        view.findViewById<Button>(R.id.btn_read_via_ebook).setOnClickListener {
            Utils.openLink(this,info.url ?: "")
        }
        view.findViewById<TextView>(R.id.txt_extra).text = info.title
        return view
    }

    /**
     * Asks the API for a delivery URL for the loaded book's id while a SpotDialogTextBlack is
     * shown. The dialog is dismissed on both the error and the success path.
     */
    private fun getBookDelivery() {
        val dialog = SpotDialogTextBlack(this)
        dialog.show()
        ClientService.getLibraryAPI()?.getBookDelivery(bookDetailInfo?.id ?: "",object : RequestListener<String> {
            override fun onError(errorInfo: ErrorInfo) {
                // An error whose message contains this text, in any letter case, only closes the
                // dialog. Any other error message is shown in an alert.
                if (!errorInfo.message.contains("End of input at line" , true))
                    AlertDialogUtil.showMessage(this@BookDetailActivity, errorInfo.message)
                dialog.dismiss()
            }

            override fun onComplete(result: String) {
                dialog.dismiss()
                // Logs the delivery action against the intent's bookId with the profile user, or
                // "0" when there is no profile, before the page opens.
                AnalyticLog.addNewData(
                    this@BookDetailActivity,
                    ReqAnalyticLogData(
                        "library_book_delivery",
                        bookId ?: "",
                        0,
                        AppUtils.getProfileInfo()?.user ?: "0",
                        ""
                    )
                )

                // The returned string is passed unchanged as the url extra of
                // DeliveryBookActivity, together with bookId.
                startActivity(Intent(this@BookDetailActivity, DeliveryBookActivity::class.java)
                    .putExtra("url", result).putExtra("bookId", bookId ?: ""))
            }
        })
    }

    /**
     * A non-empty abstract is shown and may later be clamped to four lines with a toggle; an empty
     * one hides the whole intro section.
     */
    private fun setIntroductionLayout(intro: String) {
        if(intro.isNotEmpty()) {
            txt_intro.text = intro
            // lineCount is only meaningful after the text has been laid out, so the check waits
            // for a global layout pass. For example, an abstract that wraps to seven lines gets
            // maxLines 4 and the read-more link, while a three-line one is left as is and the link
            // stays hidden.
            txt_intro.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {

                    if(txt_intro.lineCount > 4) {
                        txt_see_more.visibility = View.VISIBLE
                        addUnderLine(this@BookDetailActivity.txt_see_more, getString(R.string.ELIB_READMORE_BUTTON))
                        txt_intro.maxLines = 4
                    }
                    // Removing itself makes the check run only once. Otherwise every later layout
                    // pass, including ones caused by the toggle, would clamp the text again.
                    txt_intro.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })

            txt_see_more.setOnClickListener {
                // maxLines serves as the state: 4 means collapsed, so a tap expands to unlimited
                // lines and relabels the link to hide. Any other value collapses back to four
                // lines with the read-more label.
                if(txt_intro.maxLines == 4) {
                    txt_intro.maxLines = Integer.MAX_VALUE
                    addUnderLine(txt_see_more, getString(R.string.RESERVATION_HIDE_TIME_BUTTON))
                }
                else {
                    txt_intro.maxLines = 4
                    addUnderLine(txt_see_more, getString(R.string.ELIB_READMORE_BUTTON))
                }
            }
        } else {
            layout_intro.visibility = View.GONE
        }
    }

    /**
     * Works like setIntroductionLayout for the summary text, using its own views and the same
     * four-line limit.
     */
    private fun setEndLayout(end: String) {
        if(end.isNotEmpty()) {
            txt_end.text = end
            txt_end.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if(txt_end.lineCount > 4) {
                        txt_see_more_end.visibility = View.VISIBLE
                        addUnderLine(this@BookDetailActivity.txt_see_more_end, getString(R.string.ELIB_READMORE_BUTTON))
                        txt_end.maxLines = 4
                    }
                    txt_end.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })

            txt_see_more_end.setOnClickListener {
                if(txt_end.maxLines == 4) {
                    txt_end.maxLines = Integer.MAX_VALUE
                    addUnderLine(txt_see_more_end, getString(R.string.RESERVATION_HIDE_TIME_BUTTON))
                }
                else {
                    txt_end.maxLines = 4
                    addUnderLine(txt_see_more_end, getString(R.string.ELIB_READMORE_BUTTON))
                }
            }
        } else {
            layout_end.visibility = View.GONE
        }
    }

    /**
     * Replaces the TextView's text with the given string, underlined across its full length.
     */
    private fun addUnderLine(txtView: TextView, text: String) {
        val spanTitle = SpannableStringBuilder(text)
        spanTitle.setSpan(UnderlineSpan(), 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        txtView.text = spanTitle
    }

    /**
     * Appends one related tag to tag_messages as pink, underlined, tappable text followed by two
     * spaces. Tapping it opens SearchLibraryActivity with the tag's value as the search text and
     * its atype as the search type.
     */
    private fun addTagText(tag : String , aType : String , value : String) {
        val hashTag = SpannableStringBuilder(tag)

        hashTag.setSpan(
            ForegroundColorSpan(Color.parseColor("#E897AF")),
            0, tag.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )


        hashTag.setSpan(object : ClickableSpan() {
            // Because super is not called, ClickableSpan does not apply its default link colour,
            // so the colour from the ForegroundColorSpan is kept and only the underline is added.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = true
            }

            override fun onClick(widget: View) {
                startActivity(Intent(this@BookDetailActivity , SearchLibraryActivity::class.java)
                    .putExtra("searchText",value)
                    .putExtra("searchType",aType))
            }

        }, 0, tag.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        tag_messages.append(hashTag)
        tag_messages.append("  ")
    }

    private fun addTag( tag : String , aType : String ) {
        val textView = TextView(this)

        val hashTag = SpannableStringBuilder(tag)

        hashTag.setSpan(
            ForegroundColorSpan(Color.parseColor("#E897AF")),
            0, tag.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )


        hashTag.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = true
            }

            override fun onClick(widget: View) {
                startActivity(Intent(this@BookDetailActivity , SearchLibraryActivity::class.java)
                    .putExtra("searchText",aType)
                    .putExtra("searchType","subject"))
            }

        }, 0, tag.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.append(hashTag)
        textView.append(" ")

        layout_tag.addView(textView)
    }

    /**
     * Writes the author name into txt_author as a tappable link that searches by value and atype.
     * A null or empty name hides the whole author row instead. The text is appended, so it follows
     * whatever text the layout already gave the view.
     */
    private fun addAuthor(tag : String?,aType : String , value : String) {
        if(tag.isNullOrEmpty()) {
            layout_author.visibility = View.GONE
            return
        }

        val hashTag = SpannableStringBuilder(tag)

        hashTag.setSpan(
            ForegroundColorSpan(Color.parseColor("#E897AF")),
            0, tag.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )


        hashTag.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = true
            }

            override fun onClick(widget: View) {
                startActivity(Intent(this@BookDetailActivity , SearchLibraryActivity::class.java)
                    .putExtra("searchText",value)
                    .putExtra("searchType",aType))
            }

        }, 0, tag.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        txt_author.movementMethod = LinkMovementMethod.getInstance()
        txt_author.append(hashTag)
        txt_author.append(" ")

    }

    /**
     * Adds one shelf as a group: a bold shelf title with its items listed by a BookStatusAdapter.
     * The collapse icon and result layout are hidden, so the list is shown open with no toggle.
     */
    private fun addBookStatus(bookStatus: ShelvesInfo) {
        val view =
            LayoutInflater.from(this).inflate(R.layout.group_collapes_layout, null, false)
        val binding = GroupCollapesLayoutBinding.bind(view)
        binding.imgCollapse.visibility = View.GONE
        // Bold is applied on top of the current typeface, so its family is kept.
        binding.titleGroup.setTypeface(binding.titleGroup.typeface, Typeface.BOLD)
        binding.titleGroup.text = bookStatus.title

        binding.recyclerViewStatus.layoutManager = LinearLayoutManager(this)
        val adapter = BookStatusAdapter()
        binding.recyclerViewStatus.adapter = adapter
        adapter.setInfo(bookStatus.items)
        adapter.notifyDataSetChanged()
        binding.recyclerViewStatus.visibility = View.VISIBLE
        // With nested scrolling off, the list moves with the outer page rather than scrolling on
        // its own.
        binding.recyclerViewStatus.isNestedScrollingEnabled = false
        binding.imgCollapse.rotation = 90f
        binding.layoutResult.visibility = View.GONE

        layout_status.addView(view)
    }


    private fun getBookDetail() {
        // On failure the error message is shown, and setBookDetail never runs, so none of the
        // detail views are filled.
        ClientService.getLibraryAPI()?.getBookDetail(bookId ?: "", object : RequestListener<BookDetailInfo> {
            override fun onError(errorInfo: ErrorInfo) {
                AlertDialogUtil.showMessage(this@BookDetailActivity, errorInfo.message)
            }

            override fun onComplete(result: BookDetailInfo) {
                // The result is stored first because setBookDetail, and later the button handlers,
                // read it from this field.
                bookDetailInfo = result
                setBookDetail()
            }
        })
    }

    /**
     * Builds a new dialog on each tap, showing the book's title, its cover and, when there is one,
     * the author. Its reserve button starts postReserveBook and closes this dialog at once; the
     * request's own spinner and result message follow.
     */
    private fun showBookingDialog() {
        val dialog = Dialog(this)
        val view =
            LayoutInflater.from(this).inflate(R.layout.booking_dialog_layout, null, false)
        view.findViewById<ImageView>(R.id.img_close).setOnClickListener {
            dialog.dismiss()
        }
        view.findViewById<View>(R.id.btn_reserve_book).setOnClickListener {
            postReserveBook()
            dialog.dismiss()
        }

        view.findViewById<TextView>(R.id.txt_book_title).text = bookDetailInfo?.title ?: ""
        Glide.with(this).load(bookDetailInfo?.image ?: "").into(view.findViewById(R.id.image_book))


        if(!bookDetailInfo?.author?.title.isNullOrEmpty())
            view.findViewById<View>(R.id.layout_author).visibility = View.VISIBLE
        else view.findViewById<View>(R.id.layout_author).visibility = View.GONE
        view.findViewById<TextView>(R.id.txt_author).text = bookDetailInfo?.author?.title ?: ""

        // A transparent window background leaves the inflated layout's own background as the only
        // one seen.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setContentView(view)
        dialog.show()

    }

    override fun onStart() {
        super.onStart()

        // onStart runs on every return to the foreground, but registration lasts until onDestroy.
        // The check avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Any ClosePageEvent posted while the activity exists finishes it on the main thread. This
     * includes the one that postReserveBook posts after a successful reservation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onForceFinishActivity(event: ClosePageEvent) {
        finish()
    }

    /**
     * Sends the reservation for the loaded book's id with a spinner shown until the reply arrives.
     * Success shows the server message, or "success", and only when that alert is dismissed posts
     * RefreshContentEvent and then ClosePageEvent. Failure and error replies show their message,
     * or "fail", and leave the page open.
     */
    private fun postReserveBook() {
        val dialog = SpotDialogTextBlack(this)
        dialog.show()
        ClientService.getLibraryAPI()?.postReserveBook(bookDetailInfo?.id ?: "", object : RequestListener<BaseResult> {
            override fun onComplete(result: BaseResult) {
                dialog.dismiss()
                if (result.success) {
                    // After a successful reservation, refresh the content and close the open pages
                    AlertDialogUtil.showMessage(this@BookDetailActivity, result.message ?: "success",
                        DialogInterface.OnDismissListener {
                            // RefreshContentEvent is posted before ClosePageEvent, so subscribers
                            // receive the refresh before open pages, this one included, are
                            // finished.
                            EventBus.getDefault().post(RefreshContentEvent())
                            EventBus.getDefault().post(ClosePageEvent())
                        })
                    return
                }
                AlertDialogUtil.showMessage(this@BookDetailActivity, result.message ?: "fail",
                    DialogInterface.OnDismissListener { })
            }

            override fun onError(errorInfo: ErrorInfo) {
                dialog.dismiss()
                AlertDialogUtil.showMessage(this@BookDetailActivity, errorInfo.message ?: "fail",
                    DialogInterface.OnDismissListener { })
            }
        })
    }

}
