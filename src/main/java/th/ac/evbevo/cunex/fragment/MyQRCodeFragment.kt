/*
 * Shows a QR code built from a token fetched from the scholarship API, together with the user's
 * name and student ID. Each response sets a countdown that is shown and decremented once per
 * CountdownController.MilliSecondsCount event received over EventBus; when it reaches zero the
 * code is dimmed and a centered refresh button replaces the corner one. A suspended profile
 * overlays a suspend image and message and hides the refresh buttons and countdown, and this check
 * reruns on start, on every tick and on every posted ProfileInfo. The fragment registers with
 * EventBus in onStart and unregisters only in onDestroy.
 */
package th.ac.evbevo.cunex.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import android.graphics.Color
import android.graphics.drawable.GradientDrawable

import com.bumptech.glide.Glide

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.databinding.FragmentMyQrCodeBinding
import th.ac.evbevo.cunex.databinding.LayoutMyQrcodeContainerBinding
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.ProfileInfo
import th.ac.evbevo.cunex.service.model.TokenQRCodeInfo
import th.ac.evbevo.cunex.utils.AppUtils
import th.ac.evbevo.cunex.utils.CountdownController
import th.ac.evbevo.cunex.utils.DateUtils
import th.ac.evbevo.cunex.utils.Utils

class MyQRCodeFragment : BaseFragment() {

    lateinit var binding: FragmentMyQrCodeBinding
    lateinit var layoutMyQrCodeContainerBinding: LayoutMyQrcodeContainerBinding

