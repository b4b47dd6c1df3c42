/*
 * Shows the user's card in landscape, with a barcode drawn from the profile and a QR token that
 * expires on a countdown. onCreate binds the views and runs initValue, which wires the refresh
 * buttons and draws the barcode. Each onStart reloads the card image, registers for EventBus ticks
 * and requests a fresh QR token. Every tick lowers the shared countdown, which refreshTokenQRCode
 * resets from the server, and the QR code is dimmed when the count reaches zero.
 */
package th.ac.evbevo.cunex.activity

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import mehdi.sakout.fancybuttons.FancyButton

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.modeldisplay.Code128
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.BooleanInfo
import th.ac.evbevo.cunex.service.model.TokenQRCodeInfo
import th.ac.evbevo.cunex.utils.AppUtils
import th.ac.evbevo.cunex.utils.CarddrawerUtils
import th.ac.evbevo.cunex.utils.CountdownController
import th.ac.evbevo.cunex.utils.DateUtils
import th.ac.evbevo.cunex.utils.Utils

class StudenCardLandActivity : BaseActivity() {

    lateinit var img_qr_code: ImageView
    lateinit var img_cardview: ImageView
    lateinit var img_refresh_qrcode_center: ImageView
    lateinit var img_refresh_qrcode: ImageView
    lateinit var view_loading: View
    lateinit var btn_card: Button
    /**
     * Last barcode drawn, so that initValue only rebuilds the barcode bitmap when the profile
     * barcode differs from it.
     */
    var tempBarcode = ""

    /**
     * Seconds left on the current QR token; refreshTokenQRCode sets it and each tick lowers it by
     * one, so it goes below zero after expiry.
     */
    var countdown = -1

    lateinit var txt_countdown: TextView
    private fun initView() {
        txt_countdown = this.findViewById(R.id.txt_countdown)
        img_qr_code = this.findViewById(R.id.img_qr_code)
        img_refresh_qrcode_center = this.findViewById(R.id.img_refresh_qrcode_center)
        img_refresh_qrcode = this.findViewById(R.id.img_refresh_qrcode)

        txt_barcode = this.findViewById(R.id.txt_barcode)
        btn_switch_land = this.findViewById(R.id.btn_switch_land)
        img_barcode = this.findViewById(R.id.img_barcode)
        txt_name = this.findViewById(R.id.txt_name)
        btn_card = this.findViewById<Button>(R.id.btn_card)

        view_loading = this.findViewById(R.id.view_loading);
        img_cardview = this.findViewById(R.id.img_cardview)
    }

    lateinit var txt_name: TextView

    lateinit var img_barcode: ImageView

    lateinit var txt_barcode: TextView

    lateinit var btn_switch_land: FancyButton
    /**
     * initView must run before initValue, because initValue uses the lateinit views it assigns.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(R.layout.fragment_student_card_land)
        initView()
        initValue()

    }

    /**
     * Called on the main thread for each tick that CountdownController posts, and only while this
     * activity is registered between onStart and onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTimeCountdown(info: CountdownController.MilliSecondsCount) {
        updateTextCountdown()
    }

    /**
     * Shows the value first, then decrements it; with a token countdown of 3, ticks show 3, 2, 1,
     * 0, and the QR code is dimmed on the fourth tick.
     */
    fun updateTextCountdown() {
        txt_countdown?.text = DateUtils.CountdownSeconds(countdown, this)
        // QR code has expired: dim it and show the centered refresh button
        if (countdown == 0) {
            img_qr_code?.alpha = 0.3f
            img_refresh_qrcode_center?.visibility = View.VISIBLE
            img_refresh_qrcode?.visibility = View.GONE
        }
        countdown--
    }


    override fun onDestroy() {
        super.onDestroy()
        // The check avoids unregistering a subscriber that was never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun initValue() {
        // toString on a null barcode gives the text "null", so a missing profile still yields a
        // string to compare and display.
        var barcode = AppUtils.getProfileInfo()?.barcode.toString()
        var activity = this


        img_refresh_qrcode?.setOnClickListener {
            activity.refreshTokenQRCode()
        }
        // The centered button undoes the dimmed expired state before it asks for a new token.
        img_refresh_qrcode_center?.setOnClickListener {
            img_refresh_qrcode_center?.visibility = View.GONE
            img_qr_code?.alpha = 1f
            activity.refreshTokenQRCode()
        }

        if (tempBarcode != barcode) {

            tempBarcode = barcode

            txt_barcode?.text = barcode

            // This listener is only attached when the barcode changed, because it is set inside
            // that branch.
            btn_switch_land?.setOnClickListener {
                activity.finish()
            }
            val code128 = Code128(this)
            code128.setData(AppUtils.getProfileInfo()?.barcode.toString())

            // Code128 draws a 620 by 140 bitmap, and Glide scales it to fit the view.
            Glide.with(img_barcode!!)
                    .load(code128.getBitmap(620, 140))
                    .apply(RequestOptions.fitCenterTransform())
                    .into(img_barcode!!)
        }
        txt_name?.text = AppUtils.getProfileInfo()?.getDisplayfullName(this) ?: null

        btn_card?.visibility = View.INVISIBLE
    }


    fun refreshTokenQRCode() {
        // Blanks the old QR code and shows the loader until the request finishes.
        img_qr_code?.setImageResource(R.color.white)
        view_loading?.visibility = View.VISIBLE
        ClientService.getScholarshipAPI()?.getTokenQRCode(object : RequestListener<TokenQRCodeInfo> {
            override fun onComplete(result: TokenQRCodeInfo) {
                view_loading?.visibility = View.GONE
                img_refresh_qrcode?.visibility = View.VISIBLE
                // The countdown is taken from the result even when success is false, so the timer
                // restarts without a new QR image.
                countdown = result.countdown
                try {
                    if (result.success) {
                        // A QR bitmap is generated from the returned token only on success; any
                        // exception while loading it is ignored.
                        Glide.with(img_qr_code!!)
                                .load(result.barcode?.let { Utils.genQrCode(it) })
                                .into(img_qr_code!!)
                    }
                } catch (t: Exception) {

                }
            }

            // On failure the loader is hidden and the corner refresh button is shown again, so the
            // user can retry.
            override fun onError(errorInfo: ErrorInfo) {
                view_loading?.visibility = View.GONE
                img_refresh_qrcode?.visibility = View.VISIBLE
                try {
                    Toast.makeText(this@StudenCardLandActivity, errorInfo.message, Toast.LENGTH_LONG).show()
                } catch (t: Exception) {
                }
            }

        })

    }

    override fun onStart() {
        super.onStart()
        Glide.with(img_cardview!!)
                .load(CarddrawerUtils.getCardImage(this, AppUtils.getProfileInfo()?.hash ?: ""))
                .apply(RequestOptions.fitCenterTransform())
                .into(this.img_cardview!!)

        // EventBus rejects a second registration of the same subscriber, and onStart can run more
        // than once.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }

        AppUtils.getProfileInfo()
        img_refresh_qrcode_center?.visibility = View.GONE
        img_qr_code?.alpha = 1f
        // The QR state is reset and a new token is fetched on every start, so a resumed screen
        // never reuses an expired code.
        this.refreshTokenQRCode()

        // The view-card call is made on every start; both of its callbacks are empty.
        ClientService.getUserAPI()?.getViewCard(object : RequestListener<BooleanInfo> {
            override fun onComplete(result: BooleanInfo) {
            }

            override fun onError(errorInfo: ErrorInfo) {
            }
        })

    }
}
