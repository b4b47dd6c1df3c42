/*
 * Runs a paged scholarship application form whose subclasses supply the data loading,
 * mandatory-field checks, tab locking and the final save or apply step. Three or four fragment
 * pages sit in a ViewPager, and each page's edits are merged into the shared allInfoScholarship
 * template before any request is sent. The bottom button moves forward only after
 * checkMandatoryInfoBeforeChangePage passes, and on the last page it opens a consent dialog
 * instead. Confirming that dialog uploads the drawn signature if one is needed, stores its URL in
 * signatureUrl, and then calls saveOrApplyApplication. A subclass usually routes that call to
 * saveApplicationFrom, which saves the form and then calls submitApplicationFrom to submit it.
 */
package th.ac.evbevo.cunex.activity

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.github.gcacace.signaturepad.views.SignaturePad
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.greenrobot.eventbus.EventBus
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.custom.CustomViewPager
import th.ac.evbevo.cunex.custom.SpotDialogTextBlack
import th.ac.evbevo.cunex.custom.TabLayoutWithCustomTabView
import th.ac.evbevo.cunex.event.ClosePageEvent
import th.ac.evbevo.cunex.event.RegisterScholarshipEvent
import th.ac.evbevo.cunex.fragment.AttachFileFragment
import th.ac.evbevo.cunex.fragment.FinancialStatusFragment
import th.ac.evbevo.cunex.fragment.MoreInfoFragment
import th.ac.evbevo.cunex.fragment.PersonalInfoFragment
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.BaseResult
import th.ac.evbevo.cunex.service.model.scholarship.BaseScholarTemplate
import th.ac.evbevo.cunex.service.model.scholarship.UploadDocumentRes
import th.ac.evbevo.cunex.utils.AlertDialogUtil
import th.ac.evbevo.cunex.utils.CustomRequestBody

abstract class BaseCreateScholarshipActivity: BaseActivity() {

    /**
     * Tab to open once the data is bound, read from the "reqTab" intent extra in initValue, with 0
     * when the extra is missing; sendInfoToFragment applies it, so it should run after initValue.
     */
    var reqTab: Int = 0

    /**
     * The page fragments are built once and reused; their order in setupViewPager gives the page
     * numbers 0 to 3 used by setBottomButton and generateInfoBodyOnlyCurrentPage.
     */
    val personalFragment by lazy { PersonalInfoFragment() }
    val financialStatusFragment by lazy { FinancialStatusFragment() }
    val moreInfoFragment by lazy { MoreInfoFragment() }
    val attachFileFragment by lazy { AttachFileFragment() }

    /**
     * These lazy lookups call findViewById on first access, so they must not be touched before the
     * subclass has set its content view.
     */
    val viewPager by lazy { findViewById<CustomViewPager>(R.id.view_pager) }
    val tabLayout by lazy { findViewById<TabLayoutWithCustomTabView>(R.id.tab_layout)}

    val txtMyFullName by lazy {findViewById<TextView>(R.id.txt_my_full_name)}
    val txtMyId by lazy {findViewById<TextView>(R.id.txt_my_id)}
    val imgProfile by lazy {findViewById<ImageView>(R.id.img_profile)}
    val submit by lazy {findViewById<TextView>(R.id.txt_submit)}
    val layoutBottom by lazy{findViewById<View>(R.id.layout_bottom_button)}
    val layoutBtnNextPage by lazy{findViewById<View>(R.id.layout_btn_next)}
    val layoutBtnPevious by lazy{findViewById<View>(R.id.layout_btn_back)}
    val btnNextPage by lazy {findViewById<Button>(R.id.btn_next)}
    val btnPrevious by lazy {findViewById<Button>(R.id.btn_previous)}

    /**
     * Shared template that every page writes into; when it is null, both generateInfoBody variants
     * return null and no save request is sent.
     */
    var allInfoScholarship : BaseScholarTemplate? = null
    var scholarshipId: String? = null
    /**
     * True only for ScholarshipApplicationActivity; it adds the fourth, attach-file tab and makes
     * generateInfoBody also write the attachments, the signature URL and the save-signature flag.
     */
    val isShowTabFileFragment: Boolean
    get() { return this is ScholarshipApplicationActivity}

