package th.ac.evbevo.cunex.service.req

/**
 * Holds identity, salt and device details for activation; faculty code and student ID may be null,
 * isBarcode defaults to false and type defaults to "code".
 */
class ReqActivateNewStudent(
    val identity: String,
    val facultyCode: String?,
    val studentId: String?,
    val salt: String,
    val deviceId: String,
    val deviceModel: String,
    val platform: String,
    val osVersion: String,
    val isBarcode: Boolean = false,
    val type: String = "code"
)
