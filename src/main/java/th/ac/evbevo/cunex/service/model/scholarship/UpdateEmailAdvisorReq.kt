/*
 * Plain class pairing an id with an email; without data-class generation, equality is by
 * reference.
 */
package th.ac.evbevo.cunex.service.model.scholarship

class UpdateEmailAdvisorReq(val id: String, val email: String)