    /**
     * The next and previous listeners step from this value and not from viewPager.currentItem, so
     * it must stay equal to the visible page.
     */
    var currentPage: Int = 0
    /**
     * Filled from the upload response in postImageDoc, or set to an empty string when the
     * signature is skipped, and then copied into the template's signature field.
     */
    var signatureUrl = ""
    /**
     * Starts from the template's saveSignature in showConFirmDialog and is replaced by the dialog
     * checkbox when OK is pressed.
     */
    var isSave = false

    /**
     * The mandatory check returns a (field text, passed) pair. When it passes, the pager moves one
     * page on. An empty field text gives a generic message; any other text is put into the field
     * message, so Pair("Name", false) produces please_check_field_again formatted with "Name".
     */
    private val onClickNextPageListener by lazy {
        View.OnClickListener {
            //Check Mandatory
            val mandatoryResult = checkMandatoryInfoBeforeChangePage(viewPager.currentItem)
            //Mandatory Pass
            if (mandatoryResult.second) {
                //Go to Next
                viewPager.currentItem = currentPage + 1
                //Mandatory Not Pass
            } else {
                if(mandatoryResult.first?.isEmpty() == true){
                AlertDialogUtil.showMessage(this,getString(R.string.please_check_again))
                }else{
                AlertDialogUtil.showMessage(this,
                        String.format(getString(R.string.please_check_field_again),mandatoryResult.first.toString()))
                }
            }

        }
    }

    /**
     * Has no lower bound of its own; on page 0 the previous button's layout is hidden by
     * showOnlyNextButton.
     */
    private val onClickPreviousPageListener by lazy {
        View.OnClickListener {
            viewPager.currentItem = currentPage - 1
        }
    }

    /**
     * Fitted to the same next button as the next listener, but only on the last page; passing the
     * check opens the consent dialog and does not change the page.
     */
    private val onClickSubmitListener by lazy {
        View.OnClickListener {
            val mandatoryResult = checkMandatoryInfoBeforeChangePage(viewPager.currentItem)
            //Mandatory Pass
            if (mandatoryResult.second) {
                //Show Submit Dialog
                showConFirmDialog()
            } else {
                if(mandatoryResult.first?.isEmpty() == true){
                    AlertDialogUtil.showMessage(this,getString(R.string.please_check_again))
                }else{
                    AlertDialogUtil.showMessage(this,
                            String.format(getString(R.string.please_check_field_again),mandatoryResult.first.toString()))
                }
            }
        }
    }
    /**
     * A single loading dialog created on the first call and reused after that; postImageDoc shows
     * its own separate dialog instead.
     */
    private var loadingDialog: SpotDialogTextBlack? = null
    /**
     * Exceptions thrown while showing the dialog are swallowed, so a failure only means no spinner
     * appears.
     */
    protected fun showLoadingDialog(){
        try{
            loadingDialog?.let {
                if(!it.isShowing){
                    loadingDialog?.show()
                }
            }?: run{
                loadingDialog = SpotDialogTextBlack(this)
                loadingDialog?.show()
            }
        } catch (e: Exception){}
    }
    protected fun dismissLoadingDialog(){
        try{
            loadingDialog?.let {
                if(it.isShowing){
                    loadingDialog?.dismiss()
                }
            }
        }catch (e:Exception){
            
        }
    }

