/*
 * Mutable holder for an authentication result and its keys; every field starts false or empty
 * except accessKey, which init assigns.
 */
package th.ac.evbevo.cunex.lib.privilege.data.model

class AuthenInfo {
    var success: Boolean = false
    var errorCode: String = ""
    var message: String = ""
    var messageId: String = ""
    var accessKey: String = ""
    var restoreKey: String = ""
    var userName: String = ""
    var lastHashPassword: String = ""

    init {
        accessKey = "YOUR_ACCESS_KEY"
    }

    /**
     * Builds a separate instance field by field; the new object's init sets accessKey first, and
     * the copy then overwrites it with this instance's value.
     */
    fun copy(): AuthenInfo {
        val ai = AuthenInfo()
        ai.errorCode = errorCode
        ai.message = message
        ai.messageId = messageId
        ai.success = success
        ai.accessKey = accessKey
        ai.restoreKey = restoreKey
        ai.userName = userName
        ai.lastHashPassword = lastHashPassword
        return ai
    }
}
