/*
 * Serializable data class whose four fields drive value equality and copy().
 */
package th.ac.evbevo.cunex.service.model

import java.io.Serializable

data class ActivateIdentitiesInfo(val function: String, val id: String, val title: String, val mode: Int) : Serializable{
}
