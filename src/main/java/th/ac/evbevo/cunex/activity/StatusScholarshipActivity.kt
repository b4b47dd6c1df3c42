/*
 * Shows the status of one scholarship application, identified by the "id" intent extra, by
 * fetching it from the scholarship API and binding it into views and a task list. onCreate
 * inflates the binding and then calls initValue, which wires the back button and starts the fetch.
 * The completion callback stores the result in info, and bindData pushes it to the screen. From
 * there the user can resend the advisor email after a local format check, or confirm and cancel
 * the application; a successful cancel posts a RegisterScholarshipEvent and closes the screen. The
 * activity stays registered on EventBus from onStart until onDestroy, so any ClosePageEvent
 * finishes it.
 */
package th.ac.evbevo.cunex.activity

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import dmax.dialog.SpotsDialog

import java.util.regex.Pattern

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.adapter.TaskScholarshipAdapter
import th.ac.evbevo.cunex.databinding.ActivityStatusScholarshipBinding
import th.ac.evbevo.cunex.event.ClosePageEvent
import th.ac.evbevo.cunex.event.RegisterScholarshipEvent
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.BaseResult
import th.ac.evbevo.cunex.service.model.scholarship.ScholarshipStatusInfo
import th.ac.evbevo.cunex.utils.AlertDialogUtil
import th.ac.evbevo.cunex.utils.TutorialStorage.hasCurrentTutorial
import th.ac.evbevo.cunex.utils.TutorialStorage.openTutorial

class StatusScholarshipActivity: BaseActivity() {

    /**
     * Taken from the intent in initValue; each API call passes an empty string when it is null.
     */
    private var scholarshipId:String?=null

    private val adapterTask : TaskScholarshipAdapter by lazy {
        TaskScholarshipAdapter()
    }

    private var info:ScholarshipStatusInfo?=null

    /**
     * Assigned in onCreate before initValue runs, because initValue already uses binding.imgBack.
     */
    lateinit var binding: ActivityStatusScholarshipBinding

    /**
     * Called from onCreate once the binding exists; it reads the id, sets the back button and
     * starts the status request, whose result arrives later through the callback.
     */
    override fun initValue() {
        scholarshipId = this.intent.getStringExtra("id")

        if (scholarshipId == null) {
            Toast.makeText(this, "id not found", Toast.LENGTH_LONG).show()
            finish()
        }

        binding.imgBack.setOnClickListener {
            finish()
        }

        getScholarshipStatusInfo()

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStatusScholarshipBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)

        this.initValue()

        // The button shows only while the "scholar" tutorial is current, and in that case the
        // tutorial also opens on its own; tapping the button reopens it with the extra true
        // argument.
        val tutorialLayout = binding.root.findViewById<LinearLayout>(R.id.guide_tutorial_button)
        if (hasCurrentTutorial(this, "scholar")) {
            openTutorial(this, "scholar")
            tutorialLayout.visibility = View.VISIBLE
        } else {
            tutorialLayout.visibility = View.GONE
        }

        tutorialLayout.setOnClickListener {
            openTutorial(this, "scholar", true)
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the activity returns to the foreground, and EventBus throws if
        // the same subscriber registers twice, hence the guard.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering only here means events still arrive while the activity is stopped.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * MAIN mode delivers on the main thread, so finish runs there whatever thread posted the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onForceFinishActivity(event: ClosePageEvent) {
        finish()
    }

    fun getScholarshipStatusInfo() {
        // getScholarshipAPI may return null, and the safe call then sends no request; on an error
        // nothing is bound, so the views keep their inflated state.
        ClientService.getScholarshipAPI()?.getScholarshipStatus(scholarshipId?:"",object :
            RequestListener<ScholarshipStatusInfo> {
            override fun onComplete(result: ScholarshipStatusInfo) {

                info = result
                bindData()

            }


            override fun onError(errorInfo:ErrorInfo) {

            }
        })
    }

