/*
 * Edits the financial-status part of a scholarship application, which covers income, spending,
 * debt and reasons plus the extra data sections that the base class binds. onCreateView inflates
 * the layout once and calls initValue. initValue reads a BaseScholarTemplate from the "info"
 * argument into the shared allInfo and fills every field through bindInfo. While the user edits,
 * the government-source picker writes straight into allInfo.reason. checkHasChangedContent
 * compares the current views against the loaded values, and checkMandatoryInfo reports the first
 * missing required item. infoToSave rebuilds the models from the views and stores them back into
 * the same allInfo object.
 */
package th.ac.evbevo.cunex.fragment

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.custom.CheckChangedContentEditText
import th.ac.evbevo.cunex.service.model.scholarship.BaseScholarTemplate
import th.ac.evbevo.cunex.service.model.scholarship.DebtInfo
import th.ac.evbevo.cunex.service.model.scholarship.IncomeInfo
import th.ac.evbevo.cunex.service.model.scholarship.OutcomeInfo
import th.ac.evbevo.cunex.service.model.scholarship.PickerTextValue
import th.ac.evbevo.cunex.service.model.scholarship.ReasonInfo
import th.ac.evbevo.cunex.ui.scholarship.BaseScholarshipApplicationFragment

class FinancialStatusFragment : BaseScholarshipApplicationFragment() {

    companion object {
        const val TAG_EXTEND_DATA = "extendData"
    }

    /**
     * Copy of the loaded goverment_source, taken in bindReason. The picker dialog changes only
     * allInfo.reason.goverment_source, so comparing the two in checkHasChangedContent shows
     * whether the user picked a different source.
     */
    private var govermentSource = 0

    /**
     * Each view here is looked up on first access and then cached, because lazy keeps its first
     * result even when that result is null. None of them should be read before onCreateView has
     * assigned rootView.
     */
    private val txtIncomePerMonth: CheckChangedContentEditText? by lazy {
        rootView?.findViewById<CheckChangedContentEditText>(R.id.txt_income_per_month)
    }

    private val txtScholarshipFrom: CheckChangedContentEditText? by lazy {
        rootView?.findViewById<CheckChangedContentEditText>(R.id.txt_toon_from)
    }

    private val txtScholarshipPermonth: CheckChangedContentEditText? by lazy {
        rootView?.findViewById<CheckChangedContentEditText>(R.id.txt_toon_per_month)
    }

    private val txtJobIncome: CheckChangedContentEditText? by lazy {
        rootView?.findViewById<CheckChangedContentEditText>(R.id.txt_income_job_per_month)
    }

    private val txtJobDetail: CheckChangedContentEditText? by lazy {
        rootView?.findViewById<CheckChangedContentEditText>(R.id.txt_job_detail)
    }

    private val txtOutComeMeal: CheckChangedContentEditText? by lazy {
        rootView?.findViewById<CheckChangedContentEditText>(R.id.txt_outcome_from_food)
    }

    private val txtOutComeTransport: CheckChangedContentEditText? by lazy {
        rootView?.findViewById<CheckChangedContentEditText>(R.id.txt_outcome_from_transport)
    }

    private val txtOutComeEducation: CheckChangedContentEditText? by lazy {
        rootView?.findViewById<CheckChangedContentEditText>(R.id.txt_outcome_from_education)
    }

    private val txtDebtFrom: CheckChangedContentEditText? by lazy {
        rootView?.findViewById<CheckChangedContentEditText>(R.id.txt_debt_from)
    }

    private val txtAllDebt: CheckChangedContentEditText? by lazy {
        rootView?.findViewById<CheckChangedContentEditText>(R.id.txt_all_debt)
    }

    private val txtDebtPerMonth: CheckChangedContentEditText? by lazy {
        rootView?.findViewById<CheckChangedContentEditText>(R.id.txt_pay_per_month)
    }

    private val txtReason: CheckChangedContentEditText? by lazy {
        rootView?.findViewById<CheckChangedContentEditText>(R.id.txt_reason)
    }

