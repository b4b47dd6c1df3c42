/*
 * Loads the "main" notification center from the user API when the screen opens and shows its
 * title, remarks and item list. A missing or empty item list hides the recycler view. A failed
 * request is only logged, leaving the views as the layout set them.
 */
package th.ac.evbevo.cunex.activity.setting

import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import th.ac.evbevo.cunex.activity.BaseActivity
import th.ac.evbevo.cunex.adapter.setting.NotificationCenterAdapter
import th.ac.evbevo.cunex.databinding.ActivityNotificationCenterBinding
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.setting.NotificationCenter

class NotificationCenterActivity : BaseActivity() {
    lateinit var binding: ActivityNotificationCenterBinding
    /**
     * Created once on first use and then reused, so each successful load replaces its data instead
     * of building a new adapter.
     */
    val adapter: NotificationCenterAdapter by lazy { NotificationCenterAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationCenterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initValue()

        binding.imageBack.setOnClickListener{finish()}
    }

    override fun initValue() {
        getNotiCenter()
    }

    fun getNotiCenter(){
        ClientService.userAPI?.getNotiCenter("main",object :
            RequestListener<NotificationCenter> {
            override fun onComplete(result: NotificationCenter) {
                // A null title or remark is shown as empty text.
                binding.txtTitle.text = result.title ?: ""
                binding.txtRemark.text = result.remarks ?: ""
                if (result.items.isNullOrEmpty()){
                    binding.recycleNotificaitonCenter.visibility = View.GONE
                }else{
                    binding.recycleNotificaitonCenter.visibility = View.VISIBLE
                    // The layout manager and adapter are attached on every non-empty result; the
                    // items are then set and the whole list is redrawn.
                    binding.recycleNotificaitonCenter.layoutManager = LinearLayoutManager(this@NotificationCenterActivity)
                    binding.recycleNotificaitonCenter.adapter = adapter
                    adapter.setData(result.items)
                    adapter.notifyDataSetChanged()
                }
            }

            override fun onError(errorInfo: ErrorInfo) {
                // Errors are logged under NOTIFICATION_CENTER with a new Throwable for a stack
                // trace; nothing is shown to the user.
                Log.e("NOTIFICATION_CENTER",errorInfo.message,Throwable(errorInfo.message))
            }
        })
    }
}
