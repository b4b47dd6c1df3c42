/*
 * Forwards encrypt and decrypt unchanged to DecrytpEncrytpUtils through a companion object.
 */
package th.ac.evbevo.cunex.lib.privilege.util

class EncrypUtil {
    companion object {
        fun encrypt(text: String): String {
            return DecrytpEncrytpUtils.encrypt(text)
        }

        fun decrypt(text: String): String {
            return DecrytpEncrytpUtils.decrypt(text)
        }
    }
}
