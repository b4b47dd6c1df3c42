/*
 * Binds one application record, `allInfo`, a `BaseScholarTemplate` read from the "info" argument,
 * into a long form of profile, address, father, mother, guardian, family-status and sibling
 * fields, then validates it and writes it back. `onCreateView` inflates the layout once;
 * `initValue` wires the paired radio listeners and `bindInfo` fills every view. Pickers, spinners,
 * the date picker and map results write straight into `allInfo`, while text fields and check
 * states are read only when `infoToSave` builds fresh profile, address and family objects.
 * `checkHasChangedContent` compares the views with `allInfo` and with values captured at bind
 * time, and `checkMandatoryInfo` reports the first required field left empty. Every view property
 * is a lazy lookup on `rootView`, so none may be read before `onCreateView` has assigned it.
 */
package th.ac.evbevo.cunex.fragment

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import java.util.Calendar
import java.util.Date
import java.util.regex.Pattern
import kotlin.Pair
import kotlin.jvm.internal.Ref
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.BaseCreateAppointmentActivity
import th.ac.evbevo.cunex.activity.MapsActivity
import th.ac.evbevo.cunex.adapter.AddMoreFamilyAdapter
import th.ac.evbevo.cunex.custom.CheckChangedContentEditText
import th.ac.evbevo.cunex.extendsion.convertToLocaleCalendar
import th.ac.evbevo.cunex.service.model.PlaceInfo
import th.ac.evbevo.cunex.service.model.scholarship.AddressInfo
import th.ac.evbevo.cunex.service.model.scholarship.BaseScholarTemplate
import th.ac.evbevo.cunex.service.model.scholarship.FamilyInfo
import th.ac.evbevo.cunex.service.model.scholarship.PersonalInfo
import th.ac.evbevo.cunex.service.model.scholarship.PickerTextValue
import th.ac.evbevo.cunex.service.model.scholarship.ProfileScholarsInfo
import th.ac.evbevo.cunex.service.model.scholarship.SiblingInfo
import th.ac.evbevo.cunex.ui.scholarship.BaseScholarshipApplicationFragment
import th.ac.evbevo.cunex.ui.scholarship.CustomDatePickerView
import th.ac.evbevo.cunex.utils.DateUtils

class PersonalInfoFragment : BaseScholarshipApplicationFragment() {
    /**
     * Holds the container passed to `onCreateView`; nothing else in this class reads it.
     */
    private var viewGroup: ViewGroup? = null
    /**
     * Religion id captured by `bindInfoProfile`; the religion dialog writes only into `allInfo`,
     * so a difference between the two marks an edit.
     */
    private var religion = 0
    /**
     * Family `parentSupportOthers` value captured at bind time, compared with `allInfo` in
     * `checkHasChangedContent` once the spinner listener has overwritten the latter.
     */
    private var numberParentSupportOther = "0"
    /**
     * Set when a map pick for either address returns `RESULT_OK`; it is never reset here, so after
     * one pick the form always reports a change.
     */
    private var hasChangeContentLocation = false
    /**
     * Spinner options: index 0 is the localized "none" text (with a fixed fallback if no context
     * exists on first access), and indexes 1 to 5 hold their own number as text, so an index and
     * its label agree from 1 upward. Being lazy, the list is built once and later grows by the
     * blank entry appended in `bindAddMorePeopleToMyFamily`.
     */
    val perentSupportOtherList: MutableList<String> by lazy {
        mutableListOf(
            context?.getString(R.string.SCHOLARSHIP_OPTION_NONE) ?: "ไม่มี",
            "1",
            "2",
            "3",
            "4",
            "5"
        )
    }

    /**
     * Tells the date-picker listener which birthday to fill; it must be assigned before
     * `openDatePickerDialog` runs, which each birthday click handler does.
     */
    internal lateinit var selectDateMode: SELECT_DATE
    /**
     * Labels for the sibling-position spinner, rebuilt on every `setSpinnerSibling` call.
     */
    var siblingIndexList = arrayListOf<String>()
    /**
     * Family status id captured by `bindPeopleInMyFamilyInfo`, compared with the value the status
     * dialog writes into `allInfo`.
     */
    private var familyStatus = 0

    /**
     * Each view below is found once on first access and then cached by `lazy`, null included, so
     * reading one before `rootView` is set would keep it null for the fragment's lifetime.
     */
    private val txtProfileReligion by lazy { rootView?.findViewById<TextView>(R.id.txt_religions) }
    private val txtProfileEmail by lazy { rootView?.findViewById<CheckChangedContentEditText>(R.id.txt_email) }
    private val txtProfilePhone by lazy { rootView?.findViewById<CheckChangedContentEditText>(R.id.txt_myphone) }
    private val txtFullAddress by lazy { rootView?.findViewById<CheckChangedContentEditText>(R.id.edt_full_address) }
    private val edtRegisterAddress by lazy { rootView?.findViewById<CheckChangedContentEditText>(R.id.edtRegisterAddress) }
    private val txtCurrentAddress by lazy { rootView?.findViewById<TextView>(R.id.current_address) }
    private val txtRegisterAddress by lazy { rootView?.findViewById<TextView>(R.id.register_address) }


    private val txtNameFather by lazy { rootView?.findViewById<CheckChangedContentEditText>(R.id.edt_father_name) }
    private val radioAliveFather by lazy { rootView?.findViewById<RadioButton>(R.id.select_alive_father) }
    private val radioDieFather by lazy { rootView?.findViewById<RadioButton>(R.id.select_pass_away_father) }
    internal val txtBirthDayFather by lazy { rootView?.findViewById<TextView>(R.id.txt_birthday_father) }
    private val txtJobFather by lazy { rootView?.findViewById<CheckChangedContentEditText>(R.id.txt_archep) }
    private val txtIncomeFather by lazy { rootView?.findViewById<CheckChangedContentEditText>(R.id.txt_income_father) }
    private val txtTelFather by lazy { rootView?.findViewById<CheckChangedContentEditText>(R.id.txt_tel_father) }

    private val txtNameMother by lazy { rootView?.findViewById<CheckChangedContentEditText>(R.id.edt_mother_name) }
    private val radioAliveMother by lazy { rootView?.findViewById<RadioButton>(R.id.select_alive_mom) }
    private val radioDieMother by lazy { rootView?.findViewById<RadioButton>(R.id.select_pass_away_mom) }
    internal val txtBirthDayMother by lazy { rootView?.findViewById<TextView>(R.id.txt_birthday_mother) }
    private val txtJobMother by lazy { rootView?.findViewById<CheckChangedContentEditText>(R.id.txt_archep_mother) }
    private val txtIncomeMother by lazy { rootView?.findViewById<CheckChangedContentEditText>(R.id.txt_income_mother) }
    private val txtTelMother by lazy { rootView?.findViewById<CheckChangedContentEditText>(R.id.txt_tel_mother) }

    /**
     * Guardian yes/no pair; `layoutHasParent` holds the guardian fields and follows the "has"
     * button.
     */
    private val radioButtonHasParent by lazy { rootView?.findViewById<RadioButton>(R.id.select_has_parent) }
    private val radioButtonHasNoParent by lazy { rootView?.findViewById<RadioButton>(R.id.select_has_no_parent) }
    private val layoutHasParent by lazy { rootView?.findViewById<View>(R.id.layoutHasParent) }

