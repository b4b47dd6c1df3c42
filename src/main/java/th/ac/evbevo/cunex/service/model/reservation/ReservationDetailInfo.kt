/*
 * Gathers one reservation's display and state values in a plain class: lists of follower, reserve
 * and action objects, text and colour strings, and boolean flags. Only lastAction, remind and
 * remindSelect are var, so just those three can change after construction, while every list and
 * flag stays as first given.
 */
package th.ac.evbevo.cunex.service.model.reservation

import th.ac.evbevo.cunex.service.model.ActionInfo

/**
 * As a plain class rather than a data class, it compares by identity and has no generated copy or
 * toString.
 */
class ReservationDetailInfo(
        val hash: String,
        val id: String,
        val cover: String,
        val followers: List<FollowerReserveInfo>,
        val progress: String,
        val remarks: String,
        val remarksColor: String,
        val reserves: List<ReserveInfo>,
        val actions: List<ActionInfo>,
        val barcode: String,
        val barcodeRemark: String,
        val barcodeRemarkColor: String,
        val buttonAction: String,
        val buttonText: String,
        val buttonColor: String,
        val buttonIcon: String,
        val deletable: Boolean,
        val deleteRemarks: String,
        val editable: Boolean,
        val instLine1: String,
        val instLine2: String,
        val instLine2Color: String,
        val inviteImg: String,
        val inviteMsg : String,
        val inviteMemo: String,
        var lastAction: Int,
        var remind: String,
        val showRemind: Boolean,
        var remindSelect: String,
        val shareUrl: String,
        val shareable: Boolean,
        val showAccess: Boolean,
        val showButton: Boolean,
        val showInvite: Boolean,
        val showProgress: Boolean,
        val status: String,
        val statusColor: String,
        val statusIcon: String,
        val title: String,
        val canRemind: Boolean,
        val reserveStatus: ReserveStatus
)