    /**
     * Seconds left on the current token; -1 before any response, so the zero check cannot fire
     * before a token arrives. From 3, ticks show 3, 2, 1, 0 (dimming at 0) and then keep going
     * negative, so the dimming happens once per fetched value.
     */
    var countdown = -1

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view: View = inflater.inflate(R.layout.fragment_my_qr_code, container, false)
        binding = FragmentMyQrCodeBinding.bind(view)
        // The container binding is bound to the viewSwitcher's view, and both bindings must exist
        // before onViewCreated runs initValue.
        layoutMyQrCodeContainerBinding = LayoutMyQrcodeContainerBinding.bind(binding.viewSwitcher)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initValue()
    }

    private fun initValue() {
        // Only works if the background is a GradientDrawable; any failure of the cast is swallowed
        // and the background keeps its color.
        try {
            (layoutMyQrCodeContainerBinding.constraintLayout.background as GradientDrawable).setColor(Color.WHITE)
        } catch (ignore: Exception) {}

        refreshTokenQRCode()

        layoutMyQrCodeContainerBinding.imgRefreshQrcode.setOnClickListener {
            refreshTokenQRCode()
        }
        layoutMyQrCodeContainerBinding.imgRefreshQrcodeCenter.setOnClickListener {
            layoutMyQrCodeContainerBinding.imgRefreshQrcodeCenter.visibility = View.GONE
            layoutMyQrCodeContainerBinding.imgQrCode.alpha = 1f
            refreshTokenQRCode()
        }
        // activity!! throws if the fragment is detached at this point.
        layoutMyQrCodeContainerBinding.txtName.text = AppUtils.profileInfo?.getDisplayfullName(activity!!)
        layoutMyQrCodeContainerBinding.txtStudentId.text = AppUtils.profileInfo?.studentId
    }


    fun refreshTokenQRCode(){
        // Skips the request while the host activity is missing, finishing or destroyed, before any
        // view is touched.
        if (activity == null || activity?.isFinishing == true) {
            return
        }
        if (activity == null || activity?.isDestroyed == true) {
            return
        }
        // The image is blanked to white and the loading view is shown until a callback arrives.
        layoutMyQrCodeContainerBinding.imgQrCode.setImageResource(R.color.white)
        layoutMyQrCodeContainerBinding.viewLoading.visibility = View.VISIBLE
        // The request is skipped entirely when getScholarshipAPI returns null.
        ClientService.getScholarshipAPI()?.getTokenQRCode(object : RequestListener<TokenQRCodeInfo> {
            override fun onComplete(result: TokenQRCodeInfo) {

                layoutMyQrCodeContainerBinding.viewLoading?.visibility = View.GONE
                layoutMyQrCodeContainerBinding.imgRefreshQrcode?.visibility = View.VISIBLE

                // The countdown is taken even when success is false, but only a successful result
                // replaces the white placeholder.
                countdown = result.countdown

                try {
                    if (result.success) {

                        Glide.with(layoutMyQrCodeContainerBinding.imgQrCode)
                            .load(Utils.genQrCode(result.barcode))
                            .into(layoutMyQrCodeContainerBinding.imgQrCode)

                    }

                } catch (e: Exception) {
                    Log.e("qrtoken", "e " + e.localizedMessage)
                }

            }

            // On error the countdown and image are left as they were; the toast needs activity!!,
            // whose failure when detached is caught.
            override fun onError(errorInfo: ErrorInfo) {
                layoutMyQrCodeContainerBinding.viewLoading?.visibility = View.GONE
                layoutMyQrCodeContainerBinding.imgRefreshQrcode?.visibility = View.VISIBLE
                try {
                   Toast.makeText(activity!!,errorInfo.message,Toast.LENGTH_LONG).show()
                } catch (ignored: Exception) { }
            }

        })
    }

    override fun initTitle() {}

    override fun initView() {}

    override fun refreshTitleByUser() {}

    /**
     * The isRegistered checks matter because EventBus throws when the same subscriber is
     * registered twice, and onStart can run again after a stop without an unregister in between.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        checkSuspendQR(AppUtils.profileInfo)
    }

    private fun checkSuspendQR(profile: ProfileInfo?) {
        if (profile == null) {
            return
        }
        // The unsuspended branch only hides the suspend views and leaves the refresh buttons and
        // countdown visibility as they were.
        if (profile.suspend) {
            layoutMyQrCodeContainerBinding.imgQrCodeSuspend.visibility = View.VISIBLE
            layoutMyQrCodeContainerBinding.layoutSuspendStatus.visibility = View.VISIBLE

            layoutMyQrCodeContainerBinding.txtStatusSuspendValue.text = " " + profile.suspendMsg

            layoutMyQrCodeContainerBinding.imgRefreshQrcode.visibility = View.GONE
            layoutMyQrCodeContainerBinding.imgRefreshQrcodeCenter.visibility = View.GONE
            layoutMyQrCodeContainerBinding.txtCountdown.visibility = View.GONE
        } else {
            layoutMyQrCodeContainerBinding.imgQrCodeSuspend.visibility = View.GONE
            layoutMyQrCodeContainerBinding.layoutSuspendStatus.visibility = View.GONE
        }
    }

    /**
     * MAIN delivery is needed because the handler changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTimeCountdown(info: CountdownController.MilliSecondsCount) {
        updateTextCountdown()
    }

    fun updateTextCountdown() {
        // The label shows the value before the decrement, so the tick that displays 0 is also the
        // one that dims the code.
        layoutMyQrCodeContainerBinding.txtCountdown.text = DateUtils.CountdownSeconds(countdown, activity!!)
        // Token expired: dim the code and offer the centered refresh button
        if (countdown == 0) {
            layoutMyQrCodeContainerBinding.imgQrCode.alpha = 0.3f
            layoutMyQrCodeContainerBinding.imgRefreshQrcodeCenter.visibility = View.VISIBLE
            layoutMyQrCodeContainerBinding.imgRefreshQrcode.visibility = View.GONE
        }
        countdown--
        checkSuspendQR(AppUtils.profileInfo)
    }

    /**
     * Uses the posted profile rather than AppUtils.profileInfo, while the tick and onStart paths
     * read AppUtils.profileInfo.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateProfile(profileInfo: ProfileInfo) {
        checkSuspendQR(profileInfo)
    }

}
