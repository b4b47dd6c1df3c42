/*
 * Holds one immutable digital ID record with names in two languages, faculty, card and debit
 * details, and status flags; being a data class, it gets value-based equals, hashCode, toString
 * and copy.
 */
package th.ac.evbevo.cunex.service.model.digitalId

/**
 * None of the 32 properties is nullable or has a default, so every construction must supply all of
 * them; the debit validity dates stay raw Strings and are not parsed here.
 */
data class DigitalIdModel (
    val active: Boolean,
    val barcode: String,
    val canIssueCard: Boolean,
    val cardPolicy: String,
    val cardUid: String,
    val classRegistered: Boolean,
    val completedInfo: Boolean,
    val debitNo: String,
    val debitValidFrom: String,
    val debitValidTo: String,
    val faculty: String,
    val facultyEN: String,
    val firstName: String,
    val firstNameEN: String,
    val hasHistory: Boolean,
    val hasTracking: Boolean,
    val hash: String,
    val image: String,
    val isAcceptTerm: Boolean,
    val lastName: String,
    val lastNameEN: String,
    val paidBill: Boolean,
    val remarks: String,
    val replaceStatus: Int,
    val showCard: Boolean,
    val studentId: String,
    val suspend: Boolean,
    val suspendMsg: String,
    val title: String,
    val user: String,
    val cardActivated: Boolean,
    val requestCardRemark: String
)
