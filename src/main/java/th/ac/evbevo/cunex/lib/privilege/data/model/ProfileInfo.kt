/*
 * Holds one user's profile fields and derives values from them for display. The full name is built
 * from either the EN name fields or the plain name fields, chosen by the language LocaleHelper
 * reports. The display image changes only on a non-empty URL, and one card flag is computed from
 * two booleans.
 */
package th.ac.evbevo.cunex.lib.privilege.data.model

import android.content.Context
import th.ac.evbevo.cunex.lib.privilege.util.LocaleHelper

class ProfileInfo(
    val email: String,
    val enforcePassword: String,
    val faculty: String,
    val facultyEN: String,
    val firstName: String,
    val hash: String,
    var image: String,
    val lastName: String,
    val mobile: String,
    val studentId: String,
    val user: String,
    val debitNo: String,
    val cardUid: String,
    val cardStatus: String,
    val debitValidFrom: String,
    val debitValidTo: String,
    val isGuest: Boolean,
    val canIssueCard: Boolean,
    val canRequestCard: Boolean,
    val showCard: Boolean,
    var barcode: String,
    val firstNameEN: String,
    val lastNameEN: String,
    var isAcceptTerm: Boolean,
    var imageDisplay: String,
    val showScholarship: Boolean,
    val cardPolicy: String
) {
    fun getDisplayfullName(context: Context): String {
        // Any language other than LANGUAGE_ENG, including an unrecognised one, falls through to
        // the Th form.
        return if (LocaleHelper.getLanguage(context) == LocaleHelper.LANGUAGE_ENG) {
            getDisplayfullNameEn()
        }else{
            getDisplayfullNameTh()
        }
    }

    fun getDisplayfullNameTh(): String {
        // The space is always inserted, so an empty lastName gives "A " for firstName "A".
        return "$firstName $lastName"
    }

    fun getDisplayfullNameEn(): String {
        return "$firstNameEN $lastNameEN"
    }

    fun setImageProfileDisplay(imgUrl: String) {
        // An empty string is ignored and the previous imageDisplay is kept; any non-empty value,
        // even a blank " ", replaces it.
        if (imgUrl.length > 0) {
            imageDisplay = imgUrl
        }
    }

    fun isNonRequestStudentCard(): Boolean {
        // True only for showCard=false with canIssueCard=true; the other three combinations give
        // false.
        return !showCard && canIssueCard
    }
}
