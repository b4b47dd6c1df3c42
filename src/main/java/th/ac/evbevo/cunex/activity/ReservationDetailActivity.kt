/*
 * Shows one reservation, fetched by the id passed in the launching Intent, and lets the user act
 * on it. onCreate inflates the binding and calls initValue, which picks the id, resets the
 * adapters and countdown, then fetches the detail and the remind types. getReservationDetail
 * stores the result in info, and bindData lays out every section from it. Action buttons go
 * through setButtonAction and setButtonInvite to server calls that reload through initValue,
 * finish the screen, or open CreateReservationActivity. When access is shown, a QR token is
 * fetched, and its countdown field drops by one on each CountdownController event received over
 * EventBus, dimming the code when it runs out.
 */
package th.ac.evbevo.cunex.activity

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.adapter.FollowerAdapter
import th.ac.evbevo.cunex.adapter.ReverseInfoAdapter
import th.ac.evbevo.cunex.custom.SpotDialogTextBlack
import th.ac.evbevo.cunex.databinding.ActivityReservationDetailBinding
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.BaseResult
import th.ac.evbevo.cunex.service.model.TokenQRCodeInfo
import th.ac.evbevo.cunex.service.model.RenewReservationResult
import th.ac.evbevo.cunex.service.model.reservation.AttrInfo
import th.ac.evbevo.cunex.service.model.reservation.CoreReservationDetail
import th.ac.evbevo.cunex.service.model.reservation.PickerTextId
import th.ac.evbevo.cunex.service.model.reservation.RemindReq
import th.ac.evbevo.cunex.service.model.reservation.ReservationDetailInfo
import th.ac.evbevo.cunex.service.model.ResponseBackEventReq
import th.ac.evbevo.cunex.service.req.ReqAnalyticLogData
import th.ac.evbevo.cunex.service.req.ReqCode
import th.ac.evbevo.cunex.utils.AlertDialogUtil
import th.ac.evbevo.cunex.utils.AnalyticLog
import th.ac.evbevo.cunex.utils.AppUtils
import th.ac.evbevo.cunex.utils.CountdownController
import th.ac.evbevo.cunex.utils.Utils

/**
 * Overrides BaseActivity's initValue so that one method serves both the first load and every later
 * reload after renew or confirm.
 */
class ReservationDetailActivity : BaseActivity() {

    /**
     * Assigned in onCreate before initValue runs; every other method reaches views through it, so
     * none of them may run before onCreate.
     */
    lateinit var binding: ActivityReservationDetailBinding
    /**
     * Latest detail from the server, null until getReservationDetail succeeds; most request
     * methods send info?.id, falling back to an empty string while it is null.
     */
    var info: ReservationDetailInfo? = null
    /**
     * Stays null until getRemindType succeeds, and openSelectRemindDialog returns without showing
     * anything while it is null.
     */
    private var listRemindType: MutableList<PickerTextId>? = null

    /**
     * One-shot handoff from renewReservation: initValue uses it once in place of the Intent id,
     * then clears it.
     */
    var renewId: String? = null
    private val adapterFollower by lazy {
        FollowerAdapter()
    }
    private val adapterReserve by lazy {
        ReverseInfoAdapter()
    }

    /**
     * Remaining ticks of the current QR token, set from each token response and reduced on each
     * countdown event; -1 means no token yet, and because it only goes down it cannot reach 0
     * again until a new token sets it.
     */
    var countdown = -1
    /**
     * Id used for the detail fetch, the analytics entries and the attribute lookup for a move;
     * empty until initValue sets it.
     */
    private var reservationId = ""

    companion object {
        /**
         * Intent extra key that the launching screen must fill with the reservation id; initValue
         * reads it.
         */
        val ID = "reservationId"
    }

