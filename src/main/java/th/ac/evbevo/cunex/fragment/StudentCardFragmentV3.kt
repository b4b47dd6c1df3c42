/*
 * Runs the student ID screen. It shows a QR token that expires, a barcode, the holder's name and
 * suspension state, and the dialogs for viewing, activating, replacing or requesting a physical
 * card. Several independent ClientService calls each write into the view binding. They also fill
 * resultDigitalIdModel and profileCardRequest, which button handlers read later. The view is
 * inflated once and cached in rootView. onStart then runs initView before anything that reads the
 * lateinit view fields, and registers for EventBus countdown ticks and profile updates until
 * onStop. The activity window holds FLAG_SECURE while this screen is resumed, and each Dialog
 * built here clears the flag on opening and sets it again on dismiss.
 */
package th.ac.evbevo.cunex.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import dmax.dialog.SpotsDialog

import mehdi.sakout.fancybuttons.FancyButton

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.IntroActivity
import th.ac.evbevo.cunex.activity.NisitCardHistoryActivity
import th.ac.evbevo.cunex.activity.PDFPreviewActivity
import th.ac.evbevo.cunex.activity.StatusCardActivity
import th.ac.evbevo.cunex.adapter.ProfileCardRequestAdapter
import th.ac.evbevo.cunex.custom.SpotDialogTextBlack
import th.ac.evbevo.cunex.databinding.FragmentStudentCardV3Binding
import th.ac.evbevo.cunex.modeldisplay.Code128
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.BaseResult
import th.ac.evbevo.cunex.service.model.BooleanInfo
import th.ac.evbevo.cunex.service.model.ProfileInfo
import th.ac.evbevo.cunex.service.model.TokenQRCodeInfo
import th.ac.evbevo.cunex.service.model.digitalId.DigitalIdModel
import th.ac.evbevo.cunex.service.model.profile.ProfileCardRequestItemResponse
import th.ac.evbevo.cunex.service.model.profile.ProfileCardRequestResponse
import th.ac.evbevo.cunex.service.req.ReqAnalyticLogData
import th.ac.evbevo.cunex.utils.AlertDialogUtil
import th.ac.evbevo.cunex.utils.AnalyticLog
import th.ac.evbevo.cunex.utils.AppPref
import th.ac.evbevo.cunex.utils.AppUtils
import th.ac.evbevo.cunex.utils.CarddrawerUtils
import th.ac.evbevo.cunex.utils.CountdownController
import th.ac.evbevo.cunex.utils.DateUtils
import th.ac.evbevo.cunex.utils.TutorialStorage.canOpenTutorial
import th.ac.evbevo.cunex.utils.TutorialStorage.hasCurrentTutorial
import th.ac.evbevo.cunex.utils.TutorialStorage.openTutorial
import th.ac.evbevo.cunex.utils.Utils

/**
 * Overrides initView, initTitle and refreshTitleByUser from BaseFragment. Reading any lateinit
 * view field before initView has run throws UninitializedPropertyAccessException.
 */
class StudentCardFragmentV3 : BaseFragment() {

    /**
     * Every lateinit view field in this block is assigned in initView, either by findViewById on
     * rootView or from the matching binding property.
     */
    lateinit var img_refresh_qrcode: ImageView
    lateinit var txt_title: TextView
    lateinit var img_barcode: ImageView
    lateinit var linearStatusCard: LinearLayout
    lateinit var statusDescription: TextView
    lateinit var btnRequestNewCard: FancyButton
    lateinit var linearShowNisitCard: LinearLayout
    lateinit var txtTitleShowCard: TextView
    lateinit var btnShowCard: FancyButton
    lateinit var seeStatusCard: TextView
    lateinit var layoutNisitActionBtn: LinearLayout
    lateinit var btnActionFirst: FancyButton
    lateinit var btnTxtFirst: TextView
    lateinit var spaceWidth: View
    lateinit var btnActionSecond: FancyButton
    lateinit var btnTxtSecond: TextView
    lateinit var txtStatusSuspendValue: TextView
    lateinit var txtSuspendDetail: TextView
    lateinit var txtHowToUseDebit: TextView
    lateinit var layout_barcode: View
    lateinit var view_loading: View
    /**
     * Caches the inflated layout across view recreations, so onCreateView does its setup only when
     * this is still null.
     */
    var rootView: View? = null
    lateinit var layout_suspend_status_default: View
    lateinit var layout_suspend_status: View
    lateinit var txt_card_suspend_status: TextView
    lateinit var txt_card_suspend_status_value_default: TextView
    lateinit var txt_card_suspend_status_value: TextView
    lateinit var txt_status_suspend_value: TextView
    lateinit var txt_status_suspend_value_default: TextView
    lateinit var txt_countdown: TextView
    lateinit var txt_sub_title: TextView
    lateinit var btn_login: Button
    lateinit var txt_sub_title2: TextView

    /**
     * One adapter instance is built on first use and shared by every opening of the issue dialog,
     * so each opening replaces its data and its item listener.
     */
    private val adapter by lazy {
        ProfileCardRequestAdapter()
    }

    /**
     * Holds the last successful getMyDigitalId response. It is assigned at the start of that
     * callback, before setButtonAction runs, so the "in progress" buttons can dereference it with
     * !!.
     */
    var resultDigitalIdModel: DigitalIdModel? = null

    /**
     * Stays null until fetchProfileCardRequest succeeds and remains null after an error; the
     * replace-card buttons ignore taps while it is null.
     */
    var profileCardRequest: ProfileCardRequestResponse? = null

    /**
     * Only stores the result for the replace-card flow; errors are ignored and draw nothing on
     * screen.
     */
    private fun fetchProfileCardRequest() {
        ClientService.getUserAPI()?.getProfileCardRequest(object : RequestListener<ProfileCardRequestResponse> {

            override fun onComplete(result: ProfileCardRequestResponse) {
                profileCardRequest = result
            }

            override fun onError(errorInfo: ErrorInfo) {

            }
        })
    }

    /**
     * Assigned once in onCreateView when the layout is first inflated and reused for the
     * fragment's lifetime.
     */
    lateinit var binding: FragmentStudentCardV3Binding
    /**
     * Seconds left on the current QR token. It is -1 until the first token response, is set from
     * TokenQRCodeInfo.countdown, and drops by one per countdown event.
     */
    var countdown = -1
    var tempBarcode = ""

