/*
 * Declares two no-argument callbacks that an implementing class supplies.
 */
package th.ac.evbevo.cunex.bottomsheet

interface OnDelete {
    fun OnDelete()
    fun OnBack()
}
