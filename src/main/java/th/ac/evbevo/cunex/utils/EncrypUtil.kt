/*
 * Static-style wrappers that pass encrypt and decrypt straight to DecrytpEncrytpUtils and return
 * its result unchanged.
 */
package th.ac.evbevo.cunex.utils

class EncrypUtil {
    companion object {
        fun encrypt(s: String): String {
            return DecrytpEncrytpUtils.encrypt(s)
        }

        fun decrypt(s: String): String {
            return DecrytpEncrytpUtils.decrypt(s)
        }
    }

}
