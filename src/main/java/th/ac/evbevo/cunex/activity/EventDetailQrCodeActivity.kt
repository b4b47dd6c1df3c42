/*
 * Shows an event QR code for the event id passed in the intent, with a countdown to expiry and
 * several ways to refresh it. onGetEventDetail requests the code through postEventDigitalId, fills
 * in the event and student fields, takes countdown from the response and renders the barcode into
 * the image. While the activity is started it is subscribed to EventBus, and each
 * CountdownController event runs updateTextCountdown, which shows the remaining time and, when it
 * reaches zero, dims the code and offers the center refresh button. The join button posts a join
 * request and, on success, returns RESULT_OK to the caller.
 */
package th.ac.evbevo.cunex.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import com.bumptech.glide.Glide
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.custom.MarginItemDecoration
import th.ac.evbevo.cunex.custom.SpotDialogTextBlack
import th.ac.evbevo.cunex.databinding.ActivityEventDetailQrCodeBinding
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.ReqEventDigitalId
import th.ac.evbevo.cunex.service.ReqEventJoined
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.BaseResult
import th.ac.evbevo.cunex.service.model.eventQrCode.EventQrCodeResponse
import th.ac.evbevo.cunex.utils.AppPref
import th.ac.evbevo.cunex.utils.CountdownController
import th.ac.evbevo.cunex.utils.DateUtils
import th.ac.evbevo.cunex.utils.Utils

class EventDetailQrCodeActivity : BaseActivity() {
    var id: String? = null
    var eventQrCodeResponse: EventQrCodeResponse? = null
    /**
     * Stays -1 until a response arrives. It is lowered on every tick and keeps going below zero,
     * so the zero branch runs only once for each fetched value.
     */
    var countdown = -1
    private val itemDecoration: MarginItemDecoration by lazy {
        MarginItemDecoration(resources.getDimensionPixelSize(R.dimen.dp_4))
    }

    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    internal val binding by lazy { ActivityEventDetailQrCodeBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Null when the intent carries no "id" extra.
        id = intent.getStringExtra("id")
        // FLAG_SECURE blocks screenshots and non-secure displays of this window. It is set again
        // in onResume and cleared only in onDestroy, so it also covers the recents snapshot.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )

        binding.imageView10.setOnClickListener {
            finish()
        }
        initValue()
        initiView()

    }

    override fun initValue() {
        onGetEventDetail()
    }

