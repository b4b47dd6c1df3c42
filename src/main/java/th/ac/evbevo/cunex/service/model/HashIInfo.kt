/*
 * Pairs passwordHasded with its salt, both held as immutable Strings.
 */
package th.ac.evbevo.cunex.service.model

class HashIInfo(val passwordHasded: String, val salt: String)