    /**
     * Every value is read through info?., so a null info gives an empty title and ids and an empty
     * task list.
     */
    fun bindData() {
        binding.txtTitleToolbar.text = info?.title ?: ""

        adapterTask.appId = info?.appId ?: ""
        adapterTask.schoarId = info?.scholarId ?: ""
        binding.txtRemark.text = info?.remarks
        // The elvis operator binds tighter than >, so remarks of "Late" give 4 and show the
        // divider, while null or "" give 0 and hide it.
        if (info?.remarks?.length ?: 0 > 0){
            binding.lineAboveRemark.visibility = View.VISIBLE
        }else{
            binding.lineAboveRemark.visibility = View.GONE
        }

        // parseColor throws for a null or unparseable string, such as "#GG0000", and the catch
        // falls back to gray; "#FF0000" parses normally.
        try {
            binding.txtRemark.setTextColor(Color.parseColor(info?.remarksColor))
        } catch (e: Exception) {
            binding.txtRemark.setTextColor(ContextCompat.getColor(this, R.color.colorTextGray))
        }

        binding.advisorEmail.setText(info?.advisorEmail)

        binding.txtAdvisorTitle.text = info?.advisorOpinion?.title
        binding.txtAdvisorMemo.text = info?.advisorOpinion?.memo

        try {
            binding.txtAdvisorMemo.setTextColor(Color.parseColor(info?.advisorOpinion?.memoColor))
        } catch (e: Exception) {
            binding.txtAdvisorMemo.setTextColor(ContextCompat.getColor(this, R.color.colorTextGray))
        }


        // The click listener is attached only when the application is cancelable.
        if ( info?.cancelable == true){
            binding.btnCancelScholarship.visibility = View.VISIBLE
            binding.btnCancelScholarship.setOnClickListener {
                cancelApplication()
            }
        }else{
            binding.btnCancelScholarship.visibility = View.GONE
        }

        if (info?.canSendEmail == true){
            binding.layoutCanResentEmail.visibility = View.VISIBLE
            binding.btnSendEmail.setOnClickListener {
                sendUpdateEmailAdvisor()
            }
        }
        else{
            binding.layoutCanResentEmail.visibility = View.GONE
        }

        if (info?.showAdvisor == true){
            binding.layoutAdvisor.visibility = View.VISIBLE
        }
        else{
            binding.layoutAdvisor.visibility = View.GONE
        }


        // The layout manager and adapter are reassigned each time this runs.
        binding.recyclerviewTask.layoutManager = LinearLayoutManager(this)
        binding.recyclerviewTask.adapter = adapterTask

        adapterTask.setInfo(info?.tasks ?: listOf())
        adapterTask.notifyDataSetChanged()
    }

    fun sendUpdateEmailAdvisor() {

        val email = binding.advisorEmail.text.toString()

        // Empty or whitespace-only input already fails this regex check, so it gets the "invalid
        // email" toast.
        if (!isValidEmail(email)) {
            Toast.makeText(this, "invalid email", Toast.LENGTH_SHORT).show()
            return
        }

        if (email.trim().isEmpty()) {
            Toast.makeText(
                this, "please enter email", Toast.LENGTH_LONG
            ).show()
            return

        }


        // The progress dialog stays up for the whole request and is dismissed in both callbacks.
        val dialog = SpotsDialog(this@StatusScholarshipActivity)
        dialog.show()

        ClientService.getScholarshipAPI()?.postUpdateAdvisorEmail(scholarshipId?:"",email, object :RequestListener <BaseResult> {
            override fun onComplete(result: BaseResult) {
                dialog.dismiss()
                // A blank server message shows nothing on success.
                if (!result.message.isNullOrBlank()) {
                    AlertDialogUtil.showMessage(this@StatusScholarshipActivity, result.message)
                }
            }

            override fun onError(errorInfo:ErrorInfo) {
                dialog.dismiss()

                if(!errorInfo.message.isNullOrEmpty()){
                    Toast.makeText(
                        this@StatusScholarshipActivity,
                        errorInfo.message,
                        Toast.LENGTH_LONG
                    ).show()
                }

            }
        })
    }

    /**
     * Only the confirm choice sends the cancel request; the other button just closes the dialog.
     */
    fun cancelApplication(){
        AlertDialogUtil.showConfrimCancelDialog(
            this,
            getString(R.string.SCHOLARSHIP_DIALOG_CANCEL_SCHOLARSHIP_TITLE),
            getString(R.string.SCHOLARSHIP_DIALOG_CANCEL_SCHOLARSHIP_BODY),
            getString(R.string.OK),
            getString(R.string.cancel),
            onConfirmClicked = { di, i ->

                di?.dismiss()
                val dialog = SpotsDialog(this@StatusScholarshipActivity)
                dialog.show()

                ClientService.getScholarshipAPI()?.postCancelScholarship(scholarshipId ?: "",object :RequestListener<BaseResult>{
                    override fun onComplete(result: BaseResult) {
                        dialog.dismiss()
                        // The event carries an empty string; finish follows, so the screen closes
                        // only after a successful cancel.
                        EventBus.getDefault().post(RegisterScholarshipEvent(""))
                        finish()
                    }

                    override fun onError(errorInfo:ErrorInfo) {
                        dialog.dismiss()

                        if(!errorInfo.message.isNullOrEmpty()){
                            Toast.makeText(
                                this@StatusScholarshipActivity,
                                errorInfo.message,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                })

            },
            onCancelClicked = { di, i ->
                di?.dismiss()
            }
        )
    }

    fun isValidEmail(target: CharSequence): Boolean {
        val pattern = Pattern.compile("^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$")
        return !TextUtils.isEmpty(target) && pattern.matcher(target).matches()
    }
}