    private val txtNameParent by lazy { rootView?.findViewById<CheckChangedContentEditText>(R.id.edt_parent_name) }
    internal val txtBirthDayParent by lazy { rootView?.findViewById<TextView>(R.id.txt_birthday_parent) }
    private val txtJobParent by lazy { rootView?.findViewById<CheckChangedContentEditText>(R.id.txt_archep_parent) }
    private val txtIncomeParent by lazy { rootView?.findViewById<CheckChangedContentEditText>(R.id.txt_income_parent) }
    private val txtTelParent by lazy { rootView?.findViewById<CheckChangedContentEditText>(R.id.txt_tel_parent) }

    /**
     * Check boxes for who lives in the applicant's household, mapped to `hasMother`, `hasFather`
     * and `hasParent`.
     */
    private val radioIsMomInMyFamily by lazy { rootView?.findViewById<CheckBox>(R.id.select_mom) }
    private val radioIsDadInMyFamily by lazy { rootView?.findViewById<CheckBox>(R.id.select_dad) }
    private val radioIsParentInMyFamily by lazy { rootView?.findViewById<CheckBox>(R.id.select_parent) }
    private val txtStatusMyFamily by lazy { rootView?.findViewById<TextView>(R.id.edt_status) }
    private val txtWhoSupportMyFamily by lazy { rootView?.findViewById<CheckChangedContentEditText>(R.id.edt_songsia) }

    private val radioHasNewFamily by lazy { rootView?.findViewById<RadioButton>(R.id.select_has_new_family) }
    private val radioNoHasNewFamily by lazy { rootView?.findViewById<RadioButton>(R.id.select_no_has_new_family) }

    /**
     * Shown only while the matching parent is marked alive, so the job, income, phone and birthday
     * fields hide when the other radio is clicked.
     */
    private val layoutIfFatherAlive by lazy { rootView?.findViewById<View>(R.id.layout_if_father_alive) }
    private val layoutIfMotherAlive by lazy { rootView?.findViewById<View>(R.id.layout_if_mother_alive) }
    private val layoutOtherStatus by lazy { rootView?.findViewById<View>(R.id.layout_other_status) }
    private val lineOtherStatus by lazy { rootView?.findViewById<View>(R.id.lineOtherStatus) }

    /**
     * Free text used when the family status id is 99; its layout and divider are toggled together
     * with it.
     */
    private val txtOtherStatus by lazy { rootView?.findViewById<CheckChangedContentEditText>(R.id.edt_other_status) }
    private val layoutAddMorePeople by lazy { rootView?.findViewById<Button>(R.id.btn_add_people) }
    private val recyclerViewAddMore by lazy { rootView?.findViewById<RecyclerView>(R.id.recycler_view_add_more_family) }
    /**
     * Divider and `layoutHasSibling` are hidden together whenever the sibling list is empty.
     */
    private val lineSiblingIndex by lazy { rootView?.findViewById<View>(R.id.line_siblibg) }
    private val spinnerSiblingIndex by lazy { rootView?.findViewById<Spinner>(R.id.spinner_sibling_index) }
    private val txtParentSupportOther by lazy { rootView?.findViewById<Spinner>(R.id.txt_perent_support_other) }
    private val layoutHasSibling by lazy { rootView?.findViewById<View>(R.id.layout_has_sibling) }

    /**
     * Owns the editable sibling rows; it needs an attached context on first use, which the
     * view-creation path provides.
     */
    private val adapterAddMorePeople by lazy { AddMoreFamilyAdapter(requireContext()) }
    /**
     * Records which address row opened the map, so `openMap` and `onActivityResult` can tell the
     * current address from the registered one.
     */
    private var selectedAddress: BaseScholarshipApplicationFragment.DOC_TYPE? = null
    var txtAddress: String = ""

    /**
     * Returns true as soon as any field differs from what was bound, checking in order the map
     * flag, the picker ids, the text fields, the radio and check states, the spinner and status
     * values, and finally the sibling rows. Text fields report through their own
     * `hasChangedContent`, while booleans are compared directly with `allInfo` values that only
     * the pickers and dialogs change.
     */
    fun checkHasChangedContent(): Boolean {
        if (hasChangeContentLocation) {
            return true
        }
        // Elvis binds looser than `!=`, so this reads `(religion != allInfo?.profile?.religion) ?:
        // 0`; the comparison is never null, so the fallback is never used.
        if (religion != allInfo?.profile?.religion ?: 0) {
            return true
        }
        if (txtProfilePhone?.hasChangedContent() == true) {
            return true
        }
        if (txtProfileEmail?.hasChangedContent() == true) {
            return true
        }
        if (txtFullAddress?.hasChangedContent() == true) {
            return true
        }
        if (edtRegisterAddress?.hasChangedContent() == true) {
            return true
        }
        if (txtIncomeFather?.hasChangedContent() == true) {
            return true
        }
        if (txtJobFather?.hasChangedContent() == true) {
            return true
        }
        if (txtNameFather?.hasChangedContent() == true) {
            return true
        }
        if (txtTelFather?.hasChangedContent() == true) {
            return true
        }
        // Compares the live check state with the stored Boolean; because `alive` is nullable, a
        // missing father record compares as not equal to either state.
        if (radioAliveFather?.isChecked != allInfo?.family?.father?.alive) {
            return true
        }
        if (txtIncomeMother?.hasChangedContent() == true) {
            return true
        }
        if (txtJobMother?.hasChangedContent() == true) {
            return true
        }
        if (txtTelMother?.hasChangedContent() == true) {
            return true
        }
        if (txtNameMother?.hasChangedContent() == true) {
            return true
        }
        if (radioAliveMother?.isChecked != allInfo?.family?.mother?.alive) {
            return true
        }
        if (radioIsDadInMyFamily?.isChecked != allInfo?.family?.hasFather) {
            return true
        }
        if (radioIsMomInMyFamily?.isChecked != allInfo?.family?.hasMother) {
            return true
        }
        if (radioIsParentInMyFamily?.isChecked != allInfo?.family?.hasParent) {
            return true
        }
        if (radioHasNewFamily?.isChecked != allInfo?.family?.parenHasNewFamily) {
            return true
        }

        if (txtIncomeParent?.hasChangedContent() == true) {
            return true
        }
        if (txtTelParent?.hasChangedContent() == true) {
            return true
        }
        if (txtJobParent?.hasChangedContent() == true) {
            return true
        }
        if (txtNameParent?.hasChangedContent() == true) {
            return true
        }

        if (txtWhoSupportMyFamily?.hasChangedContent() == true) {
            return true
        }
        if (txtOtherStatus?.hasChangedContent() == true) {
            return true
        }
        // As with religion, `?: ""` applies to the result of `!=`, not to the stored value.
        if (numberParentSupportOther != allInfo?.family?.parentSupportOthers ?: "") {
            return true
        }
        if (familyStatus != allInfo?.family?.status) {
            return true
        }
        // Siblings are compared by their Gson JSON text, so any change in row order, count or any
        // serialized field counts as an edit, while two lists with equal content count as
        // unchanged.
        if (
            Gson().toJson(allInfo?.family?.siblings) != Gson().toJson(adapterAddMorePeople.saveInfoToList())
        ) {
            return true
        }
        return false
    }

