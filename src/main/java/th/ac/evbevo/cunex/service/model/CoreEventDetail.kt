/*
 * Specializes BaseResponse to carry an EventDetailInfo payload, adding no members.
 */
package th.ac.evbevo.cunex.service.model

class CoreEventDetail : BaseResponse<EventDetailInfo>()
