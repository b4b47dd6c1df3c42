/*
 * Lists the user's notifications. Views and the adapter are wired once in onCreate, and the
 * notifications are requested again on every onStart, so coming back to the screen refreshes the
 * list.
 */
package th.ac.evbevo.cunex.activity

import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.adapter.NotificationAdapter
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.NotificationInfo

class NotificationActivity : BaseActivity() {

    private lateinit var recyclerView : RecyclerView

    /**
     * Created on first use, which is the assignment in initValue.
     */
    private val adapter by lazy {
        NotificationAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification)
        initValue()
    }

    override fun initValue() {
        recyclerView = findViewById(R.id.recyclerView)
        val imageBack = findViewById<ImageView>(R.id.img_back)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            }
        })
        imageBack.setOnClickListener {
            // Goes through the normal back handling rather than calling finish directly.
            onBackPressed()
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, not only the first one. A null API client skips the request, and on
        // error the adapter keeps whatever it showed last.
        ClientService.getUserAPI()?.getAllNotification(0, 100,object : RequestListener<List<NotificationInfo>>{
            override fun onComplete(result: List<NotificationInfo>) {
                adapter.setData(result)
            }

            override fun onError(errorInfo: ErrorInfo) {
            }

        })

    }
}
