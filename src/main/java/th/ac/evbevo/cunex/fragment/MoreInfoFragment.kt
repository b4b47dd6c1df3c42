/*
 * Shows and edits the extra part of a scholarship application (health, grades, advisor,
 * activities, military service and a payment channel), all held in the inherited allInfo template.
 * onCreateView inflates the layout once, caches it in rootView, looks up the fields and, when an
 * "info" argument is present, copies allInfo into the fields after a one-second delay together
 * with the inherited extend-data sections. Typing an advisor name queries the scholarship API and
 * offers matches in a drop-down; picking one fills the other advisor fields. checkMandatoryInfo
 * walks the fields in a fixed order and reports the first missing one, while infoToSave writes the
 * field contents back into allInfo and returns it.
 */
package th.ac.evbevo.cunex.fragment

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.ReceiveChannelWebViewActivity
import th.ac.evbevo.cunex.adapter.SearchFilterAutoCompleteAdapter
import th.ac.evbevo.cunex.custom.CheckChangedContentEditText
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.scholarship.ActivityInfo
import th.ac.evbevo.cunex.service.model.scholarship.AdvisorInfo
import th.ac.evbevo.cunex.service.model.scholarship.AdvisorResInfo
import th.ac.evbevo.cunex.service.model.scholarship.BaseScholarTemplate
import th.ac.evbevo.cunex.service.model.scholarship.GradeInfo
import th.ac.evbevo.cunex.service.model.scholarship.HealthInfo
import th.ac.evbevo.cunex.service.model.scholarship.MilitaryInfo
import th.ac.evbevo.cunex.service.model.scholarship.PickerTextValue
import th.ac.evbevo.cunex.service.model.scholarship.ReceiveChannelInfo
import th.ac.evbevo.cunex.ui.scholarship.BaseScholarshipApplicationFragment

/**
 * rootView, allInfo, isInRemoveSection, setValidateError, setRemoveSection, hideHeaderIfNoContent
 * and the extend-data bind, check and update methods are not declared here, so they come from
 * BaseScholarshipApplicationFragment.
 */
class MoreInfoFragment : BaseScholarshipApplicationFragment() {

    /**
     * The view references are null until initView runs, and they stay null if an id is missing
     * from the layout. Every later use goes through ?., so a missing view is silently skipped
     * rather than throwing.
     */
    private var txtMilitaryBranch: CheckChangedContentEditText? = null
    private var txtMilitaryId: CheckChangedContentEditText? = null
    private var txtMilitaryLevel: CheckChangedContentEditText? = null
    private var txtMilitaryMaxLevel: TextView? = null
    private var txtMilitaryUnit: CheckChangedContentEditText? = null
    private var layoutMoreInfoMilitary: View? = null
    private var txtSelectMilitaryStatus: TextView? = null
    private var txtSelectMilitaryPostPone: TextView? = null
    private var txtActivityInUniversity: CheckChangedContentEditText? = null
    private var txtActivityFaculty: CheckChangedContentEditText? = null
    private var txtActivityOutOfUniversity: CheckChangedContentEditText? = null
    private var edtReceiveChannel: CheckChangedContentEditText? = null
    private var txtReceiveChannelTitle: TextView? = null
    private var imgPromtpay: ImageView? = null
    private var txtTeacherName: AutoCompleteTextView? = null
    private var txtTeacherEmail: CheckChangedContentEditText? = null
    private var txtTeacherTel: CheckChangedContentEditText? = null
    private var txtTeacherFaculty: CheckChangedContentEditText? = null
    private var txtTeacherBranch: CheckChangedContentEditText? = null
    private var txtDisease: CheckChangedContentEditText? = null
    private var txtMedicalFee: CheckChangedContentEditText? = null
    private var txtGPA: CheckChangedContentEditText? = null
    private var txtGPAX: CheckChangedContentEditText? = null

    /**
     * Holds the advisor name last set from data or from a search pick. The name watcher compares
     * the typed text with it, so a name the code itself just wrote does not start a new search.
     */
    var teacherName = ""

    var isSetTextFromSearch = false

    /**
     * Kept so bindTeacherInfo can remove the previous watcher before adding a new one. Without
     * this, each rebind would stack another watcher on the same field.
     */
    private var teacherNameWatcher: TextWatcher? = null

