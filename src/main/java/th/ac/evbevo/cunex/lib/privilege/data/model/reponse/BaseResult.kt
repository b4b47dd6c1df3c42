/*
 * Holds a success flag with an error code, message, URL and optional point text.
 */
package th.ac.evbevo.cunex.lib.privilege.data.model.reponse

data class BaseResult(
  val errorCode: String,
  val message: String,
  val success: Boolean,
  val externalUrl: String,
  val point: String?
)
