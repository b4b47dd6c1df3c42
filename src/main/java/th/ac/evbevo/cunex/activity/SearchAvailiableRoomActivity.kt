/*
 * Lets the user pick rooms for a reservation. It reads the request details from the launching
 * intent, asks ClientService.reservationAPI for available places that match the date, slots, seat
 * count and facility, and lists them in a SearchAvaliableRoomAdapter. Picks arrive as
 * SelectRoomEvent on the EventBus. onSelectSlot keeps at most one room per place in
 * mapPlaceIdAndRoomId, capped at the requested quantity, and answers with CheckRoomSelectEvent and
 * DisableAllActionEvent so the list can update. The Next button hands the chosen room ids, title
 * and reserve code to SummaryReservationActivity, and a ReservationSuccessEvent closes this
 * screen.
 */
package th.ac.evbevo.cunex.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import java.util.Calendar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.SearchPlaceReservationActivity.ListSolt
import th.ac.evbevo.cunex.adapter.SearchAvaliableRoomAdapter
import th.ac.evbevo.cunex.databinding.ActivitySearchRoom2Binding
import th.ac.evbevo.cunex.event.CheckRoomSelectEvent
import th.ac.evbevo.cunex.event.DisableAllActionEvent
import th.ac.evbevo.cunex.event.ReservationSuccessEvent
import th.ac.evbevo.cunex.event.SelectRoomEvent
import th.ac.evbevo.cunex.extendsion.getDisplayTextForReservation
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.reservation.FacilityInfo
import th.ac.evbevo.cunex.service.model.reservation.SearchAvaliableRoomReq
import th.ac.evbevo.cunex.service.model.reservation.SearchAvaliableRoomResult
import th.ac.evbevo.cunex.service.model.reservation.SummaryBobyReq
import th.ac.evbevo.cunex.utils.AlertDialogUtil
import th.ac.evbevo.cunex.utils.DateUtils

class SearchAvailiableRoomActivity : BaseActivity() {

    lateinit var binding: ActivitySearchRoom2Binding


    /**
     * Set to 0 or 1 by the sort buttons, and used by selectSortType to pick which button is
     * highlighted.
     */
    private var sortType = 0
    /**
     * Upper bound on the number of mapPlaceIdAndRoomId entries, taken from the QTY extra. With the
     * default 0 no room can be selected, because every new pick falls into the over-limit branch.
     */
    private var maxSelectIdSize = 0
    private var roomSize = 0

    private var facility: FacilityInfo? = null
    private var listSlot: ListSolt? = null
    private var reserveCode: String? = null
    private val listSelectRoomId: MutableList<String> = mutableListOf()
    private val listSelectPlace: MutableList<String> = mutableListOf()
    /**
     * Selected room per place, keyed by place id. A place can hold only one room, and the values
     * become the room list sent to the summary screen.
     */
    private val mapPlaceIdAndRoomId: HashMap<String, String> = hashMapOf()
    /**
     * Created lazily so that it receives maxSelectIdSize as read in initValue. It is first
     * accessed when the recycler view gets its adapter, which happens after the QTY extra has been
     * read.
     */
    private val adapter by lazy {
        SearchAvaliableRoomAdapter(maxSelectIdSize)
    }
    /**
     * Starts at the current time. initValue overrides it only when a non-zero DATE_SELECT extra is
     * passed, and onActivityResult replaces it with a picked date.
     */
    private val selectCalendar by lazy {
        Calendar.getInstance()
    }
    private var selectDate: Long = 0
    private var totalSeat: Int = 0
    private var title: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchRoom2Binding.inflate(layoutInflater)
        setContentView(binding.root)

