/*
 * Runs a paged keyword search against the library service and shows the hits in a RecyclerView,
 * with a spinner to pick the search type. onCreate binds the views, wires the key, back and scroll
 * listeners, then fetches the search types. When they arrive the spinner is filled, and autoSearch
 * applies any keyword passed in the launching intent. search() starts over from offset 0 and bumps
 * searchGeneration, while scrolling to the end calls loadMore with the server's nextQuery offset.
 * The isLoadMore flag and the generation check keep page requests from overlapping or landing on a
 * newer result list.
 */
package th.ac.evbevo.cunex.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.adapter.SearchBookAdapter
import th.ac.evbevo.cunex.custom.SpotDialogTextBlack
import th.ac.evbevo.cunex.databinding.ActivitySearchLibraryBinding
import th.ac.evbevo.cunex.event.ClosePageEvent
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.library.SearchResultInfo
import th.ac.evbevo.cunex.service.model.library.SearchTypeInfo
import th.ac.evbevo.cunex.utils.AlertDialogUtil

class SearchLibraryActivity : BaseActivity() {
    /**
     * Offset of the next page as returned by the server; 0 means no further page, which stops both
     * the scroll trigger and loadMore.
     */
    var nextQuery: Int = 0
    private var listSearchType: List<SearchTypeInfo>? = null
    private var selectedSearchType: SearchTypeInfo? = null
    lateinit var binding : ActivitySearchLibraryBinding

    lateinit var search_title: TextView
    lateinit var recyclerViewResult: RecyclerView
    private val adapter by lazy { SearchBookAdapter() }
    /**
     * True while a page request is in flight, so the scroll listener does not start a second one;
     * every loadMore outcome clears it.
     */
    private var isLoadMore = false
    /**
     * Incremented by each search(); loadMore captures it so a page arriving after a newer search
     * is dropped instead of appended to the new list.
     */
    private var searchGeneration = 0
    var totalItemCount = 0
    var visibleItemCount = 0
    var pastVisiblesItems = 0
    private var adapterSpinner: ArrayAdapter<String>? = null
    private var listTitleTypeSearchSpinner: MutableList<String> = mutableListOf()
    /**
     * Lets the first onItemSelected callback only record the type, without firing a search.
     */
    var firstInit = true

