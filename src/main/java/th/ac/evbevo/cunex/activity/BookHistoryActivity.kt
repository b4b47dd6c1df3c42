/*
 * Shows the user's library borrow history as a paged list: the first page loads on start and more
 * pages load as the user scrolls to the end. initValue wires the views and adapter, then calls
 * initService. A failed first load that sets needAction switches to a notice screen from
 * getHistoryNotice, whose contact buttons open links or place a phone call. The scroll listener
 * and loadMore share nextQuery and isLoadMore: an empty nextQuery stops paging, and isLoadMore
 * allows one page request at a time. Posting a ClosePageEvent finishes the screen while it is
 * registered, from onStart until onDestroy.
 */
package th.ac.evbevo.cunex.activity

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.adapter.BookHistoryAdapter
import th.ac.evbevo.cunex.custom.SpotDialogTextBlack
import th.ac.evbevo.cunex.databinding.ActivityBookHistoryBinding
import th.ac.evbevo.cunex.event.ClosePageEvent
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.library.BookHistoryInfo
import th.ac.evbevo.cunex.service.model.library.HistoryNoticeInfo
import th.ac.evbevo.cunex.utils.AlertDialogUtil
import th.ac.evbevo.cunex.utils.Utils

class BookHistoryActivity : BaseActivity() {

    lateinit var binding: ActivityBookHistoryBinding
    /**
     * Set before loadMore runs and cleared in both of its callbacks, so scrolling while a page
     * request is pending starts no second request.
     */
    private var isLoadMore = false
    var pastVisiblesItems: Int = 0
    var totalItemCount: Int = 0
    var visibleItemCount: Int = 0

    /**
     * Paging token returned by the server. Empty means no further pages: the starting value, after
     * an error, or when the server sends none.
     */
    var nextQuery = ""

    /**
     * Request code passed with the CALL_PHONE permission request.
     */
    private val MY_PERMISSIONS_REQUEST_CALL_PHONE = 323

    internal val adapter by lazy {
        BookHistoryAdapter()
    }