        // initValue must run first, because searchAvaliableRoom reads the slot list, seat count,
        // facility and date that initValue fills in from the intent.
        initValue()
        searchAvaliableRoom()
    }

    override fun onStart() {
        super.onStart()
        // Registration lasts from onStart to onDestroy, so the activity still receives events
        // while another screen covers it. The isRegistered check avoids registering twice when
        // onStart runs again after returning.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun initValue() {
        binding.imgBack.setOnClickListener { finish() }
        intent.let {
            (it?.getSerializableExtra(FACILITY_INFO) as? FacilityInfo)?.let {
                facility = it
            }
            (it.getSerializableExtra(LIST_ID_ROOM) as? ListSolt)?.let {
                listSlot = it
            }
            reserveCode = it.getStringExtra(RESERVE_CODE)
            // Missing numeric extras fall back to 0. For the date this means the current day is
            // kept, and for the seat count it means "not specified" is shown.
            maxSelectIdSize = it.getIntExtra(QTY, 0)
            selectDate = it.getLongExtra(DATE_SELECT, 0)
            totalSeat = it.getIntExtra(TOTAL_SEAT, 0)
            title = it.getStringExtra(TITLE) ?: ""
        }

        if (selectDate != 0L) {
            selectCalendar.timeInMillis = selectDate
        }
        binding.txtSelectDate.text = selectCalendar.getDisplayTextForReservation()
        binding.txtSelectDate.setOnClickListener {
            startActivityForResult(
                Intent(this, DateSlotActivity::class.java),
                DateSlotActivity.SELECT_DATE
            )
        }
        // The field is disabled, so the picker set up by the listener above cannot be opened from
        // it, and the date stays as passed in.
        binding.txtSelectDate.isEnabled = false
        if (totalSeat != 0) {
            binding.totalSeat.text =
                "$totalSeat " + getString(R.string.RESERVATION_OPTION_PEOPLE)
        } else {
            binding.totalSeat.text = getString(R.string.RESERVATION_OPTION_NOT_SPECIFIED)
        }
        if (facility != null) bindFacility()
        binding.recyclerViewResult.layoutManager = LinearLayoutManager(this)
        binding.recyclerViewResult.adapter = adapter
        binding.btnSort.setOnClickListener {
            binding.layoutFilter.visibility = View.VISIBLE
        }

        binding.layoutFilter.setOnClickListener {
            binding.layoutFilter.visibility = View.GONE
        }


        binding.sortClosed.setOnClickListener {
            sortType = 0
            selectSortType(sortType)
            searchAvaliableRoom()
        }
        binding.sortLetter.setOnClickListener {
            sortType = 1
            selectSortType(sortType)
            searchAvaliableRoom()
        }
        // Blocks moving on until at least one place has a room. The summary receives only the room
        // ids, in HashMap iteration order, without their place ids.
        binding.txtNext.setOnClickListener {
            if (mapPlaceIdAndRoomId.size == 0) {
                AlertDialogUtil.showMessage(this, getString(R.string.please_select_room))
                return@setOnClickListener
            }
            val info = SummaryBobyReq(mapPlaceIdAndRoomId.values.toList(), title, reserveCode)
            startActivity(
                Intent(
                    this,
                    SummaryReservationActivity::class.java
                ).putExtra(SummaryReservationActivity.INFO, info)
                    .putExtra(SummaryReservationActivity.TITLE, title)
                    .putExtra(SummaryReservationActivity.RESERVE_CODE, reserveCode)
            )
        }
    }

    override fun onBackPressed() {
        if (binding.layoutFilter.isVisible) {
            binding.layoutFilter.visibility = View.GONE
            return
        } else finish()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the date picker changes the date. The picked string is
        // parsed by DateUtils.getParseDate, and the search is rerun for the new day.
        if (requestCode == DateSlotActivity.SELECT_DATE && resultCode == Activity.RESULT_OK) {
            val select = data?.getStringExtra(DateSlotActivity.selectDate) ?: ""
            selectCalendar.time = DateUtils.getParseDate(select)
            binding.txtSelectDate.text = selectCalendar.getDisplayTextForReservation()
            searchAvaliableRoom()
        }
    }

    /**
     * Highlights the active sort button in the primary color and turns the other one white. Values
     * other than 0 or 1 leave both colors unchanged.
     */
    fun selectSortType(type: Int) {
        when (type) {
            0 -> {
                binding.sortClosed.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
                binding.sortLetter.setTextColor(ContextCompat.getColor(this, R.color.white))
            }
            1 -> {
                binding.sortLetter.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
                binding.sortClosed.setTextColor(ContextCompat.getColor(this, R.color.white))
            }
        }
    }


    fun searchAvaliableRoom() {
        // When no slot list was passed, an empty list is sent.
        val listIdSolt: MutableList<String> = listSlot?.list?.toMutableList() ?: mutableListOf()
        // If reservationAPI is null the call is skipped and the list stays as it is. On success
        // the adapter's data is replaced with the returned places and the whole list is redrawn.
        ClientService.reservationAPI?.showAvailableRooms(
            SearchAvaliableRoomReq(
                DateUtils.parseDateAppointment(selectCalendar.time, DateUtils.FORMAT_DATE_RESERVATION),
                listIdSolt,
                totalSeat,
                facility
            ),
            object : RequestListener<SearchAvaliableRoomResult> {
                override fun onComplete(result: SearchAvaliableRoomResult) {
                    adapter.setData(result.places)
                    adapter.notifyDataSetChanged()
                }

                override fun onError(errorInfo: ErrorInfo) {
                    // errors are ignored; the list keeps its current content
                }

            })
    }

    /**
     * Toggles or replaces a pick and reports each change: CheckRoomSelectEvent carries true for a
     * room being released and false for one being taken, and DisableAllActionEvent tells whether
     * the limit is reached. Example with maxSelectIdSize 2: A in P1 gives {P1=A}, not disabled; B
     * in P1 releases A, giving {P1=B}; C in P2 gives {P1=B, P2=C} and disables; D in P3 is refused
     * with a toast; D in P1 still swaps B for D; tapping C again releases it and re-enables.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectSlot(event: SelectRoomEvent) {
        // A tap on an already chosen room deselects it. The entry is removed by the event's place
        // id, and freeing a slot always lifts the disable.
        if (mapPlaceIdAndRoomId.containsValue(event.roomId)) {
            EventBus.getDefault().post(DisableAllActionEvent(false))
            EventBus.getDefault()
                .post(CheckRoomSelectEvent(event.roomId, event.placeId, true))
            mapPlaceIdAndRoomId.remove(event.placeId)
        } else {
            if (mapPlaceIdAndRoomId.size < maxSelectIdSize) {
                // Below the limit, a room already held by the same place is released before the
                // new one is taken, so each place keeps a single room.
                mapPlaceIdAndRoomId[event.placeId]?.let {
                    EventBus.getDefault().post(CheckRoomSelectEvent(it, event.placeId, true))
                }
                EventBus.getDefault()
                    .post(CheckRoomSelectEvent(event.roomId, event.placeId, false))
                mapPlaceIdAndRoomId.put(event.placeId, event.roomId)
                // Checked after the put, since a replacement within the same place leaves the size
                // unchanged.
                if (mapPlaceIdAndRoomId.size >= maxSelectIdSize) {
                    EventBus.getDefault().post(DisableAllActionEvent(true))
                } else {
                    EventBus.getDefault().post(DisableAllActionEvent(false))
                }
            } else {
                // At the limit, only a swap within a place that already has a room is allowed. The
                // size stays the same, so no DisableAllActionEvent is posted.
                if (mapPlaceIdAndRoomId.containsKey(event.placeId)) {
                    EventBus.getDefault()
                        .post(
                            CheckRoomSelectEvent(
                                mapPlaceIdAndRoomId.get(event.placeId) ?: "",
                                event.placeId,
                                true
                            )
                        )
                    EventBus.getDefault()
                        .post(
                            CheckRoomSelectEvent(
                                event.roomId,
                                event.placeId,
                                false
                            )
                        )
                    mapPlaceIdAndRoomId.put(event.placeId, event.roomId)
                } else {
                    Toast.makeText(this, "เกินจำนวนสูงสุด", Toast.LENGTH_LONG).show()
                    EventBus.getDefault().post(DisableAllActionEvent(true))
                }
            }
        }
    }

    /**
     * Closes this screen when a ReservationSuccessEvent arrives. Because the registration is kept
     * until onDestroy, this also works while another activity is in front.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onForceFinishActivity(event: ReservationSuccessEvent) {
        finish()
    }

    /**
     * Tints each amenity icon in the primary color when the requested facility asks for it, and
     * gray otherwise. A null facility or flag counts as not requested.
     */
    fun bindFacility() {
        if (facility?.board == true) {
            binding.imgBoard.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary))
        } else {
            binding.imgBoard.setColorFilter(ContextCompat.getColor(this, R.color.colorTxtGray))
        }
        if (facility?.projector == true) {
            binding.imgProjector.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary))
        } else {
            binding.imgProjector.setColorFilter(ContextCompat.getColor(this, R.color.colorTxtGray))
        }
        if (facility?.tv == true) {
            binding.imgTv.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary))
        } else {
            binding.imgTv.setColorFilter(ContextCompat.getColor(this, R.color.colorTxtGray))
        }
        if (facility?.speaker == true) {
            binding.imgSpeaker.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary))
        } else {
            binding.imgSpeaker.setColorFilter(ContextCompat.getColor(this, R.color.colorTxtGray))
        }
    }


    /**
     * Intent extra keys that launchers must use for the values read in initValue.
     */
    companion object {
        val TOTAL_SEAT = "binding.totalSeat"
        val FACILITY_INFO = "facility_info"
        val TITLE = "title"
        val LIST_ID_ROOM = "list_id_room"
        val DATE_SELECT = "date_select"
        val QTY = "qty"
        val RESERVE_CODE = "reserveCode"
    }
}