    /**
     * Reuses the first inflated view on later calls, so the form keeps its entered values when the
     * fragment's view is recreated and the listeners and binding are not repeated.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (rootView != null) {
            return rootView!!
        }
        viewGroup = container
        val view = inflater.inflate(R.layout.my_information_scholarship_layout, container, false)
        // Falls back to an empty `View` so `rootView` is non-null before the `!!` below and before
        // any lazy lookup runs.
        rootView = view ?: View(container?.context)
        initValue()
        setLayoutUseOnClick()
        return rootView!!
    }

    /**
     * Prepares the form: enables nested scrolling, wires the paired radio listeners, then binds
     * `allInfo` only when an "info" argument is present.
     */
    private fun initValue() {
        val scrollLayout = rootView?.findViewById<NestedScrollView>(R.id.layout_scroll)
        scrollLayout?.isNestedScrollingEnabled = true
        // Must run before the delayed `performClick` calls in the parent binders, so those clicks
        // go through these listeners and update layout visibility.
        setRadioBitton()
        if (arguments?.get("info") != null) {
            // The cast throws if the argument is not a `BaseScholarTemplate`; after a successful
            // cast `allInfo` is non-null, so `bindInfo` always runs here.
            allInfo = arguments?.get("info") as BaseScholarTemplate
            if (allInfo != null) {
                bindInfo()
            }
        }
    }

    /**
     * Returns false for empty input and otherwise requires a full regex match.
     */
    fun isValidEmail(target: CharSequence): Boolean {
        val expression = "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*(\\.[A-Za-z]{2,})$"
        val pattern = Pattern.compile(expression)
        return !TextUtils.isEmpty(target) && pattern.matcher(target).matches()
    }

    /**
     * Fills the form in section order, calling the inherited extended-data binders between the
     * fragment's own groups. `bindAddMorePeopleToMyFamily` must come before `bindSiblingInfo` only
     * as listed here, while birthdays are filled after all three parent records.
     */
    fun bindInfo() {
        bindInfoProfile()
        bindExtendDataSection100And109()
        bindAddressV2()
        bindExtendDataSection110And119()
        bindFatherInfo()
        bindExtendDataSection120And129()
        bindMotherInfo()
        bindExtendDataSection130And139()

        bindExtendDataSection140And149()
        bindParentInfo()
        bindPeopleInMyFamilyInfo()
        bindAddMorePeopleToMyFamily()
        bindSiblingInfo()
        setAllBirthBay()
        bindExtendDataSection150And159()
        bindExtendDataSection()
        setRemoveSection()
        hideHeaderIfNoContent()


    }

    /**
     * Gives the adapter the stored sibling list, or an empty list when none is stored, then
     * rebuilds the position spinner to match.
     */
    fun bindSiblingInfo() {
        val temporaryListSibliing = if (allInfo?.family?.siblings == null) {
            listOf<SiblingInfo>()
        } else {
            allInfo?.family?.siblings ?: listOf()
        }
        adapterAddMorePeople.setListSibling(temporaryListSibliing)
        adapterAddMorePeople.notifyDataSetChanged()
        setSpinnerSibling()
    }

    /**
     * Rebuilds the sibling-position spinner from the adapter's current row count and restores the
     * stored position. It is called after binding and after every add or remove, so the options
     * always track the row count.
     */
    fun setSpinnerSibling() {
        siblingIndexList.clear()

        // With no sibling rows the whole position block is hidden, although the spinner below is
        // still filled with the single option "1".
        if (adapterAddMorePeople.getAllListSibling() != null && adapterAddMorePeople.getAllListSibling()
                .isEmpty()
        ) {
            layoutHasSibling?.visibility = View.GONE
            lineSiblingIndex?.visibility = View.GONE
        } else {
            layoutHasSibling?.visibility = View.VISIBLE
            lineSiblingIndex?.visibility = View.VISIBLE
        }
        // With n sibling rows the options are "1" to "n+1"; for example 2 rows give "1", "2", "3".
        for (x in 1..adapterAddMorePeople.getAllListSibling().size + 1) {
            siblingIndexList.add("$x")
        }

        val adapterMy = ArrayAdapter<String>(
            requireContext(),
            R.layout.item_spinner_textend,
            siblingIndexList
        )
        adapterMy.setDropDownViewResource(R.layout.spinner_status_item)

        spinnerSiblingIndex!!.adapter = adapterMy
        // The stored value is 1-based. A value at or past the option count selects the last
        // option, and any smaller value selects its 0-based index. For example, with 3 options a
        // stored 3 selects "3" and a stored 2 selects "2", while the default 0 passes -1 to
        // `setSelection`.
        val siblingIndex = allInfo?.family?.siblingIndex ?: 0
        if (siblingIndex >= siblingIndexList.size) {
            spinnerSiblingIndex?.setSelection(siblingIndexList.size - 1)
        } else {
            spinnerSiblingIndex?.setSelection(siblingIndex - 1)
        }

        spinnerSiblingIndex?.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                arg0: AdapterView<*>?,
                arg1: View?,
                position: Int,
                id: Long
            ) {
                // Stores the 1-based position straight into `allInfo`, which is where `infoToSave`
                // reads it from.
                allInfo?.family?.siblingIndex = (position + 1)
            }

