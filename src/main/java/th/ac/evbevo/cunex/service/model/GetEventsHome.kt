/*
 * Data class with value equality across its lists; categories and recommends may hold null
 * elements.
 */
package th.ac.evbevo.cunex.service.model

data class GetEventsHome(val categories: List<Category?>, val days: List<String>, val items: List<Items>, val recommends: List<String?>)
