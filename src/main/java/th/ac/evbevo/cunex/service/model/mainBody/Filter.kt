/*
 * Holds a filter entry as a title and value; both nullable.
 */
package th.ac.evbevo.cunex.service.model.mainBody

data class Filter(val title: String?, val value: String?)
