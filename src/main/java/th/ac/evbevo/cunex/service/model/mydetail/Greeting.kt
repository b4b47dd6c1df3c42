/*
 * Holds nullable greeting display fields; the title color and item type stay raw strings.
 */
package th.ac.evbevo.cunex.service.model.mydetail

data class Greeting(
        val image: String?,
        val itemtype: String?,
        val subtitle: String?,
        val title: String?,
        val titleColor: String?
)