    /**
     * Looks up every view from rootView, so it must run after rootView is assigned. It also ends
     * by wiring the GPA focus listeners, which need txtGPA and txtGPAX already set.
     */
    fun initView() {
        txtDisease = rootView?.findViewById(R.id.txt_disease)
        txtMedicalFee = rootView?.findViewById(R.id.txt_medical_fee)
        txtGPA = rootView?.findViewById(R.id.txt_gpa)
        txtGPAX = rootView?.findViewById(R.id.txt_gpax)
        txtTeacherName = rootView?.findViewById(R.id.txt_name_teacher)
        txtTeacherFaculty = rootView?.findViewById(R.id.txt_faculty_teacher)
        txtTeacherBranch = rootView?.findViewById(R.id.txt_branch_teacher)
        txtTeacherTel = rootView?.findViewById(R.id.txt_tel_teacher)
        txtTeacherEmail = rootView?.findViewById(R.id.txt_email_teacher)
        txtActivityInUniversity = rootView?.findViewById(R.id.txt_activity_of_university)
        txtActivityFaculty = rootView?.findViewById(R.id.txt_activity_of_faculty)
        txtActivityOutOfUniversity =
            rootView?.findViewById(R.id.txt_activity_out_of_university)
        txtActivityInUniversity?.enableMaxLines()
        txtActivityFaculty?.enableMaxLines()
        txtActivityOutOfUniversity?.enableMaxLines()
        txtSelectMilitaryStatus = rootView?.findViewById(R.id.txt_select_military_status)
        txtSelectMilitaryPostPone = rootView?.findViewById(R.id.txt_select_postpone)
        layoutMoreInfoMilitary = rootView?.findViewById(R.id.layoutInputMoreInfomations)
        txtMilitaryBranch = rootView?.findViewById(R.id.edt_militaryBranch)
        txtMilitaryId = rootView?.findViewById(R.id.edt_militaryId)
        txtMilitaryLevel = rootView?.findViewById(R.id.edt_militaryLevel)
        txtMilitaryMaxLevel = rootView?.findViewById(R.id.edt_militaryMexLevel)
        txtMilitaryUnit = rootView?.findViewById(R.id.edt_militaryUnit)
        edtReceiveChannel = rootView?.findViewById(R.id.edt_receiveChannel)
        txtReceiveChannelTitle = rootView?.findViewById(R.id.txtReceiveChannelTitle)
        imgPromtpay = rootView?.findViewById(R.id.imgPromtpay)

        setUpEditTextForGPA()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // When onCreateView runs again, the cached view is returned as it is. Entered text is
        // kept, and initView and initValue do not run a second time.
        if (rootView != null) {
            return rootView
        }
        val view: View? = inflater.inflate(
            R.layout.my_more_info_scholarship_layout, container,
            false
        )
        // If inflation returns null, an empty View is used. All the findViewById lookups then
        // return null and every field stays null.
        rootView = view ?: View(container?.context)
        initView()
        initValue()
        return rootView
    }

    /**
     * Each click builds a new dialog with one row per picker entry. Tapping a row stores its value
     * in allInfo.military.status, clears the field's error and shows the military detail layout
     * only for status 2 or 3. With a null list no listener is attached, so any earlier listener
     * stays in place.
     */
    fun setOnClickShowDialogMilitaryStatus(listInfo: List<PickerTextValue>?) {
        if (listInfo != null) {
            txtSelectMilitaryStatus?.setOnClickListener {
                val dialog = Dialog(requireContext())
                dialog.setContentView(R.layout.select_phone_dialog)
                dialog.setCancelable(true)
                val layout: LinearLayout = dialog.findViewById<View>(R.id.layout_base) as LinearLayout
                // Removes whatever children the dialog layout already holds before one row is
                // added per entry.
                layout.removeAllViews()
                listInfo.forEach { info ->
                    val itemView =
                        View.inflate(activity, R.layout.layout_phone_dialog_item, null)
                    val txtTel = itemView.findViewById<View>(R.id.txt_tel) as TextView
                    txtTel.text = info.text
                    itemView.setOnClickListener {
                        txtSelectMilitaryStatus?.text = info.text.toString()
                        txtSelectMilitaryStatus?.error = null
                        allInfo?.military?.status = info.value
                        // If allInfo.military is null, the assignment above is skipped and the
                        // status reads as null, which becomes 0, so the layout is hidden. Example:
                        // value 3 shows the layout; value 1 hides it.
                        if ((allInfo?.military?.status
                                ?: 0) == 2 || (allInfo?.military?.status ?: 0) == 3
                        ) {
                            layoutMoreInfoMilitary?.visibility = View.VISIBLE
                        } else {
                            layoutMoreInfoMilitary?.visibility = View.GONE
                        }

                        dialog.dismiss()
                    }
                    layout.addView(itemView)
                }
                dialog.show()
            }
        }
    }

