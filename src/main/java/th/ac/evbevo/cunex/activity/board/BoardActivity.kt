/*
 * Shows a paged, searchable list of board posts in three scopes, sent to the API as "last", "join"
 * and "save", loaded through the user API of ClientService. Tab switches, the search field's Enter
 * key, the clear icon and pull-to-refresh each reset the paging fields and call the four-argument
 * getBoardType, which passes its result to setBoard. On first use setBoard builds the adapter and
 * a scroll listener; it replaces the list when start is 0 and appends otherwise. The listener
 * moves start forward by length whenever the last row is visible and isStop is false. The channel
 * list from the no-argument getBoardType is given to the bottom sheet that opens when adding a
 * post.
 */
package th.ac.evbevo.cunex.activity.board

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import org.koin.androidx.viewmodel.ext.android.viewModel
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.BaseActivity
import th.ac.evbevo.cunex.adapter.board.BoardListAdapter
import th.ac.evbevo.cunex.bottomsheet.BoardChannelBottomSheet
import th.ac.evbevo.cunex.custom.SpotDialogTextBlack
import th.ac.evbevo.cunex.databinding.ActivityBoardBinding
import th.ac.evbevo.cunex.globalsearch.ui.viewmodel.GlobalSearchViewModel
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.board.BoardChannelResponse
import th.ac.evbevo.cunex.service.model.board.BoardResponse
import th.ac.evbevo.cunex.service.req.ReqAnalyticLogData
import th.ac.evbevo.cunex.utils.AnalyticLog
import th.ac.evbevo.cunex.utils.AppUtils
import th.ac.evbevo.cunex.utils.SchemeUtils
import th.ac.evbevo.cunex.utils.TutorialStorage.hasCurrentTutorial
import th.ac.evbevo.cunex.utils.TutorialStorage.openTutorial

class BoardActivity : BaseActivity() {


    /**
     * When null, the next setBoard call creates a new adapter and attaches a scroll listener. Tab
     * switches and refresh set it to null so the next result starts a fresh list.
     */
    var adapter: BoardListAdapter? = null


    /**
     * The scroll listener sets this to true before it requests the next page, and setBoard clears
     * it. This keeps repeated onScrolled calls at the list end from sending duplicate page
     * requests.
     */
    private var isLoading: Boolean = false
    /**
     * Becomes true once a page returns fewer rows than length, or no rows. After that the scroll
     * listener stops asking for more.
     */
    var isStop = false
    /**
     * Offset of the first requested row. 0 means the result replaces the list. With length 20,
     * after two scroll loads it is 40.
     */
    var start = 0
    private val globalSearchViewModel: GlobalSearchViewModel by viewModel()

    var scope="last"
    var length=20
    /**
     * The TextWatcher keeps this in step with the search text. It is nullable, so each call passes
     * keyword ?: "".
     */
    var keyword:String?=""
    /**
     * Stays empty until getPostChannels completes. A tap on add post before then opens the bottom
     * sheet with an empty list.
     */
    var boardChannelList = emptyList<BoardChannelResponse>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initValue()
        // The first load uses scope "last", start 0, length 20 and an empty keyword. The channel
        // list is requested separately right after.
        getBoardType(scope,start.toString(),length.toString(),keyword?:"")
        getBoardType()

        // Converts 12dp to pixels for the gap between rows. For example, a density of 2.0 gives 24
        // px.
        val spacingInPixels = (12 * resources.displayMetrics.density).toInt()
        binding.boardRecycle.addItemDecoration(
            VerticalSpaceItemDecoration(
                spacingInPixels
            )
        )

