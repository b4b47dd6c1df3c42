package th.ac.evbevo.cunex.service.model

/**
 * A response that wraps one detail object in data, with the screen title beside it.
 */
open class BaseResponse<T> {
    var title: String? = null
    var data: T? = null
}