    private val txtSolution: CheckChangedContentEditText? by lazy {
        rootView?.findViewById<CheckChangedContentEditText>(R.id.txt_solution)
    }
    /**
     * This radio pair is kept mutually exclusive by the click listeners in setRadioBitton. The
     * checked state of the "required" button is what gets saved as hasOthers.
     */
    private val radioRequiredOtherScholar: RadioButton? by lazy {
        rootView?.findViewById<RadioButton>(R.id.select_require_other)
    }
    private val radioNotRequiredOtherScholar: RadioButton? by lazy {
        rootView?.findViewById<RadioButton>(R.id.select_not_require_other)
    }
    private val txtFromGrov: TextView? by lazy {
        rootView?.findViewById<TextView>(R.id.txt_from_grov)
    }
    private val txtOtherSource: CheckChangedContentEditText? by lazy {
        rootView?.findViewById<CheckChangedContentEditText>(R.id.edt_other_source)
    }
    private val layoutOtherSource: View? by lazy {
        rootView?.findViewById<View>(R.id.layout_other_source)
    }

    /**
     * Holds the three government checkboxes. Both the picker dialog and the delayed block in
     * bindReason show or hide it from the chosen source.
     */
    private val layoutGroverment: View? by lazy {
        rootView?.findViewById<View>(R.id.layout_grove_other)
    }

    private val chkGovermentFirst: CheckBox? by lazy {
        rootView?.findViewById<CheckBox>(R.id.grov_first)
    }

    private val chkGovermentLast: CheckBox? by lazy {
        rootView?.findViewById<CheckBox>(R.id.grov_last)
    }

    private val chkGovermentMonth: CheckBox? by lazy {
        rootView?.findViewById<CheckBox>(R.id.grov_month)
    }
    private var viewGroup: ViewGroup? = null

    fun checkHasChangedContent(): Boolean {
        // Reports a change if any text field flags its own change, if any checkbox or the radio
        // differs from the loaded reason, or if the picked source differs from the govermentSource
        // snapshot. A missing reason or source counts as changed. For example, loaded source 1
        // with user pick 3 gives 3 != 1, so the result is true. Until the delayed bind in
        // bindReason runs, the checkboxes still hold their layout state, so a stored true reads as
        // a change.
        if( txtAllDebt?.hasChangedContent() == true ||
            txtDebtFrom?.hasChangedContent() == true ||
            txtDebtPerMonth?.hasChangedContent() == true ||
            txtIncomePerMonth?.hasChangedContent() == true  ||
            txtJobDetail?.hasChangedContent() == true ||
            txtJobIncome?.hasChangedContent() == true ||
            txtOtherSource?.hasChangedContent() == true ||
            txtOutComeEducation?.hasChangedContent() == true ||
            txtOutComeMeal?.hasChangedContent() == true ||
            txtOutComeTransport?.hasChangedContent() == true ||
            txtReason?.hasChangedContent() == true ||
            txtScholarshipFrom?.hasChangedContent() == true ||
            txtScholarshipPermonth?.hasChangedContent() == true ||
            txtSolution?.hasChangedContent() == true ||
            ( chkGovermentFirst?.isChecked != allInfo?.reason?.goverment_first   ) ||
            ( chkGovermentLast?.isChecked != allInfo?.reason?.goverment_last  ) ||
            ( chkGovermentMonth?.isChecked != allInfo?.reason?.goverment_month  ) ||
            ( radioRequiredOtherScholar?.isChecked != allInfo?.reason?.hasOthers  ) ||
            (allInfo?.reason?.goverment_source?.let{
                govermentSource != it
            } ?: run { true } )){

            return true
        }
        return false
    }

