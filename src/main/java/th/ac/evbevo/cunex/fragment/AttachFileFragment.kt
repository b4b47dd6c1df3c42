/*
 * Collects the document attachments for a scholarship application and validates them. The template
 * comes in through the "info" argument and is shown as per-category upload counters. Tapping a
 * counter records which category is active and opens a preview. The list that comes back in
 * onActivityResult then replaces that category's list in the shared template. checkMandatoryInfo
 * reports the first empty required category, and infoToSave runs the extended-section update steps
 * before returning the same template object.
 */
package th.ac.evbevo.cunex.fragment

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.widget.NestedScrollView

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.PreviewImageActivity
import th.ac.evbevo.cunex.service.model.scholarship.BaseScholarTemplate
import th.ac.evbevo.cunex.ui.scholarship.BaseScholarshipApplicationFragment
import th.ac.evbevo.cunex.utils.ImagePicker
import th.ac.evbevo.cunex.utils.Utils

class AttachFileFragment : BaseScholarshipApplicationFragment() {

    private var txtGuaranteeDoc: TextView? = null
    private var txtHomeOutSides: TextView? = null
    private var txtHomeInSides: TextView? = null
    private var txtParentDoc: TextView? = null
    private var txtHomeRegister: TextView? = null
    private var txtMilitaryDoc: TextView? = null
    private var txtParentStatement: TextView? = null
    private var txtParentDownload: TextView? = null
    private var txtTranscriptionDocs: TextView? = null

    /**
     * Set to true only when a preview screen returns RESULT_OK with data. Nothing in this class
     * sets it back to false, so after the first accepted change it stays true.
     */
    private var hasChangeContent: Boolean = false
    private var selectedAddress: DOC_TYPE? = null
    /**
     * Content URI from FileProvider for the latest camera capture. It is passed to the camera as
     * EXTRA_OUTPUT, so the full-size image is written to that file instead of being returned in
     * the result intent.
     */
    var photoURI: Uri? = null
    /**
     * Absolute path of the temp file created for the latest camera capture. It stays empty until
     * createImageFile succeeds.
     */
    var mCurrentPhotoPath: String = ""

    /**
     * Request code for camera access permission
     */
    val MY_PERMISSIONS_REQUEST_CAMERA = 333
    /**
     * Request code for the camera intent. onActivityResult here acts only on
     * PreviewImageActivity.CHANGE_LIST_IMAGE; results with this code go only to super.
     */
    val REQUEST_IMAGE_CAPTURE = 1

