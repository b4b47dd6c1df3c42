/*
 * Lists the three states that a Result can report through its flags.
 */
package th.ac.evbevo.cunex.lib.privilege.data.model.common

enum class State { LOADING, SUCCESS, ERROR }
