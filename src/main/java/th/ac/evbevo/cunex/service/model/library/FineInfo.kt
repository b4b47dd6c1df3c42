/*
 * Sums up fines as a Double total with its message, plus a button title and visibility.
 */
package th.ac.evbevo.cunex.service.model.library

class FineInfo(
    val buttonTitle: String,
    val showButton: Boolean,
    val title: String,
    val total: Double,
    val totalMsg: String
)
