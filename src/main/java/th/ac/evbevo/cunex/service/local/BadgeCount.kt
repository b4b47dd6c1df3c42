/*
 * Immutable holder for one integer count, with no logic of its own.
 */
package th.ac.evbevo.cunex.service.local

class BadgeCount(val count: Int)