    /**
     * Kotlin keeps properties and functions in separate namespaces, so this property and the
     * requestCardWarningMsg() method can share a name.
     */
    var requestCardWarningMsg: BaseResult? = null

    /**
     * Runs on every view creation, including when onCreateView hands back the cached rootView, so
     * the warning request (with its spinner) and the card-request fetch repeat each time.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requestCardWarningMsg()
        fetchProfileCardRequest()
    }

    /**
     * The order matters. initView must precede refreshCardState, which writes the lateinit views.
     * Registering here pairs with unregistering in onStop, so ticks and profile events arrive only
     * while started.
     */
    override fun onStart() {
        super.onStart()
        initView()
        initValue()
        EventBus.getDefault().register(this)
        refreshTitleByUser()
        val profileInfo = AppUtils.getProfile()
        if(profileInfo != null) {
            // refreshCardState returns Unit, which is never null, so this block runs whenever a
            // profile exists. The guest test inside is what keeps guests from the device check.
            refreshCardState(profileInfo)?.let {
                if (!profileInfo.isGuest) {
                    checkInActive()
                }
            }
        }
    }

    /**
     * Asks the server whether this device is still active for the account. Only a false success
     * acts; onError and any exception while building the message are swallowed, leaving the screen
     * unchanged.
     */
    private fun checkInActive() {
        ClientService.getUserAPI()?.getCheckDeviceActive(object : RequestListener<BooleanInfo>{
            override fun onComplete(result: BooleanInfo) {
                try {
                    if (!result.success) {
                        // The message appears only when the check reports success as false.
                        // StudentCardFragmentV3ResetOnDismissListener handles what happens after it is dismissed.
                        AlertDialogUtil.showMessage(activity,getString(R.string.error_title),result.message, StudentCardFragmentV3ResetOnDismissListener(this@StudentCardFragmentV3))
                    }
                } catch (e: Exception){

                }
            }

            override fun onError(errorInfo: ErrorInfo) {

            }
        })
    }

    /**
     * Unregistering here lets the next onStart register again without EventBus rejecting a second
     * registration of the same subscriber.
     */
    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * Guests get the login prompt and return early, leaving every suspension view untouched. For
     * members both checks run in order, and the second overrides views they share. For example,
     * when suspended, checkSuspend hides the barcode and checkSuspendDefaultCard then hides both
     * titles.
     */
    private fun refreshCardState(it: ProfileInfo) {
        if (it.isGuest) {
            showGuest()
            return
        }
        checkSuspend(it)
        checkSuspendDefaultCard(it)
    }

    /**
     * Drives the suspension banner and barcode from ProfileInfo.suspend. The message is written
     * with a leading space so it sits after its label.
     */
    private fun checkSuspend(it: ProfileInfo) {
        if (it.suspend) {
            layout_suspend_status.visibility = View.VISIBLE
            txt_card_suspend_status.visibility = View.VISIBLE
            txt_card_suspend_status_value.visibility = View.VISIBLE
            txtStatusSuspendValue.visibility = View.VISIBLE
            txtSuspendDetail.visibility = View.VISIBLE
            txt_card_suspend_status_value.text = " ${it.suspendMsg}"
            txt_status_suspend_value.text = " ${it.suspendMsg}"
            txtStatusSuspendValue.text = " ${it.suspendMsg}"
            // A suspended card shows no barcode. The else branch below is the only place in this
            // class that makes layout_barcode visible again.
            layout_barcode.visibility = View.GONE
        } else {
            txt_card_suspend_status.visibility = View.GONE
            txt_card_suspend_status_value.visibility = View.GONE
            layout_suspend_status.visibility = View.GONE
            layout_barcode.visibility = View.VISIBLE
            txtStatusSuspendValue.visibility = View.GONE
            txtSuspendDetail.visibility = View.GONE
        }
    }

    /**
     * Covers the default-card suspension views and also hides the titles when suspended. The else
     * branch leaves txt_title and txt_sub_title as they are.
     */
    private fun checkSuspendDefaultCard(it: ProfileInfo) {
        if (it.suspend) {
            layout_suspend_status.visibility = View.VISIBLE
            layout_suspend_status_default.visibility = View.VISIBLE
            txt_card_suspend_status.visibility = View.VISIBLE
            txt_card_suspend_status_value.visibility = View.VISIBLE
            txt_card_suspend_status_value_default.text = " ${it.suspendMsg}"
            txt_status_suspend_value_default.text = " ${it.suspendMsg}"
            txtStatusSuspendValue.text = " ${it.suspendMsg}"
            txtStatusSuspendValue.visibility = View.VISIBLE
            txtSuspendDetail.visibility = View.VISIBLE
            txt_title.visibility = View.GONE
            txt_sub_title.visibility = View.GONE
        } else {
            txt_card_suspend_status.visibility = View.GONE
            txt_card_suspend_status_value.visibility = View.GONE
            layout_suspend_status_default.visibility = View.GONE
            layout_suspend_status.visibility = View.GONE
            txtStatusSuspendValue.visibility = View.GONE
            txtSuspendDetail.visibility = View.GONE
        }
    }

    /**
     * Replaces the card area with a login prompt. The button starts IntroActivity with
     * NEW_TASK|CLEAR_TASK, which clears the back stack, then finishes the host activity.
     */
    private fun showGuest() {
        txt_title.visibility = View.VISIBLE
        txt_sub_title.visibility = View.INVISIBLE
        btn_login.visibility = View.VISIBLE
        txt_sub_title2.text = ""
        txt_title.text = getString(R.string.nisit_please_login_before_use_this_function)
        btn_login.text = getString(R.string.login)
        btn_login.setOnClickListener {
            val intent = Intent(activity, IntroActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            activity?.finish()
        }
    }

    /**
     * Uses FROM_HTML_MODE_COMPACT on API 24 and later and falls back to the single-argument
     * fromHtml on older devices.
     */
    private fun setTextHtml(textView: TextView, html: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textView.text = Html.fromHtml(
                    html,
                    Html.FROM_HTML_MODE_COMPACT
            )
        } else {
            textView.text = Html.fromHtml(html)
        }
    }