    /**
     * Works like the status dialog but stores into postponeStatus and leaves the detail layout's
     * visibility alone.
     */
    fun setOnClickShowDialogMilitaryPostponeStatus(listInfo: List<PickerTextValue>?) {
        if (listInfo != null) {
            txtSelectMilitaryPostPone?.setOnClickListener {
                val dialog = Dialog(requireContext())
                dialog.setContentView(R.layout.select_phone_dialog)
                dialog.setCancelable(true)
                val layout = dialog.findViewById(R.id.layout_base) as LinearLayout
                layout.removeAllViews()
                listInfo.forEach { info ->
                    val itemView =
                        View.inflate(activity, R.layout.layout_phone_dialog_item, null)
                    val txtTel = itemView.findViewById<View>(R.id.txt_tel) as TextView
                    txtTel.text = info.text
                    itemView.setOnClickListener {
                        txtSelectMilitaryPostPone?.text = info.text.toString()
                        txtSelectMilitaryPostPone?.error = null
                        allInfo?.military?.postponeStatus = info.value
                        dialog.dismiss()
                    }
                    layout.addView(itemView)
                }
                dialog.show()
            }
        }
    }

    /**
     * Returns true at the first field that reports changed content. It checks the three activity
     * fields, the two health fields, four advisor fields (not the name) and both GPA fields. Any
     * other field is not consulted.
     */
    fun checkHasChangedContent(): Boolean {
        if (txtActivityFaculty?.hasChangedContent() == true) {
            return true
        } else if (txtActivityInUniversity?.hasChangedContent() == true) {
            return true
        } else if (txtActivityOutOfUniversity?.hasChangedContent() == true) {
            return true
        } else if (txtDisease?.hasChangedContent() == true) {
            return true
        } else if (txtMedicalFee?.hasChangedContent() == true) {
            return true
        } else if (txtTeacherBranch?.hasChangedContent() == true) {
            return true
        } else if (txtTeacherEmail?.hasChangedContent() == true) {
            return true
        } else if (txtTeacherFaculty?.hasChangedContent() == true) {
            return true
        } else if (txtTeacherTel?.hasChangedContent() == true) {
            return true
        } else if (txtGPA?.hasChangedContent() == true) {
            return true
        } else if (txtGPAX?.hasChangedContent() == true) {
            return true
        } else {
            return false
        }
    }

    /**
     * Each call replaces allInfo with the template in the "info" argument and schedules bindInfo.
     * Without that argument, allInfo keeps whatever value it had and nothing is bound.
     */
    private fun initValue() {
        setRadioBitton()
        if (arguments?.get("info") != null) {
            // The argument must be a BaseScholarTemplate; the cast throws ClassCastException
            // otherwise.
            allInfo = requireArguments().get("info") as BaseScholarTemplate
            if (allInfo != null) {
                bindInfo()
            }
        }

        rootView?.findViewById<NestedScrollView>(R.id.layout_scroll)?.isNestedScrollingEnabled =
            true
    }

    /**
     * Maps the results to full names for the adapter and opens the drop-down right away. The
     * clicked position is used directly as an index into listAdvisorInfo. An empty list changes
     * nothing, and the previous adapter stays. A detached fragment (null context) returns before
     * anything is set.
     */
    fun setAutoCompleteSearchAdvisor(listAdvisorInfo: List<AdvisorResInfo>) {
        if (listAdvisorInfo.isNotEmpty()) {
            val listSearchFilterAdvisor = listAdvisorInfo.map { it.fullName }

            val adapter = SearchFilterAutoCompleteAdapter(context ?: return, listSearchFilterAdvisor)

            txtTeacherName?.setAdapter(adapter)

            txtTeacherName?.showDropDown()

            txtTeacherName?.setOnItemClickListener { _, _, position, _ ->
                bindAdvisorInfoFromSearchFilter(listAdvisorInfo[position])
            }
        }
    }