    /**
     * Checks fields in a fixed order and stops at the first empty one that is not inside a removed
     * section. That field is marked with an error, and its label is returned with false. The order
     * therefore decides which message the user sees. The extra data sections are checked only
     * after every base field passes, and success returns a null label with true.
     */
    fun checkMandatoryInfo(): Pair<String?, Boolean> {
        txtIncomePerMonth?.also{ incoinPerMonth ->
            if (incoinPerMonth.text?.toString()?.isEmpty() == true && !isInRemoveSection(incoinPerMonth)) {
                incoinPerMonth.setValidateError()
                return Pair(getString(R.string.SCHOLARSHIP_TAB2_FOOD), false)
            }
        }
        txtJobIncome?.also{ incomeFromJob ->
            if (incomeFromJob.text?.toString()?.isEmpty() == true && !isInRemoveSection(incomeFromJob)) {
                incomeFromJob.setValidateError()
                return Pair(getString(R.string.SCHOLARSHIP_TAB2_JOB), false)
            }
        }
        txtJobDetail?.also{ incomeDetail ->
            if (incomeDetail.text?.toString()?.isEmpty() == true && !isInRemoveSection(incomeDetail)) {
                incomeDetail.setValidateError()
                return Pair(getString(R.string.SCHOLARSHIP_TAB2_JOB_DISCRIPTION), false)
            }
        }
        txtScholarshipPermonth?.also{ scholarshipPermonth ->
            if (scholarshipPermonth.text?.toString()?.isEmpty() == true && !isInRemoveSection(scholarshipPermonth)) {
                scholarshipPermonth.setValidateError()
                return Pair(getString(R.string.SCHOLARSHIP_TAB2_FUND), false)
            }
        }
        txtScholarshipFrom?.also{ scholarshipFrom ->
            if (scholarshipFrom.text?.toString()?.isEmpty() == true && !isInRemoveSection(scholarshipFrom)) {
                scholarshipFrom.setValidateError()
                return Pair(getString(R.string.SCHOLARSHIP_TAB2_FUND_FROM), false)
            }
        }
        txtOutComeMeal?.also{ outcomeMeal ->
            if (outcomeMeal.text?.toString()?.isEmpty() == true && !isInRemoveSection(outcomeMeal)) {
                outcomeMeal.setValidateError()
                return Pair(getString(R.string.SCHOLARSHIP_TAB2_EXPEND_FOOD), false)
            }
        }
        txtOutComeTransport?.also{ outcomeTransport ->
            if (outcomeTransport.text?.toString()?.isEmpty() == true && !isInRemoveSection(outcomeTransport)) {
                outcomeTransport.setValidateError()
                return Pair(getString(R.string.SCHOLARSHIP_TAB2_EXPEND_TRANSPORT), false)
            }
        }
        txtOutComeEducation?.also{ outcomeEducation ->
            if (outcomeEducation.text?.toString()?.isEmpty() == true && !isInRemoveSection(outcomeEducation)) {
                outcomeEducation.setValidateError()
                return Pair(getString(R.string.SCHOLARSHIP_TAB2_EXPEND_EDUCATION), false)
            }
        }
        txtAllDebt?.also{ debt ->
            if (debt.text?.toString()?.isEmpty() == true && !isInRemoveSection(debt)) {
                debt.setValidateError()
                return Pair(getString(R.string.SCHOLARSHIP_TAB2_LIABILITY_TOTAL), false)
            }
        }
        txtDebtFrom?.also{ debtFrom ->
            if (debtFrom.text?.toString()?.isEmpty() == true && !isInRemoveSection(debtFrom)) {
                debtFrom.setValidateError()
                return Pair(getString(R.string.SCHOLARSHIP_TAB2_LIABILITY_FROM), false)
            }
        }
        txtDebtPerMonth?.also{ debtPerMonth ->
            if (debtPerMonth.text?.toString()?.isEmpty() == true && !isInRemoveSection(debtPerMonth)) {
                debtPerMonth.setValidateError()
                return Pair(getString(R.string.SCHOLARSHIP_TAB2_LIABILITY_INSTALLMENT), false)
            }
        }
        txtReason?.also{ reason ->
            if (reason.text?.toString()?.isEmpty() == true && !isInRemoveSection(reason)) {
                reason.setValidateError()
                return Pair(getString(R.string.SCHOLARSHIP_TAB2_REASONS), false)
            }
        }
        txtSolution?.also{ solution ->
            if (solution.text?.toString()?.isEmpty() == true && !isInRemoveSection(solution)) {
                solution.setValidateError()
                return Pair(getString(R.string.SCHOLARSHIP_TAB2_FIX_PROBLEM), false)
            }
        }

        // The other-fund name is required only while the "required" radio is checked. When the
        // "not required" radio is checked, a blank name is accepted.
        if (radioRequiredOtherScholar?.isChecked ?: false) {
            txtOtherSource?.also{ otherSource ->
                if (otherSource.text?.toString()?.isEmpty() == true && !isInRemoveSection(otherSource)) {
                    otherSource.setValidateError()
                    return Pair(getString(R.string.SCHOLARSHIP_TAB2_NAME_OTHER_FUND), false)
                }
            }
        }
        // Only a null source fails here, and the error is set on the plain TextView that opens the
        // picker, because the source has no editable field.
        if (allInfo?.reason?.goverment_source == null && !isInRemoveSection(txtFromGrov)) {
            txtFromGrov?.error = getString(R.string.SCHOLARSHIP_WARNING_NO_VALUE)
            return Pair(getString(R.string.SCHOLARSHIP_TAB2_GOVERMENT_LOAN), false)
        }

        // The extra data groups are checked in the same sequence in which bindInfo binds them. The
        // first failing group's label is passed through unchanged.
        val result100To109 = checkMandatoryExtendDataInfo100And109()
        if (result100To109.second != true) {
            return Pair(result100To109.first, false)
        }

        val result110to119 = checkMandatoryExtendDataInfo110And119()
        if (result110to119.second != true) {
            return Pair(result110to119.first, false)
        }

        val result120to129 = checkMandatoryExtendDataInfo120And129()
        if (result120to129.second != true) {
            return Pair(result120to129.first, false)
        }

        val result130to139 = checkMandatoryExtendDataInfo130And139()
        if (result130to139.second != true) {
            return Pair(result130to139.first, false)
        }

        val result = checkMandatoryExtendDataInfo()
        if (result.second != true) {
            return Pair(result.first, false)
        }
        return Pair(null, true)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        // Returns the already built view on later calls, so the typed content and the cached lazy
        // lookups are kept. Because of this, initValue runs only on the first inflation.
        if (rootView != null) {
            return rootView!!
        }
        viewGroup = container
        rootView =
            inflater.inflate(R.layout.my_financial_status_scholarship_layout, container, false)
                ?: View(container?.context)
        initValue()
        return rootView!!
    }

