package th.ac.evbevo.cunex.service.model

/**
 * Detail responses: a title and the payload under "data". Subclasses pin the payload type.
 */
open class BaseResponse<T>(
    val title: String? = null,
    val data: T? = null
)
