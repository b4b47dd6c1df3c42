/*
 * Numeric value of the character: '7' gives 7, non-numeric characters give -1.
 */
package th.ac.evbevo.cunex.lib.privilege.util.extension

val Char.int
    get() = Character.getNumericValue(this)