    /**
     * Checks the fixed categories in a fixed order, then the extended-section checks in ascending
     * range order, and stops at the first failure. On failure it returns (title, false); on
     * success it returns (null, true). A category counts as empty when its list, attach or allInfo
     * is null. For example, with no parent_statement files and an empty transcript, only the
     * parent statement field is marked and its title returned.
     */
    fun checkMandatoryInfo(): Pair<String?, Boolean> {
        val counter_list = allInfo?.attach?.parent_statement?.size ?: 0
        // A category is required only when its view is not in the removed sections, so a removed
        // section never blocks submission even if it is empty.
        if (counter_list == 0 && !this.isInRemoveSection(txtParentStatement)) {
            // Focus plus a TextView error puts the error icon on the first missing field so the
            // user is taken to it.
            txtParentStatement?.requestFocus()
            txtParentStatement?.error = getString(R.string.feild_require)
            return Pair(getString(R.string.SCHOLARSHIP_TAB4_MONEY_CERTIFICATE), false)
        }

        val counter_list2 = allInfo?.attach?.transcript?.size ?: 0
        if (counter_list2 == 0 && !this.isInRemoveSection(txtTranscriptionDocs)) {
            txtTranscriptionDocs?.requestFocus()
            txtTranscriptionDocs?.error = getString(R.string.feild_require)
            return Pair(getString(R.string.SCHOLARSHIP_TAB4_MY_TRANSCRIPTION_DOCS), false)
        }

        val counter_list3 = allInfo?.attach?.home_outsides?.size ?: 0
        if (counter_list3 == 0 && !this.isInRemoveSection(txtHomeOutSides)) {
            txtHomeOutSides?.requestFocus()
            txtHomeOutSides?.error = getString(R.string.feild_require)
            return Pair(getString(R.string.SCHOLARSHIP_TAB4_IMAGE_OUTSIDE), false)
        }

        val counter_list4 = allInfo?.attach?.home_insides?.size ?: 0
        if (counter_list4 == 0 && !this.isInRemoveSection(txtHomeInSides)) {
            txtHomeInSides?.requestFocus()
            txtHomeInSides?.error = getString(R.string.feild_require)
            return Pair(getString(R.string.SCHOLARSHIP_TAB4_IMAGE_INSIDE), false)
        }

        val counter_list5 = allInfo?.attach?.home_docs?.size ?: 0
        if (counter_list5 == 0 && !this.isInRemoveSection(txtHomeRegister)) {
            txtHomeRegister?.requestFocus()
            txtHomeRegister?.error = getString(R.string.feild_require)
            return Pair(getString(R.string.SCHOLARSHIP_TAB4_REGISTER_HOME), false)
        }

        val counter_list6 = allInfo?.attach?.parent_docs?.size ?: 0
        if (counter_list6 == 0 && !this.isInRemoveSection(txtParentDoc)) {
            txtParentDoc?.requestFocus()
            txtParentDoc?.error = getString(R.string.feild_require)
            return Pair(getString(R.string.SCHOLARSHIP_TAB4_FATHER_ID_CARD), false)
        }

        val counter_list7 = allInfo?.attach?.guarantee_docs?.size ?: 0
        if (counter_list7 == 0 && !this.isInRemoveSection(txtGuaranteeDoc)) {
            txtGuaranteeDoc?.requestFocus()
            txtGuaranteeDoc?.error = getString(R.string.feild_require)
            return Pair(getString(R.string.SCHOLARSHIP_TAB4_ACCREDITOR_ID_CARD), false)
        }

        val counter_list8 = allInfo?.attach?.military_docs?.size ?: 0
        if (counter_list8 == 0 && !this.isInRemoveSection(txtMilitaryDoc)) {
            txtMilitaryDoc?.requestFocus()
            txtMilitaryDoc?.error = getString(R.string.feild_require)
            return Pair(getString(R.string.military_docs_title), false)
        }

        //check for extend feild
        val result = checkMandatoryExtendDataInfo()
        if (!result.second) {
            return Pair(result.first, false)
        }

        val result100To109 = checkMandatoryExtendDataInfo100And109()
        if (!result100To109.second) {
            return Pair(result100To109.first, false)
        }

        val result110To119 = checkMandatoryExtendDataInfo110And119()
        if (!result110To119.second) {
            return Pair(result110To119.first, false)
        }

        val result120To129 = checkMandatoryExtendDataInfo120And129()
        if (!result120To129.second) {
            return Pair(result120To129.first, false)
        }

        val result130To139 = checkMandatoryExtendDataInfo130And139()
        if (!result130To139.second) {
            return Pair(result130To139.first, false)
        }

        val result140To149 = checkMandatoryExtendDataInfo140And149()
        if (!result140To149.second) {
            return Pair(result140To149.first, false)
        }

        val result150To159 = checkMandatoryExtendDataInfo150And159()
        if (!result150To159.second) {
            return Pair(result150To159.first, false)
        }

        val result160To169 = checkMandatoryExtendDataInfo160And169()
        if (!result160To169.second) {
            return Pair(result160To169.first, false)
        }
        return Pair(null, true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Reuses the view already inflated, so a fragment returning from the back stack keeps its
        // bound state and listeners instead of rebuilding them.
        if (rootView != null) {
            return rootView!!
        }

        rootView = inflater.inflate(R.layout.my_attach_file_layout, container, false)

        // initView must run before initValue, because initValue binds data into the TextViews
        // found here and attaches their click listeners.
        initView()
        initValue()
        return rootView!!
    }

    private fun initView() {
        txtHomeInSides = rootView?.findViewById(R.id.home_insides)
        txtHomeOutSides = rootView?.findViewById(R.id.home_outsides)
        txtHomeRegister = rootView?.findViewById(R.id.home_register)
        txtParentDoc = rootView?.findViewById(R.id.parent_doc)
        txtGuaranteeDoc = rootView?.findViewById(R.id.guarantee_docs)
        txtMilitaryDoc = rootView?.findViewById(R.id.military_docs)
        txtTranscriptionDocs = rootView?.findViewById(R.id.transcription_docs)
        txtParentStatement = rootView?.findViewById(R.id.parent_statement)
        txtParentDownload = rootView?.findViewById(R.id.parent_download)
    }

    private fun initValue() {
        val scrollView = rootView?.findViewById<NestedScrollView>(R.id.layout_scroll)
        scrollView?.isNestedScrollingEnabled = true
        // A non-null "info" argument is cast unchecked, so any other type there throws
        // ClassCastException. When the argument is absent, allInfo keeps whatever value it already
        // has and bindInfo is skipped.
        arguments?.get("info")?.let {
            allInfo = it as BaseScholarTemplate
            if (allInfo != null) {
                bindInfo()
            }
        }

        // Each listener stores the category before opening the preview. saveUrl later uses that
        // stored value to decide which list the returned files replace. A null list opens the
        // preview with an empty list.
        txtHomeOutSides?.setOnClickListener {
            currentUploadDocType = DOC_TYPE.HOME_OUTSIDES
            openPreviewFile(allInfo?.attach?.home_outsides ?: arrayListOf())
        }

        txtHomeInSides?.setOnClickListener {
            currentUploadDocType = DOC_TYPE.HOME_INSIDES
            openPreviewFile(allInfo?.attach?.home_insides ?: arrayListOf())
        }

        txtHomeRegister?.setOnClickListener {
            currentUploadDocType = DOC_TYPE.HOME_REGISTER
            openPreviewFile(allInfo?.attach?.home_docs ?: arrayListOf())
        }

        txtParentDoc?.setOnClickListener {
            currentUploadDocType = DOC_TYPE.PARENT_DOC
            openPreviewFile(allInfo?.attach?.parent_docs ?: arrayListOf())
        }

        txtGuaranteeDoc?.setOnClickListener {
            currentUploadDocType = DOC_TYPE.GUARANTEE_DOC
            openPreviewFile(allInfo?.attach?.guarantee_docs ?: arrayListOf())
        }

        txtMilitaryDoc?.setOnClickListener {
            currentUploadDocType = DOC_TYPE.MILITARY_DOC
            openPreviewFile(allInfo?.attach?.military_docs ?: arrayListOf())
        }

        txtTranscriptionDocs?.setOnClickListener {
            currentUploadDocType = DOC_TYPE.TRANSCRIPTION_DOCS
            openPreviewFile(allInfo?.attach?.transcript ?: arrayListOf())
        }

        txtParentStatement?.setOnClickListener {
            currentUploadDocType = DOC_TYPE.PARENT_STATEMENT
            openPreviewFile(allInfo?.attach?.parent_statement ?: arrayListOf())
        }


    }

    /**
     * Refreshes every counter from the current template, then binds the extended sections, applies
     * removed sections and hides empty headers, in that order. Home inside, home outside and
     * parent documents are capped at 10; the others are capped at 5.
     */
    fun bindInfo() {
        val counter_list = allInfo?.attach?.home_insides?.size ?: 0
        setTextUploadTotal(txtHomeInSides, counter_list, 10)
        val counter_list2 = allInfo?.attach?.home_outsides?.size ?: 0
        setTextUploadTotal(txtHomeOutSides, counter_list2, 10)
        val counter_list3 = allInfo?.attach?.home_docs?.size ?: 0
        setTextUploadTotal(txtHomeRegister, counter_list3, 5)
        val counter_list4 = allInfo?.attach?.parent_docs?.size ?: 0
        setTextUploadTotal(txtParentDoc, counter_list4, 10)
        val counter_list5 = allInfo?.attach?.guarantee_docs?.size ?: 0
        setTextUploadTotal(txtGuaranteeDoc, counter_list5, 5)
        val counter_list6 = allInfo?.attach?.military_docs?.size ?: 0
        setTextUploadTotal(txtMilitaryDoc, counter_list6, 5)
        val counter_list7 = allInfo?.attach?.parent_statement?.size ?: 0
        setTextUploadTotal(txtParentStatement, counter_list7, 5)
        val counter_list8 = allInfo?.attach?.transcript?.size ?: 0
        setTextUploadTotal(txtTranscriptionDocs, counter_list8, 5)

        // Underlines the whole existing label text. Tapping it opens parent_download, or an empty
        // string when that value is null.
        val content = SpannableString(txtParentDownload?.text ?: "")
        content.setSpan(UnderlineSpan(), 0, content.length, 0)
        txtParentDownload?.setText(content)
        txtParentDownload?.setOnClickListener {
            Utils.openLink(requireContext(), allInfo?.attach?.parent_download ?: "")
        }

        bindExtendDataSection()
        bindExtendDataSection100And109()
        bindExtendDataSection110And119()
        bindExtendDataSection120And129()
        bindExtendDataSection130And139()
        bindExtendDataSection140And149()
        bindExtendDataSection150And159()
        bindExtendDataSection160And169()
        setRemoveSection()
        hideHeaderIfNoContent()


    }


    /**
     * Replaces the active category's list with the returned list instead of appending to it, then
     * redraws that counter with the same cap used in bindInfo. A null list changes nothing. Any
     * other value of currentUploadDocType, including null, falls into the empty else branch.
     */
    private fun saveUrl(url: List<String>?) {
        if (url != null) {
            when (currentUploadDocType) {
                DOC_TYPE.HOME_INSIDES -> {
                    allInfo?.attach?.home_insides = url
                    val counter_list = allInfo?.attach?.home_insides?.size ?: 0
                    setTextUploadTotal(txtHomeInSides, counter_list, 10)
                }
                DOC_TYPE.HOME_OUTSIDES -> {
                    allInfo?.attach?.home_outsides = url
                    val counter_list = allInfo?.attach?.home_outsides?.size ?: 0
                    setTextUploadTotal(txtHomeOutSides, counter_list, 10)
                }
                DOC_TYPE.HOME_REGISTER -> {
                    allInfo?.attach?.home_docs = url
                    val counter_list = allInfo?.attach?.home_docs?.size ?: 0
                    setTextUploadTotal(txtHomeRegister, counter_list, 5)
                }
                DOC_TYPE.PARENT_DOC -> {
                    allInfo?.attach?.parent_docs = url
                    val counter_list = allInfo?.attach?.parent_docs?.size ?: 0
                    setTextUploadTotal(txtParentDoc, counter_list, 10)
                }
                DOC_TYPE.GUARANTEE_DOC -> {
                    allInfo?.attach?.guarantee_docs = url
                    val counter_list = allInfo?.attach?.guarantee_docs?.size ?: 0
                    setTextUploadTotal(txtGuaranteeDoc, counter_list, 5)
                }
                DOC_TYPE.MILITARY_DOC -> {
                    allInfo?.attach?.military_docs = url
                    val counter_list = allInfo?.attach?.military_docs?.size ?: 0
                    setTextUploadTotal(txtMilitaryDoc, counter_list, 5)
                }
                DOC_TYPE.PARENT_STATEMENT -> {
                    allInfo?.attach?.parent_statement = url
                    val counter_list = allInfo?.attach?.parent_statement?.size ?: 0
                    setTextUploadTotal(txtParentStatement, counter_list, 5)
                }
                DOC_TYPE.TRANSCRIPTION_DOCS -> {
                    allInfo?.attach?.transcript = url
                    val counter_list = allInfo?.attach?.transcript?.size ?: 0
                    setTextUploadTotal(txtTranscriptionDocs, counter_list, 5)
                }
                else -> {
                }
            }
        }

    }

    fun checkHasChangedContent(): Boolean {
        return hasChangeContent
    }

    /**
     * Runs initValue again, which re-reads the "info" argument, rebinds all counters and replaces
     * the click listeners.
     */
    fun refreshInfo() {
        initValue()
    }

    /**
     * Returns true only when permission was already granted and the camera intent was launched.
     * Otherwise it asks through the host activity, so the result for code 333 goes to that
     * activity's permission callback. It returns false without opening the camera.
     */
    fun checkPermissionCamera(): Boolean {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            )
            != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                requireActivity(), arrayOf(Manifest.permission.CAMERA),
                MY_PERMISSIONS_REQUEST_CAMERA
            )

