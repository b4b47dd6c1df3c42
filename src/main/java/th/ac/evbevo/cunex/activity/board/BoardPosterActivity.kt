/*
 * Shows a board poster screen: a header (title, subtitle, detail, icon, share and goto buttons)
 * fetched once per load by poster code, and a list of board items paged from offset start in pages
 * of length. onCreate reads the "poster" extra and fires both requests, swipe-to-refresh resets
 * paging and repeats them, and scrolling to the bottom of the nested scroll view asks for the next
 * page. The fields start, isLoading and isStop are shared between the scroll listener and the
 * request callbacks, and a list response whose start differs from the current start is dropped.
 */
package th.ac.evbevo.cunex.activity.board

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide

import org.koin.androidx.viewmodel.ext.android.viewModel

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.BaseActivity
import th.ac.evbevo.cunex.adapter.board.BoardListAdapter
import th.ac.evbevo.cunex.custom.SpotDialogTextBlack
import th.ac.evbevo.cunex.databinding.ActivityBoardPosterBinding
import th.ac.evbevo.cunex.globalsearch.ui.viewmodel.GlobalSearchViewModel
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.BaseResult
import th.ac.evbevo.cunex.service.model.board.BoardPosterResponse
import th.ac.evbevo.cunex.service.model.board.BoardResponse
import th.ac.evbevo.cunex.service.req.board.BoardGotoRequest
import th.ac.evbevo.cunex.utils.SchemaClasses.SchemaClasses
import th.ac.evbevo.cunex.utils.TutorialStorage.hasCurrentTutorial
import th.ac.evbevo.cunex.utils.TutorialStorage.openTutorial

class BoardPosterActivity : BaseActivity() {

    /**
     * Offset of the most recently requested page; it moves forward by length on scroll and steps
     * back when that page's request fails.
     */
    var start = 0
    var length = 20
    var keyword: String? = ""
    /**
     * Recomputed from each accepted page response; while true, scrolling to the bottom asks for
     * nothing more.
     */
    var isStop = false
    /**
     * Blocks a second scroll-triggered request while one is still pending.
     */
    private var isLoading = false
    var adapter: BoardListAdapter? = null
    private val globalSearchViewModel: GlobalSearchViewModel by viewModel()
    var poster: String? = null

