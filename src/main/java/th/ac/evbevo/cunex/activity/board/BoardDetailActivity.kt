/*
 * Shows one board post and its comments. onCreate reads the post id from the "id" extra, wires the
 * buttons, then requests the post detail and the first comment page. getBoardDetail fills the
 * header, images, description and the like, save and share buttons, and binds their click handlers
 * to the response it received. Comment pages go from getBoardCommentList into setBoardCommentList,
 * which builds the adapter once and then replaces or appends rows depending on start. start,
 * length, isLoading and isStop are shared by the scroll pager, the refresh handler and the post
 * and delete callbacks, and each of these resets start to 0 before reloading the first page.
 */
package th.ac.evbevo.cunex.activity.board

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import org.koin.androidx.viewmodel.ext.android.viewModel
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.BaseActivity
import th.ac.evbevo.cunex.adapter.board.BoardCommentListAdapter
import th.ac.evbevo.cunex.adapter.board.BoardPreviewImageAdapter
import th.ac.evbevo.cunex.bottomsheet.MoreMenuCommentBottomSheet
import th.ac.evbevo.cunex.bottomsheet.OnDelete
import th.ac.evbevo.cunex.bottomsheet.OnSelect
import th.ac.evbevo.cunex.bottomsheet.ReportCommentBottomSheet
import th.ac.evbevo.cunex.bottomsheet.WarningMessageBottomSheet
import th.ac.evbevo.cunex.custom.SpotDialogTextBlack
import th.ac.evbevo.cunex.databinding.ActivityBoardDetailBinding
import th.ac.evbevo.cunex.dialog.showZoomDialog
import th.ac.evbevo.cunex.globalsearch.ui.viewmodel.GlobalSearchViewModel
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.BaseResult
import th.ac.evbevo.cunex.service.model.board.BoardCommentResponse
import th.ac.evbevo.cunex.service.model.board.BoardCommentSuccessResponse
import th.ac.evbevo.cunex.service.model.board.BoardDetailResponse
import th.ac.evbevo.cunex.service.req.ReqAnalyticLogData
import th.ac.evbevo.cunex.service.req.board.BoardCommentDeleteRequest
import th.ac.evbevo.cunex.service.req.board.BoardCommentRequest
import th.ac.evbevo.cunex.service.req.board.BoardGotoRequest
import th.ac.evbevo.cunex.service.req.board.BoardRequest
import th.ac.evbevo.cunex.utils.AlertDialogUtil
import th.ac.evbevo.cunex.utils.AnalyticLog
import th.ac.evbevo.cunex.utils.AppUtils
import th.ac.evbevo.cunex.utils.GridItemDecorationUtils.GridItemDecoration
import th.ac.evbevo.cunex.utils.SchemaClasses.SchemaClasses

class BoardDetailActivity : BaseActivity() {
    /**
     * Inflated on first access, which setContentView in onCreate triggers, so every later view
     * lookup goes through this one binding instance.
     */
    internal val binding by lazy {
        ActivityBoardDetailBinding.inflate(layoutInflater)
    }

    /**
     * One dialog instance is reused: getBoardDetail shows it before the request, and both of that
     * request's callbacks dismiss it.
     */
    private val loadingDialog: SpotDialogTextBlack by lazy {
        SpotDialogTextBlack(this)
    }

    /**
     * Post id from the launching intent. When the extra is absent, every request below is sent
     * with an empty string instead.
     */
    var id: String? = null

    /**
     * Null until the first non-empty comment page arrives. The refresh handler sets it back to
     * null so that setBoardCommentList builds a fresh adapter and registers a fresh scroll
     * listener.
     */
    var adapter: BoardCommentListAdapter? = null

    /**
     * Set by the first adapter callback in setBoardCommentList. Its id goes out with the next
     * posted message, and it is cleared after a successful post and on refresh.
     */
    var selectBoardComment: BoardCommentResponse? = null

