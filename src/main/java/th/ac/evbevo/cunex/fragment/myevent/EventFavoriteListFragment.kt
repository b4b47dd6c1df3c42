/*
 * Lists the user's favourite events in a vertical RecyclerView. onAttach sends a "favorite"
 * request through ClientService.userAPI and hands the result to setDataFavoriteList. onCreateView
 * runs initValue, which builds the adapter. The two paths share only the adapter field, so a
 * result is shown only if initValue has already created it.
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

class EventFavoriteListFragment : Fragment() {
    /**
     * Inflated once without a parent and kept for the fragment's lifetime, so every onCreateView
     * returns the same root view.
     */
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
        // Reused if it already exists, so rows set earlier survive a rebuilt view; item clicks are
        // ignored here.
        eventCartListAdapter = eventCartListAdapter ?: EventCartListAdapter {}
        // Removing first keeps the decoration from being added twice when initValue runs again on
        // the same RecyclerView.
        eventListUpComing?.removeItemDecoration(itemDecoration)
        eventListUpComing?.addItemDecoration(itemDecoration)
        eventListUpComing?.run {
            setLayoutManager(LinearLayoutManager(this@EventFavoriteListFragment.context, RecyclerView.VERTICAL, false))
            setAdapter(eventCartListAdapter)
        }
        eventCartListAdapter!!.notifyDataSetChanged()
    }

    fun setDataFavoriteList(eventFavoriteList: List<Items>) {
        // Both calls are skipped while the adapter is still null, so a result that arrives before
        // initValue is dropped.
        eventCartListAdapter?.setData(eventFavoriteList, true)
        eventCartListAdapter?.notifyDataSetChanged()

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        onGetFavorite()
    }

    private fun onGetFavorite() {
        // Exceptions thrown while sending are swallowed, and errors reported through onError are
        // ignored.
        try {
        ClientService.userAPI?.getMyEvents(
            "favorite",
            object : RequestListener<List<Items>> {
                override fun onComplete(result: List<Items>) {
                    setDataFavoriteList(result)
                }

                override fun onError(errorInfo: ErrorInfo) {}
            }
        )}catch (e: Exception) {

        }
    }
}