    /**
     * Sets FLAG_SECURE, inflates and binds the layout, wires the tutorial, loads values and logs
     * the visit, all on the first call. Later calls return the cached rootView at once and skip
     * all of that.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (rootView == null) {
            activity?.getWindow()?.setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE
            )
            rootView = LayoutInflater.from(activity).inflate(R.layout.fragment_student_card_v3, container, false)
            binding = FragmentStudentCardV3Binding.bind(rootView!!)
            val guide = binding.root.findViewById<LinearLayout>(R.id.guide_tutorial_button)

            // With a "qr" tutorial available, the guide button is shown, and the tutorial also
            // opens by itself when canOpenTutorial allows. Otherwise the guide button is hidden.
            if (hasCurrentTutorial(context,"qr")) {
                if (canOpenTutorial(context,"qr")) {
                    openTutorial(context, "qr", true)
                }
                guide.visibility = View.VISIBLE
            } else {
                guide.visibility = View.GONE
            }

            // The guide button opens the tutorial without checking canOpenTutorial.
            guide.setOnClickListener{
                openTutorial(context, "qr", true)
            }

        } else {
            return rootView ?: View(activity)
        }
        // Runs before initView has assigned the lateinit fields. It works because initValue
        // touches only binding, and the requests it starts fill views later in callbacks.
        initValue()

        // Logs the "myid_main" event. The user id falls back to "0" when no profile info is
        // stored.
        AnalyticLog.addNewData(this@StudentCardFragmentV3.activity, ReqAnalyticLogData("myid_main", "", 0L, AppUtils.getProfileInfo()?.user ?: "0","", ""));

        return rootView ?: View(activity)
    }

    /**
     * Called from onStart and onUpdateProfile, so fields and click listeners are reassigned each
     * time. It also hides the status card, the show-card row and the status link until
     * getMyDigitalId decides which to show.
     */
    override fun initView() {
        rootView!!.apply {
            txt_title = findViewById(R.id.txt_title)
            txt_sub_title = findViewById(R.id.txt_sub_title)
            btn_login = findViewById(R.id.btn_login)
            txt_sub_title2 = findViewById<TextView>(R.id.txt_sub_title2)
            img_refresh_qrcode = findViewById(R.id.img_refresh_qrcode)
            view_loading = findViewById(R.id.view_loading)
            layout_suspend_status = findViewById(R.id.layout_suspend_status)
            txt_status_suspend_value = findViewById(R.id.txt_status_suspend_value)
            txt_card_suspend_status = findViewById(R.id.txt_card_suspend_status)
            txt_card_suspend_status_value = findViewById(R.id.txt_card_suspend_status_value)
            txt_status_suspend_value_default = findViewById(R.id.txt_status_suspend_value_default)
            layout_barcode = findViewById(R.id.layout_barcode)
            layout_suspend_status_default = findViewById(R.id.layout_suspend_status_default)
            txt_card_suspend_status_value_default = findViewById(R.id.txt_card_suspend_status_value_default)
            txt_countdown = findViewById(R.id.txt_countdown)
            img_barcode = findViewById(R.id.img_barcode)
            linearStatusCard = binding.linearStatusCard
            statusDescription = binding.statusDescription
            btnRequestNewCard = binding.btnRequestNewCard
            linearShowNisitCard = binding.linearShowNisitCard
            txtTitleShowCard = binding.txtTitleShowCard
            btnShowCard = binding.btnShowCard
            seeStatusCard = binding.seeStatusCard
            layoutNisitActionBtn = binding.layoutNisitActionBtn
            btnActionFirst = binding.btnActionFirst
            btnTxtFirst = binding.btnTxtFirst
            spaceWidth = binding.spaceWidth
            btnActionSecond = binding.btnActionSecond
            btnTxtSecond = binding.btnTxtSecond
            txtStatusSuspendValue = binding.txtStatusSuspendValue
            txtSuspendDetail = binding.txtSuspendDetail
            txtHowToUseDebit = binding.txtHowToUseDebit
            // Assumes the constraint layout's background is a GradientDrawable; any other drawable
            // type makes this cast throw ClassCastException.
            var bg = binding.constraintLayout.background as GradientDrawable
            bg.setColor(Color.WHITE)

            linearStatusCard.visibility = View.GONE
            linearShowNisitCard.visibility = View.GONE
            seeStatusCard.visibility = View.GONE

            // Each of these refresh paths restores full QR opacity and hides the centre icon
            // before fetching, which undoes the expired state that updateTextCountdown sets at
            // zero.
            img_refresh_qrcode.setOnClickListener {
                binding.imgRefreshQrcodeCenter.visibility = View.GONE
                binding.imgQrCode.alpha = 1.0f
                refreshTokenQRCode()
            }

            txt_countdown.setOnClickListener {
                binding.imgRefreshQrcodeCenter.visibility = View.GONE
                binding.imgQrCode.alpha = 1.0f
                refreshTokenQRCode()
            }

            binding.imgRefreshQrcodeCenter.setOnClickListener {
                binding.imgRefreshQrcodeCenter.visibility = View.GONE
                binding.imgQrCode.alpha = 1.0f
                refreshTokenQRCode()
            }

            binding.imgRefreshQrcode.setOnClickListener{
                refreshTokenQRCode()
            }

            binding.imgRefreshQrcodeCenter.setOnClickListener{
                binding.imgRefreshQrcodeCenter.visibility = View.GONE
                binding.imgQrCode.alpha = 1.0f
                refreshTokenQRCode()
            }

        }
    }

    /**
     * Starts the QR token fetch and the digital ID fetch. A non-guest first has the loading view
     * hidden, and refreshTokenQRCode shows it again while its request runs.
     */
    @SuppressLint("SetTextI18n")
    fun initValue() {
        if (AppUtils.isUserGuest()) {
            refreshTokenQRCode()
        } else {
            binding.viewLoading.visibility = View.GONE
        }

        // Runs for every user, so the QR token and the digital ID are requested on each call.
        refreshTokenQRCode()
        getMyDigitalId()
    }

    /**
     * The spinner is passed to StudentCardFragmentV3WarningMsgListener together with the fragment, and the
     * response is handled there.
     */
    private fun requestCardWarningMsg() {
        // The spinner is shown before the request so it covers the wait; the listener receives it
        // so it can close it.
        val pd = SpotDialogTextBlack(activity)
        pd.show()

        ClientService.getUserAPI()?.getRequestCardWarningMsg(StudentCardFragmentV3WarningMsgListener(pd, this))
    }