    /**
     * Offset of the most recently requested comment page. The pager adds length to it, a failed
     * page request subtracts length again, and refresh, a posted comment and a deleted comment
     * reset it to 0, which makes setBoardCommentList replace the rows instead of appending them.
     */
    var start = 0
    var scope: String = "last"
    /**
     * Page size. With the default of 20, successive pages request offsets 0, 20, 40 and so on.
     */
    var length = 20
    /**
     * Set by the scroll listener when it requests a page, and cleared when a page is applied or
     * fails, so further scroll events cannot request the same offset twice.
     */
    private var isLoading = false
    /**
     * While true, the scroll listener requests no more pages. getBoardCommentList sets it to true
     * when a page comes back empty.
     */
    var isStop = false
    var keyword: String = ""
    /**
     * Last loaded post detail, kept so openMoreMenu can hand it to the comment menu sheet. It
     * stays null until getBoardDetail succeeds.
     */
    var boardDetailResponse: BoardDetailResponse? = null

    /**
     * Handed to SchemaClasses when the view-detail link is tapped.
     */
    private val globalSearchViewModel: GlobalSearchViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        id = intent.getStringExtra("id")
        initValue()
        getBoardDetail(id ?: "")
        // start is still 0 here, so when this first page arrives, setBoardCommentList replaces the
        // list contents.
        getBoardCommentList(id ?: "", start.toString(), length.toString(), null)
        val resources: Resources = resources
        val scale = resources.displayMetrics.density
        val padding_in_dp = 12
        // The spacing is converted to pixels from the screen density. For example, at density 3.0,
        // 12 dp becomes 36 px between comment rows.
        val padding_in_px = (padding_in_dp * scale).toInt() // convert dps to pixels
        binding.recyclePost.addItemDecoration(VerticalSpaceItemDecoration(padding_in_px))
    }

    override fun initValue() {
        binding.imageBack.setOnClickListener {
            finish()
        }

        binding.btnSendMessage.setOnClickListener {
            // Only a completely empty field is ignored; text made only of spaces is still posted.
            if (binding.edtSendMessage.text.toString().isEmpty()) return@setOnClickListener
            val req = BoardCommentRequest(
                id ?: "",
                binding.edtSendMessage.text.toString(), selectBoardComment?.id
            )

            postBoardComment(req)
        }

        // A pull to refresh restores the first-page paging values and drops the adapter, then
        // reloads both the detail and the comments, and it also clears any selected comment.
        binding.swipeRefreshLayout.setOnRefreshListener {
            start = 0
            length = 20
            adapter = null
            getBoardDetail(id ?: "")
            getBoardCommentList(id ?: "", start.toString(), length.toString(), null)
            selectBoardComment = null
        }
    }

    fun getBoardDetail(code: String) {
        // The dialog is shown for the detail request only. Comment page requests do not show it.
        loadingDialog.show()
        ClientService.userAPI?.getBoardDetail(code, object : RequestListener<BoardDetailResponse> {
            override fun onComplete(result: BoardDetailResponse) {
                loadingDialog.dismiss()
                boardDetailResponse = result
                // like holds isSave and drives the save (favorite) button, while likeFavorite
                // holds isLike and drives the heart button. The click handlers below capture and
                // flip both values, so they keep the local state across repeated taps until the
                // next reload.
                var like = result.isSave
                var likeFavorite = result.isLike

                // A post with closeComment set to true hides the input box, so no new comment can
                // be typed. Any other value, null included, shows it.
                if (result.closeComment == true) {
                    binding.linearCommentBox.visibility = View.GONE
                } else {
                    binding.linearCommentBox.visibility = View.VISIBLE
                }



                // A null count leaves the counter as it was. Zero or a negative count hides it.
                if (result.like != null) {
                    if (result.like!! > 0) {
                        binding.likeCounter?.visibility = View.VISIBLE
                        binding.likeCounter?.text = result.like.toString()
                    } else {
                        binding.likeCounter?.visibility = View.GONE
                    }
                }

                if (!result.images.isNullOrEmpty()) {
                    val numOfImages = result.images!!.size
                    // A single image goes into the large image view on a black background. Two or
                    // more images use the grid instead.
                    if (numOfImages == 1) {
                        binding.bgBlack?.visibility = View.VISIBLE
                        binding.imageOnlyOne?.visibility = View.VISIBLE
                        binding.recycleImageView?.visibility = View.GONE
                        Glide.with(this@BoardDetailActivity).load(result.images!![0])
                            .into(binding.imageOnlyOne!!)
                    } else {
                        binding.bgBlack?.visibility = View.GONE
                        binding.imageOnlyOne?.visibility = View.GONE
                        binding.recycleImageView?.visibility = View.VISIBLE
                    }
                    // This branch also runs for one image, so the grid gets a one-column layout
                    // and adapter even though it stays hidden. Two images give two columns, and
                    // three give three.
                    if (numOfImages <= 3) {
                        val spanCount: Int = when (numOfImages) {
                            1 -> {
                                1
                            }
                            2 -> {
                                2
                            }
                            else -> 3
                        }
                        binding.linearImageMoreThan?.visibility = View.GONE
                        val context: Context = this@BoardDetailActivity
                        val spacingInPixels = (4 * context.resources.displayMetrics.density).toInt()
                        val layoutManager = GridLayoutManager(this@BoardDetailActivity, spanCount)
                        binding.recycleImageView?.layoutManager = layoutManager
                        binding.recycleImageView?.apply {
                            // Earlier decorations are removed first, because a refresh would
                            // otherwise add one more 4 dp spacing decoration to the grid on every
                            // reload.
                            while (itemDecorationCount > 0) {
                                removeItemDecorationAt(0)
                            }
                            addItemDecoration(GridItemDecoration(spacingInPixels, false))
                        }
                        val adapter = BoardPreviewImageAdapter()
                        binding.recycleImageView?.adapter = adapter
                        adapter.setData(result.images!!)
                        adapter.notifyDataSetChanged()
                    }
                    // With more than three images, only the first three are shown in fixed poster
                    // views, and the grid is hidden.
                    if (numOfImages > 3) {
                        val context = this@BoardDetailActivity
                        binding.linearImageMoreThan?.visibility = View.VISIBLE
                        binding.recycleImageView?.visibility = View.GONE
                        Glide.with(this@BoardDetailActivity).load(result.images!![0])
                            .into(binding.imgPoster1!!)
                        Glide.with(this@BoardDetailActivity).load(result.images!![1])
                            .into(binding.imgPoster2!!)
                        Glide.with(this@BoardDetailActivity).load(result.images!![2])
                            .into(binding.imgPoster3!!)
                        // The label counts the images that are not shown. For example, 7 images
                        // give "+4".
                        binding.txtCountLoadMore?.text = "+${numOfImages - 3}"
                        binding.imgPoster1?.setOnClickListener {
                            // Each poster opens the zoom dialog on the full image list, starting
                            // at that poster's own index.
                            showZoomDialog(context, result.images!!, 0)
                        }
                        binding.imgPoster2?.setOnClickListener {
                            showZoomDialog(context, result.images!!, 1)
                        }
                        binding.imgPoster3?.setOnClickListener {
                            showZoomDialog(context, result.images!!, 2)
                        }
                    }
                } else {
                    // Only the grid is hidden when there are no images. The single-image view and
                    // the poster panel keep whatever visibility they already had.
                    binding.recycleImageView?.visibility = View.GONE
                }

                Glide.with(this@BoardDetailActivity).load(result.icon)
                    .into(binding.imgAvatar!!)
                binding.namePoster?.text = result.title
                binding.datePoster?.text = result.subtitle

                // The link is shown only when gotoTitle has text, and that same text becomes its
                // label below.
                if (result.gotoTitle.isNullOrEmpty()) {
                    binding.viewDetail?.visibility = View.GONE
                } else {
                    binding.viewDetail?.visibility = View.VISIBLE
                }

                // The avatar, the name and the date each open the poster screen with the same
                // "poster" extra.
                binding.imgAvatar?.setOnClickListener() {
                    val intent = Intent(this@BoardDetailActivity, BoardPosterActivity::class.java)
                    intent.putExtra("poster", result.poster)
                    startActivity(intent)
                }

                binding.namePoster?.setOnClickListener() {
                    val intent = Intent(this@BoardDetailActivity, BoardPosterActivity::class.java)
                    intent.putExtra("poster", result.poster)
                    startActivity(intent)
                }

                binding.datePoster?.setOnClickListener() {
                    val intent = Intent(this@BoardDetailActivity, BoardPosterActivity::class.java)
                    intent.putExtra("poster", result.poster)
                    startActivity(intent)
                }

                binding.viewDetail?.text = result.gotoTitle
                binding.viewDetail?.setOnClickListener {
                    // Tapping reports the goto target to the server and, without waiting for that
                    // call, opens the target through SchemaClasses using the goto and gotoId
                    // values.
                    postBoardGoto(BoardGotoRequest(result.goto ?: "", result.gotoId ?: ""))

                    val contentView: View = findViewById(android.R.id.content)
                    val schemaClasses = SchemaClasses(contentView, globalSearchViewModel)
                    schemaClasses.openSchemaClass(result?.goto ?: "", result.gotoId ?: "", false, null)
                }

                // Both icons start from the server's flags and are then changed only by the tap
                // handlers below.
                if (likeFavorite!!) {
                    binding.likeBtn?.setBackgroundResource(R.drawable.ic_active_heart)
                } else {
                    binding.likeBtn?.setBackgroundResource(R.drawable.ic_inactive_heart)
                }

                if (like!!) {
                    binding.favoriteBtn?.setBackgroundResource(R.drawable.ic_active_favorite)
                } else {
                    binding.favoriteBtn?.setBackgroundResource(R.drawable.ic_inactive_favorite)
                }

                // The share button is hidden when the post has no share URL.
                if (result.shareUrl.isNullOrEmpty()) {
                    binding.sharedBtn?.visibility = View.GONE
                } else {
                    binding.sharedBtn?.visibility = View.VISIBLE
                }

                binding.groupLikeBtn?.setOnClickListener() {
                    // This topic is chosen from the state before this tap flips it, so a liked
                    // post logs an unlike. The save handler below chooses its topic after the flip.
                    val topic1 = if (likeFavorite!!) "board-unlike" else "board-like"
                    val topic = result.id ?: ""
                    val uid = AppUtils.profileInfo?.user ?: "0"
                    AnalyticLog.addNewData(
                        this@BoardDetailActivity,
                        ReqAnalyticLogData(topic1, topic, 0, uid, "board", "", "", 0)
                    )

                    // This is the server count minus the user's own like, taken from the loaded
                    // response and not from the current tap state. For example, like=5 and
                    // isLike=true give 4: un-liking shows 4, and liking again shows 5. With like=0
                    // and isLike=false, liking shows 1.
                    val like = (result.like ?: 0) - (if (result.isLike == true) 1 else 0)
                    if (likeFavorite!!) {
                        binding.likeBtn?.setBackgroundResource(R.drawable.ic_inactive_heart)
                        likeFavorite = false
                        if (like > 0) {
                            binding.likeCounter?.visibility = View.VISIBLE
                            binding.likeCounter?.text = like.toString()
                        } else {
                            binding.likeCounter?.visibility = View.GONE
                        }
                    } else {
                        binding.likeCounter?.visibility = View.VISIBLE
                        binding.likeCounter?.text = (like + 1).toString()
                        binding.likeBtn?.setBackgroundResource(R.drawable.ic_active_heart)
                        likeFavorite = true
                    }

                    // Only the like flag is filled in. The save flag and the remaining fields are
                    // null, so this request carries only the new like state.
                    val rq = BoardRequest(result.id ?: "", result.id ?: "", likeFavorite, null,null, null)
                    postBoardLike(rq)
                }

                binding.groupFavoriteBtn?.setOnClickListener() {
                    // The icon and the stored flag change before the request is sent, so the
                    // screen shows the new state whether or not the server call succeeds.
                    like = if (like!!) {
                        binding.favoriteBtn?.setBackgroundResource(R.drawable.ic_inactive_favorite)
                        false
                    } else {
                        binding.favoriteBtn?.setBackgroundResource(R.drawable.ic_active_favorite)
                        true
                    }

                    // This mirrors the like request, but the save flag goes in the fourth position
                    // and the like flag is null.
                    val rq = BoardRequest(result.id ?: "", result.id ?: "", null, like,null, null)
                    postBoardSave(rq)
                    val topic1 = if (like!!) "board-save" else "board-unsave"
                    val topic = result.id ?: ""
                    val uid = AppUtils.profileInfo?.user ?: "0"
                    AnalyticLog.addNewData(
                        this@BoardDetailActivity,
                        ReqAnalyticLogData(topic1, topic, 0, uid, "board", "", "", 0)
                    )
                }

                binding.groupSharedBtn?.setOnClickListener() {
                    val topic = result?.id ?: ""
                    val uid = AppUtils.profileInfo?.user ?: "0"
                    AnalyticLog.addNewData(
                        this@BoardDetailActivity,
                        ReqAnalyticLogData("board-share", topic, 0, uid, "board", "", "", 0)
                    )

                    // A plain-text send intent carrying the share URL, shown through the system
                    // chooser.
                    val share = Intent()
                    share.action = Intent.ACTION_SEND
                    share.putExtra(Intent.EXTRA_TEXT, result?.shareUrl)
                    share.type = "text/plain"
                    startActivity(Intent.createChooser(share, "Share using"))
                }

                if (!result.detail.isNullOrEmpty()) {
                    binding.descriptionLinear?.visibility = View.VISIBLE
                    binding.txtDes?.text = result.detail
                    // lineCount is known only after layout, so the check runs in a layout
                    // listener. The listener removes itself, so the check happens once. Text
                    // longer than five lines is cut to five, and the read-more link is shown.
                    binding.txtDes?.viewTreeObserver?.addOnGlobalLayoutListener(
                        object : ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                if (binding.txtDes!!.lineCount > 5) {
                                    binding.txtSeeMore!!.visibility = View.VISIBLE
                                    binding.txtDes!!.maxLines = 5
                                    addUnderLine(
                                        binding.txtSeeMore!!,
                                        getString(R.string.ELIB_READMORE_BUTTON)
                                    )
                                }
                                binding.txtDes!!.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                            }
                        })
                } else {
                    binding.descriptionLinear?.visibility = View.GONE
                }

                // The toggle decides its state from maxLines: at 5 it expands to unlimited lines
                // and shows the hide label, and otherwise it collapses back to 5 lines with the
                // read-more label.
                binding.txtSeeMore!!.setOnClickListener {
                    if (binding.txtDes!!.maxLines == 5) {
                        binding.txtDes!!.maxLines = Int.MAX_VALUE
                        addUnderLine(
                            binding.txtSeeMore!!,
                            getString(R.string.RESERVATION_HIDE_TIME_BUTTON)
                        )
                    } else {
                        binding.txtDes!!.maxLines = 5
                        addUnderLine(
                            binding.txtSeeMore!!,
                            getString(R.string.ELIB_READMORE_BUTTON)
                        )
                    }
                }

            }

            override fun onError(errorInfo: ErrorInfo) {
                loadingDialog.dismiss()
            }
        })
        // The refresh spinner is cleared as soon as the request is sent, not when the response
        // arrives.
        binding.swipeRefreshLayout.isRefreshing = false
    }

    /**
     * Underlines the whole string by covering it with one span from 0 to its length.
     */
    internal fun addUnderLine(txtView: TextView, text: String) {
        val content = SpannableStringBuilder(text)
        content.setSpan(UnderlineSpan(), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        txtView.text = content
    }

    /**
     * Offset and page size are sent as strings. item is passed unchanged to setBoardCommentList
     * when the page is not empty.
     */
    fun getBoardCommentList(
        code: String,
        start: String,
        length: String,
        item: BoardCommentResponse?
    ) {
        ClientService.userAPI?.getBoardCommentList(
            code,
            start,
            length,
            object : RequestListener<List<BoardCommentResponse>> {
                override fun onComplete(result: List<BoardCommentResponse>) {
                    if (result.isNotEmpty()) {
                        setBoardCommentList(result, item)
                        if (result.size.equals(length..toString())) {
                            isStop = true
                        } else {
                            isStop = false
                        }
                    } else {
                        // An empty page means there is nothing further to load, so the pager
                        // stops.
                        isStop = true
                    }
                }

                override fun onError(errorInfo: ErrorInfo) {
                    // The offset is rolled back only if this failed request was the page the pager
                    // asked for. For example, if start moved from 0 to 20 and the request for "20"
                    // fails, start goes back to 0, so the next scroll retries offset 20.
                    if (isLoading && this@BoardDetailActivity.start.toString() == start) {
                        this@BoardDetailActivity.start -= length.toInt()
                    }
                    isLoading = false
                }
            })
        binding.swipeRefreshLayout.isRefreshing = false
    }

    /**
     * The like and save handlers have already updated the screen before calling this, and the
     * server's reply is not used.
     */
    fun postBoardLike(request: BoardRequest) {
        ClientService.userAPI?.postBoardLike(request, object : RequestListener<BaseResult> {
            override fun onComplete(result: BaseResult) {
            }

            override fun onError(errorInfo: ErrorInfo) {
            }
        })
    }

    /**
     * Sends the goto report; the reply is not used, and opening the target does not wait for it.
     */
    fun postBoardGoto(request: BoardGotoRequest) {
        ClientService.userAPI?.postBoardGoto(request, object : RequestListener<BaseResult> {
            override fun onComplete(result: BaseResult) {
            }

            override fun onError(errorInfo: ErrorInfo) {
            }
        })
    }

    fun postBoardComment(req: BoardCommentRequest) {
        ClientService.userAPI?.postBoardComment(
            req,
            object : RequestListener<BoardCommentSuccessResponse> {
                override fun onComplete(result: BoardCommentSuccessResponse) {
                    // On success, the field and the reply target are cleared and the list is
                    // reloaded from the first page. When success is not true, a warning sheet
                    // appears only if warning is true. Otherwise nothing is shown.
                    if (result.success == true) {
                        binding.edtSendMessage.setText("")
                        selectBoardComment = null
                        start = 0
                        getBoardCommentList(
                            id ?: "",
                            start.toString(),
                            length.toString(),
                            result.item
                        )
                    } else {
                        if (result.warning == true) {
                            val sheet = WarningMessageBottomSheet()
                            sheet.show(supportFragmentManager, "WarningMessageBottomSheet")
                        }
                    }
                }

                override fun onError(errorInfo: ErrorInfo) {
                }
            })
    }

    fun postBoardSave(request: BoardRequest) {
        ClientService.userAPI?.postBoardSave(
            request,
            object : RequestListener<BaseResult> {
                override fun onComplete(result: BaseResult) {
                }

                override fun onError(errorInfo: ErrorInfo) {
                }
            })
    }

    /**
     * The first call after a reset builds the adapter, the layout manager and the scroll pager.
     * Every call then replaces the rows when start is 0 and appends them otherwise, and clears
     * isLoading.
     */
    fun setBoardCommentList(result: List<BoardCommentResponse>, item: BoardCommentResponse?) {

        if (adapter == null) {
            // The first callback records the tapped comment and appends a mention of its title.
            // For example, a title "Ann" adds "@Ann " to the field, which then gets focus. The
            // second callback opens the comment's menu.
            adapter = BoardCommentListAdapter({
                selectBoardComment = it
                val text = it.title
                binding.edtSendMessage.text.append("@$text ")
                binding.edtSendMessage.requestFocus()
            }, {
                openMoreMenu(it)
            })

            binding.recyclePost.adapter = adapter
            binding.recyclePost.layoutManager = LinearLayoutManager(binding.root.context)
            // Nested scrolling is turned off because the list sits inside the nested scroll view,
            // and that view's scroll events drive the paging below.
            binding.recyclePost.isNestedScrollingEnabled = false
            binding.recyclePost.setHasFixedSize(false)

            binding?.nestedScrollView?.setOnScrollChangeListener(
                View.OnScrollChangeListener { view, x, y, oldX, oldY ->
                    if (result.size >= 20) {
                        // This is the distance from the bottom of the scroll content to the bottom
                        // of the visible area. For example, a child bottom of 3000 px, a view
                        // height of 1800 px and a scroll of 1200 px give 0, which counts as
                        // reaching the end and triggers the next page.
                        val diff =
                            binding?.nestedScrollView?.getChildAt(
                                binding?.nestedScrollView!!.childCount - 1
                            )?.bottom?.minus(
                                binding?.nestedScrollView!!.height.plus(y)
                            )

                        if (result.isNotEmpty()) {
                            if (diff!! <= 0 && !isLoading && !isStop) {
                                isLoading = true
                                start += length
                                getBoardCommentList(
                                    id ?: "",
                                    start.toString(),
                                    length.toString(),
                                    null
                                )
                            }
                        }
                    }
                })
        }

        val list: MutableList<BoardCommentResponse> = arrayListOf()
        list.addAll(result)

        // At offset 0 the rows are replaced, which covers refreshes and reloads after a post or a
        // delete. Other offsets append the page to the existing rows.
        if (start == 0) {
            adapter?.setData(list)
        } else {
            adapter?.addData(list)
        }
        isLoading = false
    }

    fun postCommentDelete(req: BoardCommentDeleteRequest) {
        ClientService.userAPI?.postCommentDelete(
            req,
            object : RequestListener<BaseResult> {
                override fun onComplete(result: BaseResult) {
                    // After a delete succeeds, the list is reloaded from the first page.
                    if (result.success) {
                        start = 0
                        getBoardCommentList(
                            id ?: "",
                            start.toString(),
                            length.toString(),
                            null
                        )
                    } else {
                        AlertDialogUtil.showMessage(
                            this@BoardDetailActivity,
                            getString(R.string.delete_comment_fail)
                        )
                    }

                }

                // The error message from the service is shown to the user as it is.
                override fun onError(errorInfo: ErrorInfo) {
                    AlertDialogUtil.showMessage(
                        this@BoardDetailActivity,
                        errorInfo.message
                    )
                }
            })
    }


    /**
     * Opens the comment menu sheet with the current post detail. The callback receives the chosen
     * index together with the post and the comment.
     */
    fun openMoreMenu(
        boardCommentResponse: BoardCommentResponse
    ) {
        MoreMenuCommentBottomSheet.newInstance(boardDetailResponse, boardCommentResponse,
            object : OnSelect {
                override fun OnSelect(
                    index: Number, boardDetailResponse: BoardDetailResponse,
                    response: BoardCommentResponse
                ) {
                    if (index == 0) {
                        // Index 0 opens the report sheet. Going back from it reopens this menu for
                        // the same comment, and its delete callback shows a success dialog that
                        // cannot be cancelled and closes only through its confirm button.
                        ReportCommentBottomSheet.newInstance(boardDetailResponse, response,
                            object : OnDelete {
                                override fun OnBack() {
                                    openMoreMenu(response)
                                }

                                override fun OnDelete() {
                                    val dialog = Dialog(this@BoardDetailActivity)
                                    dialog.setContentView(R.layout.layout_success_comment_dialog)
                                    dialog.window?.setLayout(
                                        WindowManager.LayoutParams.WRAP_CONTENT,
                                        WindowManager.LayoutParams.WRAP_CONTENT
                                    )
                                    dialog.window?.setBackgroundDrawable(
                                        getDrawable(R.drawable.custom_dialog)
                                    )
                                    dialog.setCancelable(false)
                                    val button = dialog.findViewById<TextView>(R.id.txt_confirm)
                                    button.setOnClickListener {
                                        dialog.hide()
                                    }
                                    dialog.show()

                                }
                            }).show(supportFragmentManager, "MoreMenuCommentBottomSheet")
                    }

                    // Index 1 asks for confirmation first. Only the confirm button sends the
                    // delete request, and the comment list is reloaded when the delete succeeds.
                    if (index == 1) {
                        AlertDialogUtil.showConfrimCancelDialog(
                            this@BoardDetailActivity,
                            this@BoardDetailActivity.getString(R.string.REVOKE_CONSENT_TITLE),
                            getString(R.string.confirm_to_delete_comment),
                            getString(R.string.confirm),
                            getString(R.string.cancel),
                            { dialogInterface, _ ->
                                val deleteCommentReq = BoardCommentDeleteRequest(response.id ?: "")
                                postCommentDelete(deleteCommentReq)
                                dialogInterface?.dismiss()
                            },
                            { dialogInterface, _ ->
                                dialogInterface?.dismiss()
                            }
                        )
                    }

                }
            }).show(supportFragmentManager, "MoreMenuCommentBottomSheet")
    }
}
