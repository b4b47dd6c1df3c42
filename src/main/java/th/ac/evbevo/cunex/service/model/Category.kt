/*
 * Category option with value equality, carrying a color, selection flag, title and value.
 */
package th.ac.evbevo.cunex.service.model

data class Category(val color: String,
                    val selected: Boolean,
                    val title: String,
                    val value: String)
