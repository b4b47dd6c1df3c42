/*
 * Defines a named ArrayList of PrivacyGrantedInfo; each override only calls the ArrayList version,
 * so it behaves exactly like a plain ArrayList.
 */
package th.ac.evbevo.cunex.service.model.privacygranted

import java.util.ArrayList

class ListPrivacyGrantedInfo : ArrayList<PrivacyGrantedInfo>() {
    override val size: Int
        get() = super.size

    /**
     * Lookups and removal compare elements with PrivacyGrantedInfo's equals; remove drops only the
     * first match and returns false when none matches.
     */
    override fun contains(element: PrivacyGrantedInfo): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: PrivacyGrantedInfo): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: PrivacyGrantedInfo): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: PrivacyGrantedInfo): Boolean {
        return super.remove(element)
    }
}
