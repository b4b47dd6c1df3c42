package th.ac.evbevo.cunex.service.model

/**
 * The detail answers that carry a page title beside their payload (event, news and reservation
 * details). Filled by Gson, so either field may be absent.
 */
open class BaseResponse<T> {
    var title: String? = null
    var data: T? = null
}
