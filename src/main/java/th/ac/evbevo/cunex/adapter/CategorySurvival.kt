/*
 * Immutable value holding a category's title, numeric value and selected flag.
 */
package th.ac.evbevo.cunex.adapter

data class CategorySurvival(
    val selected: Boolean,
    val title: String,
    val value: Int
)
