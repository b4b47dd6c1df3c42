/*
 * Runs a directory search screen: a keyword passed in the fragment arguments fills the search
 * field and starts a search at once, and later searches start from the search icon or the Enter
 * key. Each search sends the text to getSearchDirectoryV3, keeps the returned list and its
 * nextQuery token, and rebinds the RecyclerView. Scrolling down to the end of the list then asks
 * getSearchDirectoryV3NextPage for more rows using that token. The isLoadMore flag lets only one
 * page request run at a time. Tapping a result writes an analytic entry and opens a teacher or
 * faculty detail screen.
 */
package th.ac.evbevo.cunex.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.wang.avi.AVLoadingIndicatorView

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.FacultyDetailActivity
import th.ac.evbevo.cunex.activity.TeacherDetailActivity
import th.ac.evbevo.cunex.adapter.BaseDirectoryAdapter
import th.ac.evbevo.cunex.adapter.FacultyDirectoryAdapter
import th.ac.evbevo.cunex.custom.SpotDialogTextBlack
import th.ac.evbevo.cunex.directoryinterface.DirectoryClickListener
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.BaseDirectoryListV2
import th.ac.evbevo.cunex.service.model.DirectoryInfoV2
import th.ac.evbevo.cunex.service.model.SearchDirectoryInfoV3
import th.ac.evbevo.cunex.service.req.ReqAnalyticLogData
import th.ac.evbevo.cunex.utils.AnalyticLog
import th.ac.evbevo.cunex.utils.AppUtils

class SearchDirectoryFragment : BaseFragment() {
    companion object {
        const val EXTRA_KEYWORD = "keyword"

        /**
         * The keyword goes into the arguments Bundle, and initService reads it back once the view
         * exists.
         */
        fun newInstance(keyword: String): SearchDirectoryFragment {
            val fragment = SearchDirectoryFragment()
            val bundle = Bundle()
            bundle.putString(EXTRA_KEYWORD, keyword)
            fragment.arguments = bundle
            return fragment
        }
    }

    var rootView: View? = null
    private var year: Int? = 0
    private var semester: Int? = 0
    private var id: String = ""
    var listResult: List<BaseDirectoryListV2>? = null
    /**
     * Paging token: when it is null or empty, the scroll listener and loadMore request nothing
     * more; search stores "" in place of null, but loadMore stores the server value as it is.
     */
    var nextQuery: String? = ""
    /**
     * Set to true before loadMore is called and reset in both loadMore callbacks, so scroll events
     * during a pending request do not send duplicate page requests.
     */
    private var isLoadMore = false
    /**
     * Throws if read before rootView is inflated; onCreateView assigns rootView before initValue
     * and initService use this field.
     */
    private val edtSearch by lazy { rootView?.findViewById<EditText>(R.id.edt_search)!! }
    val adapterFaculty by lazy {
        FacultyDirectoryAdapter()
    }

    val recyclerViewFaculty by lazy {
    }

    /**
     * These three are recomputed on every downward scroll and only feed the end-of-list check.
     */
    var totalItemCount: Int = 0
    var visibleItemCount: Int = 0
    var pastVisiblesItems: Int = 0

    /**
     * Clicks are routed by itemType: "people" opens the teacher detail and "faculty" opens the
     * faculty detail, and any other type does nothing; the analytic entry uses the profile user,
     * or "0" when there is no profile.
     */
    var adapterResult = BaseDirectoryAdapter(object : DirectoryClickListener {
        override fun onClickedItem(info: DirectoryInfoV2) {
            if (info.itemType == "people") {
                AnalyticLog.addNewData(activity, ReqAnalyticLogData("directory_unit", info.id, 0, AppUtils.getProfileInfo()?.user
                        ?: "0", ""))
                openTeacherDetail(info)
            } else if (info.itemType == "faculty") {
                AnalyticLog.addNewData(activity, ReqAnalyticLogData("directory_people", info.id, 0, AppUtils.getProfileInfo()?.user
                        ?: "0", ""))
                openFacultyDetail(info)
            }
        }
    })

