/*
 * Immutable wrapper that carries the video as a single non-null String value.
 */
package th.ac.evbevo.cunex.service.req

class ReqUploadVideo(
        val video: String
)