    override fun onStart() {
        super.onStart()
        // Ticks arrive only between onStart and onStop, so countdown does not decrease while the
        // screen is stopped.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * MAIN delivery lets the handler update views directly. The event's content is ignored, and
     * each event lowers countdown by exactly one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTimeCountdown(info: CountdownController.MilliSecondsCount) {
        updateTextCountdown()
    }

    fun updateTextCountdown() {

        // The text shows the value before it is decremented. For example, when countdown is 1, the
        // screen shows 1 and countdown becomes 0. On the next tick it shows 0, dims the code to
        // alpha 0.3, swaps the top refresh icon for the center one, and countdown becomes -1.
        binding.txtCountdown.text = DateUtils.CountdownSeconds(countdown, this)

        if (countdown == 0) {
            binding.imgQrCode.alpha = 0.3F
            binding.imgRefreshQrcodeCenter.visibility = View.VISIBLE
            binding.imgRefreshQrcode.visibility = View.GONE

        }
        countdown--
    }

    override fun onDestroy() {
        super.onDestroy()
        window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    override fun onResume() {
        super.onResume()
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
    }

    fun initiView() {
        // The suspended overlay stays hidden until a response reports suspend.
        binding.imgQrCodeSuspend.visibility = View.GONE
        // Each refresh control restores full opacity, hides the center refresh button, and fetches
        // a new code.
        binding.imgRefreshQrcode.setOnClickListener {

            binding.imgRefreshQrcodeCenter.visibility = View.GONE
            binding.imgQrCode.alpha = 1F
            onGetEventDetail()
        }
        binding.txtCountdown.setOnClickListener {

            binding.imgRefreshQrcodeCenter.visibility = View.GONE
            binding.imgQrCode.alpha = 1F
            onGetEventDetail()
        }
        binding.imgRefreshQrcodeCenter.setOnClickListener {

            binding.imgRefreshQrcodeCenter.visibility = View.GONE
            binding.imgQrCode.alpha = 1F
            onGetEventDetail()
        }
        binding.imgRefreshQrcode.setOnClickListener {
            binding.imgRefreshQrcodeCenter.visibility = View.GONE
            binding.imgQrCode.alpha = 1F
            onGetEventDetail()
        }
        binding.imgRefreshQrcodeCenter.setOnClickListener {
            binding.imgRefreshQrcodeCenter.visibility = View.GONE
            binding.imgQrCode.alpha = 1F
            onGetEventDetail()
        }
        binding.btnEventJoin.setOnClickListener {
            postEventsJoin()

        }
    }

    private fun onGetEventDetail() {
        // Skips the request once the activity is finishing or destroyed, so no dialog is shown on
        // a dead window.
        if (isFinishing || isDestroyed) return
        // Blanks the image while loading so an expired code is not left on screen.
        binding.imgQrCode.setImageResource(R.color.white)
        binding.viewLoading.visibility = View.VISIBLE
        // A new dialog is made for each request and is dismissed in both callbacks.
        val dialog = SpotDialogTextBlack(this)
        dialog.show()
        val reqEventDigitalId = ReqEventDigitalId(id.toString(), "refresh")
        ClientService.userAPI?.postEventDigitalId(
            reqEventDigitalId,
            object : RequestListener<EventQrCodeResponse> {
                override fun onComplete(result: EventQrCodeResponse) {
                    dialog.dismiss()

                    binding.viewLoading.visibility = View.GONE
                    binding.imgRefreshQrcode.visibility = View.VISIBLE
                    eventQrCodeResponse = result
                    binding.eventTitle.text = result.eventTitle ?: ""
                    binding.eventCalendarTxt.text = result.eventDate ?: ""
                    binding.eventLocationTxt.text = result.eventPlace ?: ""
                    // Thai name fields are used when the app language is "th", and English fields
                    // are used for every other language.
                    if (AppPref.getCurrentLanguage(binding.root.context).equals("th")) {
                        binding.studentName.text = result.firstName + " " + result.lastName

                    } else {
                        binding.studentName.text = result.firstNameEN + " " + result.lastNameEN
                    }

                    // onComplete has already made imgRefreshQrcode visible, so this call must come
                    // afterwards for a suspended result to hide it again.
                    checkSuspendQR(result.suspend)
                    binding.studentNumber.text = result.studentId
                    // Resetting countdown from the response restarts the tick sequence for the new
                    // code.
                    countdown = result.countdown
                    // Rendering errors are only logged, so a bad barcode leaves the image blank
                    // and the remarks line is still filled in.
                    try {
                        Glide.with(binding.imgQrCode).load(Utils.genQrCode(result.barcode))
                            .into(binding.imgQrCode)
                    } catch (e: Exception) {
                        Log.e("qrcode", "e ${e.localizedMessage}")
                    }
                    binding.recommedNisitCard.text = result.remarks
                }

                // On failure, the earlier text fields and countdown stay as they were, and the top
                // refresh icon is shown so the user can retry.
                override fun onError(errorInfo: ErrorInfo) {
                    binding.viewLoading.visibility = View.GONE
                    binding.imgRefreshQrcode.visibility = View.VISIBLE
                    dialog.dismiss()
                }
            })
    }


    /**
     * The screen closes only on a successful join. A failed result or an error leaves it open with
     * no change on screen.
     */
    fun postEventsJoin() {


        val reqEventJoined = ReqEventJoined(id.toString())
        ClientService.userAPI?.postEventJoined(reqEventJoined,
            object : RequestListener<BaseResult> {
                override fun onComplete(result: BaseResult) {
                    if (result.success) {
                        val resultIntent = Intent()
                        resultIntent.putExtra("QR_CODE_RESULT", "Your result data here")
                        setResult(RESULT_OK, resultIntent) // Set RESULT_OK
                        finish() // Close the activity and return the result to the previous activity
                    }
                }

                override fun onError(errorInfo: ErrorInfo) {
                }
            })
    }


    /**
     * A suspended result shows the overlay and hides both refresh controls and the countdown text.
     * The non-suspended branch only hides the overlay.
     */
    internal fun checkSuspendQR(isSuspend: Boolean) {
        if (isSuspend) {
            binding.imgQrCodeSuspend.visibility = View.VISIBLE
            binding.imgRefreshQrcode.visibility = View.GONE
            binding.imgRefreshQrcodeCenter.visibility = View.GONE
            binding.txtCountdown.visibility = View.GONE
        } else {
            binding.imgQrCodeSuspend.visibility = View.GONE
        }
    }
}
