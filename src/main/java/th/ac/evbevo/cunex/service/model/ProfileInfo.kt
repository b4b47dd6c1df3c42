/*
 * Holds a user's profile, card and debit fields and derives display values from them.
 * getDisplayfullName asks LocaleHelper for the current language and picks either the English or
 * the Thai name pair.
 */
package th.ac.evbevo.cunex.service.model

import android.content.Context

import th.ac.evbevo.cunex.utils.LocaleHelper

/**
 * suspend and suspendMsg have defaults, but lastGreeting comes after them without one, so any
 * caller that skips them must use named arguments.
 */
class ProfileInfo(
    val email: String,
    val enforcePassword: String,
    val faculty: String,
    val facultyEN: String,
    val facultyText: String,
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
    val cardPolicy: String,
    val suspend: Boolean = false,
    val suspendMsg: String = "",
    val lastGreeting: Int,

    ) {

    /**
     * Only an exact LANGUAGE_ENG match gives the English names; every other language falls back to
     * the Thai pair.
     */
    fun getDisplayfullName(context: Context): String {
        if (LocaleHelper.getLanguage(context) == LocaleHelper.LANGUAGE_ENG) {
            return getDisplayfullNameEn()
        }
        return getDisplayfullNameTh()
    }

    fun getDisplayfullNameTh(): String {
        // The names are joined by one space, so an empty first name "" with last name "B" gives "
        // B".
        return firstName + " " + lastName
    }

    fun getDisplayfullNameEn(): String {
        return firstNameEN + " " + lastNameEN
    }

    /**
     * The JvmName renames the property's getter, which would otherwise clash on the JVM with
     * getDisplayfullNameTh().
     */
    @get:JvmName("displayfullNameThValue")
    val displayfullNameTh: String get() = getDisplayfullNameTh()
    @get:JvmName("displayfullNameEnValue")
    val displayfullNameEn: String get() = getDisplayfullNameEn()

    /**
     * An empty URL is ignored, so the previous imageDisplay is kept.
     */
    fun setImageProfileDisplay(imgUrl : String){
        if(imgUrl.length> 0){
            imageDisplay = imgUrl
        }
    }

    /**
     * This is true only when showCard is false and canIssueCard is true.
     */
    fun isNonRequestStudentCard() : Boolean{
        return !showCard && canIssueCard
    }

}
