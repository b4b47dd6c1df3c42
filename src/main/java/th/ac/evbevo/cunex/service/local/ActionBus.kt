/*
 * Event object carrying an integer action code, posted through EventBus to trigger refreshes.
 */
package th.ac.evbevo.cunex.service.local

class ActionBus(val actionType: Int) {
    companion object {
        val ACTION_REFRESH_NOTIFICATION = 3
    }
}
