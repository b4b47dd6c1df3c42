/*
 * Shows the user's library data in a vertical list, or a no-result layout when the borrow,
 * delivery and reserve sections are all null. onCreateView inflates the layout once, logs an
 * analytics entry, attaches the adapter and loads data through getMyLibrary. refreshContent
 * reloads through refreshMyLibrary, which shows a progress dialog while waiting and can also hide
 * the no-result layout.
 */
package th.ac.evbevo.cunex.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.adapter.MyBooksAdapter
import th.ac.evbevo.cunex.custom.SpotDialogTextBlack
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.library.MyLibraryInfo
import th.ac.evbevo.cunex.service.req.ReqAnalyticLogData
import th.ac.evbevo.cunex.utils.AnalyticLog
import th.ac.evbevo.cunex.utils.AppUtils

class MyBooksFragment : Fragment() {

    private var rootView: View? = null
    /**
     * These lazy lookups must not be read before onCreateView sets rootView, or null is cached for
     * good.
     */
    internal val recyclerView:RecyclerView? by lazy {  rootView?.findViewById<RecyclerView>(R.id.recycler_view)}
    private val layoutNoResult: View? by lazy { rootView?.findViewById<View>(R.id.no_result_layout) }

    internal val adapter: MyBooksAdapter by lazy { MyBooksAdapter() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Reuse the already inflated view
        if (rootView != null) {
            return rootView ?: View(activity)
        }
        val dataView = inflater.inflate(R.layout.my_books_fragment, container, false)
        val trackView = dataView ?: View(container?.context)
        rootView = trackView
        initView()
        initValue()
        initService()
        return rootView ?: View(activity)
    }

    fun initService() {
        getMyLibrary()
    }
    fun initValue(){
        val context = requireContext()
        // Falls back to "0" when there is no profile or no user value.
        val user = AppUtils.profileInfo?.user?:"0"
        AnalyticLog.addNewData(
                context,
                ReqAnalyticLogData("library_my", "", 0, user,"", null, null, 0)
        )
        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.adapter = adapter
    }

    fun refreshContent() {
        refreshMyLibrary()
    }
    fun initView() {}
    /**
     * Only shows the layout; refreshMyLibrary is the sole place that hides it again.
     */
    internal fun showNoResult() {
        layoutNoResult?.visibility = View.VISIBLE
    }

    /**
     * The first load shows no dialog, and its success branch never hides layoutNoResult.
     */
    fun getMyLibrary() {
        ClientService.libraryAPI?.getMyLibrary(object : RequestListener<MyLibraryInfo> {
            override fun onError(errorInfo: ErrorInfo) {
                showNoResult()
            }

            override fun onComplete(result: MyLibraryInfo) {
                adapter.setInfo(result)
                adapter.notifyDataSetChanged()
                // Content counts as empty only when all three sections are null. For example, with
                // borrow non-null and the other two null, the list scrolls to the top instead of
                // showing the no-result layout.
                if (result.borrow == null && result.delivery == null && result.reserve == null) {
                    showNoResult()
                } else {
                    recyclerView?.smoothScrollToPosition(0)
                }
            }
        })

    }
    fun refreshMyLibrary() {
        // The dialog and the request are created only while the fragment has a context; without
        // one, nothing happens.
        context?.let { SpotDialogTextBlack(it) }?.let { dialog ->
            dialog.show()
            ClientService.libraryAPI?.getMyLibrary(object : RequestListener<MyLibraryInfo> {
                override fun onError(errorInfo: ErrorInfo) {
                    // The dialog is dismissed in both callbacks, so it is never left open after a
                    // reply.
                    dialog.dismiss()
                    showNoResult()
                }

                override fun onComplete(result: MyLibraryInfo) {
                    dialog.dismiss()
                    adapter.setInfo(result)
                    adapter.notifyDataSetChanged()
                    if (result.borrow == null && result.delivery == null && result.reserve == null) {
                        showNoResult()
                    } else {
                        // Hides a no-result layout left visible by an earlier failed or empty
                        // load.
                        layoutNoResult?.visibility = View.GONE
                        recyclerView?.smoothScrollToPosition(0)
                    }
                }
            })
        }
    }

}
