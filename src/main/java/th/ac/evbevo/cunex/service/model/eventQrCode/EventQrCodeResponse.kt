/*
 * Immutable value that groups name, faculty, card, debit, flag and event fields into one record;
 * as a data class it gets value-based equality, hashCode, toString and copy.
 */
package th.ac.evbevo.cunex.service.model.eventQrCode

/**
 * Only title, eventDate, eventPlace and eventTitle may be null, so every other field must be
 * supplied. replaceStatus is a Number rather than Int, so callers must pick a conversion such as
 * toInt() before doing arithmetic with it.
 */
data class EventQrCodeResponse(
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
    val image: String,
    val isAcceptTerm: Boolean,
    val lastName: String,
    val lastNameEN: String,
    val paidBill: Boolean,
    val remarks: String,
    val replaceStatus: Number,
    val showCard: Boolean,
    val studentId: String,
    val suspend: Boolean,
    val suspendMsg: String,
    val title: String?,
    val user: String,
    val eventDate: String?,
    val eventPlace: String?,
    val eventTitle: String?,
    val countdown: Int,
)
