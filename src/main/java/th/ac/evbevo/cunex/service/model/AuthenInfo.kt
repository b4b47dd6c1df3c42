/*
 * Mutable authentication state whose fields all start at false or an empty string, so unset values
 * are never null.
 */
package th.ac.evbevo.cunex.service.model

class AuthenInfo {
    var success : Boolean = false
    var errorCode : String = ""
    var message : String = ""
    var messageId : String = ""
    var accessKey : String = ""
    var restoreKey : String = ""
    var userName : String = ""
    var lastHashPassword: String = ""

    /**
     * Builds a fresh instance and assigns all eight fields one by one, so later reassignments on
     * either object do not affect the other.
     */
    fun copy(): AuthenInfo {
        val newInst = AuthenInfo()
        newInst.errorCode = errorCode
        newInst.message = message
        newInst.messageId = messageId
        newInst.success = success
        newInst.accessKey = accessKey
        newInst.restoreKey = restoreKey
        newInst.userName = userName
        newInst.lastHashPassword = lastHashPassword
        return newInst
    }
}