    override fun initValue() {
        val id = intent.getStringExtra(ID)
        binding.imgBack.setOnClickListener {
            finish()
        }
        // Resetting to -1 keeps a token countdown left from an earlier load from dimming the QR
        // code on the next event.
        countdown = -1
        // Both adapters are cleared so a reload after renew or confirm shows no rows from the
        // previous load until bindData fills them again.
        adapterFollower.clear()
        adapterReserve.clear()
        if (id != null) {
            // After a successful renew, the new id replaces the Intent id for this load, and
            // clearing renewId stops it from being used a second time.
            if (this.renewId != null) {
                reservationId = this.renewId!!
                this.renewId = null
            } else {
                reservationId = id
            }
            // The two requests are independent; the remind types are only needed later, by
            // openSelectRemindDialog.
            getReservationDetail()
            getRemindType()
        } else {
            Toast.makeText(this, "id was null", Toast.LENGTH_LONG).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReservationDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initValue()
    }

    fun getReservationDetail() {
        // The progress dialog is dismissed in both callbacks.
        val dialog = SpotDialogTextBlack(this)
        dialog.show()
        ClientService.getReservationAPI()?.getReservationDetail(
                reservationId,
                object : RequestListener<CoreReservationDetail> {
                    override fun onComplete(result: CoreReservationDetail) {
                        dialog.dismiss()
                        // Success hides any not-found layout or close text left by an earlier
                        // failed load, because the same views are reused on reload.
                        binding.layoutNotFound.visibility = View.GONE
                        binding.txtClose.visibility = View.GONE
                        binding.scrollView.visibility = View.VISIBLE
                        binding.imgBack.visibility = View.VISIBLE

                        // info must be set before bindData, which reads only the field; a null
                        // data value still reaches bindData, which then shows the not-found
                        // layout.
                        info = result.data
                        binding.txtTitleBar.text = result.title
                        bindData()
                    }

                    override fun onError(errorInfo: ErrorInfo) {
                        dialog.dismiss()
                        // On failure the back arrow is swapped for a close text that also finishes
                        // the activity.
                        binding.layoutNotFound.visibility = View.VISIBLE
                        binding.scrollView.visibility = View.GONE
                        binding.txtTitleBar.text = getString(R.string.RESERVATION_CREATE_BUTTON)
                        binding.txtClose.visibility = View.VISIBLE
                        binding.imgBack.visibility = View.GONE
                        binding.txtClose.setOnClickListener {
                            finish()
                        }
                    }
                })
    }

    fun setButtonInvite() {
        // Walks the server's action list: value 1 sets up btnAction, value 2 sets up btnNoAction,
        // and any other value is ignored. A button whose value equals info.lastAction is drawn
        // filled and the other outlined, so the user's earlier choice shows on load.
        info?.actions?.let {
            it.forEach { action ->
                if (action.value == 1) {

                    binding.btnAction.visibility = View.VISIBLE
                    binding.btnNoAction.visibility = View.GONE

                    binding.btnActionText.text = action.text
                    // This listener replaces the one from setButtonAction, because bindData calls
                    // setButtonInvite after it when showInvite is true.
                    binding.btnAction.setOnClickListener {
                        AnalyticLog.addNewData(this, ReqAnalyticLogData("reservation_claim", reservationId, user = AppUtils.profileInfo?.user ?: "0"))
                        binding.btnAction.setBackgroundResource(R.drawable.button_pink_solid)
                        binding.btnActionText.setTextColor(Color.WHITE)
                        binding.btnNoAction.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
                        binding.btnNoAction.setBackgroundResource(R.drawable.button_pink_border_slim)
                        binding.layoutShowButton.backgroundTintList = ContextCompat.getColorStateList(this, R.color.btn_secondary)

                        // The new styling is applied before the server answers; if the call fails,
                        // callBackResponse redraws through setButtonInvite from the values still
                        // held in info.
                        callBackResponse(1)
                    }

                    if (info?.lastAction == action.value) {
                        binding.btnAction.setBackgroundResource(R.drawable.button_pink_solid)
                        binding.btnActionText.setTextColor(Color.WHITE)
                        binding.btnNoAction.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
                        binding.btnNoAction.setBackgroundResource(R.drawable.button_pink_border_slim)
                        binding.layoutShowButton.backgroundTintList = ContextCompat.getColorStateList(this, R.color.btn_secondary)
                    }
                } else if (action.value == 2) {
                    // For the value 2 action, the profile block is hidden and the invite image and
                    // message are shown in the second profile views instead.
                    binding.showProfileLayout.visibility = View.GONE
                    Glide.with(this)
                            .load(info?.inviteImg)
                            .into(binding.imgProfile2)

                    binding.inviteMsg2.text = info?.inviteMsg

                    binding.btnNoAction.visibility = View.VISIBLE
                    binding.btnNoAction.text = action.text
                    binding.btnNoAction.setOnClickListener {
                        AnalyticLog.addNewData(this, ReqAnalyticLogData("reservation_join", reservationId, user = AppUtils.profileInfo?.user ?: "0"))
                        binding.btnNoAction.setBackgroundResource(R.drawable.button_pink_solid)
                        binding.btnNoAction.setTextColor(Color.WHITE)
                        binding.btnActionText.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
                        binding.btnAction.setBackgroundResource(R.drawable.button_pink_border_slim)
                        binding.layoutShowButton.backgroundTintList = ContextCompat.getColorStateList(this, R.color.btn_primary)

                        // Sends 2, the same value this action carries, as the new last action.
                        callBackResponse(2)
                    }

                    if (info?.lastAction == action.value) {
                        binding.btnNoAction.setBackgroundResource(R.drawable.button_pink_solid)
                        binding.btnNoAction.setTextColor(Color.WHITE)
                        binding.btnActionText.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
                        binding.btnAction.setBackgroundResource(R.drawable.button_pink_border_slim)
                        binding.layoutShowButton.backgroundTintList = ContextCompat.getColorStateList(this, R.color.btn_primary)
                    }
                }
            }
        }
    }

    fun callBackResponse(lastAction: Int) {
        val dialog = SpotDialogTextBlack(this)
        dialog.show()
        // The id is read from the field before the local request value named info shadows that
        // field for the rest of this method.
        val id = info?.id ?: ""
        val info = ResponseBackEventReq(id, lastAction)

        ClientService.getReservationAPI()?.callBackResponseReservation(
                info, object : RequestListener<BaseResult> {
            override fun onComplete(result: BaseResult) {
                dialog.dismiss()
                if (result.success) {
                    Toast.makeText(this@ReservationDetailActivity, "success", Toast.LENGTH_LONG).show()
                } else {
                    Toast.makeText(this@ReservationDetailActivity, result.message ?: "", Toast.LENGTH_LONG).show()
                    // info.lastAction is not changed by this method, so the redraw brings back the
                    // highlight stored from the last load.
                    setButtonInvite()
                }
            }

            override fun onError(errorInfo: ErrorInfo) {
                dialog.dismiss()
                Toast.makeText(
                        this@ReservationDetailActivity,
                        errorInfo.message,
                        Toast.LENGTH_LONG
                ).show()
                setButtonInvite()
            }
        })
    }

    fun renewReservation() {
        val dialog = SpotDialogTextBlack(this)
        dialog.show()
        val reqCode = ReqCode(info?.id ?: "")
        ClientService.getReservationAPI()?.renewReservation(reqCode,
                object : RequestListener<RenewReservationResult> {
                    override fun onComplete(result: RenewReservationResult) {
                        dialog.dismiss()
                        if (result.success) {
                            // The new reservation's id is parked in renewId, and initValue reloads
                            // the whole screen with it.
                            renewId = result.renewId
                            initValue()
                        } else {
                            AlertDialogUtil.showMessage(
                                    this@ReservationDetailActivity,
                                    result.message ?: ""
                            )
                        }
                    }

                    override fun onError(errorInfo: ErrorInfo) {
                        dialog.dismiss()
                        // An error without a message only closes the progress dialog.
                        errorInfo.message?.let {
                            AlertDialogUtil.showMessage(this@ReservationDetailActivity, it)
                        }
                    }
                })
    }

    fun confirmReservation() {
        val dialog = SpotDialogTextBlack(this)
        dialog.show()
        val reqCode = ReqCode(info?.id ?: "")
        ClientService.getReservationAPI()?.confirmReservation(reqCode,
                object : RequestListener<BaseResult> {
                    override fun onComplete(result: BaseResult) {
                        dialog.dismiss()
                        if (result.success) {
                            // A reload follows success and also follows the user dismissing either
                            // failure message; an error with no message reloads nothing.
                            initValue()
                        } else {
                            AlertDialogUtil.showMessage(
                                    this@ReservationDetailActivity,
                                    result.message ?: "",
                                    object : DialogInterface.OnDismissListener {
                                        override fun onDismiss(dialog: DialogInterface?) {
                                            initValue()
                                        }
                                    }
                            )
                        }
                    }

                    override fun onError(errorInfo: ErrorInfo) {
                        dialog.dismiss()
                        errorInfo.message?.let {
                            AlertDialogUtil.showMessage(this@ReservationDetailActivity, it, object : DialogInterface.OnDismissListener {
                                override fun onDismiss(dialog: DialogInterface?) {
                                    initValue()
                                }
                            })
                        }
                    }
                })
    }

    fun deleteReservation() {
        val dialog = SpotDialogTextBlack(this)
        dialog.show()
        ClientService.getReservationAPI()?.deleteReservation(
                info?.id ?: "", object : RequestListener<BaseResult> {
            override fun onComplete(result: BaseResult) {
                dialog.dismiss()
                if (result.success) {
                    // Success closes the screen; a failure without a message, and any request
                    // error, only dismiss the progress dialog.
                    finish()
                } else {
                    result.message?.let {
                        AlertDialogUtil.showMessage(this@ReservationDetailActivity, it)
                    }
                }
            }

            override fun onError(errorInfo: ErrorInfo) {
                dialog.dismiss()
            }
        })
    }

    fun openCreateReservation() {
        startActivity(Intent(this, CreateReservationActivity::class.java))
        // Finishing here means pressing back on the create screen does not return to this
        // reservation.
        finish()
    }

    fun bindData() {
        // A null info shows the not-found layout but keeps the back arrow instead of the close
        // text used by the request error path.
        if (info == null) {
            binding.layoutNotFound.visibility = View.VISIBLE
            binding.scrollView.visibility = View.GONE
            binding.txtClose.visibility = View.GONE
            binding.imgBack.visibility = View.VISIBLE
            return
        }
        Glide.with(this)
                .load(info?.cover ?: "")
                .into(binding.imgCover)

        adapterFollower.setListInfo(info?.followers)
        adapterFollower.notifyDataSetChanged()

        binding.instLine1.text = info?.instLine1
        binding.instLine2.text = info?.instLine2

        // showProgress must be exactly true; false or null hides the progress text.
        if (info?.showProgress == true) {
            binding.progress.text = " ${info?.progress}"
            binding.progress.visibility = View.VISIBLE
        } else {
            binding.progress.visibility = View.GONE
        }

        // Color.parseColor throws IllegalArgumentException for an empty or unknown string, so a
        // missing instLine2Color, which becomes "" here, lands in the gray fallback. Example:
        // "#2E7D32" is applied, while "" or "abc" falls back to gray.
        try {
            // set color
            binding.instLine2.setTextColor(
                    Color.parseColor(
                            info?.instLine2Color ?: ""
                    )
            )
        } catch (e: Exception) {
            binding.instLine2.setTextColor(
                    ContextCompat.getColor(this, R.color.colorTextGray)
            )
        }

        binding.btnActionText.text = info?.buttonText


        // The layout manager and adapter are set again on every bind, and info!! cannot fail
        // because the null case returned above.
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapterReserve
        adapterReserve.setInfo(info!!)
        adapterReserve.notifyDataSetChanged()

        // Only an explicit false shows the action buttons; true or null hides them and shows the
        // QR section instead.
        if (info?.showAccess == false) {
            binding.layoutShowButton.visibility = View.VISIBLE
            binding.layoutShowQrCode.visibility = View.GONE
        } else {
            binding.layoutShowButton.visibility = View.GONE

            // show qr code
            setQrCodeImage()
            AppUtils.getProfile()?.let {
                binding.studentName.text = it.firstName + " " + it.lastName
                binding.studentName.text = "${it.studentId}"
            }
            binding.layoutShowQrCode.visibility = View.VISIBLE
            // The reservation's own barcode is drawn first; refreshTokenQRCode then blanks it and,
            // if the token request succeeds, draws the token barcode.
            Glide.with(this)
                .load(Utils.genQrCode(info?.barcode ?: ""))
                .into(binding.imgQrCode)
            refreshTokenQRCode()
        }


        // Set before setButtonAction, which only attaches a click listener and leaves visibility
        // alone.
        if (info?.showButton == true) {
            binding.btnAction.visibility = View.VISIBLE
        } else {
            binding.btnAction.visibility = View.GONE
        }

        setButtonAction()

        // With invites, setButtonInvite styles the buttons and can replace btnAction's listener;
        // otherwise the invite message, memo, icon and button color from info shape the single
        // action button.
        if (info?.showInvite == true) {
            binding.layoutShowButton.backgroundTintList = ContextCompat.getColorStateList(this, R.color.btn_secondary)
            binding.titleCardJoin.visibility = View.GONE
            setButtonInvite()
        } else {
            binding.layoutShowButton.backgroundTintList = ContextCompat.getColorStateList(this, R.color.btn_primary)
            binding.titleCardJoin.visibility = View.VISIBLE

            if (!info?.inviteMsg.isNullOrEmpty()) {
                binding.titleCardJoin.text = info?.inviteMsg
            }

            if (!info?.inviteMemo.isNullOrEmpty()) {
                // The memo replaces instLine1 as HTML and instLine2 is hidden, overriding what was
                // set near the top of bindData.
                binding.instLine1.text = Html.fromHtml(info?.inviteMemo ?: "")
                binding.instLine2.visibility = View.GONE
            }

            if (!info?.buttonIcon.isNullOrEmpty()) {
                binding.btnActionIcon.visibility = View.VISIBLE
                // getIdentifier returns 0 when no drawable has that name, and
                // setBackgroundResource(0) leaves the icon with no background.
                binding.btnActionIcon.setBackgroundResource(
                        resources.getIdentifier(
                                info?.buttonIcon, "drawable", packageName
                        )
                )
            } else {
                binding.btnActionIcon.visibility = View.GONE
            }

            if (!info?.buttonColor.isNullOrEmpty()) {
                // The match is exact and case-sensitive. White gets the outlined style with
                // primary-colored text; any other non-empty value is parsed as the background
                // tint, with white text.
                if (info?.buttonColor == "#ffffff") {

                    binding.btnActionText.setTextColor(getColor(R.color.btn_primary))
                    binding.btnAction.setBackgroundResource(R.drawable.button_pink_border_slim)
                } else {
                    binding.btnAction.backgroundTintList = ColorStateList.valueOf(Color.parseColor(info?.buttonColor))
                    binding.btnActionText.setTextColor(Color.WHITE)
                }
            }
        }
    }

    fun setQrCodeImage() {

        // Only attaches listeners. The corner button refreshes directly, while the center one
        // first undoes the dimming that updateTextCountdown applies when the countdown runs out.
        binding.imgRefreshQrcode.setOnClickListener {
            refreshTokenQRCode()
        }
        binding.imgRefreshQrcodeCenter.setOnClickListener {
            binding.imgQrCode.alpha = 1f
            binding.imgRefreshQrcodeCenter.visibility = View.GONE
            refreshTokenQRCode()
        }
    }


    fun setImageQRCode(barcode: String) {
        // Passing the image view to Glide ties the load to that view's lifecycle.
        Glide.with(binding.imgQrCode)
            .load(Utils.genQrCode(barcode))
            .into(binding.imgQrCode)
    }

    fun refreshTokenQRCode() {
        // Blanks the old code and shows the loading view until either callback hides it again.
        binding.imgQrCode.setImageResource(R.color.white)
        binding.viewLoading.visibility = View.VISIBLE

        ClientService.getScholarshipAPI()?.getTokenQRCode(object : RequestListener<TokenQRCodeInfo> {
            override fun onComplete(result: TokenQRCodeInfo) {
                // countdown is updated from every completed response, but the image changes only
                // on success.
                countdown = result.countdown
                binding.viewLoading.visibility = View.GONE
                binding.imgRefreshQrcode.visibility = View.VISIBLE
                if (result.success) {
                    setImageQRCode(result.barcode ?: "")
                }
            }

            override fun onError(errorInfo: ErrorInfo) {
                binding.viewLoading.visibility = View.GONE
                binding.imgRefreshQrcode.visibility = View.VISIBLE
                Toast.makeText(
                    this@ReservationDetailActivity,
                    errorInfo.message,
                    Toast.LENGTH_LONG
                ).show()
            }
        })
    }

    override fun onStart() {
        super.onStart()
        // The guard avoids EventBus's exception on a second registration when onStart runs again;
        // registration lasts until onDestroy, so events still arrive while the activity is
        // stopped.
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

    /**
     * Delivered on the main thread, so the handler can change views; the event payload is not
     * read, and each event counts as one tick.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTimeCountdown(info: CountdownController.MilliSecondsCount) {
        updateTextCountdown()
    }


    fun updateTextCountdown() {
        // Example: a token with countdown 3 dims on the fourth event (3, 2, 1, then 0). After
        // that, countdown becomes -1 and keeps falling, so the dimming happens once per token.
        if (countdown == 0) {
            binding.imgQrCode.alpha = 0.3f
            binding.imgRefreshQrcodeCenter.visibility = View.VISIBLE
        }
        countdown -= 1
    }

    fun getRemindType() {
        ClientService.getReservationAPI()
                ?.getRemindType(object : RequestListener<MutableList<PickerTextId>> {
                    override fun onComplete(result: MutableList<PickerTextId>) {
                        listRemindType = result
                    }

                    // Failures are ignored, which leaves listRemindType null so the remind picker
                    // does not open.
                    override fun onError(errorInfo: ErrorInfo) {
                    }
                })
    }

    fun openSelectRemindDialog() {
        if (listRemindType == null) {
            return
        }
        // Builds one row per remind type using the phone-dialog layouts. Tapping a row sends
        // editRemind with that item's id, or an empty string if it has none, and closes the
        // dialog.
        val con = this
        val dialog = Dialog(con)
        dialog.setContentView(R.layout.select_phone_dialog)
        dialog.setCancelable(true)
        val linearBase = dialog.findViewById<LinearLayout>(R.id.layout_base)
        linearBase.removeAllViews()
        listRemindType!!.forEach { item ->
            val view = View.inflate(con, R.layout.layout_phone_dialog_item, null)
            view.findViewById<TextView>(R.id.txt_tel).text = item.text
            view.setOnClickListener {
                editRemind(item.id ?: "", item.text)
                dialog.dismiss()
            }
            linearBase.addView(view)
        }
        dialog.show()
    }

    fun setButtonAction() {
        // Maps the server's buttonAction string to a btnAction listener; null or any other value
        // leaves whatever listener btnAction already had.
        when (info?.buttonAction) {
            "invite" -> {
                binding.btnAction.setOnClickListener {
                    if (info?.shareUrl != null) {
                        Utils.shareUrl(this, info?.shareUrl ?: "")
                    }
                }
            }
            "move" -> {
                binding.btnAction.setOnClickListener {
                    moveRoomReservation()
                }
            }
            "renew" -> {
                binding.btnAction.setOnClickListener {
                    renewReservation()
                }
            }
            "confirm" -> {
                binding.btnAction.setOnClickListener {
                    confirmReservation()
                }
            }
            "new" -> {
                binding.btnAction.setOnClickListener {
                    openCreateReservation()
                }
            }
        }
    }

    fun moveRoomReservation() {
        // Looks up the reservation's attributes by reservationId and passes them to the create
        // screen; no progress dialog is shown, and errors appear as a message dialog.
        ClientService.getReservationAPI()
                ?.getATTR(reservationId, object : RequestListener<AttrInfo> {
                    override fun onComplete(result: AttrInfo) {
                        openCreateReservationWithOldData(result)
                    }

                    override fun onError(errorInfo: ErrorInfo) {
                        AlertDialogUtil.showMessage(
                                this@ReservationDetailActivity,
                                errorInfo.message ?: ""
                        )
                    }
                })
    }

    fun openCreateReservationWithOldData(oldInfo: AttrInfo) {
        // AttrInfo travels as an Intent extra under CreateReservationActivity.OLD_INFO, so it must
        // be a type putExtra accepts; this screen finishes afterwards.
        startActivity(
                Intent(this, CreateReservationActivity::class.java)
                        .putExtra(CreateReservationActivity.OLD_INFO, oldInfo)
        )
        finish()
    }

    fun editRemind(id: String, message: String) {
        val dialog = SpotDialogTextBlack(this)
        dialog.show()
        val infoId = info?.id ?: ""
        ClientService.getReservationAPI()?.editRemind(
                RemindReq(infoId, id), object : RequestListener<BaseResult> {
            override fun onComplete(result: BaseResult) {
                dialog.dismiss()
                if (result.success) {
                    // Only the in-memory info is updated and nothing is bound again, so the new
                    // remind choice shows only where info is read later.
                    info?.remindSelect = id
                    info?.remind = message
                } else {
                    Toast.makeText(this@ReservationDetailActivity, result.message ?: "", Toast.LENGTH_LONG).show()
                }
            }

            override fun onError(errorInfo: ErrorInfo) {
                dialog.dismiss()
                Toast.makeText(this@ReservationDetailActivity, errorInfo.message, Toast.LENGTH_LONG).show()
            }
        })
    }
}
