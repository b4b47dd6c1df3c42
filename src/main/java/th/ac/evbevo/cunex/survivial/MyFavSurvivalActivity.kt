/*
 * Lists the user's bookmarked survival entries. onCreate wires the back button, logs a
 * guide_bookmark_list analytics event, and then requests the bookmarks. A non-empty reply fills a
 * new SurvivalListAdapter, while an empty reply or an error shows the no-result layout.
 */
package th.ac.evbevo.cunex.survivial

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.BaseActivity
import th.ac.evbevo.cunex.adapter.SurvivalListAdapter
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.req.ReqAnalyticLogData
import th.ac.evbevo.cunex.survivial.model.SurvivalInfo
import th.ac.evbevo.cunex.utils.AnalyticLog
import th.ac.evbevo.cunex.utils.AppUtils

class MyFavSurvivalActivity : BaseActivity() {
    private var adapterSurvival: SurvivalListAdapter? = null

    override fun initValue() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_fav_survival)
        findViewById<ImageView>(R.id.imgBack).setOnClickListener { finish() }
        // Falls back to "0" when no profile or user is loaded, so the log entry always carries a
        // user value.
        val user = AppUtils.profileInfo?.user?:"0"
        AnalyticLog.addNewData(this, ReqAnalyticLogData("guide_bookmark_list", "", user = user, previous_action = "", source = ""))
        callService("")
    }

    /**
     * The keyward is passed to getMyFavSurvival unchanged; onCreate passes an empty string.
     */
    fun callService(keyward: String) {
        ClientService.userAPI?.getMyFavSurvival(keyward, object : RequestListener<List<SurvivalInfo>> {
            override fun onComplete(result: List<SurvivalInfo>) {
                // The layout manager and adapter are set only for a non-empty reply, and each such
                // reply builds a fresh adapter.
                if (result.isNotEmpty()) {
                    findViewById<RelativeLayout>(R.id.layoutNoResult).visibility = View.GONE
                    val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
                    adapterSurvival = SurvivalListAdapter()
                    recyclerView?.layoutManager = LinearLayoutManager(this@MyFavSurvivalActivity, LinearLayoutManager.VERTICAL, false)
                    recyclerView?.adapter = adapterSurvival
                    adapterSurvival?.setData(result)
                    adapterSurvival?.notifyDataSetChanged()
                } else {
                    findViewById<RelativeLayout>(R.id.layoutNoResult).visibility = View.VISIBLE
                }
            }

            override fun onError(errorInfo: ErrorInfo) {
                findViewById<RelativeLayout>(R.id.layoutNoResult).visibility = View.VISIBLE
            }
        })
    }
}
