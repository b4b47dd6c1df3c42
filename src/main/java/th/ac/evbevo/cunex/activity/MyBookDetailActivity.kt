/*
 * Shows the detail of one library item that the user has borrowed, has out for delivery or has
 * reserved, and lets them renew it or call a phone number found in its status text. onCreate
 * inflates the binding, and initValue reads the id and mode extras and calls initService, which
 * sets the title and starts one of three fetches. Each fetch shows a spinner, stores the result in
 * info and calls bindInfo, which fills or hides every section from that one object. A successful
 * renew runs initService again and posts RefreshContentEvent. A ClosePageEvent on the default
 * EventBus closes the screen.
 */
package th.ac.evbevo.cunex.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.custom.SpotDialogTextBlack
import th.ac.evbevo.cunex.databinding.ActivityMyBookDetailBinding
import th.ac.evbevo.cunex.event.ClosePageEvent
import th.ac.evbevo.cunex.event.RefreshContentEvent
import th.ac.evbevo.cunex.extendsion.load
import th.ac.evbevo.cunex.extendsion.toPx
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.BaseResult
import th.ac.evbevo.cunex.service.model.library.StatusDetailInfo
import th.ac.evbevo.cunex.service.req.ReqAnalyticLogData
import th.ac.evbevo.cunex.utils.AlertDialogUtil
import th.ac.evbevo.cunex.utils.AnalyticLog
import th.ac.evbevo.cunex.utils.AppUtils
import th.ac.evbevo.cunex.utils.DateUtils
import th.ac.evbevo.cunex.utils.Utils

class MyBookDetailActivity : BaseActivity() {
    override fun initValue() {
        // A missing extra becomes an empty string, so the fetches still run and send an empty id
        // rather than failing here.
        id = intent.getStringExtra("id") ?: ""
        mode = intent.getStringExtra(MODE) ?: ""

        binding.imgBack.setOnClickListener { finish() }

        // Runs last because initService fetches data, and bindInfo only writes into views that the
        // inflated binding already holds.
        initService()
    }

    fun initService() {
        // A mode that matches none of the three constants starts no fetch and leaves the title as
        // the layout sets it, so the screen stays empty.
        when (mode) {
            BORROW -> {
                val string = getString(R.string.ELIB_BOOKS_HOLDS_HEADER)
                setTitleBar(string)
                getBorrowDetail()
            }
            DELIVERY -> {
                val string = getString(R.string.ELIB_DELIVERY_HEADER)
                setTitleBar(string)
                getDeliveryDetail()
            }
            REVERSE -> {
                val string = getString(R.string.ELIB_BOOKING_SERVICE_BUTTON)
                setTitleBar(string)
                // The REVERSE mode loads data through the library API's getReserveDetail call.
                getReverseDetail()
            }
        }
    }

    fun setTitleBar(title: String) {
        binding.txtTitleToolbar.text = title
    }