    /**
     * The binding is posted with a 1000 ms delay on a Handler tied to the calling thread's looper.
     * Until it runs the fields are empty, so infoToSave or checkMandatoryInfo called in that
     * window read empty text. Each own section is bound before its inherited extend-data range.
     * setRemoveSection and hideHeaderIfNoContent run last, after every field has its content.
     */
    fun bindInfo() {
        Handler().postDelayed({
            bindHealth()
            bindExtendDataSection100And109()

            bindGrade()
            bindExtendDataSection110And119()

            bindTeacherInfo()
            bindExtendDataSection120And129()

            bindActivity()
            bindExtendDataSection130And139()

            bindMoreInfomations()
            bindExtendDataSection140And149()

            bindExtendDataSection()
            bindExtendDataSection150And159()
            bindExtendDataSection160And169()

            setRemoveSection()
            hideHeaderIfNoContent()
        }, 1000)
    }

    /**
     * Looks the two views up again by the same ids as txtDisease and txtMedicalFee.
     * TextView.setText(null) shows empty text, so missing health data clears the fields.
     */
    fun bindHealth() {
        val txtDisease = rootView?.findViewById<EditText>(R.id.txt_disease)
        txtDisease?.setText(allInfo?.health?.personal)

        val txtMedicalFee = rootView?.findViewById<EditText>(R.id.txt_medical_fee)
        txtMedicalFee?.setText(allInfo?.health?.expense)
    }

    /**
     * A missing or negative value (convertToDouble yields -1.0 for blank input) leaves the field
     * untouched. Example: 3.456 shows as "3.46"; 12.0 shows as "10.00"; 0.0 shows as an empty
     * string.
     */
    fun bindGrade() {
        if ((allInfo?.grade?.gpa ?: -1.0) >= 0.0) {
            txtGPA?.setText(getTextGPAForDisplay(allInfo?.grade?.gpa ?: 0.0))
        }
        if ((allInfo?.grade?.gpax ?: -1.0) >= 0.0) {
            txtGPAX?.setText(getTextGPAForDisplay(allInfo?.grade?.gpax ?: 0.0))
        }
    }

