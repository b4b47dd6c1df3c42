/*
 * Tracks the reservation slots the user has picked against a quota, through one shared instance.
 * Callers set the quota with setQTY and the number already selected with setCurrentTotalSelectd.
 * They ask canAddId before a pick, then record or drop the pick with addSlotStringSelect or
 * removeSlotStringSelect, which post a SelectSlotStringEvent on the default EventBus.
 */
package th.ac.evbevo.cunex.utils

import org.greenrobot.eventbus.EventBus
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.event.SelectSlotStringEvent

class LimitSelectController {

    companion object {
        /**
         * One shared instance, so the selected lists last until clearListSlotSelect is called.
         */
        val instant = LimitSelectController()
    }

    private var qty = 0
    private var currentSelect = 0

    private val listSlotTimeString: MutableList<String> = mutableListOf()
    private val listSlotId: MutableList<String> = mutableListOf()

    fun isContrainInSelectedTitleList(slot: String): Boolean {
        return listSlotTimeString.contains(slot)
    }

    fun isContrainInSelectedIdList(id: String): Boolean {
        return listSlotId.contains(id)
    }

    /**
     * An already chosen slot is checked first. Otherwise qty 3 with currentSelect 3 gives (false,
     * quota-full string id), and qty 3 with currentSelect 2 gives true paired with the same id,
     * which callers can ignore.
     */
    fun canAddId(slot:String): Pair<Boolean,Int>{
        val isCanSelectType = !listSlotTimeString.contains(slot)
        val isNotOverQTY = qty > currentSelect

        if (!isCanSelectType){
            return Pair(false, R.string.cannot_select_this_slot)
        }


        return Pair(isNotOverQTY, R.string.RESERVATION_MY_QUOTA_FULL_TITLE)
    }

    fun setQTY(qty: Int) {
        this.qty = qty
    }

    fun setCurrentTotalSelectd(current: Int) {
        this.currentSelect = current
    }

    fun addSlotStringSelect(slot: String, id: String) {
        listSlotTimeString.add(slot)
        listSlotId.add(id)

        EventBus.getDefault().post(SelectSlotStringEvent(slot, true))
    }

    fun removeSlotStringSelect(slot: String, id: String) {

        // remove drops only the first matching entry from each list.
        listSlotTimeString.remove(slot)
        listSlotId.remove(id)

        EventBus.getDefault().post(SelectSlotStringEvent(slot, false))

    }

    /**
     * Unlike add and remove, clearing posts no event.
     */
    fun clearListSlotSelect() {
        listSlotTimeString.clear()
        listSlotId.clear()
    }


}
