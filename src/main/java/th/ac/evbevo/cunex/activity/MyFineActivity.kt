/*
 * Shows the signed-in user's library fines. On creation it logs an analytics view for the screen,
 * inflates the binding, wires the back button and list, and then requests the fines. A loading
 * dialog stays up until the request answers. On success the header and rows are filled in and the
 * content layout is made visible. On error the message is shown, except for one message that is
 * ignored.
 */
package th.ac.evbevo.cunex.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.adapter.FineAdapter
import th.ac.evbevo.cunex.custom.SpotDialogTextBlack
import th.ac.evbevo.cunex.databinding.ActivityMyFineBinding
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.library.MyFineInfo
import th.ac.evbevo.cunex.service.req.ReqAnalyticLogData
import th.ac.evbevo.cunex.utils.AlertDialogUtil
import th.ac.evbevo.cunex.utils.AnalyticLog
import th.ac.evbevo.cunex.utils.AppUtils

class MyFineActivity : BaseActivity() {
    /**
     * Assigned in onCreate before initValue and initService run, because both of them read it.
     */
    lateinit var binding: ActivityMyFineBinding
    private val adapter by lazy { FineAdapter() }
    private var fineInfo: MyFineInfo? = null

    override fun initValue() {
        binding.imageBack.setOnClickListener {
            finish()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing profile or user falls back to "0", so the log call always gets a user value.
        val user = AppUtils.getProfileInfo()?.user ?: "0"
        AnalyticLog.addNewData(this@MyFineActivity,
            ReqAnalyticLogData("library_fine_detail","",
                0L, user, "", null, null,0))
        // The binding is inflated only after the analytics call, but before any method that
        // touches views.
        binding = ActivityMyFineBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initValue()
        initService()
    }

    fun initService(){
        val dialog = SpotDialogTextBlack(this)
        dialog.show()
        val libraryAPI = ClientService.getLibraryAPI()
        libraryAPI?.getMyFine(object : RequestListener<MyFineInfo> {
            override fun onComplete(result: MyFineInfo) {
                dialog.dismiss()
                // The content layout is made visible only here, once data has arrived.
                binding.layoutAllContent.visibility=View.VISIBLE
                fineInfo = result
                binding.txtTitle.text= result.header?.title
                // The subtitle is shown with the localized baht label appended after a space.
                binding.txtSubtitle.text= result.header?.subtitle+" "+getString(R.string.ELIB_BAHT)
                adapter.setInfo(result.datas)
                adapter.notifyDataSetChanged()
            }
            override fun onError(errorInfo: ErrorInfo) {
                dialog.dismiss()
                // This case-insensitive check drops any error whose message contains "End of input
                // at line", so no alert appears for it, while every other error is shown in a
                // dialog.
                if (!errorInfo.message.contains("End of input at line",true)) {
                    AlertDialogUtil.showMessage(this@MyFineActivity, errorInfo.message)
                }
            }
        })
    }

}