    private fun setUpEditTextForGPA() {
        txtGPA?.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                try {
                    val gpa = (txtGPA?.text?.toString()?.toDouble() ?: 0.0)
                    if (gpa > 10.0) {
                        txtGPA?.setText(getTextGPAForDisplay(gpa))
                    }
                } catch (e: Exception) {
                    txtGPA?.setText(getTextGPAForDisplay(0.0))

                }
            }
        }

        txtGPAX?.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                try {
                    val gpax = (txtGPAX?.text?.toString()?.toDouble() ?: 0.0)
                    if (gpax > 10.0) {
                        txtGPAX?.setText(getTextGPAForDisplay(gpax))
                    }
                } catch (e: Exception) {
                    txtGPAX?.setText(getTextGPAForDisplay(0.0))
                }
            }
        }
    }

    /**
     * Clamps to 10 and formats to two decimals with the default locale, so the decimal separator
     * follows the device locale. Zero maps to an empty string, which the mandatory check then
     * treats as missing.
     */
    private fun getTextGPAForDisplay(gpa: Double): String {
        return if (gpa == 0.0) {
            ""
        } else String.format("%.2f", if (gpa <= 10.0) gpa else 10.0)
    }


    /**
     * Fills the advisor fields from allInfo, then replaces the name watcher.
     */
    fun bindTeacherInfo() {
        txtTeacherBranch?.setText(allInfo?.advisor?.department)
        txtTeacherEmail?.setText(allInfo?.advisor?.email)
        txtTeacherFaculty?.setText(allInfo?.advisor?.faculty)
        txtTeacherTel?.setText(allInfo?.advisor?.phone)
        txtTeacherName?.setText(allInfo?.advisor?.fullname)

        // On a rebind, the old watcher still fires for the setText above. Its check runs 300 ms
        // later, by which time teacherName equals the text, so no search starts.
        teacherName = (allInfo?.advisor?.fullname ?: "")

        teacherNameWatcher?.let { txtTeacherName?.removeTextChangedListener(it) }
        teacherNameWatcher = object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // The Editable passed here is the field's own live text. Each delayed check therefore
            // reads the text as it is when the check runs, not when the key was pressed. A search
            // needs more than one character and text different from teacherName. Example: "S"
            // starts nothing, while "So" sends a request. Each change posts its own check. The
            // hint colour and text are reset, undoing the red warning set by checkMandatoryInfo.
            override fun afterTextChanged(editable: Editable?) {

                txtTeacherName?.dismissDropDown()

                Handler().postDelayed({
                    if ((editable?.length ?: 0) > 1 && teacherName != editable.toString()) {
                        getAdvisorList(editable.toString())
                    }
                }, 300)

                context?.let {
                    txtTeacherName?.setHintTextColor(ContextCompat.getColor(it, R.color.txt_gray))
                    txtTeacherName?.hint = getString(R.string.SCHOLARSHIP_HINT_PROVIDE_INFO)
                }
            }
        }
        txtTeacherName?.addTextChangedListener(teacherNameWatcher)
    }

    fun bindActivity() {
        txtActivityFaculty?.setText(allInfo?.activity?.faculty)
        txtActivityInUniversity?.setText(allInfo?.activity?.university)
        txtActivityOutOfUniversity?.setText(allInfo?.activity?.other)
    }

    /**
     * Maps 0 to an empty string, so an unset level shows blank and fails the mandatory check.
     */
    private fun getDisplayMilitaryInfo(value: Int): String {
        return if (value == 0) {
            ""
        } else {
            value.toString()
        }
    }

    /**
     * Each picker field shows the label whose value matches the stored one, or an empty string
     * when nothing matches or the picker list is missing.
     */
    fun bindMoreInfomations() {
        txtSelectMilitaryPostPone?.setText(
            allInfo?.pickers?.military_postpone_status
                ?.firstOrNull { it.value == (allInfo?.military?.postponeStatus ?: 0) }
                ?.text ?: ""
        )

        txtSelectMilitaryStatus?.setText(
            allInfo?.pickers?.military_status
                ?.firstOrNull { it.value == (allInfo?.military?.status ?: 0) }
                ?.text ?: ""
        )
        txtMilitaryBranch?.setText(allInfo?.military?.branch ?: "")
        txtMilitaryUnit?.setText(allInfo?.military?.unit ?: "")
        txtMilitaryMaxLevel?.setOnClickListener {
            openNumberPickerDialog()
        }
        txtMilitaryMaxLevel?.setText(
            allInfo?.military?.levelMax?.let {
                getDisplayMilitaryInfo(
                    it
                )
            } ?: ""
        )
        txtMilitaryLevel?.setText(
            allInfo?.military?.level?.let {
                getDisplayMilitaryInfo(
                    it
                )
            } ?: ""
        )
        txtMilitaryId?.setText(allInfo?.military?.id ?: "")

        // Uses the same status 2 or 3 rule as the status dialog.
        if (allInfo?.military?.status == 2 || allInfo?.military?.status == 3) {
            layoutMoreInfoMilitary?.visibility = View.VISIBLE
        } else {
            layoutMoreInfoMilitary?.visibility = View.GONE
        }

        setOnClickShowDialogMilitaryStatus(allInfo?.pickers?.military_status)
        setOnClickShowDialogMilitaryPostponeStatus(allInfo?.pickers?.military_postpone_status)

        // Opens the applyPdf address in ReceiveChannelWebViewActivity, but only when one is
        // present and non-empty.
        imgPromtpay?.setOnClickListener {
            allInfo?.receiveChannel?.let {
                it.applyPdf?.let { url ->
                    if (url.isNotEmpty() && url.length > 0) {
                        ReceiveChannelWebViewActivity.launch(requireContext(), url)
                    }
                }
            }
        }
        edtReceiveChannel?.setText(allInfo?.receiveChannel?.promptpay ?: "")

        // For foreign applicants the channel field is always editable. Otherwise it follows
        // canEdit, and a missing receiveChannel or canEdit value counts as editable. With no
        // context, neither the title nor the enabled state changes.
        context?.let {
            txtReceiveChannelTitle?.text = if (allInfo?.isForeign == true) {
                edtReceiveChannel?.isEnabled = true
                it.getString(R.string.promtpay_channel_for_foreign)
            } else {
                edtReceiveChannel?.isEnabled = (allInfo?.receiveChannel?.canEdit ?: true)
                it.getString(R.string.promtpay_channel_for_thai)
            }
        }
    }

    /**
     * Returns false for empty input; otherwise the whole text must match Android's EMAIL_ADDRESS
     * pattern.
     */
    fun isValidEmail(target: CharSequence): Boolean {
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target)
            .matches()
    }

    /**
     * Runs initValue again, which schedules another delayed bind. The name watcher is replaced,
     * not added twice.
     */
    fun refreshInfo() {
        initValue()
    }

    /**
     * Returns the label of the first failing field with false and marks that field, or (null,
     * true) when everything passes. Fields inside a removed section are skipped. A view that is
     * null yields false from the ?.isEmpty() == true test, so it passes. Checks run in this order:
     * health, grades, advisor (only when required), activities, military status, military details,
     * postponement, receive channel, then the inherited extend-data ranges.
     */
    fun checkMandatoryInfo(): Pair<String?, Boolean> {

        if (txtDisease?.text?.toString()?.isEmpty() == true && !isInRemoveSection(txtDisease)) {
            txtDisease?.setValidateError()
            return Pair(
                getString(R.string.SCHOLARSHIP_TAB3_CONGENITAL_DISEASE),
                false
            )
        } else if (txtMedicalFee?.text?.toString()?.isEmpty() == true && !isInRemoveSection(
                txtMedicalFee
            )
        ) {
            txtMedicalFee?.setValidateError()
            return Pair(
                getString(R.string.SCHOLARSHIP_TAB3_MEDICAL_FEE),
                false
            )
        } else if (txtGPA?.text?.toString()?.isEmpty() == true && !isInRemoveSection(txtGPA)) {
            txtGPA?.setValidateError()
            return Pair(getString(R.string.SCHOLARSHIP_TAB3_GPA), false)
        } else if (txtGPAX?.text?.toString()?.isEmpty() == true && !isInRemoveSection(txtGPAX)) {
            txtGPAX?.setValidateError()
            return Pair(getString(R.string.SCHOLARSHIP_TAB3_GPAX), false)
        } else if ((allInfo?.advisor?.required == true) && !isInRemoveSection(txtTeacherName)) {
            if (txtTeacherName?.text?.toString()?.isEmpty() == true) {
                context?.let {
                    txtTeacherName?.setHintTextColor(
                        ContextCompat.getColor(
                            it,
                            R.color.payment_adapter_red
                        )
                    )
                    txtTeacherName?.hint = getString(R.string.SCHOLARSHIP_WARNING_NO_VALUE)
                }
                return Pair(getString(R.string.SCHOLARSHIP_TAB3_MY_TEACHER_NAME), false)
            } else if (txtTeacherFaculty?.text?.toString()?.isEmpty() == true) {
                txtTeacherFaculty?.setValidateError()
                return Pair(
                    getString(R.string.SCHOLARSHIP_TAB3_MY_TEACHER_FACULTY),
                    false
                )
            } else if (txtTeacherBranch?.text?.toString()?.isEmpty() == true) {
                txtTeacherBranch?.setValidateError()
                return Pair(
                    getString(R.string.SCHOLARSHIP_TAB3_MY_TEACHER_DEPARTMENT),
                    false
                )
            } else if (txtTeacherTel?.text?.toString()?.isEmpty() == true) {
                txtTeacherTel?.setValidateError()
                return Pair(
                    getString(R.string.SCHOLARSHIP_TAB3_MY_TEACHER_PHONE),
                    false
                )
            } else if (txtTeacherEmail?.text?.toString()?.isEmpty() == true) {
                txtTeacherEmail?.setValidateError()
                return Pair(
                    getString(R.string.SCHOLARSHIP_TAB3_MY_TEACHER_EMAIL),
                    false
                )
            }
        }

        if (txtActivityInUniversity?.text?.toString()?.isEmpty() == true && !isInRemoveSection(
                txtActivityInUniversity
            )
        ) {
            txtActivityInUniversity?.setValidateError()
            return Pair(
                getString(R.string.SCHOLARSHIP_TAB3_ACTIVITY_CU),
                false
            )
        } else if (txtActivityFaculty?.text?.toString()?.isEmpty() == true && !isInRemoveSection(
                txtActivityFaculty
            )
        ) {
            txtActivityFaculty?.setValidateError()
            return Pair(
                getString(R.string.SCHOLARSHIP_TAB3_ACTIVITY_FAC),
                false
            )
        } else if (txtActivityOutOfUniversity?.text?.toString()?.isEmpty() == true && !isInRemoveSection(
                txtActivityOutOfUniversity
            )
        ) {
            txtActivityOutOfUniversity?.setValidateError()
            return Pair(
                getString(R.string.SCHOLARSHIP_TAB3_EXTERNAL_ACTIVITY),
                false
            )
        } else if (((allInfo?.military?.status ?: 0) == 0) && !isInRemoveSection(
                txtSelectMilitaryStatus
            )
        ) {
            txtSelectMilitaryStatus?.requestFocus()
            txtSelectMilitaryStatus?.error = getString(R.string.feild_require)
            return Pair(getString(R.string.sch_training_crops), false)
        }
        // Military details are required only for status 2 or 3. The whole block is skipped when
        // the ID field is in a removed section.
        if (allInfo?.military?.status == 2 || allInfo?.military?.status == 3) {
            if (!isInRemoveSection(txtMilitaryId)) {
                if (txtMilitaryId?.text?.toString()?.isEmpty() == true) {
                    txtMilitaryId?.setValidateError()
                    return Pair(getString(R.string.sch_id), false)
                } else if (txtMilitaryLevel?.text?.toString()?.isEmpty() == true) {
                    txtMilitaryLevel?.setValidateError()
                    return Pair(
                        getString(R.string.sch_max_year),
                        false
                    )
                } else if (txtMilitaryMaxLevel?.text?.toString()?.isEmpty() == true) {
                    txtMilitaryMaxLevel?.error = getString(R.string.feild_require)
                    txtMilitaryMaxLevel?.requestFocus()
                    return Pair(
                        getString(R.string.sch_max),
                        false
                    )
                } else if (txtMilitaryBranch?.text?.toString()?.isEmpty() == true) {
                    txtMilitaryBranch?.setValidateError()
                    txtMilitaryBranch?.requestFocus()
                    return Pair(
                        getString(R.string.sch_place),
                        false
                    )
                } else if (txtMilitaryUnit?.text?.toString()?.isEmpty() == true) {
                    txtMilitaryUnit?.setValidateError()
                    return Pair(
                        getString(R.string.sch_unit),
                        false
                    )
                }
            }
        }
        // A postpone status of 0 or missing counts as not chosen.
        if (((allInfo?.military?.postponeStatus ?: 0) == 0) && !isInRemoveSection(
                txtSelectMilitaryPostPone
            )
        ) {
            txtSelectMilitaryPostPone?.requestFocus()
            txtSelectMilitaryPostPone?.error = getString(R.string.feild_require)
            return Pair(getString(R.string.sch_pass_military), false)
        } else if (edtReceiveChannel?.text?.isEmpty() == true && !isInRemoveSection(
                edtReceiveChannel
            )
        ) {
            edtReceiveChannel?.setValidateError()
            return Pair(
                "หมายเลขโทรศัพท์ที่ผูกกับบัญชีพร้อมเพย์",
                false
            )
        } else {
            // The inherited range checks run in fixed order, and the first failing result's label
            // is returned.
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
        }
        return Pair(null, true)
    }

    /**
     * A null or empty faculty code is sent as an empty string. Errors are ignored, leaving the
     * drop-down unchanged. If getScholarshipAPI returns null, no request is made.
     */
    fun getAdvisorList(searchText: String) {

        val txtFaculty =
            if (allInfo?.facultyCode.isNullOrEmpty()) "" else allInfo?.facultyCode.toString()

        ClientService.getScholarshipAPI()?.getAdvisorList(txtFaculty,
            searchText, object :
                RequestListener<List<AdvisorResInfo>> {
                override fun onComplete(result: List<AdvisorResInfo>) {
                    setAutoCompleteSearchAdvisor(listAdvisorInfo = result)
                }

                override fun onError(errorInfo: ErrorInfo) {
                }

            })
    }

    /**
     * teacherName is set before the name text, so the watcher's delayed check finds them equal and
     * does not search again for the picked name.
     */
    fun bindAdvisorInfoFromSearchFilter(advisorResInfo: AdvisorResInfo) {
        teacherName = advisorResInfo.fullName
        txtTeacherBranch?.setText(advisorResInfo.department)
        txtTeacherEmail?.setText(advisorResInfo.email)
        txtTeacherFaculty?.setText(advisorResInfo.faculty)
        txtTeacherTel?.setText(advisorResInfo.phone)
        txtTeacherName?.setText(advisorResInfo.fullName)

        txtTeacherName?.dismissDropDown()

        // Move the cursor to the end of the text
        txtTeacherName?.setSelection(txtTeacherName?.text?.toString()?.length ?: 0)
    }

    /**
     * Example: "3" gives 3; "", "abc" or "3.5" give defaultIntValue.
     */
    private fun getIntFormat(stringInput: String, defaultIntValue: Int): Int {
        return try {
            Integer.parseInt(stringInput)
        } catch (e: Exception) {
            return defaultIntValue
        }
    }

    /**
     * Each access calls updateExtendDataSection and replaces allInfo's sections with new objects
     * built from the current field text. It returns the same allInfo instance it mutated. With a
     * null allInfo the built objects are discarded and null is returned.
     */
    val infoToSave: BaseScholarTemplate? get() {
        val health = HealthInfo(
            expense = txtMedicalFee?.text?.toString() ?: "",
            personal = txtDisease?.text?.toString() ?: ""
        )
        // Blank or unparsable GPA text becomes -1.0, which bindGrade skips when binding again.
        val grade = GradeInfo(
            gpa = convertToDouble(txtGPA?.text?.toString()),
            gpax = convertToDouble(txtGPAX?.text?.toString())
        )
        val advisor = AdvisorInfo(
            department = txtTeacherBranch?.text?.toString() ?: "",
            email = txtTeacherEmail?.text?.toString() ?: "",
            faculty = txtTeacherFaculty?.text?.toString() ?: "",
            fullname = txtTeacherName?.text?.toString() ?: "",
            phone = txtTeacherTel?.text?.toString() ?: ""
        )
        val activityInfo = ActivityInfo(
            faculty = txtActivityFaculty?.text?.toString() ?: "",
            other = txtActivityOutOfUniversity?.text?.toString() ?: "",
            university = txtActivityInUniversity?.text?.toString() ?: ""
        )
        // levelMax, postponeStatus and status are taken from allInfo, not from text, because only
        // the dialogs set them. If allInfo.military was null, levelMax and postponeStatus become
        // null and status becomes 0. Blank level text becomes 0.
        val miltary = MilitaryInfo(
            branch = txtMilitaryBranch?.text?.toString() ?: "",
            id = (txtMilitaryId?.text?.toString() ?: ""),
            level = getIntFormat((txtMilitaryLevel?.text?.toString() ?: "0"), 0),
            levelMax = (allInfo?.military?.levelMax),
            postponeStatus = allInfo?.military?.postponeStatus,
            status = allInfo?.military?.status ?: 0,
            unit = txtMilitaryUnit?.text?.toString() ?: ""
        )

        // applyPdf and canEdit are carried over unchanged; only the promptpay text comes from the
        // field.
        val receiveChannel =
            ReceiveChannelInfo(
                allInfo?.receiveChannel?.applyPdf,
                edtReceiveChannel?.text?.toString(),
                allInfo?.receiveChannel?.canEdit
            )

        updateExtendDataSection()

        allInfo?.health = health
        allInfo?.advisor = advisor
        allInfo?.activity = activityInfo
        allInfo?.grade = grade
        allInfo?.military = miltary
        allInfo?.receiveChannel = receiveChannel
        return allInfo
    }

    /**
     * Example: "3.50" gives 3.5; null, "" or "abc" give -1.0.
     */
    fun convertToDouble(inputString: String?): Double {
        return try {
            inputString?.toDouble() ?: -1.0
        } catch (e: Exception) {
            -1.0
        }
    }

    /**
     * The picker allows 0 to 5 and starts at the stored levelMax, or 0 when none is stored. OK
     * writes the value to allInfo.military.levelMax and shows it. If military is null, only the
     * text changes. Cancel changes nothing.
     */
    fun openNumberPickerDialog() {
        val inflater = LayoutInflater.from(requireContext())
        // Inflating with a null root triggers a lint warning, which this annotation suppresses.
        @SuppressLint("InflateParams")
        val v = inflater.inflate(R.layout.layout_number_picker, null, false)
        val input = v.findViewById<NumberPicker>(R.id.numberPicker)
        input.maxValue = 5
        input.minValue = 0
        input.value = allInfo?.military?.levelMax ?: 0

        AlertDialog.Builder(context)
            .setView(v)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                txtMilitaryMaxLevel?.error = null

                val value = v.findViewById<NumberPicker>(R.id.numberPicker).value
                allInfo?.military?.levelMax = value
                txtMilitaryMaxLevel?.setText(value.toString())
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    fun setRadioBitton() {

    }
}