            override fun onNothingSelected(arg0: AdapterView<*>?) {}
        }
    }

    /**
     * Shows the full address read-only and the editable registered address, plus the two
     * map-picked place titles that open the map when tapped.
     */
    fun bindAddressV2() {
        txtFullAddress?.setText(allInfo?.address?.fullAddress)
        // Disabled, so its text stays as bound, yet it is still read back into `fullAddress` by
        // `infoToSave`.
        txtFullAddress?.isEnabled = false

        edtRegisterAddress?.setText(allInfo?.address?.registerAddress ?: "")
        txtCurrentAddress?.setText(allInfo?.attach?.current_address?.title ?: "")
        // `selectedAddress` must be set before `openMap`, which reads it to choose the place, the
        // title and later the result target.
        txtCurrentAddress?.setOnClickListener {
            selectedAddress = BaseScholarshipApplicationFragment.DOC_TYPE.CURRENT_ADDRESS
            openMap()
        }

        txtRegisterAddress?.setText(allInfo?.attach?.register_address?.title ?: "")
        txtRegisterAddress?.setOnClickListener {
            selectedAddress = BaseScholarshipApplicationFragment.DOC_TYPE.REGISTER_ADDRESS
            openMap()
        }
    }

    /**
     * Captures the religion id for change detection, shows the matching picker text, and opens the
     * religion picker on tap.
     */
    fun bindInfoProfile() {
        religion = allInfo?.profile?.religion ?: 0
        txtProfileEmail?.setText(allInfo?.profile?.email ?: "")
        txtProfilePhone?.setText(allInfo?.profile?.phone ?: "")
        txtProfileReligion?.setText(findReligionFromId(allInfo?.profile?.religion ?: 0))
        txtProfileReligion?.setOnClickListener {
            setOnClickShowReligionDialog(allInfo?.pickers?.religions)
        }

    }

    fun bindFatherInfo() {
        // The value goes through `setDisplayTextWithNumberFormat`, so a missing or negative income
        // shows as an empty field.
        txtIncomeFather?.setText(
            setDisplayTextWithNumberFormat(
                allInfo?.family?.father?.income ?: 0
            )
        )

        txtJobFather?.setText(allInfo?.family?.father?.job)
        txtNameFather?.setText(allInfo?.family?.father?.fullname)
        txtTelFather?.setText(allInfo?.family?.father?.phone)
        // Clicks the matching radio after 1.5 s on the current thread's looper; `performClick`
        // runs the listener from `setRadioBitton`, so the partner radio is unchecked and the
        // father's detail layout is shown or hidden, which setting `isChecked` alone would not do.
        Handler().postDelayed({
            if (allInfo?.family?.father?.alive ?: false) {
                radioAliveFather?.performClick()
            } else {
                radioDieFather?.performClick()
            }
        }, 1500)

    }

    /**
     * Same flow as `bindFatherInfo`, applied to the mother's record and views.
     */
    fun bindMotherInfo() {
        txtIncomeMother?.setText(
            setDisplayTextWithNumberFormat(
                allInfo?.family?.mother?.income ?: 0
            )
        )
        txtJobMother?.setText(allInfo?.family?.mother?.job)
        txtNameMother?.setText(allInfo?.family?.mother?.fullname)
        txtTelMother?.setText(allInfo?.family?.mother?.phone)
        Handler().postDelayed({
            if (allInfo?.family?.mother?.alive ?: false) {
                radioAliveMother?.performClick()
            } else {
                radioDieMother?.performClick()
            }
        }, 1500)

    }

    /**
     * Fills the guardian's fields; the guardian has no alive state, and the section's visibility
     * is set from `showParent` in `bindPeopleInMyFamilyInfo`.
     */
    fun bindParentInfo() {
        txtIncomeParent?.setText(
            setDisplayTextWithNumberFormat(
                allInfo?.family?.parent?.income ?: 0
            )
        )
        txtJobParent?.setText(allInfo?.family?.parent?.job)
        txtNameParent?.setText(allInfo?.family?.parent?.fullname)
        txtTelParent?.setText(allInfo?.family?.parent?.phone)
    }

    /**
     * Formats each stored birthdate through `DateUtils.getParseDateBirthDay`, passing an empty
     * string when the record or date is missing.
     */
    fun setAllBirthBay() {
        txtBirthDayFather?.setText(
            DateUtils.getParseDateBirthDay(
                allInfo?.family?.father?.birthdate ?: ""
            )
        )
        txtBirthDayMother?.setText(
            DateUtils.getParseDateBirthDay(
                allInfo?.family?.mother?.birthdate ?: ""
            )
        )
        txtBirthDayParent?.setText(
            DateUtils.getParseDateBirthDay(
                allInfo?.family?.parent?.birthdate
                    ?: ""
            )
        )
    }

    /**
     * Restores household check boxes, the new-family and guardian pairs, the family status with
     * its "other" field, and the payer text, then installs the status picker.
     */
    fun bindPeopleInMyFamilyInfo() {

        // Sets the checkboxes and radios from allInfo while binding. Setting isChecked does not
        // run click listeners, so layoutHasParent visibility is set explicitly here.
        radioIsDadInMyFamily?.isChecked = allInfo?.family?.hasFather ?: false
        radioIsMomInMyFamily?.isChecked = allInfo?.family?.hasMother ?: false
        radioIsParentInMyFamily?.isChecked = allInfo?.family?.hasParent ?: false
        if (allInfo?.family?.parenHasNewFamily ?: false) {
            radioHasNewFamily?.isChecked = true
            radioNoHasNewFamily?.isChecked = false
        } else {
            radioHasNewFamily?.isChecked = false
            radioNoHasNewFamily?.isChecked = true
        }

        // Guardian fields show only when `showParent` is true; `infoToSave` writes the radio state
        // back into both `showParent` and the guardian's `isExist`.
        if (allInfo?.family?.showParent ?: false) {
            radioButtonHasParent?.isChecked = true
            radioButtonHasNoParent?.isChecked = false
            layoutHasParent?.visibility = View.VISIBLE
        } else {
            radioButtonHasParent?.isChecked = false
            radioButtonHasNoParent?.isChecked = true
            layoutHasParent?.visibility = View.GONE
        }

        txtOtherStatus?.setText(allInfo?.family?.other_status ?: "")
        // status 99 shows the free-text "other status" field
        if (allInfo?.family?.status ?: 0 == 99) {
            layoutOtherStatus?.visibility = View.VISIBLE
            lineOtherStatus?.visibility = View.VISIBLE
        } else {
            layoutOtherStatus?.visibility = View.GONE
            lineOtherStatus?.visibility = View.GONE
        }
        // Captured separately so `checkHasChangedContent` can detect a status picked later through
        // the dialog.
        familyStatus = allInfo?.family?.status ?: 0
        txtStatusMyFamily?.setText(findStatusFromId(allInfo?.family?.status ?: 0))
        txtWhoSupportMyFamily?.setText(allInfo?.family?.payer)

        // Builds a one-column list dialog with a row per family-status option. Picking a row
        // updates the shown text and `allInfo.family.status`, toggles the other-status field for
        // id 99, and closes the dialog.
        txtStatusMyFamily?.setOnClickListener {
            val dialog = Dialog(requireActivity())
            dialog.setContentView(R.layout.select_phone_dialog)
            dialog.setCancelable(true)
            val itemBox = dialog.findViewById<LinearLayout>(R.id.layout_base)
            itemBox.removeAllViews()
            for (item in allInfo?.pickers?.family_status ?: listOf()) {
                val view = View.inflate(activity, R.layout.layout_phone_dialog_item, null)
                view.findViewById<TextView>(R.id.txt_tel).setText(item.text)
                view.setOnClickListener {
                    txtStatusMyFamily?.setText(item.text.toString())
                    // `!!` throws if a picker option has no value.
                    allInfo?.family?.status = item.value!!
                    if (allInfo?.family?.status ?: 0 == 99) {
                        layoutOtherStatus?.visibility = View.VISIBLE
                        lineOtherStatus?.visibility = View.VISIBLE
                    } else {
                        layoutOtherStatus?.visibility = View.GONE
                        lineOtherStatus?.visibility = View.GONE
                    }
                    dialog.dismiss()
                }
                itemBox.addView(view)
            }
            dialog.show()
        }

    }

    /**
     * Shows the religion options in the same list dialog used for family status; a null option
     * list opens nothing.
     */
    fun setOnClickShowReligionDialog(listInfo: List<PickerTextValue>?) {
        if (listInfo == null) {
            return
        }
        val dialog = Dialog(requireContext())
        dialog.setContentView(R.layout.select_phone_dialog)
        dialog.setCancelable(true)
        val itemBox = dialog.findViewById<LinearLayout>(R.id.layout_base)
        itemBox.removeAllViews()
        for (item in listInfo) {
            val view = View.inflate(activity, R.layout.layout_phone_dialog_item, null)
            view.findViewById<TextView>(R.id.txt_tel).setText(item.text)
            view.setOnClickListener {
                txtProfileReligion?.setText(item.text.toString())
                // Only `allInfo` changes here, so `checkHasChangedContent` sees the edit against
                // the `religion` captured at bind time, and `infoToSave` maps the shown text back
                // to an id.
                allInfo?.profile?.religion = item.value!!
                dialog.dismiss()
            }
            itemBox.addView(view)
        }
        dialog.show()
    }

    /**
     * Binds the "parents support others" spinner from the stored string and writes picks back into
     * `allInfo` as the picked index.
     */
    fun bindAddMorePeopleToMyFamily() {
        // Appends a blank trailing entry that the adapter below hides from the drop-down, so the
        // spinner can sit on "no choice" when the stored value matches no option. The entry is
        // appended only once, however often this method is called.
        if (perentSupportOtherList.last() != "") {
            perentSupportOtherList.add("")
        }

        // Captured before any selection so later picks, which write only into `allInfo`, can be
        // detected as changes.
        numberParentSupportOther = allInfo?.family?.parentSupportOthers ?: ""
        val adapterMy = object : ArrayAdapter<String>(
            requireContext(),
            R.layout.item_spinner_textend,
            perentSupportOtherList
        ) {
            // When the hidden trailing entry is selected its label is blanked, so the closed
            // spinner shows nothing.
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val v = super.getView(position, convertView, parent)
                // `count` is one less than the list size, so `position == count` is exactly the
                // blank trailing entry. For example, with 7 entries, count is 6 and position 6 is
                // the blank.
                if (position == count) {
                    (v.findViewById<View>(R.id.txt_spinner_defualt) as TextView).text = ""
                }
                return v
            }

            // Hides the trailing blank from the drop-down by reporting one item fewer than the
            // list holds.
            override fun getCount(): Int {
                return perentSupportOtherList.size - 1
            }
        }
        adapterMy.setDropDownViewResource(R.layout.spinner_status_item)
        txtParentSupportOther!!.adapter = adapterMy
        // -1 means the stored value matches no numbered option, so the blank entry is selected
        // instead.
        val selected = getIndexSpinnerParentSupportOther()
        if (selected == -1) {
            txtParentSupportOther?.setSelection(perentSupportOtherList.lastIndex)
        } else {
            txtParentSupportOther?.setSelection(selected)
        }

        txtParentSupportOther?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                arg0: AdapterView<*>?,
                arg1: View?,
                position: Int,
                id: Long
            ) {
                // Ignores the blank entry and stores the index as text; for example index 0 stores
                // "0" and index 3 stores "3", which matches that option's label.
                if (position != -1 && position < perentSupportOtherList.lastIndex) {
                    allInfo?.family?.parentSupportOthers = position.toString()
                }
            }

            override fun onNothingSelected(arg0: AdapterView<*>?) {}
        }
    }

    /**
     * Maps the stored string to a spinner index, returning 0 for "0" and -1 when the value cannot
     * name an option.
     */
    fun getIndexSpinnerParentSupportOther(): Int {
        val strFamilyMembers = allInfo?.family?.parentSupportOthers ?: ""
        var selectedPosition = 0
        // "0" is handled first because index 0 holds the localized "none" text, not "0".
        if (strFamilyMembers == "0") {
            return 0
        }
        // Values "1" to "5" are both in the list and numeric, so they become their own index. The
        // blank string is in the list once appended, but `toInt` fails on it, so "" gives -1, as
        // do "7" and any other value not in the list.
        if (perentSupportOtherList.contains(strFamilyMembers)) {
            try {
                selectedPosition = strFamilyMembers.toInt()
            } catch (e: NumberFormatException) {
                selectedPosition = -1
            }
        } else {
            selectedPosition= -1
        }
        return selectedPosition
    }

    /**
     * Returns the text of the first picker whose value equals the id, or an empty string when
     * there is no match or no picker list.
     */
    fun findReligionFromId(id: Int): String {
        val listReligion = allInfo?.pickers?.religions ?: return ""
        return listReligion.firstOrNull { it.value == id }?.text ?: ""
    }

    /**
     * Reverse lookup used when saving; the first option with equal text wins, and unknown text or
     * a missing list gives 0.
     */
    fun findReligionIdFromText(txt: String): Int {
        val listReligion = allInfo?.pickers?.religions ?: return 0
        return listReligion.firstOrNull { it.text == txt }?.value ?: 0
    }

    fun findStatusFromId(id: Int): String {
        val listFamilyStatus = allInfo?.pickers?.family_status ?: return ""
        return listFamilyStatus.firstOrNull { it.value == id }?.text ?: ""
    }

    /**
     * Counterpart of `findStatusFromId`; the first matching text wins and 0 is returned when
     * nothing matches.
     */
    fun findStatusIdFromText(txt: String): Int {
        val listFamilyStatus = allInfo?.pickers?.family_status ?: return 0
        return listFamilyStatus.firstOrNull { it.text == txt }?.value ?: 0
    }

    /**
     * Makes each two-button choice mutually exclusive by hand: clicking one unchecks its partner.
     * The alive and guardian pairs also show or hide their detail layouts.
     */
    fun setRadioBitton(
    ) {

        radioAliveFather?.setOnClickListener {
            radioDieFather?.isChecked = false
            layoutIfFatherAlive?.visibility = View.VISIBLE
        }

        radioDieFather?.setOnClickListener {
            radioAliveFather?.isChecked = false
            layoutIfFatherAlive?.visibility = View.GONE
        }

        radioAliveMother?.setOnClickListener {
            radioDieMother?.isChecked = false
            layoutIfMotherAlive?.visibility = View.VISIBLE
        }

        radioDieMother?.setOnClickListener {
            radioAliveMother?.isChecked = false
            layoutIfMotherAlive?.visibility = View.GONE
        }

        radioHasNewFamily?.setOnClickListener {
            radioNoHasNewFamily?.isChecked = false
        }

        radioNoHasNewFamily?.setOnClickListener {
            radioHasNewFamily?.isChecked = false
        }
        radioButtonHasNoParent?.setOnClickListener {
            radioButtonHasParent?.isChecked = false
            layoutHasParent?.visibility = View.GONE
        }

        radioButtonHasParent?.setOnClickListener {
            radioButtonHasNoParent?.isChecked = false
            layoutHasParent?.visibility = View.VISIBLE
        }
    }

    /**
     * Wires the sibling add and remove actions, the sibling list itself and the three birthday
     * pickers. It runs once, right after `initValue`.
     */
    fun setLayoutUseOnClick() {
        // Every add or remove is followed by `setSpinnerSibling`, so the position options and the
        // sibling block's visibility follow the new row count.
        layoutAddMorePeople?.setOnClickListener {
            adapterAddMorePeople.addPeople()
            adapterAddMorePeople.notifyDataSetChanged()
            setSpinnerSibling()
        }

        // The image is a second tap target that simply triggers the add button.
        rootView?.findViewById<View>(R.id.img_add_more)?.setOnClickListener {
            layoutAddMorePeople?.performClick()
        }

        recyclerViewAddMore?.isNestedScrollingEnabled = false
        recyclerViewAddMore?.layoutManager = LinearLayoutManager(activity)
        recyclerViewAddMore?.adapter = adapterAddMorePeople
        adapterAddMorePeople.setListener(object : AddMoreFamilyAdapter.OnClickItem {
            override fun onClickRemove(removedInfo: SiblingInfo, position: Int) {
                adapterAddMorePeople.removePeople(position)
                adapterAddMorePeople.notifyDataSetChanged()
                setSpinnerSibling()

            }
        })
        // Each birthday field sets `selectDateMode` before opening the shared picker, which is how
        // the picker's listener knows which birthday to fill.
        txtBirthDayFather?.setOnClickListener {
            selectDateMode = SELECT_DATE.FATHER_BIRTHDAY
            openDatePickerDialog()

        }

        txtBirthDayMother?.setOnClickListener {
            selectDateMode = SELECT_DATE.MOTHER_BIRTHDAY
            openDatePickerDialog()
        }

        txtBirthDayParent?.setOnClickListener {
            selectDateMode = SELECT_DATE.PARENT_BIRTHDAY
            openDatePickerDialog()
        }
    }

    /**
     * Rebuilds profile, address and family from the current views plus the values that pickers
     * have already stored in `allInfo`, lets the inherited extended sections update themselves,
     * then writes the new objects into `allInfo` and returns it. Each read changes `allInfo`, and
     * it yields null when no record is bound.
     */
    val infoToSave: BaseScholarTemplate? get() {
        // Structured address parts are copied unchanged from `allInfo`; only the two free-text
        // addresses come from the form.
        val address = AddressInfo(
            amphur = allInfo?.address?.amphur ?: "",
            moo = allInfo?.address?.moo ?: "",
            number = allInfo?.address?.number ?: "",
            postcode = allInfo?.address?.postcode ?: "",
            province = allInfo?.address?.province ?: "",
            road = allInfo?.address?.road ?: "",
            soi = allInfo?.address?.soi ?: "",
            tambon = allInfo?.address?.tambon ?: "",
            fullAddress = txtFullAddress?.text?.toString() ?: "",
            registerAddress = edtRegisterAddress?.text?.toString() ?: ""
        )

        // The religion id comes back from the shown text through `findReligionIdFromText`, so text
        // with no match saves 0.
        val profile = ProfileScholarsInfo(
            email = txtProfileEmail?.text.toString(),
            phone = txtProfilePhone?.text.toString(), religion = findReligionIdFromText(
                txtProfileReligion?.text.toString()
            )
        )
        // Income text that is not a plain integer, including an empty field, saves -1, which
        // `setDisplayTextWithNumberFormat` shows as blank on the next bind. The birthdate is read
        // from `allInfo` because the date picker stores it there.
        val father = PersonalInfo(
            alive = radioAliveFather?.isChecked ?: false,
            birthdate = allInfo?.family?.father?.birthdate ?: "",
            fullname = txtNameFather?.text?.toString() ?: "",
            income = parseStringToInteger(
                txtIncomeFather?.text?.toString(),
                -1
            ),
            job = txtJobFather?.text?.toString() ?: "",
            phone = txtTelFather?.text?.toString() ?: "",
            isExist = allInfo?.family?.father?.isExist ?: false
        )

        val mother = PersonalInfo(
            alive = radioAliveMother?.isChecked ?: false,
            birthdate = allInfo?.family?.mother?.birthdate ?: "",
            fullname = txtNameMother?.text?.toString() ?: "",
            income = parseStringToInteger(
                txtIncomeMother?.text?.toString(),
                -1
            ),
            job = txtJobMother?.text?.toString() ?: "",
            phone = txtTelMother?.text?.toString() ?: "",
            isExist = allInfo?.family?.mother?.isExist ?: false
        )
        // The guardian is always saved as alive, and its `isExist` follows the guardian yes radio.
        val parent = PersonalInfo(
            alive = true,
            birthdate = allInfo?.family?.parent?.birthdate ?: "",
            fullname = txtNameParent?.text?.toString() ?: "",
            income = parseStringToInteger(
                txtIncomeParent?.text?.toString(),
                -1
            ),
            job = txtJobParent?.text?.toString() ?: "",
            phone = txtTelParent?.text?.toString() ?: "",
            isExist = radioButtonHasParent?.isChecked ?: false
        )

        // An empty list is turned into null here, but the `?: listOf()` below turns it back into
        // an empty list, so `siblings` is never null.
        var listSibling: List<SiblingInfo>? = adapterAddMorePeople.saveInfoToList()

        if (listSibling != null && listSibling.isEmpty()) {
            listSibling = null
        }

        // Spinner, status and sibling-position values are taken from `allInfo` because their
        // listeners and dialogs store them there, not in views.
        val family = FamilyInfo(
            father = father,
            hasFather = radioIsDadInMyFamily?.isChecked ?: false,
            hasMother = radioIsMomInMyFamily?.isChecked ?: false,
            hasParent = radioIsParentInMyFamily?.isChecked ?: false,
            mother = mother,
            other_status = txtOtherStatus?.text?.toString() ?: "",
            parenHasNewFamily = radioHasNewFamily?.isChecked ?: false,
            parent = parent,
            parentSupportOthers = allInfo?.family?.parentSupportOthers ?: "",
            payer = txtWhoSupportMyFamily?.text?.toString() ?: "",
            showParent = radioButtonHasParent?.isChecked ?: false,
            siblingIndex = allInfo?.family?.siblingIndex ?: 0,
            siblings = listSibling ?: listOf(),
            status = allInfo?.family?.status ?: 0
        )
        // The inherited extended-section updaters run before the new profile, address and family
        // replace the old ones in `allInfo`.
        updateExtendDataSection()
        updateExtendDataSection100And109()
        updateExtendDataSection110And119()
        updateExtendDataSection120And129()
        updateExtendDataSection130And139()
        updateExtendDataSection140And149()
        updateExtendDataSection150And159()

        allInfo?.profile = profile
        allInfo?.address = address
        allInfo?.family = family

        return allInfo
    }

    /**
     * Repeats the argument read and full bind on the cached view; click listeners are reassigned,
     * not added twice.
     */
    fun refreshInfo() {
        initValue()
    }

    /**
     * Checks required fields in the order they appear on screen and stops at the first gap. It
     * marks the field, then returns its label string with false, or null with true when every
     * check passes. A field inside a removed section, as judged by `isInRemoveSection`, is
     * skipped.
     */
    fun checkMandatoryInfo(): Pair<String?, Boolean> {

        // profile info
        adapterAddMorePeople.saveInfoToList()

        // Text views without input use `error` plus `requestFocus`, while the custom edit texts
        // mark themselves with `setValidateError`.
        txtProfileReligion?.apply {
            if ((text?.toString()?.length == 0) && !isInRemoveSection(this)) {
                requestFocus()
                error = getString(R.string.feild_require)
                return Pair(getString(R.string.SCHOLARSHIP_TAB1_RELIGION), false)
            }
        }

        // email
        if (!isValidEmail(txtProfileEmail?.text.toString())) {
            // Empty email already fails `isValidEmail`, so this branch also reports an empty
            // field; the separate empty check below repeats that case.
            if (!isInRemoveSection(txtProfileEmail)) {
                txtProfileEmail?.setValidateError()
                return Pair(getString(R.string.SCHOLARSHIP_TAB1_EMAIL), false)
            }
        }

        txtProfileEmail?.apply {
            if ((text?.toString()?.length == 0) && !isInRemoveSection(this)) {
                setValidateError()
                return Pair(getString(R.string.SCHOLARSHIP_TAB1_EMAIL), false)
            }
        }

        // phone
        txtProfilePhone?.apply {
            if ((text?.toString()?.length == 0) && !isInRemoveSection(this)) {
                this.setValidateError()
                return Pair(getString(R.string.SCHOLARSHIP_TAB1_PHONE), false)
            }
        }


        // address info
        txtFullAddress?.apply {
            if ((text?.toString()?.length == 0) && !isInRemoveSection(this)) {
                setValidateError()
                return Pair(getString(R.string.SCHOLARSHIP_TAB1_TITLE_MY_ADDRESS), false)
            }
        }

        // register address info
        edtRegisterAddress?.apply {
            if ((text?.toString()?.length == 0) && !isInRemoveSection(this)) {
                setValidateError()
                return Pair(
                    getString(R.string.scholarship_register_address_title),
                    false
                )
            }
        }

        // father info
        txtNameFather?.apply {
            if ((text?.toString()?.length == 0) && !isInRemoveSection(this)) {
                setValidateError()
                return Pair(getString(R.string.SCHOLARSHIP_TAB1_FATHER_NAME), false)
            }
        }

        // Birthday, job, income and phone are required only while the father is marked alive,
        // which matches the details layout being shown.
        radioAliveFather?.apply {
            if (isChecked && !isInRemoveSection(radioAliveFather)) {

                txtBirthDayFather?.apply {
                    if ((text?.toString()?.length == 0) && !isInRemoveSection(txtBirthDayFather)) {
                        requestFocus()
                        error = getString(R.string.feild_require)
                        return Pair(getString(R.string.SCHOLARSHIP_TAB1_DATE_OF_BIRTH), false)
                    }
                }

                txtJobFather?.apply {
                    if ((text?.toString()?.length == 0) && !isInRemoveSection(txtJobFather)) {
                        setValidateError()
                        return Pair(getString(R.string.SCHOLARSHIP_TAB1_CAREER), false)
                    }
                }

                txtIncomeFather?.apply {
                    if ((text?.toString()?.length == 0) && !isInRemoveSection(txtIncomeFather)) {
                        setValidateError()
                        return Pair(getString(R.string.SCHOLARSHIP_TAB1_TOTAL_INCOME), false)
                    }
                }

                txtTelFather?.apply {
                    if ((text?.toString()?.length == 0) && !isInRemoveSection(txtTelFather)) {
                        setValidateError()
                        return Pair(
                            getString(R.string.SCHOLARSHIP_TAB1_PHONE_CONTACT),
                            false
                        )
                    }
                }
            }
        }

        // mother info
        txtNameMother?.apply {
            if ((text?.toString()?.length == 0) && !isInRemoveSection(txtNameMother)) {
                setValidateError()
                return Pair(getString(R.string.SCHOLARSHIP_TAB1_MOTHER_NAME), false)
            }
        }

        // Same rule as for the father: the mother's details are required only while she is marked
        // alive.
        radioAliveMother?.apply {
            if (isChecked && !isInRemoveSection(radioAliveMother)) {

                txtBirthDayMother?.apply {
                    if ((text?.toString()?.length == 0) && !isInRemoveSection(txtBirthDayMother)) {
                        requestFocus()
                        error = getString(R.string.feild_require)
                        return Pair(getString(R.string.SCHOLARSHIP_TAB1_DATE_OF_BIRTH), false)
                    }
                }

                txtJobMother?.apply {
                    if ((text?.toString()?.length == 0) && !isInRemoveSection(txtJobMother)) {
                        setValidateError()
                        return Pair(getString(R.string.SCHOLARSHIP_TAB1_CAREER), false)
                    }
                }

                txtIncomeMother?.apply {
                    if ((text?.toString()?.length == 0) && !isInRemoveSection(txtIncomeMother)) {
                        setValidateError()
                        return Pair(getString(R.string.SCHOLARSHIP_TAB1_TOTAL_INCOME), false)
                    }
                }

                txtTelMother?.apply {
                    if ((text?.toString()?.length == 0) && !isInRemoveSection(txtTelMother)) {
                        setValidateError()
                        return Pair(
                            getString(R.string.SCHOLARSHIP_TAB1_PHONE_CONTACT),
                            false
                        )
                    }
                }
            }
        }


        // info parent
        radioButtonHasParent?.apply {
            // Guardian details are required only while the guardian yes radio is checked.
            if (isChecked && !isInRemoveSection(radioButtonHasParent)) {

                txtNameParent?.apply {
                    if ((text?.toString()?.length == 0) && !isInRemoveSection(txtNameParent)) {
                        error = getString(R.string.SCHOLARSHIP_HINT_PROVIDE_INFO)
                        requestFocus()
                        return Pair(getString(R.string.SCHOLARSHIP_TAB1_SPONSOR_NAME), false)
                    }
                }

                txtBirthDayParent?.apply {
                    if ((text?.toString()?.length == 0) && !isInRemoveSection(txtBirthDayParent)) {
                        error = getString(R.string.SCHOLARSHIP_HINT_PROVIDE_INFO)
                        requestFocus()
                        return Pair(getString(R.string.SCHOLARSHIP_TAB1_DATE_OF_BIRTH), false)
                    }
                }
                txtJobParent?.apply {
                    if ((text?.toString()?.length == 0) && !isInRemoveSection(txtJobParent)) {
                        error = getString(R.string.SCHOLARSHIP_HINT_PROVIDE_INFO)
                        requestFocus()
                        return Pair(getString(R.string.SCHOLARSHIP_TAB1_CAREER), false)
                    }
                }
                txtIncomeParent?.apply {
                    if ((text?.toString()?.length == 0) && !isInRemoveSection(txtIncomeParent)) {
                        error = getString(R.string.SCHOLARSHIP_HINT_PROVIDE_INFO)
                        requestFocus()
                        return Pair(
                            getString(R.string.SCHOLARSHIP_TAB1_TOTAL_INCOME),
                            false
                        )
                    }
                }
                txtTelParent?.apply {
                    if ((text?.toString()?.length == 0) && !isInRemoveSection(txtTelParent)) {
                        error = getString(R.string.SCHOLARSHIP_HINT_PROVIDE_INFO)
                        requestFocus()
                        return Pair(getString(R.string.SCHOLARSHIP_TAB1_PHONE_CONTACT), false)
                    }
                }
            }
        }

        //family info

        txtStatusMyFamily?.apply {
            if ((text?.toString()?.length == 0) && !isInRemoveSection(txtStatusMyFamily)) {
                error = getString(R.string.SCHOLARSHIP_HINT_PROVIDE_INFO)
                requestFocus()
                return Pair(getString(R.string.SCHOLARSHIP_TAB1_FAMILY_STATUS), false)
            }
        }

        // The other-status text is required only while its layout is visible, which happens when
        // status 99 is picked.
        if (layoutOtherStatus?.visibility == View.VISIBLE) {
            txtOtherStatus?.apply {
                if ((text?.toString()?.length == 0) && !isInRemoveSection(txtOtherStatus)) {
                    setValidateError()
                    return Pair(
                        getString(R.string.SCHOLARSHIP_TAB1_STATUS_OTHER),
                        false
                    )
                }
            }
        }

        txtWhoSupportMyFamily?.apply {
            if ((text?.toString()?.length == 0) && !isInRemoveSection(txtWhoSupportMyFamily)) {
                setValidateError()
                return Pair(
                    getString(R.string.SCHOLARSHIP_TAB1_WHO_GIVE_MONEY),
                    false
                )
            }
        }


        //sibling

        if (adapterAddMorePeople.isFilledComplete() == false && !isInRemoveSection(
                recyclerViewAddMore
            )
        ) {
            // Incomplete sibling rows fail with an empty label, so the caller gets no field name
            // for this case.
            return Pair("", false)
        }

        // The inherited extended-section checks run last, in a fixed order, and the first
        // failure's label is passed through.
        var pairInfo = checkMandatoryExtendDataInfo()
        if (pairInfo.second == false) {
            return Pair(pairInfo.first, false)
        }

        pairInfo = checkMandatoryExtendDataInfo100And109()
        if (pairInfo.second == false) {
            return Pair(pairInfo.first, false)
        }

        pairInfo = checkMandatoryExtendDataInfo110And119()
        if (pairInfo.second == false) {
            return Pair(pairInfo.first, false)
        }

        pairInfo = checkMandatoryExtendDataInfo120And129()
        if (pairInfo.second == false) {
            return Pair(pairInfo.first, false)
        }
        pairInfo = checkMandatoryExtendDataInfo130And139()
        if (pairInfo.second == false) {
            return Pair(pairInfo.first, false)
        }

        pairInfo = checkMandatoryExtendDataInfo140And149()
        if (pairInfo.second == false) {
            return Pair(pairInfo.first, false)
        }

        pairInfo = checkMandatoryExtendDataInfo150And159()
        if (pairInfo.second == false) {
            return Pair(pairInfo.first, false)
        }
        return Pair(null, true)
    }

    /**
     * Returns `defaultValue` when the text is null, empty or not a plain integer. For example
     * "12000" gives 12000, while "12,000" and "" give the default.
     */
    fun parseStringToInteger(text: String?, defaultValue: Int): Int {
        return try {
            (text ?: "").toInt()
        } catch (e: NumberFormatException) {
            defaultValue
        }

    }


    /**
     * Negative numbers, including the -1 saved for unparsable income, display as an empty string,
     * while 0 displays as "0".
     */
    fun setDisplayTextWithNumberFormat(numberInput: Int): String {
        return if (numberInput >= 0) {
            numberInput.toString()
        } else {
            ""

        }
    }

    /**
     * Opens a full-screen date picker whose listener writes the chosen date for the birthday named
     * by `selectDateMode`.
     */
    fun openDatePickerDialog() {
        // Shared with DatePickerActionListener, which writes the picked date and closes the dialog.
        val alertDialog = Ref.ObjectRef<AlertDialog?>()
        // Holds the picked date between listener callbacks; like `alertDialog`, it is a mutable
        // box the listener keeps a reference to.
        val dateSelectedInParseFormat = Ref.ObjectRef<Date?>()

        // The picker starts at 1 January 1988; `Calendar` months are zero-based, so 0 means
        // January.
        val defaultSelectedDate = Calendar.getInstance()
        defaultSelectedDate.set(1988, 0, 1)
        defaultSelectedDate.convertToLocaleCalendar()
        val dialogBuilder = AlertDialog.Builder(requireContext())

        dialogBuilder.setView(
            CustomDatePickerView(requireContext()).apply {
                // OK writes the date into the birthday picked by selectDateMode, reset clears it,
                // and every action dismisses the dialog.
                initView(defaultSelectedDate, DatePickerActionListener(dateSelectedInParseFormat, this@PersonalInfoFragment, alertDialog))
            }
        )

        // The dialog is created only after the listener has captured the empty box, so filling
        // `element` here is what lets the listener dismiss it later.
        alertDialog.element = dialogBuilder.create()
        alertDialog.element?.setCancelable(true)
        // A transparent background with match-parent size lets the custom picker view supply the
        // whole visible dialog.
        alertDialog.element?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        alertDialog.element?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        alertDialog.element?.window?.setGravity(Gravity.CENTER)
        alertDialog.element?.show()
    }

    /**
     * Launches the map screen with request code 205 for the place chosen by `selectedAddress`; any
     * value other than `CURRENT_ADDRESS` is treated as the registered address.
     */
    fun openMap() {
        val address = if (selectedAddress == BaseScholarshipApplicationFragment.DOC_TYPE.CURRENT_ADDRESS) {
            allInfo?.attach?.current_address
        } else {
            allInfo?.attach?.register_address
        }

        val addressText: String = address?.title ?: ""
        // A missing place or missing coordinate falls back to the map screen's default latitude or
        // longitude.
        val latValue: Double = address?.lat ?: MapsActivity.LAT_DEFAULT
        val longValue: Double = address?.long ?: MapsActivity.LNG_DEFAULT
        val title = if (selectedAddress == BaseScholarshipApplicationFragment.DOC_TYPE.CURRENT_ADDRESS) {
            R.string.sch_current_address
        } else {
            R.string.sch_home_register_address
        }
        // When the stored title is still the "select location" prompt, the map opens with only a
        // title bar, with no coordinates or place name.
        if (addressText == getString(R.string.txt_select_location)) {
            val intent = Intent(
                context,
                MapsActivity::class.java
            )
            intent.putExtra("titleBar", getString(title))
            startActivityForResult(intent, 205)
        } else {
            // Otherwise the map opens at the stored place with its name passed along and
            // `MODE_SHOULD_PLACE_NAME` set to false.
            startActivityForResult(
                Intent(context, MapsActivity::class.java)
                    .putExtra(MapsActivity.LATITUDE, latValue)
                    .putExtra("titleBar", getString(title))
                    .putExtra(MapsActivity.PLACE_NAME, addressText)
                    .putExtra(MapsActivity.MODE_SHOULD_PLACE_NAME, false)
                    .putExtra(MapsActivity.LONGITUDE, longValue), 205
            )
        }
    }

    /**
     * Handles only request 205 with `RESULT_OK`; cancelled or other results leave the stored
     * places unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 205) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    if (selectedAddress == BaseScholarshipApplicationFragment.DOC_TYPE.CURRENT_ADDRESS) {
                        // Set before looking at the result, so even a result with no place name
                        // marks the form as changed.
                        hasChangeContentLocation = true
                        txtCurrentAddress?.text = data?.getStringExtra("placeName") ?: ""
                        // A non-empty place name replaces the stored place with a new `PlaceInfo`
                        // carrying that title and the returned coordinates. An absent or empty
                        // name clears the stored place to null.
                        if (data?.getStringExtra("placeName") != null && data.getStringExtra(
                                "placeName"
                            )?.length!! > 0
                        ) {
                            // If `allInfo` or its `attach` is null this assignment does nothing,
                            // and the title and coordinate writes below are skipped with it.
                            allInfo?.attach?.current_address = PlaceInfo(0.0, 0.0, "")
                            allInfo?.attach?.current_address?.title =
                                data.getStringExtra("placeName") ?: ""
                            val location = BaseCreateAppointmentActivity.LocationInfo(
                                data.getStringExtra("lat"),
                                data.getStringExtra("lng")
                            )
                            allInfo?.attach?.current_address?.let { locationAddress ->
                                locationAddress.lat = (location.lat ?: "0.0").toDoubleOrNull()
                                locationAddress.long = (location.lng ?: "0.0").toDoubleOrNull()
                            }
                        } else {
                            allInfo?.attach?.current_address = null
                        }
                    } else if (selectedAddress == BaseScholarshipApplicationFragment.DOC_TYPE.REGISTER_ADDRESS) {
                        // Same handling as the current address branch, applied to the registered
                        // address.
                        hasChangeContentLocation = true
                        txtRegisterAddress?.text = data?.getStringExtra("placeName") ?: ""
                        if (data?.getStringExtra("placeName") != null && data.getStringExtra(
                                "placeName"
                            )?.length!! > 0
                        ) {
                            allInfo?.attach?.register_address = PlaceInfo(0.0, 0.0, "")
                            allInfo?.attach?.register_address?.title =
                                data.getStringExtra("placeName") ?: ""
                            val location = BaseCreateAppointmentActivity.LocationInfo(
                                data.getStringExtra("lat"),
                                data.getStringExtra("lng")
                            )
                            allInfo?.attach?.register_address?.let { locationAddress ->
                                locationAddress.lat = (location.lat ?: "0.0").toDoubleOrNull()
                                locationAddress.long = (location.lng ?: "0.0").toDoubleOrNull()
                            }
                        } else {
                            allInfo?.attach?.register_address = null
                        }
                    }
                }
            }
        }
    }


    /**
     * Names the three birthday fields the shared date picker can fill.
     */
    enum class SELECT_DATE {
        FATHER_BIRTHDAY,
        MOTHER_BIRTHDAY,
        PARENT_BIRTHDAY
    }
}