    override fun initValue() {
        binding.imgBack.setOnClickListener {
            finish()
        }

        binding.recyclerViewResult.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (nextQuery.isEmpty()) return
                // Only downward scrolls are checked. Example: childCount 5, first visible position
                // 15 and itemCount 20 give 5 + 15 >= 20, so the next page loads.
                if (dy > 0) {
                    visibleItemCount = binding.recyclerViewResult.layoutManager?.childCount ?: 0
                    totalItemCount = binding.recyclerViewResult.layoutManager?.itemCount ?: 0
                    // The cast relies on the LinearLayoutManager set below. The listener only
                    // fires on scrolls, which happen after that assignment.
                    pastVisiblesItems = (binding.recyclerViewResult.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    if (visibleItemCount + pastVisiblesItems >= totalItemCount) {
                        if (!isLoadMore) {
                            isLoadMore = true
                            loadMore()
                        }

                    }
                }
            }
        })

        binding.recyclerViewResult.layoutManager = LinearLayoutManager(this)

        binding.recyclerViewResult.adapter = adapter

        // Runs after the adapter is attached, so the first page can be shown as soon as it
        // arrives.
        initService()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBookHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run after binding is assigned, because initValue reads it.
        initValue()
    }

    /**
     * Swaps the accepted content for the notice content. The history views inside layoutAccept are
     * hidden along with it.
     */
    internal fun showLayoutNoAccept() {
        binding.layoutAccept.visibility = View.GONE
        binding.layoutNoAccept.visibility = View.VISIBLE
    }

    internal fun showLayoutHasResult() {
        binding.historyLinear.visibility = View.VISIBLE
        binding.recyclerViewResult.visibility = View.VISIBLE
        binding.layoutNoResult.visibility = View.GONE
        binding.layoutAccept.visibility = View.VISIBLE
        binding.layoutNoAccept.visibility = View.GONE
    }

    internal fun showLayoutNoresult() {
        binding.layoutAccept.visibility = View.VISIBLE
        binding.layoutNoResult.visibility = View.VISIBLE
        binding.totalHistoryTitle.visibility = View.GONE
        binding.totalHistory.visibility = View.GONE
        binding.recyclerViewResult.visibility = View.GONE
        binding.historyLinear.visibility = View.GONE

    }

    internal fun checkIfHasLikeInContent(txtView: TextView, content: String) {

        try {

            val linkPrefix = "https://"

            // The prefix match is case-sensitive, since ignoreCase is false.
            val startIndex = content.indexOf(linkPrefix, 0, false)

            if (startIndex == -1) {
                txtView.setText(content)
                return
            }

            val endIndex = content.indexOf(" ", startIndex, false)
            if (endIndex == -1) {
                txtView.setText(content)
                return
            }

            // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
            txtView.movementMethod = LinkMovementMethod.getInstance()

            val spanText = SpannableStringBuilder(content)

            spanText.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimary)), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            val clickableSpanLeftLink = object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = true
                }

                override fun onClick(widget: View) {
                    try {
                        // Uses the same indices as the span, so the opened text is exactly the
                        // colored, underlined part.
                        val likeText = content.substring(startIndex, endIndex)
                        Utils.openLink(this@BookHistoryActivity, likeText)

                    } catch (ex: Exception) {

                    }
                }
            }

            spanText.setSpan(clickableSpanLeftLink, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            txtView.text = spanText
        } catch (ex: Exception) {
            // Any failure while building spans falls back to the plain text.
            txtView.setText(content)
        }

    }

    /**
     * Reached from initService when the history request fails and the server sets needAction.
     */
    fun getHistoryNotice() {
        val loadingDialog = SpotDialogTextBlack(this)
        loadingDialog.show()
        ClientService.libraryAPI?.getHistoryNotice(object : RequestListener<HistoryNoticeInfo> {
            override fun onComplete(data: HistoryNoticeInfo) {
                loadingDialog.dismiss()

                binding.titleNotice.text = data.title
                // makes the first https:// url clickable
                checkIfHasLikeInContent(binding.txtDetail, data.detail)
                binding.txtNote.text = data.note

                binding.line.setOnClickListener {
                    // Each contact value is captured from this response. openLink ignores empty
                    // values and "-".
                    openLink(data.oLine.value)
                }
                binding.facebook.setOnClickListener {
                    openLink(data.oFacebook.value)
                }
                binding.instagram.setOnClickListener {
                    openLink(data.oInstagram.value)
                }
                binding.tel.setOnClickListener {
                    openTelDialog(data.oPhone.value)
                }
                showLayoutNoAccept()
            }


            override fun onError(error: ErrorInfo) {
                loadingDialog.dismiss()
                // Errors whose message contains "End of input at line" (case-insensitive) are
                // dropped silently. All others are shown in a dialog.
                if (!error.message.contains("End of input at line", true))
                    AlertDialogUtil.showMessage(this@BookHistoryActivity, error.message)
            }

        })
    }

    /**
     * Shows no dialog; it delegates straight to the permission check and call.
     */
    fun openTelDialog(phoneNumber: String) {
        requestPermissionAndCall(phoneNumber)
    }

    private fun requestPermissionAndCall(tel: String) {
        // If the permission is missing, this tap only requests it and places no call. The user
        // must tap again once permission is granted.
        if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {

            // Permission is not granted; request it
            ActivityCompat.requestPermissions(this,
                    arrayOf(Manifest.permission.CALL_PHONE),
                    MY_PERMISSIONS_REQUEST_CALL_PHONE)

        } else {
            // ACTION_CALL dials at once instead of opening the dialer, which is why CALL_PHONE is
            // required.
            val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:$tel"))
            startActivity(intent)
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs every time the screen becomes visible, so the check prevents registering
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        // Unregistering only in onDestroy means a ClosePageEvent still finishes the activity while
        // it is stopped in the background.
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Delivered on the main thread, because finish must be called there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onForceFinishActivity(event: ClosePageEvent) {
        finish()
    }

    fun initService() {
        val loadingDialog = SpotDialogTextBlack(this)
        loadingDialog.show()
        ClientService.libraryAPI?.getBorrowBookHistory(0, object : RequestListener<BookHistoryInfo> {
            override fun onComplete(data: BookHistoryInfo) {
                loadingDialog.dismiss()
                // There are four outcomes: success with items fills the list; success without
                // items shows the empty state; failure with needAction loads the notice; any other
                // failure shows the message and finishes the activity when the dialog is
                // dismissed.
                if (data.success) {
                    if (data.data?.items.isNullOrEmpty()) {
                        showLayoutNoresult()
                    } else {
                        showLayoutHasResult()
                        // nextQuery is set only when the first page has items, so an empty first
                        // page never enables paging.
                        nextQuery = data.nextQuery
                        binding.totalHistoryTitle.text = data.data?.title
                        binding.totalHistory.text = data.data?.subtitle
                        adapter.setListResult(data.data?.items ?: ArrayList())
                        adapter.notifyDataSetChanged()
                    }
                } else {
                    if (data.needAction) {
                        getHistoryNotice()
                    } else {
                        AlertDialogUtil.showMessage(this@BookHistoryActivity, data.message, DialogInterface.OnDismissListener { finish() })
                    }

                }
            }

            override fun onError(error: ErrorInfo) {
                // The activity stays open on a network error and shows the result layout with
                // whatever the list holds, which is nothing on the first load.
                showLayoutHasResult()
                loadingDialog.dismiss()
                AlertDialogUtil.showMessage(this@BookHistoryActivity, error.message)
            }
        })
    }

    fun loadMore() {
        // Repeats the listener's check so direct calls also stop when there are no more pages.
        if (nextQuery.isEmpty()) return
        ClientService.libraryAPI?.getBorrowBookHistoryNextQuery(nextQuery, object : RequestListener<BookHistoryInfo> {
            override fun onComplete(data: BookHistoryInfo) {
                nextQuery = data.nextQuery
                binding.totalHistoryTitle.text = data.data?.title
                binding.totalHistory.text = data.data?.subtitle
                isLoadMore = false
                // Captured before appending, so the insert notice covers only the new rows.
                // Example: with 20 rows and 10 new ones, rows 20 to 29 are inserted.
                val startIndex = adapter.itemCount
                adapter.addListResult(data.data?.items ?: ArrayList())
                adapter.notifyItemRangeInserted(startIndex, data.data?.items?.size ?: 0)
            }

            override fun onError(error: ErrorInfo) {
                // Clearing the token ends paging for this screen after one failed page, because
                // the scroll listener returns early from then on.
                nextQuery = ""
                isLoadMore = false
            }
        })
    }

    fun openLink(link: String) {

        // Empty values and "-" are both treated as having no link.
        if (link.isEmpty()) return

        if (link == "-") return

        try {
            val browserIntent = Intent(Intent.ACTION_VIEW)
            browserIntent.data = Uri.parse(link)
            startActivity(browserIntent)
        } catch (ex: ActivityNotFoundException) {
            ex.printStackTrace()
        }
    }


}
