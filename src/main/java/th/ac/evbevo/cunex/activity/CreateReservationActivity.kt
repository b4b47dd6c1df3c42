/*
 * Collects the details of a room reservation (a title, a seat count and an optional set of
 * facilities) and passes them on to SearchPlaceReservationActivity. onCreate inflates the binding
 * and then calls initValue, which wires the click listeners. When an AttrInfo arrives under
 * OLD_INFO, initValue prefills the form through bindData. The seat count lives in totalSeat and is
 * set by bindData or by a row of the seat dialog; checkData refuses to continue while it is still
 * -1. The activity stays on the default EventBus from onStart until onDestroy and closes itself
 * when a ReservationSuccessEvent is delivered.
 */
package th.ac.evbevo.cunex.activity

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.databinding.ActivityReserveRoomBinding
import th.ac.evbevo.cunex.event.ReservationSuccessEvent
import th.ac.evbevo.cunex.service.model.reservation.AttrInfo
import th.ac.evbevo.cunex.service.model.reservation.FacilityInfo
import th.ac.evbevo.cunex.utils.AlertDialogUtil

class CreateReservationActivity : BaseActivity() {
    lateinit var binding: ActivityReserveRoomBinding
    /**
     * Seat choices offered by the dialog, one row each: 0 is shown as not specified, 1 with the
     * singular label and 2 to 15 with the plural label.
     */
    private val listSeat: List<Int> = mutableListOf(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15)

    /**
     * -1 means no seat count has been chosen yet; 0 is a real choice meaning not specified, so it
     * passes checkData.
     */
    private var totalSeat: Int = -1
    private var facilityInfo: FacilityInfo? = null
    private var oldInfo: AttrInfo? = null
    /**
     * Taken from the prefilled AttrInfo id and sent on as RESERVE_CODE; stays null for a new
     * reservation.
     */
    private var reservaCode: String? = null

    companion object {
        val OLD_INFO = "old_info"
    }

    override fun initValue() {
        binding.imgBack.setOnClickListener {
            finish()
        }
        binding.txtNext.setTextColor(ContextCompat.getColor(this, R.color.btn_primary))
        binding.txtNext.setOnClickListener {
            checkData()
        }
        // The define and not-define rows act as a radio pair: each listener sets both check boxes
        // and shows or hides the facilities section, and each check box forwards its click to its
        // row.
        binding.layoutNotDefine.setOnClickListener {
            binding.notDefine.isChecked = true
            binding.define.isChecked = false
            binding.layoutFacilities.visibility = View.GONE
        }
        binding.notDefine.setOnClickListener { binding.layoutNotDefine.performClick() }
        binding.layoutDefine.setOnClickListener {
            binding.notDefine.isChecked = false
            binding.define.isChecked = true
            binding.layoutFacilities.visibility = View.VISIBLE
        }
        binding.define.setOnClickListener { binding.layoutDefine.performClick() }
        // Starts in the not-define state with facilities hidden; bindData may switch it because it
        // runs later in this method.
        binding.layoutNotDefine.performClick()
        binding.seatNumber.setOnClickListener {
            showSelectTotalSeatDialog()
        }
        // Any extra that is not an AttrInfo, including a missing one, is ignored and the form
        // stays empty.
        intent.getSerializableExtra(OLD_INFO).apply {
            if (this is AttrInfo) {
                this@CreateReservationActivity.oldInfo = this
                bindData()
            }
        }
    }