    /**
     * Reached from the preview dialog's confirm button and from the external-link confirmation in
     * callGetKPlusToken. It logs "myid_requestcard_confirm" before anything else.
     */
    private fun reqKplus() {
        AnalyticLog.addNewData(this@StudentCardFragmentV3.activity, ReqAnalyticLogData("myid_requestcard_confirm", "", 0L, AppUtils.getProfileInfo()?.user ?: "0","", ""));

        val pd = SpotDialogTextBlack(activity)
        pd.show()

        // The token request is sent only when a stored access key exists; otherwise the spinner closes.
        AppUtils.getAuthenInfo()?.accessKey?.let {
            // The inner elvis also closes the spinner when getUserAPI() returns null, so the
            // spinner is never left open for want of a request.
            ClientService.getUserAPI()?.getKplushToken(it, StudentCardFragmentV3KPlusListener(pd, this@StudentCardFragmentV3)) ?: pd.dismiss()
        } ?: pd.dismiss()
    }

    /**
     * Both title hooks are empty here, so the refreshTitleByUser call in onStart has no effect.
     */
    override fun initTitle() {

    }

    override fun refreshTitleByUser() {

    }

    /**
     * onStop normally unregisters already; the isRegistered check makes this call only when a
     * registration is still live.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * A null profile changes nothing. When suspended, the lock overlay and status appear and the
     * refresh icons and countdown are hidden. The else branch hides only the overlay and status;
     * the refresh icon comes back with the next token response.
     */
    private fun checkSuspendQR(it: ProfileInfo?) {
        if (it == null) return
        if (it.suspend) {
            binding.imgQrCodeSuspend.visibility = View.VISIBLE
            binding.layoutSuspendStatus.visibility = View.VISIBLE
            binding.txtStatusSuspendValue.text = " ${it.suspendMsg}"
            binding.imgRefreshQrcode.visibility = View.GONE
            binding.imgRefreshQrcodeCenter.visibility = View.GONE
            binding.txtCountdown.visibility = View.GONE
        } else {
            binding.imgQrCodeSuspend.visibility = View.GONE
            binding.layoutSuspendStatus.visibility = View.GONE
        }
    }

    /**
     * Delivered on the main thread so the handler can touch views. The event's payload is not
     * read; each event counts as one tick.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTimeCountdown(info: CountdownController.MilliSecondsCount) {
        updateTextCountdown()
    }

    /**
     * Example: a token with countdown 2 shows 2, then 1, then 0. At 0 the QR is dimmed to 0.3
     * alpha and the centre refresh icon replaces the small one. Because the test runs before the
     * decrement, later ticks go to -1, -2 and so on, and the dimming does not repeat.
     */
    fun updateTextCountdown() {
        binding.txtCountdown.text = DateUtils.CountdownSeconds(countdown, activity)
        if (countdown == 0) {
            binding.imgQrCode.alpha = 0.3f
            binding.imgRefreshQrcodeCenter.visibility = View.VISIBLE
            binding.imgRefreshQrcode.visibility = View.GONE
        }
        countdown--;
        // Re-reads the stored profile on every tick, so a suspension recorded since the last tick
        // covers the QR within one second.
        checkSuspendQR(AppUtils.getProfileInfo())
    }

    /**
     * Applies a posted profile to the card state and the QR overlay first, then rebuilds the views
     * and reloads the digital ID.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateProfile(info: ProfileInfo) {
        refreshCardState(info)
        checkSuspendQR(info)
        // initView reattaches the click listeners and sets the status card, the show-card row and
        // the status link back to GONE. getMyDigitalId then shows whichever of them the response
        // calls for.
        initView()
        getMyDigitalId()
    }

    /**
     * Returns before changing any view or sending a request when the host activity is absent,
     * finishing or destroyed.
     */
    fun refreshTokenQRCode() {
        if (activity == null || activity!!.isFinishing || (activity!!.isDestroyed)) return

        // Blanks the QR with the white colour resource, so an expired code is not shown while the
        // new one loads.
        binding.imgQrCode.setImageResource(R.color.white)
        binding.viewLoading.visibility = View.VISIBLE
        ClientService.getScholarshipAPI()?.getTokenQRCode(object : RequestListener<TokenQRCodeInfo> {
            override fun onComplete(result: TokenQRCodeInfo) {
                binding.viewLoading.visibility = View.GONE
                binding.imgRefreshQrcode.visibility = View.VISIBLE
                // The countdown is taken from every completed response, even one with success
                // false, and no QR is drawn in that case.
                countdown = result.countdown
                try {
                    if (result.success) {
                        // Turns the token's barcode string into a QR image with Utils.genQrCode.
                        // Any exception is logged and the blank white image stays.
                        Glide.with(binding.imgQrCode).load(Utils.genQrCode(result.barcode)).into(binding.imgQrCode)
                    }
                } catch (e: Exception) {
                    Log.e("anchan", "e ${e.localizedMessage}")
                }
            }

            // The refresh icon is made visible again so the user can retry. The QR stays the white
            // placeholder set above.
            override fun onError(errorInfo: ErrorInfo) {
                binding.viewLoading.visibility = View.GONE
                binding.imgRefreshQrcode.visibility = View.VISIBLE
                Toast.makeText(activity, errorInfo.message, Toast.LENGTH_LONG).show()
            }

        })
    }