    override fun initValue() {
        val cxt = this
        binding.imgBack.setOnClickListener {
            cxt.finish()
        }
        binding.edtSearch.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
                // Only Enter on key-down searches; returning false lets the EditText still handle
                // the key.
                if (event.action == KeyEvent.ACTION_DOWN) if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    val text: String = binding.edtSearch.text.toString().trim()

                    if (text.isNotEmpty()) {
                        search()
                    } else {
                        AlertDialogUtil.showMessage(cxt, cxt.getString(R.string.ELIB_DIALOG_NO_TEXT_SEARCH))
                    }
                }
                return false
            }
        })
        recyclerViewResult.layoutManager = LinearLayoutManager(this)
        recyclerViewResult.adapter = adapter
        recyclerViewResult.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Load the next page once the list is scrolled down to its end
                if (nextQuery != 0) {
                    // Example: 10 visible children, first visible at 40, 50 items in total gives
                    // 10 + 40 >= 50, so the next page loads; only downward scrolls (dy > 0) count.
                    if (dy > 0) {
                        visibleItemCount = recyclerViewResult.layoutManager?.childCount ?: 0
                        totalItemCount = recyclerViewResult.layoutManager?.itemCount ?: 0
                        // This cast relies on the LinearLayoutManager set above.
                        pastVisiblesItems = (recyclerViewResult.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                        if (visibleItemCount + pastVisiblesItems >= totalItemCount) {
                            if (!isLoadMore) {
                                isLoadMore = true
                                loadMore()
                            }
                        }
                    }
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchLibraryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initView must run before initValue, because initValue uses the lateinit
        // recyclerViewResult.
        initView()
        initValue()
        initService()
    }

    private fun initView() {
        recyclerViewResult = binding.root.findViewById(R.id.recycler_view_result)
        search_title = binding.root.findViewById(R.id.search_title)
    }

    fun initService() {
        getSearchType()
    }

    fun getSearchType() {
        ClientService.getLibraryAPI()?.getSearchType(object : RequestListener<List<SearchTypeInfo>> {
            override fun onComplete(result: List<SearchTypeInfo>) {
                listSearchType = result
                // Titles keep the order of listSearchType, so a spinner position indexes the
                // matching SearchTypeInfo.
                listTitleTypeSearchSpinner = result.map { it.title }.toMutableList()
                setSpinner()
                autoSearch()
            }

            // On failure the spinner stays empty and no auto search runs.
            override fun onError(errorInfo: ErrorInfo) {

            }
        })
    }

    private fun autoSearch() {
        // A missing extra becomes an empty string, which makes the method return before searching.
        val searchText = intent.getStringExtra(EXTRA_KEYWORD) ?: ""
        val searchType = intent.getStringExtra("searchType") ?: ""
        intent.data = null
        if (searchText.isEmpty()) return
        binding.edtSearch.setText(searchText)
        binding.edtSearch.setSelection(searchText.length)
        // find gives null when no type matches, and indexOf(null) then gives -1, so the else
        // branch searches at once with the current selection. A match moves the spinner and leaves
        // the search to its listener.
        val posSearchType = listSearchType?.indexOf(listSearchType!!.find { i -> i.type == searchType })
        if (posSearchType != null && posSearchType != -1)
            binding.spinner.setSelection(posSearchType)
        else {
            search()
        }
    }

    override fun onStart() {
        super.onStart()
        // The check avoids registering twice when onStart runs again after the activity comes back
        // into view.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onForceFinishActivity(event: ClosePageEvent) {
        finish()
    }

    companion object {
        const val EXTRA_KEYWORD = "searchText"

        /**
         * Puts only the keyword extra, so the type lookup in autoSearch falls back to searching
         * with the spinner's current type.
         */
        fun newInstance(
                context: Context,
                keyword: String
        ): Intent {
            val intent = Intent(context, SearchLibraryActivity::class.java)
            intent.putExtra(EXTRA_KEYWORD, keyword)
            return intent
        }
    }

    fun setSpinner() {
        adapterSpinner = ArrayAdapter(this, R.layout.spinner_status_item, listTitleTypeSearchSpinner)
        adapterSpinner?.setDropDownViewResource(R.layout.spinner_status_item)
        binding.spinner.adapter = adapterSpinner
        adapterSpinner?.notifyDataSetChanged()

        binding.spinner.isEnabled = false
        binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The position maps straight into listSearchType because the spinner titles were
                // built from it.
                selectedSearchType = listSearchType?.get(position)
                if (!firstInit)
                    search()
                firstInit = false
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
        binding.spinner.isEnabled = true

    }

    fun showResultSearch() {
        search_title.visibility = View.VISIBLE
        recyclerViewResult.visibility = View.VISIBLE
        binding.layoutNoResult.visibility = View.GONE
    }

    fun hideResultSearch() {
        search_title.visibility = View.GONE
        recyclerViewResult.visibility = View.GONE
        binding.layoutNoResult.visibility = View.VISIBLE
    }

    fun search() {
        // With no type selected yet, an empty type is sent.
        var searchType = selectedSearchType?.type ?: ""
        val searchText = binding.edtSearch.text.toString()
        // nextQuery is reset before the request, so the scroll listener cannot page the old
        // results while the new search is pending.
        nextQuery = 0
        // Any loadMore still in flight now carries an older generation and will be discarded.
        searchGeneration++
        if (searchText.isNotEmpty()) {
            val dialog = SpotDialogTextBlack(this@SearchLibraryActivity)
            dialog.show()
            ClientService.getLibraryAPI()?.getSearch(searchType, 0, searchText, object : RequestListener<SearchResultInfo> {
                override fun onComplete(result: SearchResultInfo) {
                    dialog.dismiss()
                    if (result.items.isEmpty()) {
                        hideResultSearch()
                    } else {
                        showResultSearch()
                    }
                    // If nextQuery is not numeric, the value stays 0 from the reset above, which
                    // ends paging for this search.
                    try {
                        nextQuery = result.nextQuery.toInt()
                    } catch (e: Exception) {
                    }
                    search_title.text = result.title
                    // The whole list is replaced, unlike loadMore, which appends.
                    adapter.setListResult(result.items)
                    adapter.notifyDataSetChanged()
                }

                override fun onError(errorInfo: ErrorInfo) {
                    dialog.dismiss()
                }
            })
        }
    }

    fun loadMore() {
        if (nextQuery != 0) {
            val searchType = selectedSearchType?.type ?: ""
            val searchText = binding.edtSearch.text.toString()
            val generation = searchGeneration
            if (searchText.isNotEmpty()) {
                ClientService.getLibraryAPI()?.getSearch(searchType, nextQuery, searchText, object : RequestListener<SearchResultInfo> {
                    override fun onComplete(result: SearchResultInfo) {
                        // A response from before the latest search only releases the loading flag.
                        if (generation != searchGeneration) {
                            isLoadMore = false
                            return
                        }
                        // A non-numeric offset becomes 0, so no further page is requested.
                        nextQuery = try {
                            result.nextQuery.toInt()
                        } catch (e: Exception) {
                            0
                        }
                        search_title.text = result.title
                        isLoadMore = false
                        // The insert starts at the old count. Example: 20 items plus 20 new ones
                        // notifies positions 20 to 39.
                        val positionStartInsert = adapter.itemCount
                        adapter.addListResult(result.items)
                        adapter.notifyItemRangeInserted(positionStartInsert, result.items.size)
                    }

                    override fun onError(errorInfo: ErrorInfo) {
                        // Only an error for the current search stops paging; a stale error leaves
                        // the newer search's offset alone.
                        if (generation == searchGeneration)
                            nextQuery = 0
                        isLoadMore = false
                    }
                })
            } else {
                // With empty text no request is made, so the flag is cleared here to let a later
                // scroll try again.
                isLoadMore = false
            }
        }
    }
}