    private fun initValue() {
        // Turns on nested scrolling for the scroll container and lets the four free-text fields
        // grow across several lines. The "info" argument must be a BaseScholarTemplate, or the
        // cast throws. The picker is installed before bindInfo, and setRadioBitton runs even when
        // no info was passed.
        rootView?.findViewById<NestedScrollView>(R.id.layout_scroll)?.also {
            it.isNestedScrollingEnabled = true
        }

        txtSolution?.also {
            it.enableMaxLines()
        }
        txtReason?.also {
            it.enableMaxLines()
        }
        txtScholarshipFrom?.also {
            it.enableMaxLines()
        }
        txtJobDetail?.also {
            it.enableMaxLines()
        }
        if (arguments?.get("info") != null) {
            allInfo = arguments?.get("info") as BaseScholarTemplate
            if (allInfo != null) {
                // A null picker list is still passed on. setOnClickShowDialog then does nothing,
                // so tapping the source label opens no dialog.
                allInfo?.pickers?.goverment_sources.also {
                    setOnClickShowDialog(it)
                }
                bindInfo()
            }
        }

        setRadioBitton()
    }

    /**
     * Base sections and extra data sections are filled alternately in on-screen order.
     * setRemoveSection and hideHeaderIfNoContent run last, after every field has been filled.
     */
    fun bindInfo() {
        bindMyIncome()
        bindExtendDataSection100And109()
        bindMyOutcome()
        bindExtendDataSection110And119()
        bindMyDept()
        bindExtendDataSection120And129()
        bindReason()
        bindExtendDataSection130And139()
        bindExtendDataSection()
        setRemoveSection()
        hideHeaderIfNoContent()
    }

