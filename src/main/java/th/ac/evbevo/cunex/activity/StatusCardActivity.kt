/*
 * Shows a vertical list of status cards. initValue attaches a lazily created adapter to the
 * RecyclerView, and onStart requests the card data and passes the result to that adapter. Because
 * the request is made in onStart, the list is fetched again each time the screen becomes visible.
 */
package th.ac.evbevo.cunex.activity

import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.adapter.StatusAdapter
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.StatusCardInfo

class StatusCardActivity : BaseActivity() {
    val adapter: StatusAdapter by lazy { StatusAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_status_cardv3)
        initValue()
    }

    override fun initValue() {
        findViewById<ImageView>(R.id.img_back).setOnClickListener { finish() }
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            val linearLayoutManager = LinearLayoutManager(this@StatusCardActivity, LinearLayoutManager.VERTICAL, false)
            layoutManager = linearLayoutManager
            // The qualifier is needed because inside apply a bare adapter would mean the
            // RecyclerView's own property.
            adapter = this@StatusCardActivity.adapter
            adapter!!.notifyDataSetChanged()
        }
    }

    override fun onStart() {
        super.onStart()
        // If getUserAPI() returns null, no request is made. Errors are ignored, so the list keeps
        // whatever data it last received.
        ClientService.getUserAPI()?.getStatusCardInfo(object : RequestListener<List<StatusCardInfo>> {
            override fun onComplete(result: List<StatusCardInfo>) {
                adapter.setData(result)
            }

            override fun onError(errorInfo: ErrorInfo) {}
        })
    }
}
