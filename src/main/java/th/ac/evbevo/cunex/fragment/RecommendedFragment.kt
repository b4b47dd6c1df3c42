/*
 * Builds one list screen from three library requests that all feed a single shared adapter. The
 * first onCreateView inflates the layout, finds the RecyclerView, attaches the adapter and then
 * fires the announcement, recommended and Taic requests. Each callback stores its part in the
 * adapter and refreshes the whole list, so the callbacks can finish in any order. The inflated
 * view is cached, so a later onCreateView returns the same tree without sending the requests
 * again.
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
import th.ac.evbevo.cunex.adapter.MainRecommendedLibraryAdapter
import th.ac.evbevo.cunex.custom.SpotDialogTextBlack
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.library.AnnounceInfo
import th.ac.evbevo.cunex.service.model.library.RecommendedInfo

class RecommendedFragment : Fragment() {
    private var rootView: View? = null
    private var recyclerView: RecyclerView? = null
    /**
     * Built on first access from the current context, which is at the first getListRecommended
     * call. If the fragment has no context then, lazy keeps the null, and every later show and
     * dismiss call is skipped.
     */
    private val loadingDialog by lazy {
        context?.let {SpotDialogTextBlack(it)}
    }
    private val adapter: MainRecommendedLibraryAdapter by lazy {
        MainRecommendedLibraryAdapter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Reuse the already inflated view instead of reloading everything
        if (rootView != null) {
            return rootView!!
        }
        // The inflate result is a platform type, so an empty View stands in if it comes back null.
        rootView = inflater.inflate(R.layout.recommended_fragment, container, false) ?: View(container?.context)
        // initView must run before initValue, because initValue attaches the layout manager and
        // adapter to the recyclerView that initView looks up.
        initView()
        initValue()
        initService()
        return rootView ?: View(activity)
    }

    fun initValue() {
        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.adapter = adapter
    }

    fun initView() {
        recyclerView = rootView?.findViewById(R.id.recyclerView)
    }

    fun initService() {
        getAnnounce()
        getListRecommended()
        getRecommendedTaic()
    }

    /**
     * On success this stores the Taic recommendation; on failure it passes null to that part of
     * the adapter.
     */
    fun getRecommendedTaic() {
        ClientService.getLibraryAPI()?.getLibraryRecommendedTaic(
            object : RequestListener<RecommendedInfo> {
                override fun onComplete(result: RecommendedInfo) {
                    adapter.setListTaicRecommended(result)
                    adapter.notifyDataSetChanged()
                }

                override fun onError(errorInfo: ErrorInfo) {
                    adapter.setListTaicRecommended(null)
                    adapter.notifyDataSetChanged()
                }
            }
        )
    }

    fun getAnnounce() {
        ClientService.getLibraryAPI()?.getAnnounces(
            object : RequestListener<List<AnnounceInfo>> {
                override fun onComplete(result: List<AnnounceInfo>) {
                    adapter.setAnnounceInfo(result)
                    adapter.notifyDataSetChanged()
                }

                override fun onError(errorInfo: ErrorInfo) {
                    // A failed announcement request becomes an empty list, so the list still
                    // refreshes without announcements.
                    adapter.setAnnounceInfo(arrayListOf())
                    adapter.notifyDataSetChanged()
                }
            }
        )
    }

    fun getListRecommended() {
        // Only this request shows the loading dialog, and both of its callbacks dismiss it.
        loadingDialog?.show()
        ClientService.getLibraryAPI()?.getRecommended(
            object : RequestListener<List<RecommendedInfo>> {
                override fun onComplete(result: List<RecommendedInfo>) {
                    loadingDialog?.dismiss()
                    adapter.setListRecommended(result)
                    adapter.notifyDataSetChanged()
                }

                override fun onError(errorInfo: ErrorInfo) {
                    loadingDialog?.dismiss()
                }
            }
        )
    }
}
