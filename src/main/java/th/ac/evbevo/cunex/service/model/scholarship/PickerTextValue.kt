/*
 * Pairs display text with an Int value for one picker option.
 */
package th.ac.evbevo.cunex.service.model.scholarship

import java.io.Serializable

class PickerTextValue(
    val text: String,
    val value: Int
) : Serializable
