/*
 * Holds one read-only string, GetSaltResult, which starts empty and has no constructor parameter.
 */
package th.ac.evbevo.cunex.service.model

class SaltInfo {
    val GetSaltResult:String = ""
}
