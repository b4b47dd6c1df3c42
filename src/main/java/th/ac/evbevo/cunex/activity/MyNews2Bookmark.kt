/*
 * Lists items from the user API's news type 2 collection, filtered by a search keyword and loaded
 * page by page. The start, length and currentKeyword fields form the request window shared by
 * searchNews, the scroll listener and getCollection. A response with start at 0 replaces the list,
 * while a later one is appended. The size of the last response decides whether scrolling to the
 * bottom asks for another page. A single loading dialog is reused across requests.
 */
package th.ac.evbevo.cunex.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.adapter.News2Adapter
import th.ac.evbevo.cunex.custom.MarginItemDecoration
import th.ac.evbevo.cunex.custom.SpotDialogTextBlack
import th.ac.evbevo.cunex.databinding.ActivityNews2BookmarkBinding
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.ShortNewsInfo

class MyNews2Bookmark : BaseActivity() {
    lateinit var binding: ActivityNews2BookmarkBinding
    /**
     * Created on first use and then reused, so repeated show calls never stack dialogs.
     */
    private var loadingDialog: SpotDialogTextBlack? = null
    /**
     * The offset of the next request. At 0 the response replaces the list; above 0 it is appended.
     */
    var start = 0
    /**
     * The page size. It is also compared with the size of the last response to detect that more
     * pages may exist.
     */
    var length = 50
    /**
     * Starts empty, matching the unfiltered load made in initValue.
     */
    private var currentKeyword = ""

    /**
     * Holds only the latest response, not everything shown, and is emptied on error so paging
     * stops.
     */
    private var shortNewList: List<ShortNewsInfo> = emptyList()

    private val adapter2 by lazy { News2Adapter() }

    /**
     * One shared instance, so the remove-then-add in initView and onComplete never stacks margins.
     */
    private val itemDecoration by lazy {
        MarginItemDecoration(
            resources.getDimensionPixelSize(R.dimen.dp_8)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNews2BookmarkBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initValue()
    }

    private fun showLoadingDialog() {
        // Any exception from creating or showing the dialog is swallowed, so the screen carries on
        // without it.
        try {
            if (loadingDialog == null) {
                loadingDialog = SpotDialogTextBlack(this)
            }
            if (loadingDialog != null && !loadingDialog!!.isShowing) {
                loadingDialog?.show()
            }
        } catch (e: Exception) {
        }
    }

    private fun dismissLoadingDialog() {
        try {
            if (loadingDialog != null && loadingDialog!!.isShowing) {
                loadingDialog?.dismiss()
            }
        } catch (e: Exception) {
        }
    }


    fun initView() {
        binding.imgBack.setOnClickListener {
            finish()
        }
        binding.imgClose.setOnClickListener {
            // Clearing the text fires afterTextChanged, which hides this button. It does not run a
            // new search.
            binding.edtSearch.setText("")
        }

        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The button is hidden only for non-null empty text. For example, "a" or a null
                // editable makes it visible.
                if (s != null && s.toString()
                        .isEmpty()
                ) binding.imgClose.visibility = View.GONE else binding.imgClose.visibility =
                    View.VISIBLE
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // Only an Enter key-down starts a search and consumes the event. Every other key returns
        // false, so the field still handles it.
        binding.edtSearch.setOnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    KeyEvent.KEYCODE_ENTER -> {
                        searchNews(binding.edtSearch.text.toString())
                        return@setOnKeyListener true
                    }
                }
            }
            return@setOnKeyListener false
        }
        val linearLayoutManager0 = LinearLayoutManager(binding.recyclerViewResult.context)
        linearLayoutManager0.orientation = RecyclerView.VERTICAL
        // Removing first keeps the decoration from being added twice if this code runs again.
        binding.recyclerViewResult.removeItemDecoration(itemDecoration)
        binding.recyclerViewResult.addItemDecoration(itemDecoration)
        binding.recyclerViewResult.layoutManager = linearLayoutManager0
        binding.recyclerViewResult.adapter = adapter2

        binding.recyclerViewResult.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Another page is fetched only when the last response had exactly length items and
                // the list cannot scroll further down. For example, a first full response of 50
                // items reached at the bottom moves the window to start 50, length 50.
                if (shortNewList.size == length) {
                    if (!binding.recyclerViewResult.canScrollVertically(1)) {
                        start += length
                        // Paging requests send the keyword of the last search.
                        getCollection(currentKeyword)
                    }
                }
            }
        })
    }

    fun searchNews(keyword: String) {
        // Resetting the window to 0 and 50 makes the response take the first-page path and replace
        // the list.
        start = 0
        length = 50
        currentKeyword = keyword
        getCollection(keyword)
    }

    override fun initValue() {
        // Runs from onCreate after initView, so the listeners exist before the first response
        // arrives.
        getCollection("")
    }

    fun getCollection(keyword: String) {
        showLoadingDialog()
        val userAPI = ClientService.getUserAPI()
        // The start and length values are sent as strings. For example, the second page of a
        // search sends "50", "50" and the current keyword.
        userAPI?.getNewsType2Collection(
            (start).toString(),
            length.toString(),
            keyword,
            object : RequestListener<List<ShortNewsInfo>> {
                override fun onComplete(result: List<ShortNewsInfo>) {
                    shortNewList = result
                    // A further page is added below the items already shown.
                    if (start > 0) {
                        // This path skips setInfo, so it closes the dialog itself.
                        adapter2.addAll(result)
                        dismissLoadingDialog()
                        return
                    }
                    // For a first page, the data is replaced, the no-result view is toggled and
                    // the list's layout manager is rebuilt.
                    adapter2.setData(result)
                    setInfo(result)
                    val linearLayoutManager0 =
                        LinearLayoutManager(binding.recyclerViewResult.context)
                    linearLayoutManager0.orientation = RecyclerView.VERTICAL
                    binding.recyclerViewResult.removeItemDecoration(itemDecoration)
                    binding.recyclerViewResult.addItemDecoration(itemDecoration)
                    binding.recyclerViewResult.layoutManager = linearLayoutManager0
                    binding.recyclerViewResult.adapter = adapter2
                    adapter2.notifyDataSetChanged()
                }

                override fun onError(errorInfo: ErrorInfo) {
                    // A failed request of any page clears the shown items and shows the no-result
                    // view. Size 0 no longer equals length, so paging stops until a search
                    // succeeds.
                    shortNewList = emptyList()
                    adapter2.setData(emptyList())
                    setInfo(emptyList())
                    val linearLayoutManager0 =
                        LinearLayoutManager(binding.recyclerViewResult.context)
                    linearLayoutManager0.orientation = RecyclerView.VERTICAL
                    binding.recyclerViewResult.layoutManager = linearLayoutManager0
                    binding.recyclerViewResult.adapter = adapter2
                    adapter2.notifyDataSetChanged()
                    dismissLoadingDialog()
                }
            })
    }

    private fun setInfo(result: List<ShortNewsInfo>) {
        // Both response paths close the loading dialog here, and onComplete's first page relies on
        // this call for it.
        dismissLoadingDialog()
        // An empty first page, for example a keyword with no matches, shows the no-result layout.
        if (result.isEmpty()) {
            binding.layoutNoResult.visibility = View.VISIBLE
        } else {
            binding.layoutNoResult.visibility = View.GONE
        }
    }


}
