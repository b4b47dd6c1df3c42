/*
 * Displays a list of privacy-grant entries fetched from the user API. The view comes from
 * fragment_privacy_granted, its RecyclerView is given a vertical layout and the shared adapter,
 * and a single request fills the adapter when it returns. If the request fails, the server's
 * message appears as a long toast while the list stays as it was.
 */
package th.ac.evbevo.cunex.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.adapter.PrivacyGrantedAdapter
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.privacygranted.PrivacyGrantedInfo

/**
 * The log of the user's personal data disclosed to others; an entry with a source page opens it
 * in PrivacyGrantedDetailActivity.
 */
class PrivacyGrantedFragment : Fragment() {

    /**
     * Created lazily and kept for the fragment's lifetime, so a recreated view reuses the same
     * adapter instance.
     */
    private val adapter: PrivacyGrantedAdapter by lazy { PrivacyGrantedAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_privacy_granted, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The RecyclerView needs a layout manager before it can lay out any rows.
        view.findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@PrivacyGrantedFragment.adapter
        }
        // A new request is made each time the view is created. If getUserAPI returns null, nothing
        // is requested and the list stays empty.
        ClientService.getUserAPI()?.getListPrivacyGranted(object : RequestListener<List<PrivacyGrantedInfo>> {
            override fun onComplete(result: List<PrivacyGrantedInfo>) {
                // The result is handed straight to the adapter, which decides how the rows are
                // shown.
                adapter.setInfo(result)
            }

            override fun onError(errorInfo: ErrorInfo) {
                // context is null once the fragment is detached, and then no toast is shown.
                context?.let { Toast.makeText(it, errorInfo.message, Toast.LENGTH_LONG).show() }
            }
        })
    }
}
