/*
 * Carries one code string as the whole request body.
 */
package th.ac.evbevo.cunex.service.model.privacygranted

class PointClaimRequest(val code: String)
