/*
 * Shows the main reservation screen: a back button, a vertical list backed by one adapter, and a
 * tutorial guide button. onCreate sets the layout and, when a "reserve" tutorial is current, opens
 * it and shows the guide button; otherwise the button is hidden. Every onStart logs an analytics
 * event, re-wires the list through initValue, empties the adapter and then requests the
 * reservation summary. A successful reply fills the adapter, and an error only shows a toast.
 */
package th.ac.evbevo.cunex.activity

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.adapter.MainReservationAdapter
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.reservation.MainReservationInfo
import th.ac.evbevo.cunex.service.req.ReqAnalyticLogData
import th.ac.evbevo.cunex.utils.AnalyticLog
import th.ac.evbevo.cunex.utils.AppUtils
import th.ac.evbevo.cunex.utils.TutorialStorage.hasCurrentTutorial
import th.ac.evbevo.cunex.utils.TutorialStorage.openTutorial

class MainReservationActivity : BaseActivity() {

    /**
     * Lazy, so the same adapter instance is reused each time onStart re-attaches it to the list.
     */
    val adapter : MainReservationAdapter by lazy {  MainReservationAdapter() }

    /**
     * Runs from onStart, so the back listener and layout manager are set again on every return to
     * this screen.
     */
    override fun initValue() {
        val activity = this;
        findViewById<View>(R.id.image_back).setOnClickListener { activity.finish() }

        val recyclerViewReservation = findViewById<RecyclerView>(R.id.recycler_view_reservation)
        val layoutManager = LinearLayoutManager(this)
        recyclerViewReservation.layoutManager = layoutManager
        recyclerViewReservation.adapter = adapter

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reservation)

        val guide_tutorial_button_activity =  findViewById<LinearLayout>(R.id.guide_tutorial_button);

            if (hasCurrentTutorial(this,"reserve")){
                openTutorial(this,"reserve");
                guide_tutorial_button_activity.visibility = View.VISIBLE;
            } else guide_tutorial_button_activity.visibility = View.GONE;

        // Unlike the automatic open above, a tap passes an extra true argument.
        guide_tutorial_button_activity.setOnClickListener{
            openTutorial(this,"reserve",true)
        }
    }

    override fun onStart() {
        super.onStart()
        // When no profile is loaded, the user field is logged as "0".
        AnalyticLog.addNewData(this, ReqAnalyticLogData("reservation_main", "", user = AppUtils.profileInfo?.user ?: "0"))
        initValue()

        // The list is emptied before the request so rows from an earlier visit are not shown while
        // the new reply is pending.
        adapter.clearAllData()
        adapter.notifyDataSetChanged()
        getMainReservation()
    }

    fun getMainReservation(){
        // If reservationAPI is null, no request is sent and the list stays empty with no message.
        ClientService.reservationAPI?.getReservationMain(object : RequestListener<MainReservationInfo>
        {
            override fun onComplete(result: MainReservationInfo) {
                adapter.setInfo(result)
                adapter.notifyDataSetChanged()
            }

            override fun onError(errorInfo: ErrorInfo) {
                Toast.makeText(this@MainReservationActivity, errorInfo.message, Toast.LENGTH_SHORT).show()
            }
        })
    }

}
