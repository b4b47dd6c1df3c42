/*
 * Holds an event record with timing, place, followers, actions, reminders and flags for deleting,
 * editing, sharing and inviting; implementing Serializable lets it be written whole through Java
 * serialization.
 */
package th.ac.evbevo.cunex.service.model

import java.io.Serializable

/**
 * Serialization succeeds only if nested values such as PlaceInfo, ActionInfo and FollowerInfo are
 * serializable too; otherwise writing throws NotSerializableException.
 */
class EventDetailInfo constructor(
        val hash : String,
        val id: String,
        val actions: List<ActionInfo>,
        val begin: String,
        val deletable: Boolean,
        val details: String,
        val ediable: Boolean,
        val end: String,
        val inviteImg: String,
        val inviteMsg: String,
        val lastAction: Int,
        val ready: Boolean,
        val remind: String,
        val remindSelect: String,
        val shareUrl: String,
        val shareable: Boolean,
        val showInvite: Boolean,
        val title: String,
        val type: String,
        val place: PlaceInfo,
        val followers: List<FollowerInfo>,
        val showTime : String

) : Serializable
