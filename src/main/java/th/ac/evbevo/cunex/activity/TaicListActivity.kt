/*
 * Shows a paged list of library results. `launch` opens it with a toolbar title. `initValue` sets
 * up the back button, the list and the title, then `initService` loads the first page. Scrolling
 * down to the end calls `loadMore`, which passes the `nextQuery` from the last response to fetch
 * the next page and append it.
 */
package th.ac.evbevo.cunex.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.adapter.SearchBookAdapter
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.LibraryAPI
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.library.SearchResultInfo

class TaicListActivity : BaseActivity() {

    companion object {
        const val TOOLBAR_TITLE = "toolbar_title"

        /**
         * The title goes in as an intent extra, which `initValue` reads back, falling back to an
         * empty string if it is missing.
         */
        fun launch(context: Context, toolbarTitle: String) {
            context.startActivity(Intent(context, TaicListActivity::class.java).apply {
                putExtra(TOOLBAR_TITLE, toolbarTitle)
            })
        }
    }

    var visibleItemCount: Int = 0
    var totalItemCount: Int = 0
    var pastVisiblesItems: Int = 0
    /**
     * True only while a next-page request is pending; both callbacks reset it, so page requests
     * never overlap.
     */
    private var isLoadMore = false
    private val adapter by lazy { SearchBookAdapter() }
    /**
     * Null until the first response arrives, then empty once paging should stop; otherwise it is
     * the token sent with the next-page request.
     */
    private var nextQuery: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_taic_list)
        initValue()
    }

    override fun initValue() {
        findViewById<View>(R.id.img_back).setOnClickListener {
            finish()
        }

        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(this@TaicListActivity)
            adapter = this@TaicListActivity.adapter
            addOnScrollListener(object: RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Only downward scrolls are checked, so a layout pass with dy of zero or an
                    // upward scroll never loads more.
                    if (dy > 0) {
                        visibleItemCount = recyclerView.layoutManager?.childCount ?: 0
                        totalItemCount = recyclerView.layoutManager?.itemCount ?: 0
                        pastVisiblesItems = (recyclerView.layoutManager as LinearLayoutManager)
                            .findFirstVisibleItemPosition()
                        // Fetch the next page once the last item scrolls into view
                        if (visibleItemCount + pastVisiblesItems >= totalItemCount) {
                            // For example, 10 visible rows starting at position 40 of 50 items
                            // gives 10 + 40 >= 50, so a load starts.
                            if (!isLoadMore)
                                loadMore()
                        }
                    }
                }
            })
        }
        findViewById<TextView>(R.id.titleToolbar).text = intent.getStringExtra(TOOLBAR_TITLE) ?: ""
        initService()
    }

    private fun initService() {
        ClientService.getLibraryAPI()?.getLibraryTaicList(object : RequestListener<SearchResultInfo> {
            override fun onComplete(result: SearchResultInfo) {
                adapter.setListResult(result.items)
                adapter.notifyDataSetChanged()
                // A failed first load sets it to empty, so scrolling never requests further pages.
                nextQuery = result.nextQuery ?: ""
            }

            override fun onError(errorInfo: ErrorInfo) {
                nextQuery = ""
            }
        })
    }

    private fun loadMore() {
        nextQuery?.apply {
            // Skips when the first page has not arrived (null) or paging has ended (empty).
            if (this.isNotEmpty()) {
                isLoadMore = true
                ClientService.getLibraryAPI()?.getLibraryTaicListNextPath(this, object : RequestListener<SearchResultInfo> {
                    override fun onComplete(result: SearchResultInfo) {
                        isLoadMore = false
                        if (result.items.isEmpty()) nextQuery = ""
                        else {
                            // The count is taken before appending so the inserted range starts at
                            // the old end; 20 existing items plus 10 new ones notifies positions
                            // 20 to 29.
                            val itemCount = adapter.itemCount
                            adapter.addListResult(result.items)
                            adapter.notifyItemRangeInserted(itemCount, result.items.size)
                            // A null value here also stops paging, since `loadMore` skips null.
                            nextQuery = result.nextQuery
                        }
                    }

                    override fun onError(errorInfo: ErrorInfo) {
                        isLoadMore = false
                        nextQuery = ""
                    }
                })
            }
        }
    }
}
