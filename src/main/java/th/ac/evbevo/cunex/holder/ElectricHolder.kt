/*
 * Declares a deprecated class with no body that takes an optional parent group.
 */
package th.ac.evbevo.cunex.holder

import android.view.ViewGroup

@Deprecated("")
class ElectricHolder(viewGroup: ViewGroup?)
