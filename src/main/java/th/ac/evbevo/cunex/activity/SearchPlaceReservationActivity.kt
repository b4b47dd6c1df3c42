/*
 * Shows the places that can be reserved for one date and lets the user pick time slots from them,
 * then opens SearchAvailiableRoomActivity with the picked slots. onCreate inflates the binding and
 * calls initValue, which reads the intent extras and wires the clicks. It then starts a place
 * search for the current date and, in parallel, loads the selectable dates; the date load can move
 * the date and trigger a second search. Slot picks arrive as SelectSlotEvent through EventBus, and
 * onSelectSlot keeps listSelectSlot, the remaining quota qty and the LimitSelectController
 * singleton in step. Every place search clears the selection and resets the quota from its result.
 */
package th.ac.evbevo.cunex.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import dmax.dialog.SpotsDialog
import java.io.Serializable
import java.util.Calendar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.adapter.AvaliableRoomAdapter
import th.ac.evbevo.cunex.bottomsheet.OnSelectDate
import th.ac.evbevo.cunex.bottomsheet.ReservationFilterAvailablePlaceBottomSheet
import th.ac.evbevo.cunex.databinding.ActivitySearchRoomBinding
import th.ac.evbevo.cunex.event.ReservationSuccessEvent
import th.ac.evbevo.cunex.event.SelectSlotEvent
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.reservation.FacilityInfo
import th.ac.evbevo.cunex.service.model.reservation.SearchDateRes
import th.ac.evbevo.cunex.service.model.reservation.SearchReservationResult
import th.ac.evbevo.cunex.service.model.reservation.SearchRoomReq
import th.ac.evbevo.cunex.utils.AlertDialogUtil
import th.ac.evbevo.cunex.utils.DateUtils
import th.ac.evbevo.cunex.utils.LimitSelectController

class SearchPlaceReservationActivity : BaseActivity() {

    /**
     * Set only when the FACILITY_INFO extra is a FacilityInfo; otherwise it stays null,
     * bindFacility is skipped, and null is sent as the facility in each search.
     */
    private var facility: FacilityInfo? = null

    /**
     * Ids of the slots picked on this screen, in pick order; searchAvaliableRoom empties it, and
     * its size is capped at info.qty.
     */
    private val listSelectSlot: MutableList<String> = mutableListOf()

    /**
     * Date the places are searched for. It starts at the current moment and is moved by the date
     * sheet or by the first available day; its timeInMillis goes to the next screen.
     */
    private val selectCalendar: Calendar by lazy {
        Calendar.getInstance()
    }

    private val currentCalendar: Calendar by lazy {
        Calendar.getInstance()
    }

    /**
     * Dates offered in the date sheet. searchAvaliableDay fills it and clears it on error, so it
     * is empty until that call succeeds.
     */
    private var searchDateRes = mutableListOf<SearchDateRes>()

    lateinit var binding: ActivitySearchRoomBinding

    internal var isDisableClick = false
    /**
     * Latest search result; onSelectSlot ignores every event while this is null.
     */
    internal var info: SearchReservationResult? = null
    /**
     * Remaining quota shown in totalQty: one lower per added slot (not below 0), one higher per
     * removal (not above info.qty).
     */
    internal var qty = 0
    /**
     * Full quota of the latest result, untouched by slot picks; sent as QTY to the next screen.
     */
    internal var qtyRoom = 0
    internal val adapter: AvaliableRoomAdapter by lazy {
        AvaliableRoomAdapter()
    }

    private var totalSeat = 0
    private var title: String? = null

    /**
     * dateValue of the chosen date, used by showFilter to mark which sheet entry is selected.
     */
    private var selectedDate = ""

    /**
     * Intent extra keys that callers must use when starting this activity.
     */
    companion object {
        val TOTAL_SEAT = "binding.totalSeat"
        val FACILITY_INFO = "facility_info"
        val TITLE = "title"
        val RESERVE_CODE = "reserveCode"
    }

