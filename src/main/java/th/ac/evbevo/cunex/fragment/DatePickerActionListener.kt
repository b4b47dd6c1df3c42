/*
 * Handles the three actions of a CustomDatePickerView that PersonalInfoFragment uses to edit a
 * father, mother or parent birthday. The fragment's selectDateMode picks which member's birthdate
 * string and text view get written, so it must be set before the picker is shown. The picked Date
 * and the dialog sit in Ref.ObjectRef holders whose element is shared with whoever built this
 * listener, and every action ends by dismissing the dialog if one is set.
 */
package th.ac.evbevo.cunex.fragment

import android.app.AlertDialog

import java.util.Calendar
import java.util.Date

import kotlin.jvm.internal.Ref

import th.ac.evbevo.cunex.extendsion.convertToENCalendar
import th.ac.evbevo.cunex.ui.scholarship.CustomDatePickerView
import th.ac.evbevo.cunex.utils.DateUtils

class DatePickerActionListener(private val dateSelect: Ref.ObjectRef<Date?>,
                               private val fragment: PersonalInfoFragment,
                               private val dialog: Ref.ObjectRef<AlertDialog?>) : CustomDatePickerView.Action {


    /**
     * Reset nulls the shared date and empties both the stored birthdate and its label for the
     * selected member; a mode outside the three birthdays changes nothing but still closes the
     * dialog.
     */
    override fun onClickResetDate() {
        dateSelect.element = null
        when (fragment.selectDateMode) {
            PersonalInfoFragment.SELECT_DATE.FATHER_BIRTHDAY -> {
                fragment.allInfo?.family?.father?.birthdate = ""
                fragment.txtBirthDayFather?.text = ""
            }

            PersonalInfoFragment.SELECT_DATE.MOTHER_BIRTHDAY -> {
                fragment.allInfo?.family?.mother?.birthdate = ""
                fragment.txtBirthDayMother?.text = ""

            }

            PersonalInfoFragment.SELECT_DATE.PARENT_BIRTHDAY -> {
                fragment.allInfo?.family?.parent?.birthdate = ""
                fragment.txtBirthDayParent?.text = ""

            }
            else -> {
            }
        }

        dialog.element?.dismiss()
    }

    override fun onAccept(yearSelect: Int, month: Int, dayOfMonth: Int) {
        val calendarSelect = Calendar.getInstance()
        // Calendar months are zero-based and the time of day stays at the current clock time, so
        // (2000, 0, 15) gives 15 January 2000 at the present hour and minute.
        calendarSelect.set(yearSelect, month, dayOfMonth)
        // Date as picked, used for display before the calendar is converted
        val date = calendarSelect.time

        calendarSelect.convertToENCalendar()
        dateSelect.element = calendarSelect.time ?: Date()
        // The stored string comes from the converted calendar in FORMAT_BIRTHDAY, while the labels
        // below show the unconverted date in FORMAT_DISPLAY_BIRTHDAY; a null result is stored as
        // an empty string, as on reset.
        val dateFormatted = DateUtils.parseDateToFormatBirthday(dateSelect.element!!, DateUtils.FORMAT_BIRTHDAY)
        when (fragment.selectDateMode) {
            PersonalInfoFragment.SELECT_DATE.FATHER_BIRTHDAY -> {
                fragment.allInfo?.family?.father?.birthdate = dateFormatted ?: ""
                fragment.txtBirthDayFather?.text = DateUtils.parseDateToFormatBirthday(date, DateUtils.FORMAT_DISPLAY_BIRTHDAY)
            }

            PersonalInfoFragment.SELECT_DATE.MOTHER_BIRTHDAY -> {
                fragment.allInfo?.family?.mother?.birthdate = dateFormatted ?: ""
                fragment.txtBirthDayMother?.text = DateUtils.parseDateToFormatBirthday(date, DateUtils.FORMAT_DISPLAY_BIRTHDAY)

            }

            PersonalInfoFragment.SELECT_DATE.PARENT_BIRTHDAY -> {
                fragment.allInfo?.family?.parent?.birthdate = dateFormatted ?: ""
                fragment.txtBirthDayParent?.text = DateUtils.parseDateToFormatBirthday(date, DateUtils.FORMAT_DISPLAY_BIRTHDAY)
            }
            else -> {
            }
        }
        dialog.element?.dismiss()
    }

    override fun onCancel() {
        dialog.element?.dismiss()
    }
}