            return false
        } else {
            dispatchTakePictureIntent()
            return true
        }
    }

    /**
     * With zero files, the text is cleared and the hint shows the limit in parentheses, using the
     * optional-upload wording when isNotFixMaxSize is true. Otherwise it shows count/max, with the
     * count clamped to the limit. For example, 3 files with max 10 shows "3/10", and 7 files with
     * max 5 shows "5/5".
     */
    fun setTextUploadTotal(
        txtView: TextView?,
        sizeTotal: Int,
        maxSize: Int,
        isNotFixMaxSize: Boolean = false
    ) {
        if (sizeTotal == 0) {
            txtView?.text = ""
            if (isNotFixMaxSize)
                txtView?.hint = getString(R.string.SCHOLARSHIP_HINT_NO_FORCE) + " ($maxSize)"
            else
                txtView?.hint = getString(R.string.SCHOLARSHIP_HINT_UPLOAD_IMAGE) + " ($maxSize)"
            txtView?.setHintTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        } else {
            val actualSize = if (sizeTotal > maxSize) maxSize else sizeTotal
            txtView?.text = "$actualSize/$maxSize"
            txtView?.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))

        }

    }

    /**
     * Builds a two-option chooser by clearing layout_base and adding two rows. Both rows reuse the
     * phone-dialog item layout and its txt_tel label.
     */
    fun openSelectModeDialog() {
        val dialog = Dialog(requireContext())
        dialog.setContentView(R.layout.select_phone_dialog)
        dialog.setCancelable(true)
        val layoutBase = dialog.findViewById<LinearLayout>(R.id.layout_base)
        layoutBase.removeAllViews()

        val viewPhone1 =
            View.inflate(activity, R.layout.layout_phone_dialog_item, null)
        val txtTel1 = viewPhone1.findViewById<TextView>(R.id.txt_tel)
        txtTel1.text = getString(R.string.select_pic_from_gellery)
        viewPhone1.setOnClickListener(
            View.OnClickListener {
                // The picker gets this fragment, and the dialog closes right after the picker is
                // launched.
                ImagePicker.instant.pickImage(this)
                dialog.dismiss()
            })
        layoutBase.addView(viewPhone1)

        val viewPhone =
            View.inflate(activity, R.layout.layout_phone_dialog_item, null)
        val txtTel = viewPhone.findViewById<TextView>(R.id.txt_tel)
        txtTel.text = getString(R.string.select_pic_from_camera)
        viewPhone.setOnClickListener(
            View.OnClickListener {
                // The dialog is dismissed only when the camera actually launched. While the
                // permission prompt is shown, the chooser stays open.
                if (checkPermissionCamera())
                    dialog.dismiss()
            })
        layoutBase.addView(viewPhone)
        dialog.show()
    }

    /**
     * Launches the camera only when a destination file could be created. An IOException is shown
     * as a long toast, and no intent is started.
     */
    private fun dispatchTakePictureIntent() {
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
            // Create the File where the photo should go
            val photoFile: File? = try {
                createImageFile()
            } catch (ex: IOException) {
                // Error occurred while creating the File
                Toast.makeText(context, ex.message, Toast.LENGTH_LONG).show()
                null
            }

            // Continue only if the File was successfully created
            photoFile?.also {
                // The authority string must match a FileProvider declared for this app, or
                // getUriForFile throws IllegalArgumentException. The file must also lie in a path
                // that provider exposes.
                photoURI = FileProvider.getUriForFile(
                    requireContext(),
                    "th.ac.evbevo.cunex.provider",
                    it
                )

                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE)
            }
        }
    }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        // activity!! throws if the fragment is detached. getExternalFilesDir may return null, and
        // createTempFile then falls back to the default temp directory.
        val storageDir: File? = activity!!.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // createTempFile inserts a unique part between prefix and suffix, so two captures in the
        // same second get different files. The result looks like
        // JPEG_yyyyMMdd_HHmmss_<unique>.jpg.
        return File.createTempFile(
            "JPEG_${timeStamp}_",
            ".jpg",
            storageDir
        ).apply {
            mCurrentPhotoPath = absolutePath
        }
    }


    /**
     * Only CHANGE_LIST_IMAGE results with RESULT_OK and non-null data are applied. Cancelled or
     * empty results leave both the lists and hasChangeContent unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PreviewImageActivity.CHANGE_LIST_IMAGE) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                hasChangeContent = true
                // A missing "files" extra becomes an empty list, which clears the active category
                // and resets its counter to the hint.
                val listFiles = data.getStringArrayListExtra("files") ?: arrayListOf()
                saveUrl(listFiles.toMutableList())
            }

        }
    }


    /**
     * Each read runs the eight extended-section update steps in ascending range order, then
     * returns the same allInfo instance rather than a copy, so callers share state with this
     * fragment.
     */
    val infoToSave: BaseScholarTemplate? get() {
        updateExtendDataSection()
        updateExtendDataSection100And109()
        updateExtendDataSection110And119()
        updateExtendDataSection120And129()
        updateExtendDataSection130And139()
        updateExtendDataSection140And149()
        updateExtendDataSection150And159()
        updateExtendDataSection160And169()
        return allInfo
    }

}
