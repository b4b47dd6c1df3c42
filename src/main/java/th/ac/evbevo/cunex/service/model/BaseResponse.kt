package th.ac.evbevo.cunex.service.model

/**
 * Reply wrapper whose payload is in data; title is the screen title the server sends with it.
 * Both stay null when the reply leaves them out.
 */
open class BaseResponse<T>(
    val data: T? = null,
    val title: String? = null
)
