/*
 * Lists the days open for reservation and returns the one the user taps. initValue attaches the
 * adapter to the recycler view and requests the days from reservationAPI. A tap sets RESULT_OK
 * with that day's dateValue under the selectDate key and closes the activity.
 */
package th.ac.evbevo.cunex.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.adapter.DateSlotAdapter
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.reservation.SearchDateRes

class DateSlotActivity : BaseActivity() {
    /**
     * Built on first access in initValue; its callback is the only place in this class where a
     * result is set.
     */
    private val adapter: DateSlotAdapter by lazy {
        DateSlotAdapter(object : DateSlotAdapter.OnSelectDateSlot {
            override fun onSelectDate(info: SearchDateRes) {
                setResult(
                    RESULT_OK,
                    Intent().putExtra(selectDate, info.dateValue)
                )
                finish()
            }
        })
    }

    override fun initValue() {
        findViewById<View>(R.id.btn_close).setOnClickListener {
            finish()
        }
        findViewById<RecyclerView>(R.id.recycler_view).run {
            layoutManager = LinearLayoutManager(this@DateSlotActivity)
            adapter = this@DateSlotActivity.adapter
        }
        initService()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_date_slot)
        initValue()
    }

    fun initService() {
        ClientService.reservationAPI?.searchAvaliableDay(object : RequestListener<List<SearchDateRes>> {
            override fun onComplete(result: List<SearchDateRes>) {
                adapter.setInfo(result)
                adapter.notifyDataSetChanged()
            }

            // Errors are ignored, which leaves the list empty; the user can still leave through
            // btn_close.
            override fun onError(errorInfo: ErrorInfo) {
            }
        })
    }

    companion object {
        val SELECT_DATE = 117
        /**
         * Extra key under which the chosen dateValue is returned to the caller.
         */
        val selectDate = "selectDate"
        val roomType = "roomType"
        val facilityInfo = "facilityInfo"
        val place = "place"
        val sortMode = "sortMode"
    }
}
