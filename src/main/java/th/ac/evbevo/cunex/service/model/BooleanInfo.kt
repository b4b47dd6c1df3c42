/*
 * Plain reply pairing a success flag with its message text.
 */
package th.ac.evbevo.cunex.service.model

class BooleanInfo(
        val message: String,
        val success: Boolean
) {

}