    private val loading: AVLoadingIndicatorView? by lazy {
        rootView?.findViewById<AVLoadingIndicatorView>(R.id.view_loading)
    }

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A view built earlier is handed back as is, so the init steps, and with them the
        // argument-driven search, run only on the first inflate.
        rootView?.let {
            return rootView as View
        }
        rootView = inflater?.inflate(R.layout.search_directory_fragment, container, false)
                ?: View(container?.context)
        // initValue attaches the listeners before initService can trigger the first search.
        initView()
        initTitle()
        initValue()
        initService()
        return rootView as View
    }

    fun initService() {
        arguments?.getString(EXTRA_KEYWORD)?.let {
            edtSearch.setText(it)
            search()
        }
    }

    override fun initTitle() {

    }

    override fun initView() {
    }

    override fun refreshTitleByUser() {
    }

    fun initValue() {
        rootView?.findViewById<NestedScrollView>(R.id.nestedScrollView)?.let {
            it.isNestedScrollingEnabled = false
        }
        rootView?.findViewById<TextView>(R.id.txt_total_result)?.let {
            it.text = ""
        }
        rootView?.findViewById<View>(R.id.img_search)?.let {
            it.setOnClickListener {
                search()
            }
        }
        rootView?.findViewById<ImageView>(R.id.imageView10)?.let {
            it.setOnClickListener {
                activity.finish()
            }
        }

        // Only a key-up Enter is consumed (returns true), which toggles the soft keyboard and
        // searches; key-down Enter and other keys return false and reach the EditText as usual.
        edtSearch.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                // If the event is a key-up event on the "enter" button
                if (event?.action == KeyEvent.ACTION_UP &&
                        event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                    val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
                    // Perform action on key press
                    search()
                    return true
                }
                return false
            }
        })

        rootView?.findViewById<RecyclerView>(R.id.recycler_view)?.let {
            it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Load the next page when scrolling down to the end of the list
                    if (!nextQuery.isNullOrEmpty() && dy > 0) {
                        visibleItemCount = recyclerView.layoutManager?.childCount ?: 0
                        totalItemCount = recyclerView.layoutManager?.itemCount ?: 0
                        pastVisiblesItems = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                        // Example: 10 visible rows, first visible position 40, 50 items in total
                        // gives 50 >= 50, so the next page loads; with first visible at 39, 49 <
                        // 50 and nothing happens.
                        if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                            if (!isLoadMore) {
                                isLoadMore = true
                                loadMore()
                            }
                        }
                    }
                }
            })
        }
    }

    fun search() {
        val query = edtSearch.text.toString()
        // Only an empty string is rejected with a toast; text made only of spaces is still sent.
        if (query.isNotEmpty()) {
            // Each search shows its own blocking dialog, and both callbacks dismiss it.
            val loading = SpotDialogTextBlack(activity)
            loading.show()
            ClientService.getUserAPI()?.getSearchDirectoryV3(query, object : RequestListener<SearchDirectoryInfoV3> {
                override fun onComplete(result: SearchDirectoryInfoV3) {
                    loading.dismiss()

                    listResult = result.data
                    nextQuery = result.nextQuery ?: ""

                    // bindData replaces the list, so pages appended by earlier loadMore calls are
                    // dropped.
                    bindData()
                    rootView?.findViewById<TextView>(R.id.txt_total_result)?.let {
                        it.text = getString(R.string.DIRECTORY_SEARCH_RESULT, result.total.toString())
                    }
                }

                override fun onError(errorInfo: ErrorInfo) {
                    loading.dismiss()
                    rootView?.findViewById<TextView>(R.id.txt_total_result)?.let {
                        // An error sets the count to zero but leaves the earlier results in the
                        // list.
                        it.text = getString(R.string.DIRECTORY_SEARCH_RESULT, "0")
                    }
                }

            })

        } else {
            Toast.makeText(activity,
                    getString(R.string.txt_please_enter_text),
                    Toast.LENGTH_LONG).show()
        }
    }

    fun loadMore() {
        if (nextQuery!!.isNotEmpty()) {
            ClientService.getUserAPI()?.getSearchDirectoryV3NextPage(nextQuery ?: "", object : RequestListener<SearchDirectoryInfoV3> {
                override fun onComplete(result: SearchDirectoryInfoV3) {
                    nextQuery = result.nextQuery
                    isLoadMore = false

                    val oldPos = adapterResult.getItemCount()
                    // The whole next-page response is appended as one continueItem entry, and then
                    // the whole adapter is refreshed.
                    adapterResult.addData(mutableListOf<BaseDirectoryListV2>().apply {
                        add(result.continueItem)
                    })
                    adapterResult.notifyDataSetChanged()
                }

                override fun onError(errorInfo: ErrorInfo) {
                    // Only the flag is cleared, so the next downward scroll retries with the same
                    // nextQuery.
                    isLoadMore = false
                }

            })
        }
    }

    /**
     * Called after every successful search; it sets up the layout manager and adapter again each
     * time and clears the adapter when the list is null or empty.
     */
    fun bindData() {
        rootView?.findViewById<RecyclerView>(R.id.recycler_view)?.let {
            it.layoutManager = LinearLayoutManager(activity)
        }

        rootView?.findViewById<RecyclerView>(R.id.recycler_view)?.let {
            it.adapter = adapterResult
        }

        rootView?.findViewById<RecyclerView>(R.id.recycler_view)?.let {
            it.isNestedScrollingEnabled = false
        }


        if (listResult?.isNotEmpty() == true) {
            adapterResult.setData(listResult ?: ArrayList())
            adapterResult.notifyDataSetChanged()
        } else {
            adapterResult.setData(ArrayList())
            adapterResult.notifyDataSetChanged()
        }

    }

    private fun openTeacherDetail(info: DirectoryInfoV2?) {
        val intent = Intent(activity, TeacherDetailActivity::class.java)
        intent.putExtra("id", info?.id)
        // The faculty extra is the text currently shown in textView14 of this layout, not a field
        // of the clicked item.
        intent.putExtra("faculty", rootView!!.findViewById<TextView>(R.id.textView14).text ?: "")
        startActivity(intent)
    }

    private fun openFacultyDetail(info: DirectoryInfoV2) {
        val intent = Intent(activity, FacultyDetailActivity::class.java)
        // A null id or title is sent as "" so the detail screen always gets a String extra.
        intent.putExtra(FacultyDetailActivity.ID_FACULTY, info.id ?: "")
        intent.putExtra("facultyTitle", info.title ?: "")
        startActivity(intent)
    }
}
