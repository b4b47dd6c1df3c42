/*
 * Shows one notification-center entry. The ID from the launching intent is sent to the user API.
 * On success, the title, remarks and item list fill the screen. onCreate must set binding before
 * initValue starts the request, because the callback writes to it.
 */
package th.ac.evbevo.cunex.activity.setting

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import th.ac.evbevo.cunex.activity.BaseActivity
import th.ac.evbevo.cunex.adapter.setting.NotificationCenterAdapter
import th.ac.evbevo.cunex.databinding.ActivityNotificationDetailCenterBinding
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.setting.NotificationCenter

class NotificationDetailCenterActivity : BaseActivity() {

    val adapter: NotificationCenterAdapter by lazy { NotificationCenterAdapter() }
    lateinit var binding: ActivityNotificationDetailCenterBinding
    private var Id: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationDetailCenterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Read before initValue so that getNotiCenter can send it; if the intent has no "ID"
        // extra, this is null.
        Id = intent.getStringExtra("ID")

        initValue()

        binding.imageBack.setOnClickListener { finish() }
    }

    override fun initValue() {
        getNotiCenter()
    }

    fun getNotiCenter(){
        ClientService.getUserAPI()?.getNotiCenter(Id ?: "", object : RequestListener<NotificationCenter> {
            override fun onComplete(result: NotificationCenter) {

                binding.txtTitle.text = result.title ?: ""
                binding.txtRemark.text = result.remarks ?: ""

                // The list is shown only when items exist. On each such response the layout
                // manager and adapter are attached again; otherwise the list is hidden.
                if (!result.items.isNullOrEmpty()) {

                    binding.recycleNotificaitonDetailCenter.visibility = View.VISIBLE
                    binding.recycleNotificaitonDetailCenter.layoutManager =
                        LinearLayoutManager(this@NotificationDetailCenterActivity)
                    binding.recycleNotificaitonDetailCenter.adapter = adapter

                    adapter.setData(result.items)
                    adapter.notifyDataSetChanged()

                } else {
                    binding.recycleNotificaitonDetailCenter.visibility = View.GONE
                }
            }

            override fun onError(errorInfo: ErrorInfo) {
                // Failures are only logged; the title, remarks and list keep whatever they showed
                // before.
                Log.e("NOTIFICATION_CENTER", errorInfo.message, Throwable(errorInfo.message))
            }
        })
    }
}
