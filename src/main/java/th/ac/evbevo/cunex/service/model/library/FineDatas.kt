/*
 * Groups FineData items under a title and a subtitle.
 */
package th.ac.evbevo.cunex.service.model.library

class FineDatas(
    val items: List<FineData>,
    val subtitle: String,
    val title: String
)