    private fun bindData() {
        oldInfo?.run {
            binding.edtTitle.setText(this.title)
            this@CreateReservationActivity.totalSeat = this.roomSize
            // Builds the same label the dialog row uses for that count, e.g. 4 gives "4 " followed
            // by the plural people string.
            when (totalSeat) {
                0 -> {
                    binding.seatNumber.text = getString(R.string.RESERVATION_OPTION_NOT_SPECIFIED)
                }
                1 -> {
                    binding.seatNumber.text = totalSeat.toString() + " " +
                        getString(
                            R.string.RESERVATION_OPTION_PEOPLE
                        )
                }
                else -> {
                    binding.seatNumber.text = totalSeat.toString() + " " +
                        getString(
                            R.string.RESERVATION_OPTION_PEOPLES
                        )
                }
            }
            this@CreateReservationActivity.reservaCode = this.id
            // performClick goes through the row listeners, so the facilities section is shown or
            // hidden together with the check boxes; the elvis branch runs only when facilities is
            // null, because the block returns Unit.
            this.facilities?.run {
                binding.define.performClick()
                binding.chkWhiteBoard.isChecked = this.board
                binding.chkProjector.isChecked = this.projector
                binding.chkTv.isChecked = this.tv
                binding.chkSpeaker.isChecked = this.speaker
            } ?: binding.notDefine.performClick()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReserveRoomBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        initValue()
    }

    override fun onStart() {
        super.onStart()
        // The isRegistered check keeps a later onStart from registering the same subscriber a
        // second time.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    fun showSelectTotalSeatDialog() {
        // Declared before create so each row's click listener can dismiss the dialog it belongs
        // to.
        var dialog: AlertDialog? = null
        val alert: AlertDialog.Builder = AlertDialog.Builder(this)
        val view = View.inflate(this, R.layout.select_phone_dialog, null)
        val linearLayoutTop = view.findViewById<LinearLayout>(R.id.layout_base)
        // Clears the children of layout_base in the inflated layout so only the seat rows built
        // below remain.
        linearLayoutTop.removeAllViews()

        dialog = alert.setCancelable(true).setView(view).create()

        for (seatNo in listSeat) {
            val viewItem = View.inflate(this, R.layout.layout_phone_dialog_item, null)

            when (seatNo) {
                0 -> {
                    viewItem.findViewById<TextView>(R.id.txt_tel).text = getString(R.string.RESERVATION_OPTION_NOT_SPECIFIED)
                }
                1 -> {
                    viewItem.findViewById<TextView>(R.id.txt_tel).text = seatNo.toString() + " " + getString(R.string.RESERVATION_OPTION_PEOPLE)
                }
                else -> {
                    viewItem.findViewById<TextView>(R.id.txt_tel).text = seatNo.toString() + " " + getString(R.string.RESERVATION_OPTION_PEOPLES)
                }
            }

            viewItem.setOnClickListener {
                totalSeat = seatNo
                binding.seatNumber.text = viewItem.findViewById<TextView>(R.id.txt_tel).text
                dialog?.dismiss()
            }
            linearLayoutTop.addView(viewItem)
        }
        dialog.show()
    }

    fun checkData() {
        if (binding.edtTitle.text.toString().isNotEmpty()) {
            // The title is checked first, then the seat count; either failure shows a message and
            // stays on this screen.
            if (totalSeat == -1) {
                AlertDialogUtil.showMessage(this, getString(R.string.RESERVATION_ALERT_NO_NUMBER_OF_SEATS))
                return
            }

            // Facilities are sent only when define is checked; otherwise FACILITY_INFO carries
            // null.
            facilityInfo =
                if (binding.define.isChecked) {
                    FacilityInfo(
                        binding.chkWhiteBoard.isChecked,
                        binding.chkProjector.isChecked,
                        binding.chkTv.isChecked,
                        binding.chkSpeaker.isChecked
                    )
                } else {
                    null
                }

            startActivity(
                Intent(this, SearchPlaceReservationActivity::class.java)
                    .putExtra(SearchPlaceReservationActivity.TOTAL_SEAT, totalSeat)
                    .putExtra(SearchPlaceReservationActivity.FACILITY_INFO, facilityInfo)
                    .putExtra(SearchPlaceReservationActivity.RESERVE_CODE, reservaCode)
                    .putExtra(SearchPlaceReservationActivity.TITLE, binding.edtTitle.text.toString())
            )
        } else {
            AlertDialogUtil.showMessage(this, getString(R.string.RESERVATION_ALERT_NO_APPOINTMENT_NAME))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onForceFinishActivity(event: ReservationSuccessEvent) {
        finish()
    }
}