    /**
     * 0 or 1, matching the sortClosed and sortLetter buttons; it is sent with every search
     * request.
     */
    private var sortType = 0
    private var reserveCode: String? = null;
    override fun initValue() {

        val facilityTag = intent?.getSerializableExtra(FACILITY_INFO)
        if (facilityTag != null && facilityTag is FacilityInfo)
            facility = facilityTag

        // A missing extra gives 0, which is shown as "not specified" below.
        totalSeat = intent.getIntExtra(TOTAL_SEAT, 0)

        title = intent.getStringExtra(TITLE) ?: ""
        reserveCode = intent.getStringExtra(RESERVE_CODE)

        // Picks singular or plural wording, e.g. 1 gives "1 " plus the one-person text and 4 gives
        // "4 " plus the plural text.
        if (totalSeat != 0) {
            if (totalSeat == 1) {
                binding.totalSeat.text = "${totalSeat} " + getString(R.string.RESERVATION_OPTION_PEOPLE)
            } else {
                binding.totalSeat.text = "${totalSeat} " + getString(R.string.RESERVATION_OPTION_PEOPLES)
            }
        } else {
            binding.totalSeat.text = getString(R.string.RESERVATION_OPTION_NOT_SPECIFIED)
        }

        if (facility != null) {
            bindFacility()
        }

        binding.imgBack.setOnClickListener {
            finish()
        }

        binding.txtSelectDate.setOnClickListener {
        }

        binding.txtNext.setOnClickListener {

            // At least one slot must be picked before moving on; otherwise an alert is shown and
            // nothing starts.
            if (listSelectSlot.size == 0) {
                AlertDialogUtil.showMessage(
                    this,
                    getString(R.string.RESERVATION_ALERT_NO_LOCATION_TIME)
                )
                return@setOnClickListener
            }

            // The slot ids travel wrapped in ListSolt so they fit a Serializable extra. The date
            // is sent as epoch millis of selectCalendar, and the quota sent is the full qtyRoom,
            // not the remaining qty.
            startActivity(
                Intent(this, SearchAvailiableRoomActivity::class.java)
                    .putExtra(SearchAvailiableRoomActivity.TOTAL_SEAT, totalSeat)
                    .putExtra(SearchAvailiableRoomActivity.FACILITY_INFO, facility)
                    .putExtra(SearchAvailiableRoomActivity.TITLE, title)

                    .putExtra(
                        SearchAvailiableRoomActivity.LIST_ID_ROOM,
                        ListSolt(listSelectSlot)
                    )

                    .putExtra(SearchAvailiableRoomActivity.QTY, qtyRoom)
                    .putExtra(SearchAvailiableRoomActivity.RESERVE_CODE, reserveCode)
                    .putExtra(
                        SearchAvailiableRoomActivity.DATE_SELECT,
                        selectCalendar.timeInMillis
                    )
            )
        }
        binding.txtSelectDate.setOnClickListener {
            showFilter()
        }

        binding.selectDateCalendar.setOnClickListener {
            showFilter()
        }

        binding.recyclerViewResult.layoutManager = LinearLayoutManager(this)
        binding.recyclerViewResult.adapter = adapter

        // Each sort tap records the type, recolours both buttons and searches again, which also
        // drops any slots already picked.
        binding.sortClosed.setOnClickListener {
            sortType = 0
            selectSortType(0)
            searchAvaliableRoom()
        }

        binding.sortLetter.setOnClickListener {
            sortType = 1
            selectSortType(1)
            searchAvaliableRoom()
        }


        // The sort overlay is hidden again by tapping it or by pressing back.
        binding.btnSort.setOnClickListener {
            binding.layoutFilter.visibility = View.VISIBLE
        }

        binding.layoutFilter.setOnClickListener {
            binding.layoutFilter.visibility = View.GONE
        }
    }

    /**
     * Marks only the entry whose dateValue equals selectedDate, so the sheet highlights the
     * current date, then shows the sheet with the listener below.
     */
    fun showFilter() {

        for (res in searchDateRes) {
            res.isSelect = res.dateValue == selectedDate
        }

        val fragment = ReservationFilterAvailablePlaceBottomSheet.newInstance(
            searchDateRes,
            object : OnSelectDate {

                // A picked date updates the label and selectCalendar, then runs a new search,
                // which clears the current slot picks.
                override fun OnFilter(selectedSearchDate: SearchDateRes) {
                    selectedDate = selectedSearchDate.dateValue
                    binding.txtSelectDate.text = DateUtils.parseDatefromFormat(
                        selectedSearchDate.dateValue,
                        DateUtils.FORMAT_SHORT_DATE
                    )

                    selectCalendar.time =
                        DateUtils.getParseDate(selectedSearchDate.dateValue ?: "")
                    searchAvaliableRoom()
                }
            })
        fragment.show(supportFragmentManager, "FilterSemesterBottomSheet")
    }