    /**
     * Loads the digital ID and drives most of the card area: the name, show-card or status row,
     * request and policy buttons, tracking link, action buttons and barcode. The response is kept
     * in resultDigitalIdModel for later handlers.
     */
    fun getMyDigitalId() {
        ClientService.getUserAPI()?.getMyDigitalId(object : RequestListener<DigitalIdModel> {
            override fun onComplete(result: DigitalIdModel) {
                resultDigitalIdModel = (result)
                // Only the language code "th" selects the Thai name fields; any other language
                // uses the English ones.
                if (AppPref.getCurrentLanguage(binding.root.context) == "th") {
                    binding.studentName.text = "${result.firstName} ${result.lastName}"
                } else {
                    binding.studentName.text = "${result.firstNameEN} ${result.lastNameEN}"
                }
                // The listener captures this response, so each new response replaces what the
                // show-card button displays.
                binding.btnShowCard.setOnClickListener {
                    AnalyticLog.addNewData(this@StudentCardFragmentV3.activity, ReqAnalyticLogData("myid_showcard", "", 0L, AppUtils.getProfileInfo()?.user ?: "0","", ""));
                    showStudentCard(result)
                }

                // showCard picks between the show-card row and the request-card status row, and
                // each branch hides the other. Example: showCard false with completedInfo true and
                // paidBill false makes the request button open the status dialog with step two
                // unticked.
                if (result.showCard) {
                    binding.linearShowNisitCard.visibility = View.VISIBLE
                    binding.linearStatusCard.visibility = View.GONE
                    binding.txtTitleShowCard.text = result.title
                    // The link to the activation dialog appears only while the card is not
                    // activated.
                    if (!result.cardActivated){
                        binding.txtHowToUseDebit.visibility = View.VISIBLE
                        binding.txtHowToUseDebit.setOnClickListener {
                            showOpenKPlusCard(result)
                        }
                    } else {
                        binding.txtHowToUseDebit.visibility = View.GONE
                    }
                } else {
                    binding.txtHowToUseDebit.visibility = View.GONE
                    binding.linearShowNisitCard.visibility = View.GONE
                    binding.linearStatusCard.visibility = View.VISIBLE
                    binding.statusDescription.text = result.title
                    // context!! throws if the fragment is detached when the response arrives.
                    binding.btnRequestNewCard.setBackgroundColor(ContextCompat.getColor(context!!, R.color.colorPrimaryDarkPink_light))
                    binding.btnRequestNewCard.setOnClickListener {
                        AnalyticLog.addNewData(this@StudentCardFragmentV3.activity, ReqAnalyticLogData("myid_requestcard", "", 0L, AppUtils.getProfileInfo()?.user ?: "0","", ""));

                        // All three of completedInfo, paidBill and classRegistered must be true to
                        // reach the preview; any false one leads to the checklist dialog.
                        if (result.completedInfo && result.paidBill && result.classRegistered) {
                            showPreviewNewCard(result)
                        } else {
                            showStatusDialog(result)
                        }
                    }
                }

                // see policy card
                binding.imgMoreInfo.setOnClickListener{
                    // The policy link is passed to PDFPreviewActivity under the "link" extra; the
                    // same extra is used in showStudentCard.
                    val link: String = result.cardPolicy

                    val intent = Intent(context, PDFPreviewActivity::class.java)
                        .putExtra("link", link)
                    startActivity(intent)
                }

                // status link

                if (result.hasTracking){
                    // The see_status string goes through setTextHtml, so markup inside the
                    // resource is rendered.
                    setTextHtml(binding.seeStatusCard, getString(R.string.see_status))
                    binding.seeStatusCard.visibility = View.VISIBLE
                    binding.seeStatusCard.setOnClickListener {
                        startActivity(Intent(activity, StatusCardActivity::class.java))
                    }
                } else {
                    binding.seeStatusCard.visibility = View.GONE
                }


                // hide the status card while suspended
                if (result.suspend){
                    // Runs after the showCard branch, so for a suspended card this overrides the
                    // VISIBLE set there.
                    binding.linearStatusCard.visibility = View.GONE
                }

                // set button
                setButtonAction(result.replaceStatus, result.hasHistory)

                // Draws the barcode as a 620 by 140 bitmap and fits it inside img_barcode. The
                // same barcode string is shown as text below.
                val code = Code128(activity)
                code.setData(result.barcode)
                Glide.with(img_barcode!!)
                    .load(code.getBitmap(620, 140))
                    .apply(RequestOptions.fitCenterTransform())
                    .into(img_barcode!!)

                // Fills the remaining text fields straight from the response without formatting.
                binding.txtBarcode.text = result.barcode
                binding.studentNumber.text = result.studentId
                binding.recommedNisitCard.text =  result.remarks
            }

            // On failure, values from an earlier response remain on screen and only a toast
            // appears.
            override fun onError(errorInfo: ErrorInfo) {
                Toast.makeText(activity, errorInfo.message, Toast.LENGTH_LONG).show()
            }

        })
    }

    /**
     * Chooses the action buttons from replaceStatus and hasHistory. Status 1 offers the replace or
     * lost flow, status 2 reopens the preview, and with history a second history button (or for
     * status 0 a single one) is added. Example: replaceStatus 2 with hasHistory true shows "in
     * progress" plus "history" with the spacer between them.
     */
    fun setButtonAction(repalceStatus: Int, hasHistory: Boolean){
        // Status 1 with history: the first button starts the replace-card flow and the second
        // opens NisitCardHistoryActivity.
        if (repalceStatus == 1 && hasHistory) {
            binding.layoutNisitActionBtn.visibility = View.VISIBLE

            binding.btnActionFirst.setOnClickListener {
                AnalyticLog.addNewData(this@StudentCardFragmentV3.activity, ReqAnalyticLogData("myid_replacecard", "", 0L, AppUtils.getProfileInfo()?.user ?: "0","", ""));
                // Taps do nothing until fetchProfileCardRequest has stored a response.
                profileCardRequest?.let { showNisitIssueCard(it) }
            }

            binding.btnActionSecond.setOnClickListener {
                AnalyticLog.addNewData(this@StudentCardFragmentV3.activity, ReqAnalyticLogData("myid_history", "", 0L, AppUtils.getProfileInfo()?.user ?: "0","", ""));
                startActivity(Intent(activity, NisitCardHistoryActivity::class.java))
            }

            binding.btnActionSecond.visibility = View.VISIBLE
            binding.spaceWidth.visibility = View.VISIBLE
            binding.btnTxtFirst.text = getString(R.string.card_dismiss) + "/" + getString(R.string.card_fail)
            binding.btnTxtSecond.text = getString(R.string.card_history)

        } else if (repalceStatus == 2 && hasHistory) {
            // Status 2 with history: the first button reopens the new-card preview for the stored
            // response, and the second opens the history screen.
            binding.layoutNisitActionBtn.visibility = View.VISIBLE

            binding.btnActionSecond.visibility = View.VISIBLE
            binding.spaceWidth.visibility = View.VISIBLE
            binding.btnTxtFirst.text = getString(R.string.in_progress_card)
            binding.btnTxtSecond.text = getString(R.string.card_history)

            binding.btnActionFirst.setOnClickListener {
                showPreviewNewCard(resultDigitalIdModel!!)
            }

            binding.btnActionSecond.setOnClickListener {
                AnalyticLog.addNewData(this@StudentCardFragmentV3.activity, ReqAnalyticLogData("myid_history", "", 0L, AppUtils.getProfileInfo()?.user ?: "0","", ""));
                startActivity(Intent(activity, NisitCardHistoryActivity::class.java))
            }
        } else if (repalceStatus == 1 && !hasHistory) {
            // Status 1 without history: only the replace-card button is shown, and the spacer is
            // hidden so it fills the row.
            binding.layoutNisitActionBtn.visibility = View.VISIBLE

            binding.btnActionSecond.visibility = View.GONE
            binding.spaceWidth.visibility = View.GONE
            binding.btnTxtFirst.text = getString(R.string.card_dismiss) + "/" + getString(R.string.card_fail)

            binding.btnActionFirst.setOnClickListener {
                AnalyticLog.addNewData(this@StudentCardFragmentV3.activity, ReqAnalyticLogData("myid_replacecard", "", 0L, AppUtils.getProfileInfo()?.user ?: "0","", ""));
                profileCardRequest?.let { showNisitIssueCard(it) }
            }

        } else if (repalceStatus == 2 && !hasHistory) {
            // Status 2 without history: a single "in progress" button reopens the preview.
            binding.layoutNisitActionBtn.visibility = View.VISIBLE

            binding.btnActionSecond.visibility = View.GONE
            binding.spaceWidth.visibility = View.GONE
            binding.btnTxtFirst.text = getString(R.string.in_progress_card)

            binding.btnActionFirst.setOnClickListener {
                showPreviewNewCard(resultDigitalIdModel!!)
            }

        } else if (repalceStatus == 0 && hasHistory) {
            // Status 0 with history: a single button opens the history screen.
            binding.layoutNisitActionBtn.visibility = View.VISIBLE

            binding.btnActionSecond.visibility = View.GONE
            binding.spaceWidth.visibility = View.GONE
            binding.btnTxtFirst.text = getString(R.string.card_history)

            binding.btnActionFirst.setOnClickListener {
                AnalyticLog.addNewData(this@StudentCardFragmentV3.activity, ReqAnalyticLogData("myid_history", "", 0L, AppUtils.getProfileInfo()?.user ?: "0","", ""));
                startActivity(Intent(activity, NisitCardHistoryActivity::class.java))
            }

        } else {
            // Any other combination, such as status 0 without history or a value outside 0 to 2,
            // only hides the spacer. layoutNisitActionBtn and the listeners keep whatever the
            // layout or an earlier call gave them.
            binding.spaceWidth.visibility = View.GONE
        }
    }