    fun setOnClickShowDialog(listInfo: List<PickerTextValue>?) {
        listInfo?.also{ itemPickerInfo ->
            txtFromGrov?.setOnClickListener {
                // A fresh dialog is built on every tap, with one row per picker entry. Tapping a
                // row shows its text, stores its value in allInfo.reason and updates the
                // government layout. For example, value 2 shows the layout and value 3 hides it. A
                // picker entry with a null value throws at the !!. If allInfo.reason is null,
                // nothing is stored and the layout is hidden.
                val dialog = Dialog(requireContext())
                dialog.setContentView(R.layout.select_phone_dialog)
                dialog.setCancelable(true)
                //adding text dynamically
                val layoutBase = dialog.findViewById<LinearLayout>(R.id.layout_base)
                // Clears any children the dialog layout already has, so only the picker rows are
                // listed.
                layoutBase.removeAllViews()
                for (info in itemPickerInfo) {
                    val view = View.inflate(activity, R.layout.layout_phone_dialog_item, null)
                    view.findViewById<TextView>(R.id.txt_tel).text = info.text
                    view.setOnClickListener {

                        txtFromGrov?.text = info.text.toString()
                        allInfo?.reason?.also { reason ->
                            reason.goverment_source = info.value!!
                        }
                        // Only sources 1 and 2 show the extra government options
                        if  (allInfo?.reason?.goverment_source == 1 ||  allInfo?.reason?.goverment_source == 2) {
                            layoutGroverment?.visibility = View.VISIBLE
                        } else {
                            layoutGroverment?.visibility = View.GONE
                        }
                        dialog.dismiss()
                    }
                    layoutBase.addView(view)
                }
                dialog.show()
            }
        }
    }
    /**
     * Missing amounts become -1, which setDisplayTextWithNumberFormat shows as an empty field. A
     * stored 0 still shows as "0".
     */
    fun bindMyIncome() {
        txtIncomePerMonth?.setText(setDisplayTextWithNumberFormat(allInfo?.income?.meal ?: -1L))
        txtJobDetail?.setText(allInfo?.income?.part_time_source)
        txtJobIncome?.setText(setDisplayTextWithNumberFormat(allInfo?.income?.part_time ?: -1L))
        txtScholarshipPermonth?.setText(setDisplayTextWithNumberFormat(allInfo?.income?.study ?: -1L))
        txtScholarshipFrom?.setText(allInfo?.income?.study_source)
    }

    fun bindMyOutcome() {
        // The tools amount fills the education field. infoToSave writes that field back in the
        // same position.
        txtOutComeEducation?.setText(setDisplayTextWithNumberFormat(allInfo?.outcome?.tools ?: -1L))
        txtOutComeMeal?.setText(setDisplayTextWithNumberFormat(allInfo?.outcome?.meal ?: -1L))
        txtOutComeTransport?.setText(setDisplayTextWithNumberFormat(allInfo?.outcome?.transport ?: -1L))
    }

    fun bindMyDept() {
        txtAllDebt?.setText(setDisplayTextWithNumberFormat(allInfo?.debt?.total ?: -1L))
        txtDebtFrom?.setText(allInfo?.debt?.detail ?: "")
        txtDebtPerMonth?.setText(setDisplayTextWithNumberFormat(allInfo?.debt?.installment ?: -1L))
    }

    fun bindReason() {
        // Source 0 is used when none is stored, so the label stays empty unless a picker entry has
        // value 0. Text fields are filled immediately, but the checkboxes and radio are set one
        // second later on the current thread's looper. The delayed block reads allInfo when it
        // runs, not when it is scheduled.
        txtFromGrov?.setText(findGrovSource( allInfo?.reason?.goverment_source ?: 0))
        txtReason?.setText(allInfo?.reason?.detail)
        txtSolution?.setText(allInfo?.reason?.optional)
        txtOtherSource?.setText(allInfo?.reason?.other_source)
        govermentSource = allInfo?.reason?.goverment_source ?: 0
        val radioGVThirdDelay : Long = 1000
        Handler().postDelayed({
            chkGovermentFirst?.isChecked = allInfo?.reason?.goverment_first ?: false
            chkGovermentLast?.isChecked = allInfo?.reason?.goverment_last ?: false
            chkGovermentMonth?.isChecked = allInfo?.reason?.goverment_month ?: false

            if (allInfo?.reason?.hasOthers ?: false) {
                // performClick runs the listener from setRadioBitton, which also fixes the
                // opposite button's state. The visibility line after it sets the same value again.
                radioRequiredOtherScholar?.performClick()
                layoutOtherSource?.visibility = View.VISIBLE
            } else {
                radioNotRequiredOtherScholar?.performClick()
                layoutOtherSource?.visibility = View.GONE
            }
            // Only sources 1 and 2 show the extra government options
            if  (allInfo?.reason?.goverment_source == 1 ||  allInfo?.reason?.goverment_source == 2) {
                layoutGroverment?.visibility = View.VISIBLE
            } else {
                layoutGroverment?.visibility = View.GONE
            }
        }, radioGVThirdDelay)

    }

    /**
     * Returns the text of the first picker entry whose value equals idInput. It returns an empty
     * string when there is no match or no picker list.
     */
    fun findGrovSource(idInput: Int ) : String {
        val valueItem = allInfo?.pickers?.goverment_sources?.find { it.value == idInput }
        return valueItem?.text ?: ""
    }

