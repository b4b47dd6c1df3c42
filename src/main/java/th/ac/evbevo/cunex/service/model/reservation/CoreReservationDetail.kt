/*
 * Fixes BaseResponse's type parameter to ReservationDetailInfo, giving a non-generic class for
 * reservation detail responses.
 */
package th.ac.evbevo.cunex.service.model.reservation

import th.ac.evbevo.cunex.service.model.BaseResponse

class CoreReservationDetail : BaseResponse<ReservationDetailInfo>()