    /**
     * Runs on the main thread, so finish is safe to call here; any ReservationSuccessEvent posted
     * while this screen is registered closes it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onForceFinishActivity(event: ReservationSuccessEvent) {
        finish()
    }

    /**
     * Back first closes the sort overlay if it is open; only a second press finishes the activity.
     */
    override fun onBackPressed() {
        if (binding.layoutFilter.visibility == View.VISIBLE) {
            binding.layoutFilter.visibility = View.GONE
            return
        }
        finish()
    }

    /**
     * Tints each of the four amenity icons with the primary colour when the facility has it, and
     * gray when it lacks it or facility is null.
     */
    fun bindFacility() {

        if (facility?.board ?: false)
            binding.imgBoard.setColorFilter(
                ContextCompat.getColor(
                    this,
                    R.color.colorPrimary
                )
            )
        else
            binding.imgBoard.setColorFilter(
                ContextCompat.getColor(
                    this,
                    R.color.colorTxtGray
                )
            )

        if (facility?.projector ?: false)
            binding.imgProjector.setColorFilter(
                ContextCompat.getColor(
                    this,
                    R.color.colorPrimary
                )
            )
        else
            binding.imgProjector.setColorFilter(
                ContextCompat.getColor(
                    this,
                    R.color.colorTxtGray
                )
            )

        if (facility?.tv ?: false)
            binding.imgTv.setColorFilter(
                ContextCompat.getColor(
                    this,
                    R.color.colorPrimary
                )
            )
        else
            binding.imgTv.setColorFilter(
                ContextCompat.getColor(
                    this,
                    R.color.colorTxtGray
                )
            )

        if (facility?.speaker ?: false)
            binding.imgSpeaker.setColorFilter(
                ContextCompat.getColor(
                    this,
                    R.color.colorPrimary
                )
            )
        else
            binding.imgSpeaker.setColorFilter(
                ContextCompat.getColor(
                    this,
                    R.color.colorTxtGray
                )
            )
    }

    /**
     * The binding must exist before initValue, which writes to its views. The first search also
     * relies on totalSeat, facility and sortType read in initValue.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchRoomBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initValue()
        searchAvaliableRoom()
        searchAvaliableDay()
    }

    /**
     * Builds the amenity names in a fixed order: speaker, tv, board, projector. It returns an
     * empty list when facility is null or has none of them.
     */
    fun getListFacilities(): List<String> {
        val listFacilities = mutableListOf<String>()

        facility?.let { facilityInfo ->
            if (facilityInfo.speaker)
                listFacilities.add("speaker")
            if (facilityInfo.tv)
                listFacilities.add("tv")
            if (facilityInfo.board)
                listFacilities.add("board")
            if (facilityInfo.projector)
                listFacilities.add("projector")
        }

        return listFacilities
    }