    fun setRadioBitton() {

        // Each listener unchecks the other button before checking its own, so exactly one of the
        // pair stays checked. Each listener also shows the other-fund name field only for
        // "required".
        radioRequiredOtherScholar?.setOnClickListener {
            radioNotRequiredOtherScholar?.isChecked = false
            radioRequiredOtherScholar?.isChecked = true
            layoutOtherSource?.visibility = View.VISIBLE
        }
        radioNotRequiredOtherScholar?.setOnClickListener {
            radioRequiredOtherScholar?.isChecked = false
            radioNotRequiredOtherScholar?.isChecked = true
            layoutOtherSource?.visibility = View.GONE
        }
    }

    /**
     * Runs initValue again, which rebinds every field from the "info" argument and reinstalls the
     * picker and radio listeners. This undoes any unsaved edits.
     */
    fun refreshInfo() {
        initValue()
    }

    /**
     * Rebuilds the models from the current views on every read. A field that is empty or not
     * numeric saves as -1, which binding shows back as an empty field. For example, "1500" saves
     * as 1500, while "" or "1,500" saves as -1. meal_source has no field, so it is copied from the
     * loaded data. The source comes from allInfo, where the dialog wrote it. The method mutates
     * and returns allInfo itself, and it returns null with nothing stored if no info was loaded.
     */
    val infoToSave: BaseScholarTemplate? get() {

        val income = IncomeInfo(
                parseStringToLong(txtIncomePerMonth?.text?.toString(), -1),
                allInfo?.income?.meal_source ?: "",
                parseStringToLong(txtJobIncome?.text?.toString(), -1),
                txtJobDetail?.text?.toString() ?: "",
                parseStringToLong(txtScholarshipPermonth?.text?.toString(), -1),
                txtScholarshipFrom?.text?.toString() ?: "",
        )
        val outcome = OutcomeInfo(
                parseStringToLong(txtOutComeMeal?.text?.toString(), -1),
                parseStringToLong(txtOutComeEducation?.text?.toString(), -1),
                parseStringToLong(txtOutComeTransport?.text?.toString(), -1)
        )
        val reason = ReasonInfo(
                txtReason?.text?.toString() ?: "",
                chkGovermentFirst?.isChecked ?: false,  // goverment_first
                chkGovermentLast?.isChecked ?: false,   // goverment_last
                chkGovermentMonth?.isChecked ?: false,  // goverment_month
                allInfo?.reason?.goverment_source ?: 0,
                radioRequiredOtherScholar?.isChecked ?: false,
                txtSolution?.text?.toString() ?: "",
                txtOtherSource?.text?.toString() ?: ""
         )
        val debt = DebtInfo(
                txtDebtFrom?.text?.toString() ?: "" ,
                parseStringToLong(txtDebtPerMonth?.text?.toString(), -1),
                parseStringToLong(txtAllDebt?.text?.toString(), -1)
        )
        // The extra data sections are written into allInfo before the four base models replace the
        // old ones.
        updateExtendDataSection()

        allInfo?.income = income
        allInfo?.outcome = outcome
        allInfo?.reason = reason
        allInfo?.debt = debt
        return allInfo

    }

    /**
     * Returns default when the text is null, blank, padded with spaces, out of Int range or not
     * numeric. Every one of these throws NumberFormatException, which is ignored.
     */
    fun parseStringToInteger( textInput: String?, default: Int ) :Int {
        var result = default
        try {
            result =(textInput ?: "").toInt()
        }catch ( e: NumberFormatException){

        }
        return result
    }

    /**
     * Works the same way for Long. For example, "42" gives 42, while " 42", "" or a 20-digit value
     * gives default.
     */
    fun parseStringToLong( textInput: String?, default: Long ) :Long {
        var result = default
        try {
            result =(textInput ?: "").toLong()
        }catch ( e: NumberFormatException){

        }
        return result
    }

    /**
     * Shows the number as plain digits with no grouping, and shows a negative number, such as the
     * -1 used for missing values, as an empty string. For example, 0 gives "0" and -1 gives "".
     */
    fun setDisplayTextWithNumberFormat(numberInput : Int) : String{
        return if (numberInput >= 0) {
            numberInput.toString()
        } else {
            ""
        }
    }

    /**
     * This is the Long version that the binding and saving code uses. It treats -1 as empty in the
     * same way.
     */
    fun setDisplayTextWithNumberFormat(numberInput : Long) : String{
        return if (numberInput >= 0) {
            numberInput.toString()
        } else {
            ""
        }
    }
}