    /**
     * Builds the consent dialog. When the template says skipSignature, the pad is hidden and the
     * texts without a signature are shown. When saveSignature is already true, the checkbox starts
     * checked with its checked background.
     */
    fun showConFirmDialog() {
        isSave = allInfoScholarship?.saveSignature?:false
        val isSkip = allInfoScholarship?.skipSignature ?:false
        val dialog = Dialog(this)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setContentView(R.layout.confirm_apply_scholarship_dialog)
        dialog.setCancelable(true)
        var box = dialog.findViewById<CheckBox>(R.id.radio_save)
        var pad = dialog.findViewById<SignaturePad>(R.id.signaturePad)
        var title = dialog.findViewById<TextView>(R.id.textView25)
        var description = dialog.findViewById<TextView>(R.id.txtDescription)
        if (isSkip) {
            pad.visibility = View.GONE
            title.text = getString(R.string.SCHOLARSHIP_DIALOG_CONSENT_TITLE_WITHOUT_SIGNATURE)
            description.text = getString(R.string.SCHOLARSHIP_DIALOG_CONSENT_BODY_WITHOUT_SIGNATURE)
        } else {
            pad.visibility = View.VISIBLE
            title.text = getString(R.string.SCHOLARSHIP_DIALOG_CONSENT_TITLE)
            description.text = getString(R.string.SCHOLARSHIP_DIALOG_CONSENT_BODY)
        }

        var cancel = dialog.findViewById<Button>(R.id.btn_cancel)
        var ok = dialog.findViewById<Button>(R.id.btn_ok)

        if (isSave) {
            box.isChecked = allInfoScholarship?.saveSignature?:false
            box.setBackgroundResource(R.drawable.checkbox2_check)
        }

        // Swaps the checkbox's background drawable by hand so it follows the checked state.
        box.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) box.setBackgroundResource(R.drawable.checkbox2_check) else box.setBackgroundResource(
                    R.drawable.checkbox2_uncheck
            )
        }

        cancel.setOnClickListener {
            dialog.dismiss()
        }

        // A signature is required only when it is not skipped. With skipping on, an empty pad
        // passes a null bitmap; otherwise the pad's bitmap is uploaded, and the dialog closes in
        // both cases.
        ok.setOnClickListener {
            //Check Signature Pad is Empty ??
            if (pad.isEmpty && !isSkip) {
                val string = getString(R.string.SCHOLARSHIP_PLEASE_UPLOAD_SIGNATURE)
                Toast.makeText(this, string, Toast.LENGTH_LONG).show()
            } else {
                isSave = box.isChecked
                if (pad.isEmpty) {
                    postImageDoc(null,isSkip)
                } else {
                    val signatureBitmap = pad.signatureBitmap
                    postImageDoc(signatureBitmap, isSkip)
                }
                dialog.dismiss()
            }
        }
        dialog.show()
    }

    /**
     * With isSkip set, no upload happens: signatureUrl is cleared and saveOrApplyApplication runs
     * at once with isApply set to true.
     */
    fun postImageDoc( signatureBitmap: Bitmap?,isSkip: Boolean){

        if(isSkip){
            signatureUrl = ""
            //Save Application then apply
            saveOrApplyApplication(isSave,true,signatureBitmap)
            return
        }

        val loading = SpotDialogTextBlack(this)
        loading.show()

        // The bitmap is written as a PNG to a fixed file name in the cache directory, so each
        // upload overwrites the one before it.
        val imageFile = File(this.cacheDir, "signature_image.png")
        try {
            val stream = FileOutputStream(imageFile)
            signatureBitmap?.compress(Bitmap.CompressFormat.PNG, 100, stream)
            stream.flush()
            stream.close()
            val fileRequestBody = imageFile.asRequestBody("image/png".toMediaTypeOrNull())
            // The progress callback is left empty, so the wrapper only passes the file body
            // through.
            val body = CustomRequestBody(fileRequestBody, object : CustomRequestBody.Listener {
                override fun onRequestProgress(bytesWritten: Long, contentLength: Long) {
                }
            })
            // The file is sent as a multipart part named "image" with the cached file's name.
            val filePart = MultipartBody.Part.createFormData("image", imageFile.name, body)
            ClientService.getScholarshipAPI()?.postFileScholarshipImage(filePart, object : RequestListener<UploadDocumentRes> {
                override fun onComplete(result: UploadDocumentRes) {
                    loading.dismiss()
                    // A response without success only closes the spinner and does not continue to
                    // saveOrApplyApplication.
                    if (result.success) {
                        signatureUrl = result.url?:""
                        //Save Application then apply
                        saveOrApplyApplication(isSave,true,signatureBitmap)
                    }
                }

                override fun onError(errorInfo: ErrorInfo) {
                    loading.dismiss()
                    Toast.makeText(this@BaseCreateScholarshipActivity, errorInfo.message, Toast.LENGTH_LONG).show()
                }
            })
        } catch (e: IOException) {
            e.printStackTrace()
            loading.dismiss()
            Toast.makeText(this, e.message ?: "", Toast.LENGTH_LONG).show()
        }
    }

    abstract fun saveOrApplyApplication(isSave: Boolean,isApply: Boolean, signatureBitmap: Bitmap?)
    abstract fun checkMandatoryInfoBeforeChangePage(currentPage: Int):Pair<String?,Boolean>

    /**
     * Puts the same Bundle, with the template under the "info" key, into every page's arguments.
     * The attach page gets it only when its tab exists. It then refreshes the pages and jumps to
     * reqTab.
     */
    fun sendInfoToFragment(){
        val bundle = Bundle()
        bundle.putSerializable("info", allInfoScholarship)
        //Personal
        personalFragment.arguments = bundle
        financialStatusFragment.arguments = bundle
        moreInfoFragment.arguments = bundle
        if(isShowTabFileFragment){attachFileFragment.arguments = bundle}

        //Personal
        // The first two pages look their views up once; a page the pager hasn't made yet binds
        // from these arguments when it makes its view.
        if (personalFragment.isAdded) personalFragment.refreshInfo()
        if (financialStatusFragment.isAdded) financialStatusFragment.refreshInfo()
        moreInfoFragment.refreshInfo()
        if(isShowTabFileFragment) {attachFileFragment.refreshInfo()}

        viewPager.setCurrentItem(reqTab)
    }

    abstract fun getMyScholarshipInfo()

    /**
     * Copies each page's infoToSave into the template one section at a time; a page returning null
     * leaves its sections as they were. Because it only assigns fields through ?., a null template
     * makes it a no-op that returns null.
     */
    fun generateInfoBody(): BaseScholarTemplate? {
        val personPage = personalFragment.infoToSave
        val finPage = financialStatusFragment.infoToSave
        val more = moreInfoFragment.infoToSave
        //Person
        if(personPage !=null){
            allInfoScholarship?.profile = personPage.profile
            allInfoScholarship?.address = personPage.address
            allInfoScholarship?.family = personPage.family
        }
        //Finance
        if(finPage !=null){
            allInfoScholarship?.income = finPage.income
            allInfoScholarship?.outcome = finPage.outcome
            allInfoScholarship?.reason = finPage.reason
        }
        //more
        if(more !=null){
            allInfoScholarship?.activity = more.activity
            allInfoScholarship?.advisor = more.advisor
            allInfoScholarship?.health = more.health
        }
        //File
        if(isShowTabFileFragment){
            val file = attachFileFragment.infoToSave
            if(file !=null){
            allInfoScholarship?.attach = file.attach
            }
            // The signature URL and the save flag are written only when the attach tab exists,
            // whether or not the attach page returned data.
            allInfoScholarship?.signature = signatureUrl
            allInfoScholarship?.saveSignature = isSave
        }
        return allInfoScholarship
    }

    /**
     * Merges only the sections owned by the given page (0 personal, 1 financial, 2 more info, 3
     * attachments and signature). Any other number leaves the template unchanged and just returns
     * it.
     */
    fun generateInfoBodyOnlyCurrentPage(currentPage:Int): BaseScholarTemplate? {

        when(currentPage){
            0 ->{
                //Person
                val personPage = personalFragment.infoToSave
                if(personPage !=null){
                    allInfoScholarship?.profile = personPage.profile
                    allInfoScholarship?.address = personPage.address
                    allInfoScholarship?.family = personPage.family
                }
            }
            1 ->{
                //Finance
                val finPage = financialStatusFragment.infoToSave
                if(finPage !=null){
                    allInfoScholarship?.income = finPage.income
                    allInfoScholarship?.outcome = finPage.outcome
                    allInfoScholarship?.reason = finPage.reason
                }
            }
            2 ->{
                //more
                val more = moreInfoFragment.infoToSave
                if(more !=null){
                    allInfoScholarship?.activity = more.activity
                    allInfoScholarship?.advisor = more.advisor
                    allInfoScholarship?.health = more.health
                }
            }
            3 ->{
                //File
                val file = attachFileFragment.infoToSave
                if(file !=null){
                    allInfoScholarship?.attach = file.attach
                }
                allInfoScholarship?.signature = signatureUrl
                allInfoScholarship?.saveSignature = isSave
            }
        }

        return allInfoScholarship
    }


    /**
     * The pager and tabs must be set up before setDisableTabLayout and setLayoutBottomButton run,
     * since those subclass hooks act on them. The submit text view saves the template rather than
     * applying.
     */
    override fun initValue() {
        submit.setOnClickListener {saveMyTemplate() }

        setupViewPager(viewPager)
        tabLayout.setupWithViewPager(viewPager)
        setDisableTabLayout()
        setLayoutBottomButton()
        btnPrevious.setOnClickListener (onClickPreviousPageListener)
        reqTab = intent.getIntExtra("reqTab",0)
    }

    abstract fun saveMyTemplate()

    abstract fun setDisableTabLayout()

    abstract fun setLayoutBottomButton()

    /**
     * Page 0 shows only the next button, pages 1 and 2 show next and previous, and page 3 turns
     * the next button into submit. Any other number leaves the buttons as they are.
     */
    fun setBottomButton(currentPage: Int) {
        when(currentPage){
            0 ->{showOnlyNextButton()}
            1 ->{showNextAndPreviousButton()}
            2 ->{showNextAndPreviousButton()}
            3 ->{showSubmitAndPreviousButton()}
        }
    }

    /**
     * Next and submit share btnNextPage, so each call replaces the click listener the other one
     * set.
     */
    private fun setNextButton(){
        btnNextPage.setOnClickListener(onClickNextPageListener)

    }

    private fun setSubmitButton(){
        btnNextPage.setOnClickListener(onClickSubmitListener)
    }

    private fun showOnlyNextButton(){
        layoutBtnPevious.visibility = View.GONE
        layoutBtnNextPage.visibility = View.VISIBLE
        btnNextPage.text = getString(R.string.SCHOLARSHIP_NEXT_BUTTON)
        setNextButton()
    }

    private fun showNextAndPreviousButton(){
        layoutBtnNextPage.visibility = View.VISIBLE
        layoutBtnPevious.visibility = View.VISIBLE
        btnNextPage.text = getString(R.string.SCHOLARSHIP_NEXT_BUTTON)
        btnPrevious.text = getString(R.string.SCHOLARSHIP_BACK_BUTTON)
        setNextButton()
    }

    private fun showSubmitAndPreviousButton(){
        layoutBtnNextPage.visibility = View.VISIBLE
        layoutBtnPevious.visibility = View.VISIBLE
        btnNextPage.text = getString(R.string.SCHOLARSHIP_SEND_BUTTON)
        btnPrevious.text = getString(R.string.SCHOLARSHIP_BACK_BUTTON)
        setSubmitButton()
    }


    /**
     * The titles are what tabLayout.setupWithViewPager shows on the tabs, and the fourth page is
     * added only for the application subclass.
     */
    private fun setupViewPager(viewPager: ViewPager) {
        adapter.addFragment(personalFragment, "ONE")
        adapter.addFragment(financialStatusFragment, "TWO")
        adapter.addFragment(moreInfoFragment, "THREE")
        if(isShowTabFileFragment) adapter.addFragment(attachFileFragment, "FOUR")
        viewPager.adapter = adapter

    }

    private val adapter by lazy {
        ViewPagerAdapter(supportFragmentManager)
    }
    /**
     * Serves the prebuilt fragments by index, so the page count is just the number of addFragment
     * calls made before the adapter is attached.
     */
    inner class ViewPagerAdapter(manager: FragmentManager) : FragmentPagerAdapter(manager) {
        private val mFragmentList = ArrayList<Fragment>()
        private val mFragmentTitleList = ArrayList<String>()

        override fun getItem(position: Int): Fragment {
            return mFragmentList[position]
        }

        override fun getCount(): Int {
            return mFragmentList.size
        }

        fun addFragment(fragment: Fragment, title: String) {
            mFragmentList.add(fragment)
            mFragmentTitleList.add(title)
        }

        override fun getPageTitle(position: Int): CharSequence {
            return mFragmentTitleList[position]
        }
    }

    /**
     * Saves the merged form to the user's template endpoint. On completion it shows the saved
     * toast whether or not the result reports success, and it finishes the screen when asked to.
     * Errors show a toast only when a non-empty message comes back.
     */
    fun saveMyApplicationToMyTemplate(needFinishAfterSuccess:Boolean = false){
        if(generateInfoBody() != null) {
            ClientService.getScholarshipAPI()?.let { api ->
                api.saveMyScholarshipTemplate(generateInfoBody()!!,object: RequestListener<BaseResult>{
                    override fun onComplete(result: BaseResult) {
                        if(needFinishAfterSuccess){
                            Toast.makeText(this@BaseCreateScholarshipActivity,getString(R.string.SCHOLARSHIP_SAVE_BUTTON),Toast.LENGTH_LONG).show()
                            finish()
                        }else{
                            Toast.makeText(this@BaseCreateScholarshipActivity,getString(R.string.SCHOLARSHIP_SAVE_BUTTON),Toast.LENGTH_LONG).show()
                        }
                    }

                    override fun onError(errorInfo: ErrorInfo) {
                        errorInfo.message?.let {
                            if(it.isNotEmpty())Toast.makeText(this@BaseCreateScholarshipActivity,errorInfo.message.toString(),Toast.LENGTH_SHORT).show()
                        }
                    }
                })
            }
        }
    }

    /**
     * Saves the whole merged form as the application for scholarshipId, sending an empty string
     * when that is null. Only a successful result goes on: to submitApplicationFrom when isApply
     * is set, otherwise to the saved toast.
     */
    fun saveApplicationFrom(isApply: Boolean){
        showLoadingDialog()
        if(generateInfoBody() != null) {
            ClientService.getScholarshipAPI()?.let { api ->
                api.saveMyScholarshipApplication(scholarshipId?:"",generateInfoBody()!!,object: RequestListener<BaseResult>{
                    override fun onComplete(result: BaseResult) {
                        dismissLoadingDialog()
                        if(result.success)
                        if (isApply){
                            submitApplicationFrom()
                        }else{
                            Toast.makeText(this@BaseCreateScholarshipActivity,getString(R.string.SCHOLARSHIP_SAVE_BUTTON),Toast.LENGTH_LONG).show()
                        }

                    }

                    override fun onError(errorInfo: ErrorInfo) {
                        dismissLoadingDialog()
                        errorInfo.message?.let {
                            if(it.isNotEmpty())Toast.makeText(this@BaseCreateScholarshipActivity,errorInfo.message?:"",Toast.LENGTH_SHORT).show()
                        }
                    }
                })
            }
        }
    }
    /**
     * Saves just one page's sections with no loading dialog, and both the result and any error are
     * ignored.
     */
    fun saveApplicationFrom(currentPage:Int){
        if(generateInfoBodyOnlyCurrentPage(currentPage) != null) {
            ClientService.getScholarshipAPI()?.let { api ->
                api.saveMyScholarshipApplication(scholarshipId?:"",generateInfoBodyOnlyCurrentPage(currentPage)!!,object: RequestListener<BaseResult>{
                    override fun onComplete(result: BaseResult) {

                    }

                    override fun onError(errorInfo: ErrorInfo) {

                    }
                })
            }
        }
    }

    /**
     * Both the scholarship id and the template id must be non-blank; otherwise an error message is
     * shown and the screen closes when it is dismissed.
     */
    private fun submitApplicationFrom(){

        if(scholarshipId.isNullOrBlank() || allInfoScholarship?.id.isNullOrBlank()){
            AlertDialogUtil.showMessage(this,"เกิดข้อผิดพลาดทางระบบ",DialogInterface.OnDismissListener { finish() })
            return
        }

        ClientService.getScholarshipAPI()?.let { api->
            api.submitScholarshipApplicationFrom(allInfoScholarship?.id?:"",object: RequestListener<BaseResult>{
                override fun onComplete(result: BaseResult) {

                    if(result.success){
                        // Posts the registration event first. When the server message has at least
                        // one character, the close-page event, the status screen and finish() all
                        // wait for the message dialog to be dismissed; otherwise they happen at
                        // once.
                        val event = RegisterScholarshipEvent( allInfoScholarship?.id ?: "")
                        EventBus.getDefault().post(event)
                        if(result.message?.length?: -1 > 0){
                            AlertDialogUtil.showMessage(this@BaseCreateScholarshipActivity,result.message,DialogInterface.OnDismissListener {
                                EventBus.getDefault().post(ClosePageEvent())
                                startActivity(Intent(this@BaseCreateScholarshipActivity,StatusScholarshipActivity::class.java).putExtra("id",allInfoScholarship?.id))
                                finish()
                            })
                        }else{
                            EventBus.getDefault().post(ClosePageEvent())
                            startActivity(Intent(this@BaseCreateScholarshipActivity,StatusScholarshipActivity::class.java).putExtra("id",allInfoScholarship?.id))
                            finish()
                        }

                    }else{
                        // An unsuccessful submit only shows the server message and leaves the user
                        // on the form.
                        AlertDialogUtil.showMessage(this@BaseCreateScholarshipActivity,result.message,DialogInterface.OnDismissListener {
                        })
                    }

                }

                // A network error shows a short toast only when the message is non-empty.
                override fun onError(errorInfo: ErrorInfo) {
                    errorInfo.message?.let {
                        if(it.isNotEmpty())Toast.makeText(this@BaseCreateScholarshipActivity,errorInfo.message,Toast.LENGTH_SHORT).show()
                    }
                }
            })
        }

    }
}