    /**
     * Shows the three prerequisites for a new card as a checklist taken from the response's flags.
     */
    fun showStatusDialog(result: DigitalIdModel) {
        val dialog = Dialog(context!!)
        // Clears FLAG_SECURE on the activity window while this dialog is open. The dismiss
        // listener below sets it again.
        activity?.window?.let {
            it.clearFlags(
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }

        dialog.setContentView(R.layout.layout_nisit_show_status_card)
        dialog.window?.setLayout(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        dialog.window?.setBackgroundDrawable(activity?.getDrawable(R.drawable.custom_dialog))
        // Back and outside taps are ignored, so the confirm button is the only way to close.
        dialog.setCancelable(false)
        val firstStepCheck = dialog.findViewById<ImageView>(R.id.first_step_check_img)
        val secondStepCheck = dialog.findViewById<ImageView>(R.id.second_step_check_img)
        val thirdStepCheck = dialog.findViewById<ImageView>(R.id.third_step_check_img)

        val topDivider1 = dialog.findViewById<View>(R.id.step_1_divider)
        val topDivider2 = dialog.findViewById<View>(R.id.step_2_divider)
        val topDivider3 = dialog.findViewById<View>(R.id.step_3_divider)

        val firstMsg = dialog.findViewById<TextView>(R.id.first_step_check_desc_txt)
        val secondMsg = dialog.findViewById<TextView>(R.id.second_step_check_desc_txt)
        val thirdMsg = dialog.findViewById<TextView>(R.id.third_step_check_desc_txt)

        val btnConfirm = dialog.findViewById<Button>(R.id.btn_confirm)

        // Each step follows the same rule. A met condition shows a tick and hides its divider and
        // explanation; an unmet one shows an empty circle with both visible.
        if (result.completedInfo) {
            firstStepCheck.setImageResource(R.drawable.ic_check)
            topDivider1.visibility = View.GONE
            firstMsg.visibility = View.GONE
        } else {
            firstStepCheck.setImageResource(R.drawable.ic_circle_round)
            topDivider1.visibility = View.VISIBLE
            firstMsg.visibility = View.VISIBLE
        }

        if (result.paidBill) {
            secondStepCheck.setImageResource(R.drawable.ic_check)
            topDivider2.visibility = View.GONE
            secondMsg.visibility = View.GONE

        } else {
            secondStepCheck.setImageResource(R.drawable.ic_circle_round)
            topDivider2.visibility = View.VISIBLE
            secondMsg.visibility = View.VISIBLE

        }

        if (result.classRegistered) {
            thirdStepCheck.setImageResource(R.drawable.ic_check)
            topDivider3.visibility = View.GONE
            thirdMsg.visibility = View.GONE

        } else {
            thirdStepCheck.setImageResource(R.drawable.ic_circle_round)
            topDivider3.visibility = View.VISIBLE
            thirdMsg.visibility = View.VISIBLE
        }


        btnConfirm.setOnClickListener {
            dialog.dismiss()
        }


        // Restores FLAG_SECURE however the dialog closes.
        dialog.setOnDismissListener {
            activity?.window?.let {
                it.setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE
                )
            }
        }

        dialog.show()
    }

    /**
     * Lists replacement reasons from the card-request response and forwards the chosen item to the
     * agreement dialog.
     */
    fun showNisitIssueCard(result: ProfileCardRequestResponse) {
        var getItem : ProfileCardRequestItemResponse? = null
        val dialog = Dialog(activity!!)

        dialog.setContentView(R.layout.layout_nisit_issue_card)
        dialog.window!!.setLayout(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)

        activity?.window?.let {
            it.clearFlags(
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }

        dialog.window!!.setBackgroundDrawable(activity?.getDrawable(R.drawable.custom_dialog))
        val title = dialog.findViewById(R.id.title_issue) as TextView
        val recycle = dialog.findViewById(R.id.recycle_issue_card) as RecyclerView
        val btnLostCard = dialog.findViewById(R.id.btn_lost_card) as FancyButton

        recycle.layoutManager =
            LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        recycle.adapter = adapter
        // The selection lives in the local getItem, so the last tapped item wins and nothing
        // carries over to the next opening.
        adapter.setOnItemSelectedListener { item, _ ->
            getItem = item
        }
        adapter.setInfo(result.itmes)
        adapter.notifyDataSetChanged()
        title.text = result.title

        // Taps are ignored until an item is selected. After that, the agreement dialog opens and
        // this one closes.
        btnLostCard.setOnClickListener {
            getItem?.let {
                showNisitIssueAgreeCard(it)
                dialog.dismiss()
            }
        }

        dialog.setOnDismissListener {
            activity?.window?.let {
                it.setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE
                )
            }
        }

        dialog.show()
    }

    /**
     * Shows the chosen reason's terms and sends the replace request only after the checkbox is
     * ticked.
     */
    fun showNisitIssueAgreeCard(result: ProfileCardRequestItemResponse) {
        val dialog = Dialog(activity!!)

        dialog.setContentView(R.layout.layout_nisit_issue_data_card)
        dialog.window!!.setLayout(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)

        activity?.window?.let {
            it.clearFlags(
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }

        dialog.window!!.setBackgroundDrawable(activity?.getDrawable(R.drawable.custom_dialog))
        val issueTitle = dialog.findViewById(R.id.content_issue) as TextView

        val checkBox = dialog.findViewById(R.id.checkbox_issue) as CheckBox
        val btnLostCard = dialog.findViewById(R.id.btn_lost_card) as FancyButton
        val btnConfirm = dialog.findViewById(R.id.btn_txt_confirm) as TextView
        // Newlines become <br> because HTML parsing would otherwise collapse them.
        // LinkMovementMethod makes links in the text tappable.
        issueTitle.text = HtmlCompat.fromHtml(result.data.replace("\n", "<br>"), HtmlCompat.FROM_HTML_MODE_LEGACY)
        issueTitle.movementMethod = LinkMovementMethod.getInstance()
        // Only swaps the button and text colours; the click handler below gates on isChecked
        // itself.
        checkBox.setOnCheckedChangeListener { button, checked ->
            if (checked) {
                btnLostCard.setBackgroundColor(ContextCompat.getColor(activity!!, R.color.btn_primary))
                btnConfirm.setTextColor(ContextCompat.getColor(activity!!, R.color.white))
            } else {
                btnLostCard.setBackgroundColor(ContextCompat.getColor(activity!!, R.color.btn_secondary))
                btnConfirm.setTextColor(ContextCompat.getColor(activity!!, R.color.black))
            }
        }

        // Example: ticked with id 3 sends requestCard(3) and closes; ticked with id 0 closes
        // without a request; unticked does nothing.
        btnLostCard.setOnClickListener {
            if (checkBox.isChecked) {
                if (result.id != 0) {
                    requestCard(result.id)
                }

                dialog.dismiss()
            }
        }

        dialog.setOnDismissListener {
            activity?.window?.let {
                it.setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE
                )
            }
        }

        dialog.show()
    }

    /**
     * Passes the reason id to postReplaceCard. The listener receives the spinner and the fragment
     * so it can close the spinner and update the screen.
     */
    fun requestCard(reason: Int) {
        val pd = SpotsDialog(activity)
        pd.show()
        ClientService.getUserAPI()?.postReplaceCard(reason, StudentCardFragmentV3RequestCardListener(pd, this))
    }

    /**
     * A non-cancelable notice whose only button closes it; the secure flag is cleared and restored
     * like the other dialogs.
     */
    fun showConfirmNewCard() {
        val dialog = Dialog(activity!!)
        activity?.window?.let {
            it.clearFlags(
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
        dialog.setContentView(R.layout.layout_nisit_confirm_request_new_card)
        dialog.window!!.setLayout(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        dialog.window!!.setBackgroundDrawable(activity?.getDrawable(R.drawable.custom_dialog))
        dialog.setCancelable(false)

        val btnLostCard = dialog.findViewById(R.id.btn_confirm) as FancyButton

        btnLostCard.setOnClickListener {
            dialog.dismiss()
        }

        dialog.setOnDismissListener {
            activity?.window?.let {
                it.setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE
                )
            }
        }

        dialog.show()
    }


    /**
     * Shows the card image drawn by CarddrawerUtils from profile.hash. With no stored profile, the
     * image, overlay and suspension text are left as the layout defines them.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun showStudentCard(resultDigitalIdModel: DigitalIdModel) {
        val dialog = Dialog(activity!!)

        activity?.window?.let {
            it.clearFlags(
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
        dialog.setContentView(R.layout.layout_nisit_show_their_card)
        dialog.window!!.setLayout(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)

        val policyStudyCard = dialog.findViewById(R.id.linear_show_policy) as LinearLayout
        val btnClose = dialog.findViewById(R.id.btn_close) as FancyButton
        val cardImg = dialog.findViewById(R.id.img_cardview) as ImageView
        val cardImgSuspened = dialog.findViewById(R.id.img_cardview_susspend) as ImageView
        val txtCardSuspendStatus = dialog.findViewById(R.id.txt_card_suspend_status) as TextView
        val txtCardSuspendStatusvalue = dialog.findViewById(R.id.txt_card_suspend_status_value) as TextView
        val txtSuspendDetail = dialog.findViewById(R.id.txt_suspend_detail) as TextView
        val profile = AppUtils.getProfile()

        if (profile != null) {
            // A suspended profile shows the status message and loads the lock mask into a second
            // ImageView laid over the card image.
            if (profile.suspend) {
                val bitmap: Bitmap? = CarddrawerUtils.getCardImage(context, profile.hash)
                txtCardSuspendStatus.visibility = View.VISIBLE
                txtCardSuspendStatusvalue.visibility = View.VISIBLE
                txtCardSuspendStatusvalue.text = " ${profile.suspendMsg}"
                txtSuspendDetail.visibility = View.VISIBLE
                cardImgSuspened.visibility = View.VISIBLE
                Glide.with(cardImg)
                    .load(bitmap)
                    .apply(RequestOptions.fitCenterTransform())
                    .into(cardImg)
                Glide.with(cardImg)
                    .load(R.drawable.lock_card_mask)
                    .apply(RequestOptions.fitCenterTransform())
                    .into(cardImgSuspened)
            } else {
                val bitmap: Bitmap? = CarddrawerUtils.getCardImage(context, profile.hash)
                txtCardSuspendStatus.visibility = View.GONE
                txtCardSuspendStatusvalue.visibility = View.GONE
                txtSuspendDetail.visibility = View.GONE
                cardImgSuspened.visibility = View.GONE
                Glide.with(cardImg)
                    .load(bitmap)
                    .apply(RequestOptions.fitCenterTransform())
                    .into(cardImg)
            }
        }

        // Opens the same policy PDF as the main screen's info icon, using the link from the passed
        // model.
        policyStudyCard.setOnClickListener {
            val link: String = resultDigitalIdModel.cardPolicy

            val intent = Intent(context, PDFPreviewActivity::class.java)
                .putExtra("link", link)
            startActivity(intent)
        }

        btnClose.setOnClickListener {
            dialog.dismiss()
        }

        dialog.setOnDismissListener {
            activity?.window?.let {
                it.setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE
                )
            }
        }

        dialog.show()
    }

    /**
     * Offers the external link and, for a card not yet activated, a ticked-box confirmation that
     * calls cardActiviate.
     */
    @SuppressLint("SetTextI18n")
    fun showOpenKPlusCard(resultDigitalIdModel: DigitalIdModel) {
        // Local to this opening. The checkbox listener writes it through the ref lambda, and the
        // confirm handler reads it.
        var isShow = false

        val dialog = Dialog(activity!!)

        activity?.window?.let {
            it.clearFlags(
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
        dialog.setContentView(R.layout.layout_open_k_plus)
        dialog.window!!.setLayout(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)

        val linearCheckbox = dialog.findViewById(R.id.linear_show_checkbox) as LinearLayout
        val btnConfirm = dialog.findViewById(R.id.btn_confirm) as FancyButton
        val btnClose = dialog.findViewById(R.id.btn_close) as FancyButton
        val checkboxProgress = dialog.findViewById(R.id.checkbox_progress) as CheckBox
        val btnGetKplus = dialog.findViewById(R.id.btn_open_k_plus) as FancyButton

        // Goes through a confirmation dialog before reqKplus runs.
        btnGetKplus.setOnClickListener {
            callGetKPlusToken()
        }

        checkboxProgress.setOnCheckedChangeListener(StudentCardFragmentV3OpenKPlusCheckListener(ref = { isShow = it }))

        // For an activated card only the external-link and close buttons stay; the checkbox and
        // confirm button are hidden.
        if (resultDigitalIdModel.cardActivated) {
            linearCheckbox.visibility = View.GONE
            btnConfirm.visibility = View.GONE
        } else {
            linearCheckbox.visibility = View.VISIBLE
            btnConfirm.visibility = View.VISIBLE
            btnConfirm.setOnClickListener {
                // The listener receives this dialog so it can close it once activation completes;
                // without a tick, a toast is shown and no request is sent.
                if (isShow) {
                    ClientService.getUserAPI()?.cardActiviate(StudentCardFragmentV3OpenKPlusListener(this@StudentCardFragmentV3, dialog))
                } else {
                    Toast.makeText(
                        activity,
                        "กรุณายืนยันดำเนินการ",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }

        btnClose.setOnClickListener {
            dialog.dismiss()
        }

        dialog.setOnDismissListener {
            activity?.window?.let {
                it.setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE
                )
            }
        }

        dialog.show()
    }


    /**
     * Previews the new card from profile.hash with the request remark, and calls reqKplus once the
     * custom checkbox is ticked and confirm is pressed.
     */
    fun showPreviewNewCard(resultDigitalIdModel: DigitalIdModel) {
        var isShow = false
        val dialog = Dialog(activity!!)

        activity?.window?.let {
            it.clearFlags(
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
        dialog.setContentView(R.layout.layout_nisit_preview_new_card)
        dialog.window!!.setLayout(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)

        val checkConfirm = dialog.findViewById(R.id.check_confirm) as ImageView
        val btnConfirm = dialog.findViewById(R.id.btn_confirm) as FancyButton
        val btnClose = dialog.findViewById(R.id.btn_close) as FancyButton
        val cardImg = dialog.findViewById(R.id.image_card_view) as ImageView
        val txtRemark = dialog.findViewById(R.id.txtRemark) as TextView
        val profile = AppUtils.getProfile()
        if (profile != null) {
            val bitmap: Bitmap? = CarddrawerUtils.getCardImage(context, profile.hash)
            Glide.with(cardImg)
                .load(bitmap)
                .apply(RequestOptions.fitCenterTransform())
                .into(cardImg)
        }
        txtRemark.text = resultDigitalIdModel.requestCardRemark
        // The checkbox is an ImageView toggled by hand; each tap flips isShow and swaps the tick
        // image and the confirm colour.
        checkConfirm.setOnClickListener {
            isShow = !isShow

            if (isShow) {
                checkConfirm.setImageResource(R.drawable.checkbox2_check)
                btnConfirm.setBackgroundColor(ContextCompat.getColor(activity!!, R.color.colorPrimaryDarkPink_light))
            } else {
                checkConfirm.setImageResource(R.drawable.checkbox2_uncheck)
                btnConfirm.setBackgroundColor(ContextCompat.getColor(activity!!, R.color.colorPrimary_light))
            }
        }

        // Untick taps are ignored; a ticked confirm starts reqKplus and closes the preview.
        btnConfirm.setOnClickListener {
            if (isShow) {
                reqKplus()
                dialog.dismiss()
            }
        }

        // Sets the starting colour, which is always the unticked one because isShow is still false
        // here.
        if (isShow) {
            btnConfirm.setBackgroundColor(ContextCompat.getColor(activity!!, R.color.colorPrimaryDarkPink_light))
        } else {
            btnConfirm.setBackgroundColor(ContextCompat.getColor(activity!!, R.color.colorPrimary_light))
        }

        btnClose.setOnClickListener {
            dialog.dismiss()
        }

        dialog.setOnDismissListener {
            activity?.window?.let {
                it.setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE
                )
            }
        }

        dialog.show()
    }

    /**
     * Clearing the flag when the view goes keeps it from staying on the activity window after this
     * screen is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        activity?.window?.let {
            it.clearFlags(
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
    }

    /**
     * The secure flag is set on every resume and stays set while this screen is in the
     * background; it is cleared when the view is destroyed.
     */
    override fun onResume() {
        super.onResume()
        activity?.window?.let {
            it.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
    }

    /**
     * Asks for confirmation before reqKplus. Confirm runs reqKplus and then closes the alert;
     * cancel only closes it. getActivity()!! throws if the fragment is detached.
     */
    private fun callGetKPlusToken() {
        AlertDialogUtil.showConfrimCancelDialog(activity, getString(R.string.REVOKE_CONSENT_TITLE), getActivity()!!.getString(R.string.alert_external_link_message), getString(R.string.confirm), getString(R.string.cancel), { dialog: DialogInterface?, which: Int ->
            reqKplus()
            dialog?.dismiss()
        }, { dialog: DialogInterface?, which: Int ->
            dialog?.dismiss()
        })
    }
}
