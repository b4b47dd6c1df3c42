/*
 * Lists the user's past events in a vertical RecyclerView and hands item clicks to the constructor
 * callback. A "history" request goes through ClientService.userAPI, and its result reaches
 * setDataHistoryList. onCreateView runs initValue, which builds the adapter and attaches it with a
 * margin decoration. Because the adapter field is the only link between the two paths, results
 * appear only when the adapter already exists.
 */
package th.ac.evbevo.cunex.fragment.myevent

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.adapter.EventCartListAdapter
import th.ac.evbevo.cunex.custom.MarginItemDecoration
import th.ac.evbevo.cunex.databinding.FragmentMyEventListBinding
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.Items

/**
 * Shows past events. Every item click is forwarded to onClick, which does nothing in a fragment
 * the system restores. The request is sent from onAttach, before any view exists.
 */
class EventHistoryListFragment(val onClick: () -> Unit = {}) : Fragment() {
    // Inflated once from the fragment's own inflater and kept, so later onCreateView calls return
    // the same root.
    private val binding by lazy {
        FragmentMyEventListBinding.inflate(layoutInflater)
    }

    private val itemDecoration by lazy {
        MarginItemDecoration(resources.getDimensionPixelSize(R.dimen.dp_4))
    }

    private var eventListUpComing: RecyclerView? = null
    private var eventCartListAdapter: EventCartListAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        initValue()
        return binding.root
    }


    fun initValue() {
        eventListUpComing = binding.root.findViewById(R.id.my_events_recycle)
        // Built only on the first call; after that, the same adapter and its rows are reattached
        // to the view.
        eventCartListAdapter = eventCartListAdapter ?: EventCartListAdapter { onClick() }
        // Removing before adding leaves exactly one copy of the decoration if initValue runs again
        // on this view.
        eventListUpComing?.removeItemDecoration(itemDecoration)
        eventListUpComing?.addItemDecoration(itemDecoration)
        eventListUpComing?.run {
            setLayoutManager(LinearLayoutManager(this@EventHistoryListFragment.context, RecyclerView.VERTICAL, false))
            setAdapter(eventCartListAdapter)
        }
        eventCartListAdapter!!.notifyDataSetChanged()
    }

    fun setDataHistoryList(eventHistoryList: List<Items>) {
        // Skipped while the adapter is null, so a result delivered before initValue is lost.
        eventCartListAdapter?.setData(eventHistoryList, false)
        eventCartListAdapter?.notifyDataSetChanged()

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        onGetHistory()
    }

    private fun onGetHistory() {
        // No request is sent when userAPI is null, and failures reported to onError are ignored.
        ClientService.userAPI?.getMyEvents(
            "history",
            object : RequestListener<List<Items>> {
                override fun onComplete(result: List<Items>) {
                    setDataHistoryList(result)
                }

                override fun onError(errorInfo: ErrorInfo) {}
            }
        )
    }
}
