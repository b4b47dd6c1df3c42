/*
 * Runs the scholarship application form. It picks one of four server calls to load the
 * application, chosen from intent extras and sometimes from a draft prompt, stores the result in
 * allInfoScholarship and passes it to the page fragments. onCreate sets up the tabs and the bottom
 * button for page 0, then calls initValue and getMyScholarshipInfo. currentPage is shared by the
 * tab listener, the bottom button and the mandatory check for the current page. Leaving goes
 * through a dialog that either saves the form without applying or just closes it.
 */
package th.ac.evbevo.cunex.activity

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.custom.TabLayoutWithCustomTabView
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.scholarship.BaseScholarTemplate
import th.ac.evbevo.cunex.utils.AlertDialogUtil

class ScholarshipApplicationActivity : BaseCreateScholarshipActivity() {


    private var isHideTextTabLayout = false

    /**
     * Hands the check to the fragment shown on this page: 0 personal, 1 financial status, 2 more
     * info, 3 attachments. Any other index returns (null, true), so it is never blocked.
     */
    override fun checkMandatoryInfoBeforeChangePage(currentPage: Int): Pair<String?, Boolean> {
        return when (currentPage) {
            0 -> {
                personalFragment.checkMandatoryInfo()
            }
            1 -> {
                financialStatusFragment.checkMandatoryInfo()
            }
            2 -> {
                moreInfoFragment.checkMandatoryInfo()
            }
            3 -> {
                attachFileFragment.checkMandatoryInfo()
            }
            else -> Pair(null, true)
        }
    }


    /**
     * Each tab view inside the tab strip gets a touch listener that returns true, which consumes
     * every touch, and paging is turned off, so neither taps nor swipes change the page. The
     * strip's first child must be a LinearLayout, or the cast throws.
     */
    override fun setDisableTabLayout() {
        // check to disable touch tabLayout and viewPager
        val cx = tabLayout.getChildAt(0) as LinearLayout
        for (i in 0 until cx.childCount) {
            val viewPagerTabLayout: View = cx.getChildAt(i)
            viewPagerTabLayout.setOnTouchListener { _, _ -> true }
        }

        viewPager.setPagingEnabled(false)
    }


    /**
     * needFinishAfterSuccess is the opposite of isApply. For example, isSave=true and
     * isApply=false saves the template with finishing allowed and then calls
     * saveApplicationFrom(false). With isApply=true the template save does not finish, and
     * saveApplicationFrom(true) still runs. The signature is not read here.
     */
    override fun saveOrApplyApplication(isSave: Boolean, isApply: Boolean, signature: Bitmap?) {
        if(isSave) {
            saveMyApplicationToMyTemplate(needFinishAfterSuccess = !isApply)
        }
        saveApplicationFrom(isApply)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_scholarship_application)
        tabLayout.setMode(TabLayoutWithCustomTabView.MODE.APPLY_MODE)
        tabLayout.showText()
        // The tab listener below updates currentPage and the bottom button together, so both start
        // in step here at page 0.
        currentPage = 0
        setBottomButton(0)

