/*
 * Runs a two-tab payment screen (pending items and history) in a ViewPager, with an auto-debit
 * (ODD) switch row whose state comes from the server. Each time the screen starts, it checks that
 * the device is still active, fetches the ODD status and installs the switch listeners. A null
 * status or a failed call hides the switch row, shows the pay-account link instead and moves the
 * pager lower. A toggle made by the user sets a touch flag, opens a confirmation dialog and posts
 * the new state. isOn keeps the last state the server confirmed and is used to restore the label
 * after a cancel or failure.
 */
package th.ac.evbevo.cunex.activity

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.adapter.PaymentViewPagerAdapter
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.BooleanInfo
import th.ac.evbevo.cunex.service.model.payment.PaymentODDInfo
import th.ac.evbevo.cunex.service.req.ReqAnalyticLogData
import th.ac.evbevo.cunex.utils.AlertDialogUtil
import th.ac.evbevo.cunex.utils.AnalyticLog
import th.ac.evbevo.cunex.utils.AppUtils
import th.ac.evbevo.cunex.utils.Utils
import th.ac.evbevo.cunex.utils.TutorialStorage.hasCurrentTutorial
import th.ac.evbevo.cunex.utils.TutorialStorage.openTutorial

class PaymentActivity : BaseActivity() {
    private var viewPager: ViewPager? = null
    private var tabLayout: TabLayout? = null
    private var oddSwitch: Switch? = null
    private var linearSwtchAutoDept: LinearLayout? = null
    private var txtSwitchAutoDept: TextView? = null
    private var infoAutoDept: ImageView? = null
    private var oddSwitchStatus: TextView? = null
    private var layoutPayAccount: LinearLayout? = null
    /**
     * Read from the "currentPage" extra, 0 when the extra is absent; only values below 2 are
     * applied, so 1 opens the history tab and 2 or more leaves the first tab.
     */
    private var currentPage: Int = 0
    private var adapter: PaymentViewPagerAdapter? = null
    /**
     * Holds the last enable value from a status fetch or an accepted post; the cancel and failure
     * paths rebuild the on/off label from it rather than from the switch.
     */
    var isOn = false
    /**
     * Set only by a touch release on the switch and cleared when a check change uses it, on
     * cancel, and after a status load. It separates user toggles from programmatic isChecked
     * changes (status load, rollbacks), so that only user toggles open the dialog.
     */
    var isUserTriggeredChange = false
    /**
     * Set to true when the status call fails or returns null, and back to false when a record
     * arrives; the tab listener reads it.
     */
    private var isHideOddSwitch = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment)

        viewPager = findViewById(R.id.payment_viewpager)
        tabLayout = findViewById(R.id.payment_tablayout)

        findViewById<View>(R.id.image_back).setOnClickListener { this.finish() }

        oddSwitch = findViewById(R.id.odd_switch)
        linearSwtchAutoDept = findViewById(R.id.linear_swtch_auto_dept)
        txtSwitchAutoDept = findViewById(R.id.txt_switch_auto_dept)
        infoAutoDept = findViewById(R.id.info_auto_dept)
        oddSwitchStatus = findViewById(R.id.odd_switch_status)
        layoutPayAccount = findViewById(R.id.layout_pay_account)
        val guideTutorialButton = findViewById<LinearLayout>(R.id.guide_tutorial_button)

        // When a current "payment" tutorial exists, it opens at once and the guide button is
        // shown; the button reopens it with the extra true argument.
        if (hasCurrentTutorial(this,"payment")){
            openTutorial(this,"payment")
            guideTutorialButton.visibility = View.VISIBLE
        }else{
            guideTutorialButton.visibility = View.GONE
        }

        guideTutorialButton.setOnClickListener {
            openTutorial(this,"payment",true)
        }

        // setupWithViewPager builds the tabs from the adapter, so the adapter must be set first.
        // The titles are then set by index, and the null-safe calls leave a missing tab untouched.
        val fragmentManager: FragmentManager = supportFragmentManager
        adapter = PaymentViewPagerAdapter(fragmentManager)
        viewPager?.adapter = adapter
        tabLayout?.setupWithViewPager(viewPager)
        tabLayout?.getTabAt(0)?.text = getString(R.string.title_viewpager_wait_status)
        tabLayout?.getTabAt(1)?.text = getString(R.string.title_viewpager_history)
        tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // While the status call has failed or found no record, this keeps the switch row
                // hidden whichever tab is picked.
                if (isHideOddSwitch) {
                    linearSwtchAutoDept?.visibility = View.GONE
                } else if (tab != null) {
                    // Position 0 is the pending tab, which shows the switch row; any other
                    // position hides it. Each tab logs its own analytics event.
                    when (tab.position) {
                        0 -> {
                            AnalyticLog.addNewData(
                                this@PaymentActivity, ReqAnalyticLogData(
                                    "payment_list",
                                    detail = "",
                                    user = AppUtils.profileInfo?.user ?: "0",
                                    previous_action = "",
                                    source = ""
                                )
                            )
                            linearSwtchAutoDept?.visibility = View.VISIBLE
                        }
                        else -> {
                            AnalyticLog.addNewData(
                                this@PaymentActivity, ReqAnalyticLogData(
                                    "payment_history",
                                    detail = "",
                                    user = AppUtils.profileInfo?.user ?: "0",
                                    previous_action = "",
                                    source = "",
                                    attachments = ""
                                )
                            )
                            linearSwtchAutoDept?.visibility = View.GONE
                        }
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
        currentPage = intent.getIntExtra("currentPage", 0)
        if (currentPage < 2) {
            viewPager?.currentItem = currentPage
        }
        layoutPayAccount?.setOnClickListener { openRegisAutoDebitActivity() }
    }

    /**
     * onStart runs on every return to the screen, so the ODD status is fetched again after the
     * registration activity closes. The switch listeners are installed again each time and replace
     * the earlier ones.
     */
    override fun onStart() {
        super.onStart()
        checkInActive()
        checkODDStatus()
        InitSwitchODDStatus()
    }

    /**
     * Asks the server whether this device is still active. If success is false, the server message
     * is shown, and dismissing it resets the app through Utils.resetApp. Errors are ignored.
     */
    private fun checkInActive() {
        ClientService.getUserAPI()?.getCheckDeviceActive(object :
            RequestListener<BooleanInfo> {
            override fun onComplete(result: BooleanInfo) {
                if (!result.success) {
                    AlertDialogUtil.showMessage(
                        this@PaymentActivity,
                        getString(R.string.error_title),
                        result.message,
                        DialogInterface.OnDismissListener { dialog -> Utils.resetApp(this@PaymentActivity) }
                    )
                }
            }

            override fun onError(errorInfo: ErrorInfo) {

            }
        })
    }

    /**
     * With no record, the switch row is hidden, the pay-account link is shown and the pager top
     * margin becomes 140dp; with a record, the margin becomes 80dp and the switch and label show
     * result.enable.
     */
    private fun checkODDStatus() {
        ClientService.getUserAPI()?.getODDStatus(object : RequestListener<PaymentODDInfo?> {
            override fun onComplete(result: PaymentODDInfo?) {
                if (result == null) {
                    isHideOddSwitch = true
                    // dp is converted to px by screen density; at density 2.0 this gives 280px
                    // here and 160px in the record branch.
                    val topMarginPx = (140 * resources.displayMetrics.density).toInt()
                    linearSwtchAutoDept?.visibility = View.GONE
                    layoutPayAccount?.visibility = View.VISIBLE
                    val layoutParams = viewPager?.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.topMargin = topMarginPx
                    // The changed params are assigned back so that the new margin is applied to
                    // the layout.
                    viewPager?.layoutParams = layoutParams
                } else {
                    val topMarginPx = (80 * resources.displayMetrics.density).toInt()
                    linearSwtchAutoDept?.visibility = View.VISIBLE
                    layoutPayAccount?.visibility = View.GONE
                    val layoutParams = viewPager?.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.topMargin = topMarginPx
                    viewPager?.layoutParams = layoutParams
                    // The reply comes through a callback, so the check-change listener may already
                    // be attached and run here; it logs a toggle event and sets the label, but
                    // opens no dialog unless the touch flag is set.
                    oddSwitch?.isChecked = result.enable
                    isOn = result.enable
                    if (result.enable) {
                        oddSwitchStatus?.text = getString(R.string.status_on)
                    } else {
                        oddSwitchStatus?.text = getString(R.string.status_off)
                    }
                    txtSwitchAutoDept?.text = result.title
                    Log.d("ODDStatus", "API response: success, enable: ${result.enable}")
                    linearSwtchAutoDept?.visibility = View.VISIBLE
                    // Clearing the flag after the programmatic isChecked stops a stale touch flag
                    // from turning a later programmatic change into a dialog.
                    isUserTriggeredChange = false
                    isHideOddSwitch = false
                }
            }

            // A failed call gives the same layout as a null status: the switch row is hidden, the
            // pay-account link is shown and the margin is 140dp.
            override fun onError(errorInfo: ErrorInfo) {
                val topMarginPx = (140 * resources.displayMetrics.density).toInt()
                linearSwtchAutoDept?.visibility = View.GONE
                layoutPayAccount?.visibility = View.VISIBLE
                val layoutParams = viewPager?.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.topMargin = topMarginPx
                viewPager?.layoutParams = layoutParams
                isHideOddSwitch = true
                Log.e("ODDStatus", "API response: error, message: ${errorInfo.message}")
                linearSwtchAutoDept?.visibility = View.GONE
            }
        })
    }

    /**
     * Must run so that user toggles reach the confirmation dialog; without it, the switch changes
     * with no server call.
     */
    private fun InitSwitchODDStatus() {

        // A touch release marks the following check change as made by the user
        oddSwitch?.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                isUserTriggeredChange = true
            }
            // Returning false leaves the touch to the switch, so it still toggles and fires the
            // check-change listener after the flag is set.
            false
        }
        // Runs for every check change, programmatic ones included, so each one is logged and
        // relabels the switch; only a change with the user flag set goes on to the dialog.
        oddSwitch?.setOnCheckedChangeListener { buttonView, isChecked ->
            AnalyticLog.addNewData(
                this@PaymentActivity, ReqAnalyticLogData(
                    "payment_odd_toggle",
                    detail = isChecked.toString(),
                    user = AppUtils.profileInfo?.user ?: "0",
                    previous_action = "",
                    source = ""
                )
            )
            if (isChecked) {
                oddSwitchStatus?.text = getString(R.string.status_on)
            } else {
                oddSwitchStatus?.text = getString(R.string.status_off)
            }
            if (isUserTriggeredChange) {
                isUserTriggeredChange = false
                showConfirmationDialog(buttonView, isChecked)
            }
        }
    }

    /**
     * The dialog cannot be cancelled, so the user must press one of the two buttons. The message
     * depends on whether the switch is being turned on or off.
     */
    private fun showConfirmationDialog(buttonView: CompoundButton, isChecked: Boolean) {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.custom_confirm_dialog)
        dialog.window?.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawable(getDrawable(R.drawable.custom_dialog))
        dialog.setCancelable(false)

        val title = dialog.findViewById<TextView>(R.id.title_dialog)
        val description = dialog.findViewById<TextView>(R.id.description_dialog)
        description.visibility = View.VISIBLE
        description.setTextColor(ContextCompat.getColor(this, R.color.txt_black_50))
        description.textAlignment = View.TEXT_ALIGNMENT_CENTER
        title.text = getString(R.string.text_odd_status)
        val cancelButton = dialog.findViewById<Button>(R.id.cancel_button)
        val yesButton = dialog.findViewById<Button>(R.id.accept_button)
        if (isChecked) {
            description.text = getString(R.string.text_odd_status_message_true)
        } else {
            description.text = getString(R.string.text_odd_status_message_false)
        }
        // Reverting the switch fires the check-change listener again, but the flag is false, so no
        // second dialog opens; the label is then reset from isOn.
        cancelButton.setOnClickListener {
            buttonView.isChecked = !isChecked
            if (isOn) {
                oddSwitchStatus?.text = getString(R.string.status_on)
            } else {
                oddSwitchStatus?.text = getString(R.string.status_off)
            }
            isUserTriggeredChange = false
            dialog.dismiss()
        }
        cancelButton.text = getString(R.string.no_en)
        yesButton.text = getString(R.string.yes_en)
        // The switch stays in its new position until the server replies, and the reply either
        // keeps it there or reverts it.
        yesButton.setOnClickListener {
            changeODDStatus(buttonView, isChecked)
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Posts the chosen state. On success, isOn takes that state and the visible page is refreshed.
     * On a false success or an error, the switch is reverted and the label is rebuilt from the
     * unchanged isOn.
     */
    private fun changeODDStatus(buttonView: CompoundButton, isChecked: Boolean) {
        ClientService.getUserAPI()?.postODDStatus(
            PaymentODDInfo(isChecked, ""),
            object : RequestListener<BooleanInfo> {
                override fun onComplete(result: BooleanInfo) {
                    Log.d("ChangeODDStatus", "API response: success: ${result.success}")
                    if (result.success) {
                        // isOn takes the value the server has just accepted.
                        isOn = isChecked
                        if (isOn){
                            oddSwitchStatus?.text = getString(R.string.status_on)
                        }else{
                            oddSwitchStatus?.text = getString(R.string.status_off)
                        }
                        // Refreshes only the page that is shown at the moment, so the list matches
                        // the new auto-debit state.
                        adapter?.let { it.refreshItem(viewPager?.currentItem!!) }
                    } else {
                        // The server refused the change; the message it returned is shown after
                        // the switch is reverted.
                        buttonView.isChecked = !isChecked
                        if (isOn){
                            oddSwitchStatus?.text = getString(R.string.status_on)
                        }else{
                            oddSwitchStatus?.text = getString(R.string.status_off)
                        }
                        AlertDialogUtil.showMessage(
                            this@PaymentActivity,
                            getString(R.string.error_title),
                            result.message
                        ) {
                        }
                    }
                }

                override fun onError(errorInfo: ErrorInfo) {
                    // The switch goes back to its previous position and the label follows isOn.
                    buttonView.isChecked = !isChecked
                    if (isOn){
                        oddSwitchStatus?.text = getString(R.string.status_on)
                    }else{
                        oddSwitchStatus?.text = getString(R.string.status_off)
                    }
                    // Errors whose message contains "End of input at line" (any letter case) are
                    // neither shown nor logged, but the switch has still been reverted above.
                    if (!(errorInfo.message.contains("End of input at line", true))) {
                        AlertDialogUtil.showMessage(
                            this@PaymentActivity,
                            getString(R.string.error_title),
                            errorInfo.message
                        ) {
                        }
                        Log.e(
                            "ChangeODDStatus", "API response: error, message: ${errorInfo.message}"
                        )
                    }
                }
            })
    }

    /**
     * When the TUITION_INFO request returns RESULT_OK, the pager moves to the history tab (index
     * 1) and refreshServiceAll is called.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == TuitionFeePayment.TUITION_INFO && resultCode == RESULT_OK) {
            viewPager?.currentItem = 1
            refreshServiceAll()
        }
    }

    /**
     * Fetches the status again to choose a path. With no record, it opens registration; with a
     * record, the no-argument changeODDStatus turns auto-debit on. Errors are ignored.
     */
    private fun registerODDStatus() {
        ClientService.getUserAPI()?.getODDStatus(object : RequestListener<PaymentODDInfo?> {
            override fun onComplete(result: PaymentODDInfo?) {
                if (result==null){
                    openRegisAutoDebitActivity()
                }else{
                    changeODDStatus()
                }
            }
            override fun onError(errorInfo: ErrorInfo) {
            }
        })
    }

    /**
     * Posts enable=true and, on any completion, whatever the success flag, fetches the status
     * again so the switch row matches the server. Errors other than "End of input at line" are
     * shown and logged.
     */
    private fun changeODDStatus() {
        ClientService.getUserAPI()?.postODDStatus(
            PaymentODDInfo(true, ""),
            object : RequestListener<BooleanInfo> {
                override fun onComplete(result: BooleanInfo) {
                    checkODDStatus()
                }

                override fun onError(errorInfo: ErrorInfo) {
                    if (!(errorInfo.message.contains("End of input at line", true))) {
                        AlertDialogUtil.showMessage(
                            this@PaymentActivity,
                            getString(R.string.error_title),
                            errorInfo.message
                        ) {
                        }
                        Log.e(
                            "ChangeODDStatus", "API response: error, message: ${errorInfo.message}"
                        )
                    }
                }
            })
    }

    /**
     * Opens auto-debit registration with payment-for "01" and an empty payment type. It is started
     * without a result, so the status on return is refreshed by onStart.
     */
    private fun openRegisAutoDebitActivity() {
        val intent = Intent( this@PaymentActivity, AutoDebitRegisterDetailActivity::class.java)
        intent.putExtra(AutoDebitRegisterDetailActivity.KEY_PAYMENT_FOR,"01")
        intent.putExtra(AutoDebitRegisterDetailActivity.KEY_PAYMENT_TYPE,"")
        startActivity(intent)
    }

    private fun refreshServiceAll() {

    }

    override fun initValue() {

    }

}
