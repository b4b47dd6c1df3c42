/*
 * Fills the scholarship profile pages of BaseCreateScholarshipActivity with the user's saved
 * template and saves it back. onCreate sets the layout, routes the back arrow through
 * onBackPressed, runs initValue and then getMyScholarshipInfo. That call's result goes into
 * allInfoScholarship, the header views and sendInfoToFragment. Moving between pages is free
 * because every page change is accepted. Leaving with unsaved changes on the current page asks
 * whether to save first.
 */
package th.ac.evbevo.cunex.activity

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.Toast

import com.bumptech.glide.Glide

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.BaseResult
import th.ac.evbevo.cunex.service.model.scholarship.BaseScholarTemplate
import th.ac.evbevo.cunex.utils.AlertDialogUtil

class CreateScholarshipActivity : BaseCreateScholarshipActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_scholarship)
        findViewById<View>(R.id.img_back).setOnClickListener {
            onBackPressed()
        }
        initValue()
        getMyScholarshipInfo()
    }

    /**
     * Always allows the page change and gives no message, so no field is checked before moving
     * between pages.
     */
    override fun checkMandatoryInfoBeforeChangePage(currentPage: Int): Pair<String?, Boolean> {
        return Pair(null, true)
    }

    override fun setLayoutBottomButton() {
        layoutBottom?.visibility = View.GONE
    }

    override fun setDisableTabLayout() {
        // Enables swiping between the pages of viewPager.
        viewPager.setPagingEnabled(true)
    }

    override fun getMyScholarshipInfo() {
        ClientService.scholarshipAPI?.getMyScholarshipTemplate(object : RequestListener<BaseScholarTemplate> {
            override fun onComplete(result: BaseScholarTemplate) {
                allInfoScholarship = result
                txtMyFullName.text = allInfoScholarship?.fullname
                txtMyId.text = allInfoScholarship?.studentId
                Glide.with(this@CreateScholarshipActivity).load(allInfoScholarship?.image).into(imgProfile)
                sendInfoToFragment()
            }

            // Without a template the screen cannot be filled, so any load error shows a toast and
            // closes it.
            override fun onError(errorInfo: ErrorInfo) {
                Toast.makeText(this@CreateScholarshipActivity, errorInfo.message.toString(), Toast.LENGTH_SHORT).show()
                this@CreateScholarshipActivity.finish()
            }
        })
    }

    override fun saveMyTemplate() {
        // Nothing is sent when generateInfoBody returns null.
        if (generateInfoBody() != null) {
            ClientService.scholarshipAPI?.saveMyScholarshipTemplate(generateInfoBody()!!, object : RequestListener<BaseResult> {
                override fun onComplete(result: BaseResult) {
                    // The screen closes only after a successful save; on error the toast is shown
                    // and the user stays on the page.
                    Toast.makeText(this@CreateScholarshipActivity, getString(R.string.SCHOLARSHIP_SAVE_BUTTON), Toast.LENGTH_LONG).show()
                    this@CreateScholarshipActivity.finish()
                }

                override fun onError(errorInfo: ErrorInfo) {
                    Toast.makeText(this@CreateScholarshipActivity, errorInfo.message.toString(), Toast.LENGTH_SHORT).show()
                }
            })
        }
    }

    override fun saveOrApplyApplication(
        isSave: Boolean,
        isApply: Boolean,
        signature: Bitmap?
    ) {
    }

    override fun onBackPressed() {
        // Each page index from 0 to 2 is checked against its own fragment for changes; any other
        // index does nothing.
        when (viewPager.currentItem) {
            0 -> {
                if (personalFragment.checkHasChangedContent()) {
                    showDialogConfirmSave()
                } else {
                    finish()
                }
            }
            1 -> {
                if (financialStatusFragment.checkHasChangedContent()) {
                    showDialogConfirmSave()
                } else {
                    finish()
                }
            }
            2 -> {
                if (moreInfoFragment.checkHasChangedContent()) {
                    showDialogConfirmSave()
                } else {
                    finish()
                }
            }
        }
    }

    fun showDialogConfirmSave() {
        // The first callback saves and dismisses, so finish happens only once the save succeeds;
        // the second closes the screen without saving.
        AlertDialogUtil.showConfrimCancelDismissDialog(this,
            getString(R.string.SCHOLARSHIP_DIALOG_SAVE_PROFILE_TITLE),
            getString(R.string.SCHOLARSHIP_DIALOG_SAVE_PROFILE_BODY),
            getString(R.string.SCHOLARSHIP_SAVE_BUTTON),
            getString(R.string.SCHOLARSHIP_DIALOG_CANCEL_BUTTON),
            getString(R.string.SCHOLARSHIP_DIALOG_NO_SAVE_BUTTON),
            { dialog, _ ->
                saveMyTemplate()
                dialog?.dismiss()
            }, { _, _ ->
                finish()
            })
    }
}
