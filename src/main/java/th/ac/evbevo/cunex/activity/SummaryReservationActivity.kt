/*
 * Shows a reservation summary fetched from the server and lets the user confirm it under a title
 * they type. initValue reads the request body from the intent and starts initService, which shows
 * a loading dialog and fetches the summary. bindData then fills the cover and the list and wires
 * the confirm button to submit. A successful submit posts ReservationSuccessEvent, opens the
 * detail screen and finishes this one.
 */
package th.ac.evbevo.cunex.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import org.greenrobot.eventbus.EventBus

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.adapter.SummaryReservationAdapter
import th.ac.evbevo.cunex.custom.SpotDialogTextBlack
import th.ac.evbevo.cunex.event.ReservationSuccessEvent
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.BaseResult
import th.ac.evbevo.cunex.service.model.reservation.SummaryBobyReq
import th.ac.evbevo.cunex.service.model.reservation.SummaryResultInfo
import th.ac.evbevo.cunex.service.req.ReqAnalyticLogData
import th.ac.evbevo.cunex.service.req.ReqReservation
import th.ac.evbevo.cunex.utils.AnalyticLog
import th.ac.evbevo.cunex.utils.AppUtils

class SummaryReservationActivity : BaseActivity() {

    companion object {
        /**
         * Intent extra keys; INFO must carry a serializable SummaryBobyReq for the summary to
         * load.
         */
        val INFO = "SUMMARY_INFO"
        val TITLE = "title"
        val RESERVE_CODE = "reserveCode"
    }

    private var bodySummary: SummaryBobyReq? = null
    private var summaryInfo: SummaryResultInfo? = null
    private var titleToolbar: String = ""

    /**
     * One adapter instance is used by the list and updated by bindData after the summary arrives.
     */
    private val adapter by lazy { SummaryReservationAdapter() }

    private val dialog by lazy {
        SpotDialogTextBlack(this)
    }

    override fun initValue() {
        // If the extra is missing or of another type, no request is made, the list stays empty and
        // the confirm button gets no listener.
        val summary = intent.getSerializableExtra(INFO)
        titleToolbar = intent.getStringExtra(TITLE) ?: ""
        if (summary != null && summary is SummaryBobyReq) {
            bodySummary = summary
            // The request is asynchronous, so the RecyclerView setup below is done before the
            // result is bound.
            initService()
        }

        val recycler = findViewById<RecyclerView>(R.id.recycler_view)
        recycler.layoutManager = LinearLayoutManager(this)
        recycler.adapter = adapter
        recycler.isNestedScrollingEnabled = false

        findViewById<View>(R.id.img_back).setOnClickListener {
            this.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(R.layout.activity_summary_reservation)
        initValue()
    }

    /**
     * bodySummary must be set before this runs, because it is unwrapped with !!.
     */
    fun initService() {
        if (dialog != null) {
            dialog.show()
        }
        ClientService.getReservationAPI()?.getSummary(bodySummary!!, object : RequestListener<SummaryResultInfo> {
            override fun onComplete(result: SummaryResultInfo) {

                if (dialog != null) {
                    dialog.dismiss()
                }
                // The result is stored before bindData runs, and bindData and submit both read it.
                summaryInfo = result
                bindData()
            }

            override fun onError(errorInfo: ErrorInfo) {
                if (dialog != null) {
                    dialog.dismiss()
                }
                Toast.makeText(this@SummaryReservationActivity, errorInfo.message, Toast.LENGTH_LONG).show()
            }
        })
    }

    fun bindData() {
        if (summaryInfo != null) {
            val cover = findViewById<ImageView>(R.id.img_cover)
            // A missing cover URL is passed as a fallback string instead of null.
            Glide.with(this).load(summaryInfo?.cover ?: "").into(cover)

            adapter.setInfo(summaryInfo!!)
            adapter.notifyDataSetChanged()
            var activity = this

            findViewById<View>(R.id.btn_confirm_reserve).setOnClickListener {
                // The analytics event is logged on every tap, before submit checks the title.
                AnalyticLog.addNewData(activity,
                    ReqAnalyticLogData("reservation_create", summaryInfo?.id ?: "",
                        0,  AppUtils.getProfileInfo()?.user ?: "0", "", ""))
                activity.submit()
            }
        }
    }

    fun closePreviousActivity() {
        // Posts the event so that subscribers on earlier screens in the reservation flow can close
        // themselves.
        EventBus.getDefault().post(ReservationSuccessEvent())
    }

    fun submit() {
        val name = findViewById<EditText>(R.id.edt_title_reservation).text.toString()
        // An empty title is rejected with a toast, and no request is sent.
        if (name.isNotEmpty()) {
            if (summaryInfo != null) {
                ClientService.getReservationAPI()?.submitReserve(ReqReservation(summaryInfo?.id ?: "", name),
                    object : RequestListener<BaseResult> {
                        override fun onComplete(result: BaseResult) {
                            // A response with success false shows the server's message; a
                            // transport error shows a generic toast instead.
                            if (result.success) {
                                closePreviousActivity()
                                // The detail screen is opened with the summary id, and this screen
                                // is then finished so that back does not return to it.
                                this@SummaryReservationActivity.startActivity(Intent(this@SummaryReservationActivity, ReservationDetailActivity::class.java)
                                    .putExtra(ReservationDetailActivity.ID, summaryInfo?.id ?: ""))
                                this@SummaryReservationActivity.finish()
                            } else {
                                Toast.makeText(this@SummaryReservationActivity, result.message, Toast.LENGTH_LONG).show()
                            }
                        }

                        override fun onError(errorInfo: ErrorInfo) {
                            Toast.makeText(this@SummaryReservationActivity, "error", Toast.LENGTH_LONG).show()
                        }
                    })
            }
        } else {
            Toast.makeText(this, "Please enter title", Toast.LENGTH_LONG).show()
        }

    }
}