    lateinit var binding: ActivityMyBookDetailBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated before initValue runs, because initValue sets a listener on
        // binding.imgBack; reading the lateinit property before this line throws.
        binding = ActivityMyBookDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initValue()
    }

    /**
     * Null and "" both hide the view; any other text makes it visible and shows it, so a view
     * hidden by an earlier bind shows again on the next one.
     */
    fun hideLayoutIfEmpty(txtView: TextView, textData: String?) {
        if (textData.isNullOrEmpty()) {
            txtView.visibility = View.GONE
        } else {
            txtView.visibility = View.VISIBLE
            txtView.text = textData
        }
    }

    /**
     * Runs on the main thread after each fetch succeeds, and again after a renew triggers a new
     * fetch, so each branch sets visibility from the current info. Any field that is null leaves
     * its view as the layout defines it.
     */
    fun bindInfo() {
        Glide.with(this).load(info?.image).into(binding.imageBook)
        hideLayoutIfEmpty(binding.txtTitle, info?.title)
        hideLayoutIfEmpty(binding.txtAuthor, info?.author)
        hideLayoutIfEmpty(binding.txtPublish, info?.publish)

        /*----Bind Data Type----*/
        binding.layoutTypes?.removeAllViews()
        info?.bookType
        info?.status?.also {
            binding.layoutStatusBook.visibility = View.VISIBLE
            binding.statusBook.text = it.text
            // The bold style is only ever added here and never removed.
            if (it.bold) {
                binding.statusBook.setTypeface(binding.statusBook.typeface, Typeface.BOLD)
            }
            // Color.parseColor throws on a malformed string, so the status text then keeps its
            // current color instead of crashing the screen.
            try {
                binding.statusBook.setTextColor(Color.parseColor(it.color))
            } catch (e: Exception) {
            }
        }
        if (info?.statusDetail.isNullOrEmpty()) {
            binding.txtStatusDetail.visibility = View.GONE
        } else {
            binding.txtStatusDetail.visibility = View.VISIBLE
            // The whole message is shown either way; the helper only adds a tappable span when it
            // finds a number.
            addClickActionToOpenTelIfHasPhoneNoInLine(
                    binding.txtStatusDetail, info?.statusDetail ?: ""
            )
        }

        // The server's own mode field decides these sections, not the mode extra the screen was
        // opened with.
        if (info?.mode == BORROW) {
            binding.layoutDueDate.visibility = View.VISIBLE
            binding.textDuedate.text =
                    DateUtils.parseDatefromFormatByTimeZone(
                            info?.dueDate ?: "",
                            DateUtils.FORMAT_ONLY_DATE_AND_MONTH
                    )
            binding.textActivedate.text =
                    DateUtils.parseDatefromFormatByTimeZone(
                            info?.actionDate ?: "",
                            DateUtils.FORMAT_ONLY_DATE_AND_MONTH
                    )
            // Only the overdue case sets a color; a non-overdue result leaves whatever color the
            // due-date views already have.
            if (info?.isOverdue == true) {
                binding.titleDuedate.setTextColor(
                        ContextCompat.getColor(
                                this,
                                R.color.payment_adapter_red
                        )
                )
                binding.textDuedate.setTextColor(
                        ContextCompat.getColor(
                                this,
                                R.color.payment_adapter_red
                        )

                )
            }
        }

        binding.txtInfo.setOnClickListener {
            // The log entry holds the book id and the user, or "0" when no profile is loaded, and
            // is written before the detail screen opens.
            AnalyticLog.addNewData(
                    this,
                    ReqAnalyticLogData(
                            "library_book_detail",
                            info?.id ?: "",
                            user = AppUtils.profileInfo?.user ?: "0"
                    )
            )
            startActivity(
                    Intent(this, BookDetailActivity::class.java)
                            .putExtra(BookDetailActivity.BOOK_ID, info?.id)
                            .putExtra(BookDetailActivity.TITLE_BOOK, info?.title)
                            .putExtra(BookDetailActivity.IMAGE_BOOK, info?.image)
            )
        }
        // This branch compares the server mode with the literal "reserve", not with the REVERSE
        // constant.
        if (info?.mode == "reserve") {
            binding.layoutActiveDateReserve.visibility = View.VISIBLE
            binding.activeDateReserve.text = DateUtils.parseDatefromFormat(
                    info?.actionDate ?: "",
                    DateUtils.FORMAT_SHORT_DATE
            )
        }
        // With no cancel reason, a delivery shows the pickup place and due date; with a reason, it
        // shows the reason and hides the place row instead.
        if (info?.mode == DELIVERY && info?.cancelReason.isNullOrEmpty()) {
            binding.layoutCancelReason.visibility = View.GONE
            binding.layoutPlace.visibility = View.VISIBLE
            binding.txtPlace.text = info?.place ?: ""
            binding.txtDue.text = DateUtils.parseDatefromFormatAndReturnOriginalTextIfItCatch(
                    info?.dueDate ?: "",
                    DateUtils.FORMAT_SHORT_DATE
            )
        } else if (info?.mode == DELIVERY) {
            binding.txtCancelReason.text = info?.cancelReason ?: ""
            binding.layoutCancelReason.visibility = View.VISIBLE
            binding.layoutPlace.visibility = View.GONE
        }

        // Each social link that is present shows its button and opens its value; a missing link
        // leaves its button as the layout defines it.
        info?.oFacebook?.also { facebook ->
            binding.facebook.visibility = View.VISIBLE
            binding.facebook.setOnClickListener { Utils.openLink(this, facebook.value) }
        }
        info?.oInstagram?.also { instagram ->
            binding.instagram.visibility = View.VISIBLE
            binding.instagram.setOnClickListener { Utils.openLink(this, instagram.value) }
        }
        info?.oLine?.also { line ->
            binding.line.visibility = View.VISIBLE
            binding.line.setOnClickListener { Utils.openLink(this, line.value) }
        }

        info?.remarks?.also { binding.txtRemark.text = it }

        info?.also {
            // canRenew alone decides whether the bottom bar and renew button show. The renewId is
            // read from info when the button is tapped, not when it is bound.
            if (it.canRenew) {
                binding.layoutBottomButton.visibility = View.VISIBLE
                binding.btnBorrow.visibility = View.VISIBLE
                binding.btnBorrow.setOnClickListener {
                    postRenewBook(info?.renewId ?: "")
                }
            } else {
                binding.layoutBottomButton.visibility = View.GONE
                binding.btnBorrow.visibility = View.GONE
            }
        }
        // Both date labels are restyled on every bind, whatever the mode.
        hilightTextBorrowBook(binding.titleActivedate)
        hilightTextReturnBook(binding.titleDuedate)
    }

    private fun hilightTextBorrowBook(txtView: TextView) {
        val hilightText = getString(R.string.ELIB_DATE_OF_RECEIPT)
        // The span covers three characters from the first match of the fixed substring in the
        // resource text.
        val indexStartPart01 = hilightText.indexOf("ยืม")
        val displayText: Spannable = SpannableStringBuilder(hilightText)
        displayText.setSpan(
                StyleSpan(Typeface.BOLD),
                indexStartPart01,
                indexStartPart01 + 3,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        txtView.text = displayText
    }

    private fun hilightTextReturnBook(txtView: TextView) {
        val hilightText = getString(R.string.ELIB_DATE_OF_RETURN)
        // Works the same way as hilightTextBorrowBook, using a different resource string and
        // substring.
        val indexStartPart01 = hilightText.indexOf("คืน")
        val displayText: Spannable = SpannableStringBuilder(hilightText)
        displayText.setSpan(
                StyleSpan(Typeface.BOLD),
                indexStartPart01,
                indexStartPart01 + 3,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        txtView.text = displayText
    }

    private fun addClickActionToOpenTelIfHasPhoneNoInLine(
            txtView: TextView,
            message: String
    ) {
        // Looks for the first run of digits (dashes allowed) that is followed by a space
        var phoneNo = ""
        // Both indexes stay at -1 until a digit or a space is seen, and -1 in either one means no
        // link is made.
        var startIndexOfPhoneNo = -1
        var endIndexOfPhoneNo = -1
        // Example: "Call 02-123 4567" sets the end index to 4 at the first space while no digits
        // have been read yet. Digits then start at 5, the dash is skipped, and the space at 11
        // stops the loop, so the span covers 5 to 11 ("02-123") and the number that is dialed is
        // "02123".
        for ((index, ch) in message.withIndex()) {
            if (ch.isDigit()) {
                if (phoneNo.isEmpty()) {
                    startIndexOfPhoneNo = index
                }
                phoneNo += ch
            } else if (ch == '-') {
            } else if (ch == ' ') {
                // Every space moves the end index, even a space that comes before any digit.
                endIndexOfPhoneNo = index
            } else {
                // Any other character drops the digits read so far, but it keeps the last end
                // index.
                phoneNo = ""
                startIndexOfPhoneNo = -1
            }

            if (ch == ' ' && phoneNo.length > 0) {
                break
            }
        }

        // A message with no digits, or with no space at all, is shown as plain text.
        if (startIndexOfPhoneNo < 0 || endIndexOfPhoneNo < 0) {
            txtView.text = message
            return
        }
        // If the digits run to the end of the text, the end index is left from an earlier space
        // and falls before the start. setSpan then throws, and the catch shows the plain message
        // instead.
        try {
            val displayText: Spannable = SpannableStringBuilder(message)
            displayText.setSpan(
                    ForegroundColorSpan(
                            ContextCompat.getColor(
                                    this,
                                    R.color.colorTextGray
                            )
                    ),
                    startIndexOfPhoneNo,
                    endIndexOfPhoneNo,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            displayText.setSpan(object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = true
                }

                override fun onClick(
                        widget: View
                ) {
                    // phoneNo holds the digits only, without dashes, as they stood when the loop
                    // stopped.
                    requestPermissionAndCall(phoneNo)
                }
            }, startIndexOfPhoneNo, endIndexOfPhoneNo, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // LinkMovementMethod is needed for taps to reach the ClickableSpan; without it the
            // number is styled but does nothing when tapped.
            txtView.movementMethod = LinkMovementMethod.getInstance()
            txtView.text = displayText
        } catch (e: Exception) {
            txtView.text = message
        }
    }

    /**
     * Builds a row for one type label: an optional icon loaded from a string, then the title text.
     * It returns the layout from generateLayoutInsert.
     */
    private fun generateTypeView(
            title: String,
            icon: String?,
            textColor: String?
    ): View {
        val layout = generateLayoutInsert()
        if (icon.isNullOrEmpty().not()) {
            val imgView = generateImageType(icon ?: "")
            binding.root.addView(imgView)
        }
        val txtView = generateTextType(title, textColor ?: "")
        binding.root.addView(txtView)
        return layout
    }

    /**
     * The row is horizontal, sized to its content and centred vertically, with margins of 5.toPx()
     * on both sides.
     */
    private fun generateLayoutInsert(): LinearLayout {
        val layout = LinearLayout(this)
        layout.orientation = LinearLayout.HORIZONTAL
        val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.gravity = Gravity.CENTER_VERTICAL
        layoutParams.marginEnd = 5.toPx()
        layoutParams.leftMargin = 5.toPx()
        layoutParams.rightMargin = 5.toPx()
        layout.layoutParams = layoutParams

        return layout
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun generateImageType(icon: String): View {
        val imgView = ImageView(this)
        val layoutParams = LinearLayout.LayoutParams(
                20.toPx(),
                20.toPx()
        )
        layoutParams.marginEnd = 5.toPx()
        layoutParams.rightMargin = 5.toPx()
        imgView.layoutParams = layoutParams
        imgView.load(this, icon)

        return imgView
    }

    /**
     * The text is 12sp and centred vertically. A null, empty or unparseable color falls back to
     * colorTextGray.
     */
    private fun generateTextType(type: String, textColor: String?): View {
        val txtView = TextView(this)
                .apply {
                    text = type
                    textSize = 12f
                    layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        gravity = Gravity.CENTER_VERTICAL
                    }
                    if (textColor.isNullOrEmpty()) {
                        setTextColor(
                                ContextCompat.getColor(
                                        this@MyBookDetailActivity,
                                        R.color.colorTextGray
                                )
                        )
                    } else {
                        try {
                            setTextColor(Color.parseColor(textColor))
                        } catch (e: Exception) {
                            setTextColor(
                                    ContextCompat.getColor(
                                            this@MyBookDetailActivity,
                                            R.color.colorTextGray
                                    )
                            )
                        }
                    }
                }
        return txtView
    }

    private fun isInteger(c: Char): Boolean {
        return true
    }

    /**
     * id is set once from the intent and sent with every fetch and with the renew request.
     */
    private var id: String? = null
    private var mode: String? = null
    /**
     * Holds the last successful response; bindInfo and the renew button read it, and a failed
     * fetch leaves it unchanged.
     */
    var info: StatusDetailInfo? = null

    fun getBorrowDetail() {
        // The spinner is dismissed in both callbacks, so it closes after either a success or an
        // error.
        val spot = SpotDialogTextBlack(this).apply { show() }
        ClientService.getLibraryAPI()?.getBorrowDetail(
                id ?: "",
                object : RequestListener<StatusDetailInfo> {
                    override fun onComplete(result: StatusDetailInfo) {
                        spot.dismiss()
                        info = result
                        bindInfo()
                    }

                    // An error only closes the spinner; nothing is bound and no message is shown.
                    override fun onError(errorInfo: ErrorInfo) {
                        spot.dismiss()
                    }
                }
        )
    }

    fun getDeliveryDetail() {
        val spot = SpotDialogTextBlack(this).apply { show() }
        ClientService.getLibraryAPI()?.getDeliveryDetail(
                id ?: "",
                object : RequestListener<StatusDetailInfo> {
                    override fun onComplete(result: StatusDetailInfo) {
                        spot.dismiss()
                        info = result
                        bindInfo()
                    }

                    override fun onError(errorInfo: ErrorInfo) {
                        spot.dismiss()
                    }
                }
        )
    }

    fun getReverseDetail() {
        val spot = SpotDialogTextBlack(this).apply { show() }
        ClientService.getLibraryAPI()?.getReserveDetail(
                id ?: "",
                object : RequestListener<StatusDetailInfo> {
                    override fun onComplete(result: StatusDetailInfo) {
                        spot.dismiss()
                        info = result
                        bindInfo()
                    }

                    override fun onError(errorInfo: ErrorInfo) {
                        spot.dismiss()
                    }
                }
        )
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the screen returns to the foreground, and the isRegistered check
        // stops a second registration, which EventBus rejects.
        if (EventBus.getDefault().isRegistered(this).not()) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Unregistering in onDestroy keeps ClosePageEvent working while the screen is in the
     * background, as long as it still exists.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * MAIN delivery makes finish run on the UI thread, whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onForceFinishActivity(event: ClosePageEvent) {
        finish()
    }

    fun postRenewBook(renewId: String) {
        val spot = SpotDialogTextBlack(this).apply { show() }
        // The request sends both the screen's item id and the renew id taken from info.
        ClientService.getLibraryAPI()?.postRenewBook(
                id ?: "",
                renewId,
                object : RequestListener<BaseResult> {
                    override fun onComplete(result: BaseResult) {
                        spot.dismiss()
                        // On success the message, or "success" if it is null, is shown, and the
                        // refresh runs only when that dialog is closed. initService then fetches
                        // and rebinds this screen, and RefreshContentEvent tells other subscribers
                        // to reload.
                        if (result.success) {
                            AlertDialogUtil.showMessage(
                                    this@MyBookDetailActivity,
                                    result.message ?: "success"
                            ) {
                                initService()
                                EventBus.getDefault().post(RefreshContentEvent())
                            }
                        } else {
                            // On failure the server message is shown in a custom dialog with a
                            // transparent window background, and its OK button only closes the
                            // dialog.
                            val dialog = Dialog(this@MyBookDetailActivity)
                            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                            val view = LayoutInflater.from(this@MyBookDetailActivity)
                                    .inflate(R.layout.content_dialog, null)

                            view.findViewById<TextView>(R.id.txt_content).text =
                                    result.message ?: ""

                            view.findViewById<View>(R.id.btn_ok).setOnClickListener {
                                dialog.dismiss()
                            }

                            dialog.setContentView(view)
                            dialog.show()
                        }
                    }

                    // A network or API error only closes the spinner; the user sees no message.
                    override fun onError(errorInfo: ErrorInfo) {
                        spot.dismiss()
                    }
                }
        )
    }

    /**
     * The request code sent with the CALL_PHONE permission request.
     */
    private val MY_PERMISSIONS_REQUEST_CALL_PHONE = 323
    /**
     * Without the permission it only asks for it and returns, so the number is not dialed on that
     * tap; with it, ACTION_CALL starts the call directly instead of opening the dialer.
     */
    private fun requestPermissionAndCall(tel: String) {
        if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.CALL_PHONE
                ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.CALL_PHONE),
                    MY_PERMISSIONS_REQUEST_CALL_PHONE
            )
        } else {
            startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$tel")))
        }
    }

    companion object {
        /**
         * MODE is the intent extra key. The three values below choose the title and the fetch in
         * initService, and BORROW and DELIVERY are also compared with the server's mode in
         * bindInfo.
         */
        const val MODE = "mode"

        const val BORROW = "borrow"
        const val DELIVERY = "delivery"
        const val REVERSE = "reverse"
    }
}
