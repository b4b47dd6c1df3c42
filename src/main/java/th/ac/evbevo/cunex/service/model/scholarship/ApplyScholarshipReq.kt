/*
 * Carries one id string, the only field of this request.
 */
package th.ac.evbevo.cunex.service.model.scholarship

class ApplyScholarshipReq(val id: String)
