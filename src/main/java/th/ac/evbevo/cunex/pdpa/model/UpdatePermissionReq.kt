package th.ac.evbevo.cunex.pdpa.model

/**
 * Codes the user accepts and codes the user declines, sent together.
 */
class UpdatePermissionReq(
    val checkCodes: List<String>,
    val unCheckCodes: List<String>
)