        findViewById<ImageView>(R.id.img_back).setOnClickListener {
            onBackPressed()
        }
        tabLayout.setListener(object : TabLayoutWithCustomTabView.PageChangeListener {
            override fun onPageScrolledChange(position: Int) {
                currentPage = position
                setBottomButton(position)
            }

        })
        initValue()
        getMyScholarshipInfo()
    }

    override fun setLayoutBottomButton() {
        // Uses a safe call, so nothing happens while layoutBottom is null.
        layoutBottom?.visibility = View.VISIBLE
    }

    /**
     * scholarshipId may hold the appId extra here, because getMyScholarshipInfo sets it with
     * fromStatusPage=true on this path. Unlike the other loaders, every error message is shown.
     */
    private fun getMyScholarshipApplicationFromStatusPage() {
        showLoadingDialog()
        ClientService.getScholarshipAPI()?.getMyScholarshipApplicationFromStatus(
            scholarshipId ?: "",
            object : RequestListener<BaseScholarTemplate> {
                override fun onComplete(result: BaseScholarTemplate) {
                    allInfoScholarship = result
                    // The fragments get the data before the loading dialog closes. The same order
                    // is used in the other three loaders.
                    sendInfoToFragment()
                    dismissLoadingDialog()
                }

                override fun onError(errorInfo: ErrorInfo) {
                    dismissLoadingDialog()
                    AlertDialogUtil.showMessage(
                        this@ScholarshipApplicationActivity,
                        errorInfo.message
                    )
                }

            })
    }

    /**
     * Used when neither canUseTemplate nor fromStatus is set. A missing scholarshipId is sent as
     * "".
     */
    private fun getDefaultMyScholarshipApplication() {
        showLoadingDialog()
            ClientService.getScholarshipAPI()?.getMyScholarshipApplication(
                scholarshipId = scholarshipId ?: "",
                listener = object : RequestListener<BaseScholarTemplate>{
                    override fun onComplete(result: BaseScholarTemplate) {
                        allInfoScholarship = result
                        sendInfoToFragment()
                        dismissLoadingDialog()
                    }
                    override fun onError(errorInfo: ErrorInfo) {
                        dismissLoadingDialog()
                        // Errors whose message contains "End of input at line", in any letter
                        // case, are not shown. The loading dialog is still closed and
                        // allInfoScholarship is left as it was.
                        if (!errorInfo.message.contains("End of input at line", true)) {
                            AlertDialogUtil.showMessage(
                                this@ScholarshipApplicationActivity,
                                errorInfo.message
                            )
                        }
                    }

                })
    }

    /**
     * Runs when the user answers no to the draft prompt in getMyScholarshipInfo. It ignores the
     * same parse message as getDefaultMyScholarshipApplication.
     */
    private fun getDefaultMyScholarshipApplicationNoTemplate() {
        showLoadingDialog()
        ClientService.getScholarshipAPI()?.getMyScholarshipApplicationNoTemplate(
            scholarshipId = scholarshipId ?: "",
            listener = object : RequestListener<BaseScholarTemplate> {
                override fun onComplete(result: BaseScholarTemplate) {
                    allInfoScholarship = result
                    sendInfoToFragment()
                    dismissLoadingDialog()
                }

                override fun onError(errorInfo: ErrorInfo) {
                    dismissLoadingDialog()
                    if (!errorInfo.message.contains("End of input at line", true)) {
                        AlertDialogUtil.showMessage(
                            this@ScholarshipApplicationActivity,
                            errorInfo.message
                        )
                    }
                }

            })
    }

    /**
     * Runs when the user answers yes to the draft prompt.
     */
    private fun getDefaultMyScholarshipApplicationTemplate() {
        showLoadingDialog()
        ClientService.getScholarshipAPI()?.getMyScholarshipApplicationTemplate(
            scholarshipId ?: "",
            object : RequestListener<BaseScholarTemplate> {
                override fun onComplete(result: BaseScholarTemplate) {
                    allInfoScholarship = result
                    sendInfoToFragment()
                    dismissLoadingDialog()
                }

                override fun onError(errorInfo: ErrorInfo) {
                    dismissLoadingDialog()
                    if (!errorInfo.message.contains("End of input at line", true)) {
                        AlertDialogUtil.showMessage(
                            this@ScholarshipApplicationActivity,
                            errorInfo.message
                        )
                    }
                }

            })
    }

    /**
     * The appId extra is used only if it is non-empty and fromStatusPage is true. For example,
     * fromStatus with appId "A1" gives "A1", while fromStatus with no appId falls back to the
     * scholarshipId extra. If both extras are missing, the result is "".
     */
    private fun getScholarShipId(fromStatusPage: Boolean): String {
        val appId = intent?.getStringExtra("appId") ?: ""
        if (appId.isNotEmpty() && fromStatusPage) {
            return appId
        } else {
            return intent?.getStringExtra("scholarshipId") ?: ""
        }
    }

    /**
     * canUseTemplate takes priority over fromStatus. Each branch returns, so exactly one loader
     * starts, or with the prompt, one per button press. If both extras are false, the default
     * loader runs.
     */
    override fun getMyScholarshipInfo() {
        val canUseTemplate = intent?.getBooleanExtra("canUseTemplate", false) ?: false
        val fromStatus = intent?.getBooleanExtra("fromStatus", false) ?: false
        scholarshipId = getScholarShipId(fromStatusPage = fromStatus)
        if (canUseTemplate) {
            AlertDialogUtil.showConfrimCancelDialog(
                this,
                getString(R.string.sch_draft_title),
                getString(R.string.sch_need_draft),
                getString(R.string.scholarship_alert_title_confirm_exit_yes),
                getString(R.string.scholarship_alert_title_confirm_exit_no),
                DialogInterface.OnClickListener { _, _ ->
                    getDefaultMyScholarshipApplicationTemplate()
                },
                DialogInterface.OnClickListener { _, _ ->
                    getDefaultMyScholarshipApplicationNoTemplate()
                },
                false)
            return
        } else if (fromStatus) {
            getMyScholarshipApplicationFromStatusPage()
            return
        }
         getDefaultMyScholarshipApplication()
    }

    /**
     * super is never called, so pressing back never closes the screen on its own; only the
     * dialog's buttons call finish.
     */
    override fun onBackPressed() {
        showDialogConfirmSave()
    }


    /**
     * Listeners are passed only for the yes and no buttons. Yes saves the form as not applied and
     * then finishes. No finishes without saving anything.
     */
    fun showDialogConfirmSave() {
        AlertDialogUtil.showConfrimCancelDismissDialog(
            this,
            getString(R.string.scholarship_alert_title_confirm_exit_title),
            getString(R.string.scholarship_alert_title_confirm_exit),
            getString(R.string.scholarship_alert_title_confirm_exit_yes),
            getString(R.string.scholarship_alert_title_confirm_exit_cancel),
            getString(R.string.scholarship_alert_title_confirm_exit_no),
            DialogInterface.OnClickListener { dialog, _ ->
                saveApplicationFrom(false)
                finish()
                dialog?.dismiss()
            },
            DialogInterface.OnClickListener { _, _ ->
                finish()
            })
    }

    override fun saveMyTemplate() {

    }
}
