/*
 * ArrayList of SurvivalInfo whose overrides only forward to ArrayList, so it behaves exactly like
 * a plain list of items.
 */
package th.ac.evbevo.cunex.survivial.model

import java.util.ArrayList

class MySurvivalListInfo: ArrayList<SurvivalInfo>() {
    /**
     * SurvivalInfo does not override equals, so contains, indexOf and remove match items by object
     * identity.
     */
    override fun contains(info: SurvivalInfo): Boolean {
        return super.contains(info)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(info: SurvivalInfo): Int {
        return super.indexOf(info)
    }

    override fun lastIndexOf(info: SurvivalInfo): Int {
        return super.lastIndexOf(info)
    }

    override fun remove(info: SurvivalInfo): Boolean {
        return super.remove(info)
    }

    override fun removeAt(index: Int): SurvivalInfo {
        return super.removeAt(index)
    }

}