    /**
     * Serializable holder so the slot id list can be put in an Intent extra.
     */
    class ListSolt(val list: List<String>) : Serializable

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectSlot(event: SelectSlotEvent) {
        if (info != null) {
            if (event.isAdd) {
                // Caps picks at the quota. For example, with info.qty 2 and two slots already
                // picked, a third add only shows the quota-full toast and nothing is stored.
                if (listSelectSlot.size < info!!.qty) {
                    listSelectSlot.add(event.id)

                    if (qty > 0)
                        qty -= 1

                    binding.totalQty.text = getString(
                        R.string.RESERVATION_QUOTA_BALANCE,
                        qty.toString()
                    )

                    // Mirrors the pick count and the slot's title and id into the shared
                    // controller, which searchAvaliableRoom resets on each result.
                    LimitSelectController.instant.setCurrentTotalSelectd(listSelectSlot.size)

                    LimitSelectController.instant.addSlotStringSelect(event.title, event.id)


                } else {

                    Toast.makeText(
                        this,
                        getString(R.string.RESERVATION_MY_QUOTA_FULL_TITLE),
                        Toast.LENGTH_LONG
                    )
                        .show()

                    return
                }

            } else {
                listSelectSlot.remove(event.id)

                // Raises the remaining quota by one but never above info.qty; e.g. quota 3 and qty
                // 1 becomes 2, while qty 3 stays 3.
                if (qty >= info!!.qty)
                    qty = info!!.qty
                else
                    qty += 1

                binding.totalQty.text = getString(
                    R.string.RESERVATION_QUOTA_BALANCE,
                    qty.toString()
                )

                LimitSelectController.instant.setCurrentTotalSelectd(listSelectSlot.size)
                LimitSelectController.instant.removeSlotStringSelect(event.title, event.id)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The isRegistered check keeps repeated onStart calls from registering twice, which
        // EventBus rejects with an exception.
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

    fun searchAvaliableRoom() {
        // Earlier picks belong to the old date or sort, so they are dropped before the new list
        // arrives.
        listSelectSlot.clear()

        val dialog: SpotsDialog =
            SpotsDialog(
                this,
                getString(R.string.loading)
            )
        dialog.show()
        // The request carries only the date part of selectCalendar, in the reservation date
        // format.
        val time = DateUtils.parseDateENFormatOnly(
            selectCalendar.time,
            DateUtils.FORMAT_DATE_RESERVATION
        )

        var req = SearchRoomReq(time, totalSeat, facility, null, sortType)
        ClientService.reservationAPI?.searchPlace(
            req,
            object : RequestListener<SearchReservationResult> {
                override fun onComplete(result: SearchReservationResult) {

                    dialog.dismiss()
                    info = result
                    adapter.setData(result.places)
                    adapter.notifyDataSetChanged()
                    // Resets the controller to the new quota with zero picks and no slots,
                    // matching the just-cleared listSelectSlot.
                    LimitSelectController.instant.setQTY(info?.qty ?: 0)
                    LimitSelectController.instant.setCurrentTotalSelectd(0)
                    LimitSelectController.instant.clearListSlotSelect()

                    qty = info?.qty ?: 0
                    qtyRoom = info?.qty ?: 0

                    // With a zero quota only txtQty changes, to the quota-full title, and totalQty
                    // keeps its previous text. Otherwise both labels show result.qty.
                    if (info?.qty ?: 0 == 0) {
                        binding.txtQty.text =
                            getString(R.string.RESERVATION_MY_QUOTA_FULL_TITLE)
                    } else {
                        binding.totalQty.text = getString(
                            R.string.RESERVATION_QUOTA_BALANCE,
                            result.qty.toString()
                        )
                        run {
                            binding.txtQty.text =
                                String.format(
                                    getString(R.string.RESERVATION_MY_QUOTA_TITLE),
                                    result.qty
                                );
                        }
                    }
                }

                // On failure the message is toasted and the dialog closed; info, quota and the
                // adapter keep their old values.
                override fun onError(errorInfo: ErrorInfo) {
                    Toast.makeText(this@SearchPlaceReservationActivity, errorInfo.message, Toast.LENGTH_LONG)
                        .show()
                    dialog.dismiss()
                }
            })
    }

    /**
     * Colours the active sort option primary and the other white; any type other than 0 or 1
     * changes nothing.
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

    fun searchAvaliableDay() {
        ClientService.reservationAPI?.searchAvaliableDay(object :
            RequestListener<MutableList<SearchDateRes>> {
            override fun onComplete(result: MutableList<SearchDateRes>) {

                // An empty list leaves the date, label and sheet entries as they were.
                if (result.isEmpty()) {
                    return
                }
                // The first returned day becomes the selected date and the search date.
                selectedDate = result[0].dateValue
                searchDateRes.addAll(result)

                // The formatted date from before and after the move is compared so the place list
                // is only fetched again when the day really changed. For example, if the first
                // available day is today, no second search runs; if it is tomorrow, one does.
                val previousTime = DateUtils.parseDateENFormatOnly(
                    selectCalendar.time,
                    DateUtils.FORMAT_DATE_RESERVATION
                )
                selectCalendar.time = DateUtils.getParseDate(result[0].dateValue ?: "")
                if (previousTime != DateUtils.parseDateENFormatOnly(
                        selectCalendar.time,
                        DateUtils.FORMAT_DATE_RESERVATION
                    )
                ) {
                    searchAvaliableRoom()
                }

                binding.txtSelectDate.text = DateUtils.parseDatefromFormat(
                    result[0].dateValue,
                    DateUtils.FORMAT_SHORT_DATE
                )
            }

            // On failure the sheet is left with no dates to offer.
            override fun onError(errorInfo: ErrorInfo) {
                searchDateRes.clear()
            }

        })
    }
}