    private val binding: ActivityBoardPosterBinding by lazy {
        ActivityBoardPosterBinding.inflate(
            layoutInflater
        )
    }
    private val loadingDialog: SpotDialogTextBlack by lazy {
        SpotDialogTextBlack(
            this
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        poster = intent.getStringExtra("poster")

        initValue()
        // First page: offset 0, 20 items, empty keyword.
        getBoardType(poster!!, start.toString(), length.toString(), keyword ?: "")
        getBoardPoster(poster ?: "")
        // Converts 12dp to pixels, e.g. a density of 2.0 gives 24px of space between items.
        val spacing = (12 * resources.displayMetrics.density).toInt()
        binding.recyclePost.addItemDecoration(VerticalSpaceItemDecoration(spacing))

        // TUTORIAL
        val guideButton = binding.root.findViewById<LinearLayout>(R.id.guide_tutorial_button)
        // The tutorial opens by itself and the guide button shows only when hasCurrentTutorial
        // reports one for "board-poster".
        if (hasCurrentTutorial(this, "board-poster")) {
            openTutorial(this, "board-poster")
            guideButton.visibility = View.VISIBLE;

        } else {
            guideButton.visibility = View.GONE;
        }

        guideButton.setOnClickListener {
            openTutorial(this, "board-poster", true)
        }
    }

    override fun initValue() {
        binding.imageBack.setOnClickListener {
            finish()
        }

        // Refresh resets paging and drops the adapter, so setBoard builds a new one and the first
        // page replaces the list.
        binding.swipeRefreshLayout.setOnRefreshListener {
            start = 0
            length = 20
            adapter = null
            keyword = ""
            getBoardPoster(poster ?: "")
            getBoardType(poster!!, start.toString(), length.toString(), keyword ?: "")
        }
    }

    fun getBoardType(scope: String, start: String, length: String, keyword: String) {
        loadingDialog.show()
        ClientService.userAPI?.getBoardType(
            scope,
            start,
            length,
            keyword,
            object : RequestListener<List<BoardResponse>> {
                override fun onComplete(result: List<BoardResponse>) {
                    // Drops stale pages: a page-2 request (start 20) that returns after a refresh
                    // has reset start to 0 is ignored.
                    if (start.toInt() != this@BoardPosterActivity.start) {
                        loadingDialog.dismiss()
                        return
                    }
                    if (!result.isEmpty()) {
                        setBoard(result)
                        // A page shorter than length is the last one.
                        isStop = if (result.size < length.toInt()) {
                            true;
                        } else {
                            false;
                        }
                    } else {
                        isStop = true;
                    }

                    loadingDialog.dismiss()
                }

                override fun onError(errorInfo: ErrorInfo) {
                    // Only the current request's failure rolls back; e.g. a failed start 40
                    // returns the field to 20, so the next scroll asks for 40 again.
                    if (start.toInt() == this@BoardPosterActivity.start) {
                        isLoading = false
                        if (start.toInt() > 0) this@BoardPosterActivity.start -= this@BoardPosterActivity.length
                    }
                    loadingDialog.dismiss()
                }

            }
        )
        // The refresh spinner is cleared as soon as the request is sent, and the loading dialog
        // covers the wait.
        binding.swipeRefreshLayout.isRefreshing = false
    }

    fun getBoardPoster(code: String) {
        ClientService.userAPI?.getBoardPoster(code, object : RequestListener<BoardPosterResponse> {
            override fun onComplete(result: BoardPosterResponse) {
                // Hides the goto button when the title is null or empty; nothing here makes it
                // visible again.
                if (result.gotoTitle == null || result.gotoTitle!!.isEmpty()) {
                    binding.gotoBtn.visibility = View.GONE
                }
                binding.gotoBtn.text = result.gotoTitle
                binding.gotoBtn.setOnClickListener {

                    // A click first reports the goto target, then opens it through SchemaClasses;
                    // a null goto or gotoId becomes "".
                    postBoardGoto(BoardGotoRequest(result.goto ?: "", result.gotoId ?: ""))
                    val classes =
                        SchemaClasses(findViewById(android.R.id.content), globalSearchViewModel)
                    classes.openSchemaClass(result.goto ?: "", result.gotoId ?: "", false, null)
                }

                binding.shareBtn.setOnClickListener {
                    val sendIntent: Intent = Intent().apply {
                        action = Intent.ACTION_SEND
                        putExtra(Intent.EXTRA_TEXT, result.shareUrl)
                        type = "text/plain"
                    }
                    // Lets the user pick the app that receives shareUrl as plain text.
                    val shareIntent = Intent.createChooser(sendIntent, "Share using")
                    startActivity(shareIntent)
                }
                binding.detailBoard.text = result.detail
                binding.titleBoard.text = result.title
                binding.subtitleBoard.text = result.subtitle
                Glide.with(this@BoardPosterActivity)
                    .load(result.icon)
                    .into(binding.imgPoster)
            }

            // Errors are ignored, so the header keeps whatever it showed before.
            override fun onError(errorInfo: ErrorInfo) {
            }
        })
        binding.swipeRefreshLayout.isRefreshing = false
    }

    fun postBoardGoto(request: BoardGotoRequest) {
        // Fire-and-forget: both the result and any error are ignored.
        ClientService.userAPI?.postBoardGoto(request, object : RequestListener<BaseResult> {
            override fun onComplete(result: BaseResult) {
            }

            override fun onError(errorInfo: ErrorInfo) {
            }

        })
    }


    fun setBoard(result: List<BoardResponse>) {
        // Runs on the first page after create or refresh. The recycler's own nested scrolling is
        // off, so paging is driven by the enclosing nested scroll view's listener.
        if (adapter == null) {
            adapter = BoardListAdapter(false, globalSearchViewModel,true)
            binding.recyclePost.adapter = adapter
            binding.recyclePost.layoutManager = LinearLayoutManager(binding.root.context)
            binding.recyclePost.isNestedScrollingEnabled = false
            binding.recyclePost.setHasFixedSize(false)
            binding.nestedScrollView.setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                val view = binding.nestedScrollView.getChildAt(binding.nestedScrollView.childCount - 1)
                // Gap between the bottom of the last child and the bottom of the visible area;
                // e.g. child bottom 3000, height 1800, scrollY 1200 gives 0, which loads the next
                // page.
                val diff = view.getBottom() - (binding.nestedScrollView.getHeight() + scrollY)

                if (diff <= 0 && !isLoading && !isStop) {
                    isLoading = true
                    // Start is advanced before the request, so the response's start matches the
                    // field and passes the stale check.
                    start += length
                    getBoardType(poster!!, start.toString(), length.toString(), keyword ?: "")
                }
            })
        }

        // Offset 0 replaces the list, while any later page is appended.
        if (start == 0) {
            adapter?.setData(result)
        } else {
            adapter?.addData(result)
        }
        // isLoading is cleared when a page arrives and is set, or when the current request fails.
        isLoading = false
    }
}
