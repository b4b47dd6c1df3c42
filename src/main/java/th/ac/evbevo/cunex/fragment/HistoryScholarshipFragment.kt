/*
 * Shows the user's scholarship history as a list fetched from the scholarship API, or a no-result
 * layout when the request fails or returns nothing. onCreateView inflates the layout once,
 * attaches the adapter to the RecyclerView and starts the request. The callback stores the result
 * in listInfo, and bindInfo passes it to the adapter. Tapping an item opens
 * StatusScholarshipActivity with that item's id.
 */
package th.ac.evbevo.cunex.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.StatusScholarshipActivity
import th.ac.evbevo.cunex.adapter.HistoryScholarshipAdpater
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.scholarship.HistoryScholarInfo

class HistoryScholarshipFragment : Fragment() {
    var listInfo: List<HistoryScholarInfo>? = null
    var rootView: View? = null
    val adapter: HistoryScholarshipAdpater by lazy {
        HistoryScholarshipAdpater()
    }
    /**
     * These lazy lookups read rootView on first access, so they must not be used before
     * onCreateView assigns it; a null found that early would stay cached.
     */
    val recyclerView: RecyclerView? by lazy {
        rootView?.findViewById<RecyclerView>(R.id.recyclerView_history_scholarship)
    }
    val layoutNoResult: View? by lazy {
        rootView?.findViewById<View>(R.id.no_result_layout)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // A rootView kept from an earlier call is returned as is, so the layout is not inflated
        // again and the request is not resent.
        if (rootView != null) {
            return if (rootView == null) View(activity) else rootView!!
        }
        rootView = inflater.inflate(R.layout.history_scholarship_fragment, container, false)
            ?: View(container?.context)
        recyclerView?.layoutManager = LinearLayoutManager(activity)
        recyclerView?.adapter = adapter
        initValue()
        return if (rootView == null) View(activity) else rootView!!
    }


    fun initValue() {

        // When scholarshipAPI is null, no request is made, and neither the list nor the no-result
        // layout changes.
        ClientService.scholarshipAPI?.getHistoryScholarship(object :
            RequestListener<List<HistoryScholarInfo>> {
            override fun onComplete(result: List<HistoryScholarInfo>) {
                listInfo = result
                bindInfo()
            }

            override fun onError(errorInfo: ErrorInfo) {
                layoutNoResult?.visibility = View.VISIBLE
            }

        })
    }

    fun bindInfo() {
        // A null or empty result shows the no-result layout and leaves the adapter untouched.
        if (listInfo == null || listInfo!!.isEmpty()) {
            layoutNoResult?.visibility = View.VISIBLE
            return
        }
        layoutNoResult?.visibility = View.GONE

        adapter.setInfo(listInfo!!)
        adapter.setListener(object : HistoryScholarshipAdpater.OnClickScholarshipItem {
            override fun onClickItem(info: HistoryScholarInfo) {
                openStatusScholarShip(info.id)
            }
        })
        adapter.notifyDataSetChanged()
    }

    fun openStatusScholarShip(scholarshipId: String) {
        val intent = Intent(activity, StatusScholarshipActivity::class.java)
            .putExtra("id", scholarshipId)
        startActivity(intent)
    }


}