        // tutorial
        val guideButton = binding.root.findViewById<LinearLayout>(R.id.guide_tutorial_button)
        // The tutorial opens on its own, and the guide button shows, only when one is pending for
        // "board". A tap on the button passes true as a third argument.
        if (hasCurrentTutorial(this@BoardActivity, "board")) {
            openTutorial(this@BoardActivity, "board")
            guideButton.visibility = View.VISIBLE
        } else {
            guideButton.visibility = View.GONE
        }
        guideButton.setOnClickListener {
            openTutorial(this@BoardActivity, "board", true)
        }
    }

    override fun initValue() {
        binding.imageBack.setOnClickListener { finish() }
        binding.imgClose.visibility = View.GONE
        // Only the ACTION_DOWN of Enter is handled, and it returns true to consume the key. Every
        // other key returns false, so the field still handles it.
        binding.edtSearch.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    KeyEvent.KEYCODE_ENTER -> {
                        // Resetting start makes setBoard replace the list instead of appending.
                        // The adapter is not nulled, so the existing one is reused. The log value
                        // joins scope and keyword with a semicolon, for example "last;cat".
                        start =0
                        length=20
                        AnalyticLog.addNewData(this@BoardActivity,
                            ReqAnalyticLogData(
                                "board-switch",
                                "${scope};${keyword}",
                                user = AppUtils.getProfileInfo()?.user?:"0",
                                previous_action = "board_list",
                                source = "",
                                attachments = ""
                            ))
                        getBoardType(scope,start.toString(),length.toString(),keyword?:"")
                        return@setOnKeyListener true
                    }
                    else -> {}
                }
            }
            false
        }

        // Typing only updates keyword and swaps the search and close icons. A search runs only on
        // Enter or on the clear icon.
        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                keyword=editable?.toString()
                if(editable?.toString()?.length == 0){
                    binding.imgSearch.visibility = View.VISIBLE
                    binding.imgClose.visibility = View.GONE
                }else{
                    binding.imgSearch.visibility = View.GONE
                    binding.imgClose.visibility = View.VISIBLE
                }
            }
        })

        binding.imgClose.setOnClickListener {
            // setText("") fires afterTextChanged right away, which sets keyword to "" before the
            // request below. So clearing reloads the current scope without a filter.
            binding.edtSearch.setText("")
            start = 0
            getBoardType(scope,start.toString(),length.toString(),keyword?:"")
        }
        binding.btnAddPost.setOnClickListener {
            AnalyticLog.addNewData(this@BoardActivity,
                ReqAnalyticLogData(
                    "board-post",
                    "",
                    user = AppUtils.getProfileInfo()?.user?:"0",
                    previous_action = "board_list",
                    source = "",
                    attachments = ""
                ))
            BoardChannelBottomSheet.newInstance(boardChannelList)
                .show(supportFragmentManager, "BoardChannelBottomSheet")
        }

        // Labels are set by tab position. If the layout lacks a tab at that position, getTabAt
        // returns null and the call is skipped.
        binding.boardListTablayout.getTabAt(0)?.text = getString(R.string.post_latest)
        binding.boardListTablayout.getTabAt(1)?.text = getString(R.string.post_join)
        binding.boardListTablayout.getTabAt(2)?.text = getString(R.string.post_favorite)

        binding.boardListTablayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    // Each branch logs the switch, resets paging, drops the adapter, sets scope,
                    // clears the search text and reloads. Reselecting a tab does nothing.
                    when (it.position) {
                        0 -> {
                            AnalyticLog.addNewData(this@BoardActivity,
                                ReqAnalyticLogData(
                                    "board-switch",
                                    "last",
                                    user = AppUtils.getProfileInfo()?.user?:"0",
                                    previous_action = "board_list",
                                    source = "",
                                    attachments = ""
                                ))
                            start = 0
                            length = 20
                            adapter = null
                            scope = "last"
                            keyword = ""
                            binding.edtSearch.setText("")
                            getBoardType(scope, start.toString(), length.toString(), keyword?:"")
                        }
                        1 -> {
                            AnalyticLog.addNewData(this@BoardActivity,
                                ReqAnalyticLogData(
                                    "board-switch",
                                    "join",
                                    user = AppUtils.getProfileInfo()?.user?:"0",
                                    previous_action = "board_list",
                                    source = "",
                                    attachments = ""
                                ))
                            start =0
                            length=20
                            adapter = null
                            scope="join"
                            keyword=""
                            binding.edtSearch.setText("")
                            getBoardType(scope,start.toString(),length.toString(),keyword?:"")
                        }
                        2 -> {
                            AnalyticLog.addNewData(this@BoardActivity,
                                ReqAnalyticLogData(
                                    "board-switch",
                                    "save",
                                    user = AppUtils.getProfileInfo()?.user?:"0",
                                    previous_action = "board_list",
                                    source = "",
                                    attachments = ""
                                ))
                            start =0
                            length=20
                            adapter = null
                            scope="save"
                            keyword=""
                            binding.edtSearch.setText("")
                            getBoardType(scope,start.toString(),length.toString(),keyword?:"")
                        }
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
        })

        // Refresh keeps the current scope but drops any keyword and starts again from offset 0.
        binding.swipeRefreshLayout.setOnRefreshListener {
            start = 0
            length = 20
            adapter = null
            keyword = ""
            binding.edtSearch.setText("")
            getBoardType(scope, start.toString(), length.toString(), keyword?:"")
        }
    }

    /**
     * Parameters arrive as strings for the API call, and length is parsed back with toInt to set
     * isStop. For example, length "20" with 13 rows returned sets isStop to true. On error only
     * the loading dialog is dismissed.
     */
    fun getBoardType(scope:String, start:String, length:String, keyword:String){
        loadingDialog.show()
        ClientService.getUserAPI()?. getBoardType(scope, start, length, keyword,object  :
                RequestListener<List<BoardResponse>> {
            override fun onComplete(result: List<BoardResponse>) {
                setBoard(result)
                if(result.isNotEmpty()) {
                    // These start and length are the string parameters, not the fields of the same
                    // names.
                    isStop = result.size < length.toInt()
                    binding.boardListTablayout.visibility = View.VISIBLE
                    binding.boardRecycle.visibility = View.VISIBLE
                    binding.divider.visibility = View.VISIBLE
                    binding.noResultLayout.visibility = View.GONE
                } else {
                    isStop = true
                    binding.boardListTablayout.visibility = View.VISIBLE
                    binding.boardRecycle.visibility = View.VISIBLE
                    binding.divider.visibility = View.VISIBLE
                    // An empty result shows the no-result layout, while the tabs and the now-empty
                    // list stay visible.
                    binding.noResultLayout.visibility = View.VISIBLE
                }
                loadingDialog.dismiss()
            }

            override fun onError(errorInfo: ErrorInfo) {
                loadingDialog.dismiss()
            }
        })
        // The refresh spinner is cleared as soon as the request is made, not in the callback. The
        // loading dialog covers the wait.
        binding.swipeRefreshLayout.isRefreshing = false
    }

    /**
     * This overload loads the post channels for the add-post bottom sheet. Errors are ignored, so
     * boardChannelList keeps its previous value.
     */
    fun getBoardType(){
        ClientService.getUserAPI()?. getPostChannels(object  :
                RequestListener<List<BoardChannelResponse>> {
            override fun onComplete(result: List<BoardChannelResponse>) {
                boardChannelList = result
            }
            override fun onError(errorInfo: ErrorInfo) {
            }
        })
    }



    /**
     * The adapter and scroll listener are built only while adapter is null. The start field then
     * decides whether the result replaces or extends the shown data.
     */
    fun setBoard(result:List<BoardResponse>){
        if(adapter==null){
            adapter = BoardListAdapter(true, globalSearchViewModel, false)
            binding.boardRecycle.adapter = adapter
            binding.boardRecycle.layoutManager = LinearLayoutManager(binding.root.context)

            binding.boardRecycle.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
                    val totalItemCount = layoutManager.itemCount

                    // Check if we're not already loading and we've reached the end of the list
                    if (!isLoading && lastVisiblePosition == totalItemCount - 1) {
                        if(!isStop) {
                            isLoading = true
                            // Uses the fields, so with length 20 the next request asks for rows
                            // from offset 20, then 40, and so on.
                            start += length
                            getBoardType(scope, start.toString(), length.toString(), keyword?:"")
                        }
                    }
                }
            })
        }

        // start is still 0 after any reset, so only pages loaded by scrolling are appended.
        if(start==0){
            adapter?.setData(result)
        }else{
            adapter?.addData(result)
        }
        isLoading = false
    }

    /**
     * Lazy inflation lets onCreate call setContentView with this binding even though it is
     * declared at the bottom of the class.
     */
    private val binding: ActivityBoardBinding by lazy { ActivityBoardBinding.inflate(layoutInflater) }
    private val loadingDialog: SpotDialogTextBlack by lazy { SpotDialogTextBlack(this) }
    private val schemeUtils: SchemeUtils by lazy { SchemeUtils() }

}
