/*
 * Specializes BaseResponse with a NewsDetailInfo payload; its empty body adds nothing.
 */
package th.ac.evbevo.cunex.service.model

class CoreNewsDetailInfo : BaseResponse<NewsDetailInfo>() {}
