/*
 * Shows bookable time slots as buttons whose colours reflect the selection kept in the shared
 * LimitSelectController, not in the adapter. A tap asks the controller whether the slot may be
 * added, then posts SelectSlotEvent to add or remove it and paints the button at once. Every
 * attached holder repaints itself from the controller when a SelectSlotStringEvent arrives. Pink
 * means the slot id is selected. Gray and disabled means the slot is not enabled or its title is
 * in the controller's title list. Black means the slot can be picked.
 */
package th.ac.evbevo.cunex.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.databinding.AvaliableSlotItemviewBinding
import th.ac.evbevo.cunex.event.SelectSlotEvent
import th.ac.evbevo.cunex.event.SelectSlotStringEvent
import th.ac.evbevo.cunex.service.model.reservation.AvailablesInfo
import th.ac.evbevo.cunex.utils.LimitSelectController

class SlotAdapter : RecyclerView.Adapter<SlotAdapter.SlotViewHolder>() {

   /**
    * Holds one Display per slot, rebuilt by setListInfo.
    */
   private var listSlot:MutableList<Display> = mutableListOf()

    /**
     * Wraps a slot with a mutable isSelect flag that starts false.
     */
    class Display(
        var info: AvailablesInfo,
        var isSelect:Boolean
    )
   class SlotViewHolder(viewGroup: ViewGroup?) : RecyclerView.ViewHolder(
     LayoutInflater.from(viewGroup?.context).inflate(R.layout.avaliable_slot_itemview,viewGroup,false)

   ) {
       // The last bound slot, read by the event handler and by the repaint on re-attach. It is
       // null until the first bind.
       private var infoDisplay:Display? = null
       val binding = AvaliableSlotItemviewBinding.bind(itemView)
       // Every holder subscribes while its row is attached, so one SelectSlotStringEvent repaints all rows on screen at once.
       // A row that comes back is repainted from the current selection, since it missed the events sent while it was away.
       init {
       itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
           override fun onViewAttachedToWindow(v: View) {
               if(!EventBus.getDefault().isRegistered(this@SlotViewHolder)) EventBus.getDefault().register(this@SlotViewHolder)
               infoDisplay?.let { bindData(it) }
           }

           override fun onViewDetachedFromWindow(v: View) {
               if(EventBus.getDefault().isRegistered(this@SlotViewHolder)) EventBus.getDefault().unregister(this@SlotViewHolder)
           }
       })
       }

       @Subscribe(threadMode = ThreadMode.MAIN)
       fun onSelectSlot(event:SelectSlotStringEvent){

           if(infoDisplay != null)
           {
               // The id check runs first, so a selected slot turns pink and returns before its
               // enabled state is touched.
               if(LimitSelectController.instant.isContrainInSelectedIdList(infoDisplay!!.info.id)) {
                   binding.btnSlot.setBackgroundResource(R.drawable.bg_round_pink_slot)
                   binding.btnSlot.setTextColor(Color.WHITE)
                   return
               }

               // A title found in the controller's title list, or a slot that is not enabled,
               // gives a gray, disabled button.
               if(LimitSelectController.instant.isContrainInSelectedTitleList(infoDisplay!!.info.title) || !infoDisplay!!.info.enabled)  {
                   binding.btnSlot.setEnabled(false)
                   binding.btnSlot.setBackgroundResource(R.drawable.bg_round_gray_slot)
                   binding.btnSlot.setTextColor(Color.WHITE)
               }
               else
               {
                   binding.btnSlot.setEnabled(true)
                   binding.btnSlot.setBackgroundResource(R.drawable.bg_round_black_slot)
                   binding.btnSlot.setTextColor(Color.BLACK)
               }
           }

       }




       fun bindData(info: Display)
       {

           this.infoDisplay = info
           binding.btnSlot.text = info.info.title
           binding.btnSlot.setOnClickListener {

               // A tap on a slot whose id is not selected tries to add it. A tap on a selected
               // slot removes it through the event posted below.
               if(!LimitSelectController.instant.isContrainInSelectedIdList(info.info.id))
               {
                   // canAddId returns a pair. Its first value says whether adding is allowed, and
                   // its second is a string resource id shown as the refusal message.
                   var pair = LimitSelectController.instant.canAddId(info.info.title)
                   if(!pair.first){

                       info.isSelect = !info.isSelect
                       binding.btnSlot.setBackgroundResource(R.drawable.bg_round_black_slot)
                       binding.btnSlot.setTextColor(Color.BLACK)

                       // Any failure while showing the toast is swallowed.
                       try {
                           Toast.makeText(itemView.context,itemView.context.getString(pair.second), Toast.LENGTH_LONG).show()
                       }catch (e:java.lang.Exception)
                       {

                       }


                       return@setOnClickListener
                   }

                   EventBus.getDefault().post(SelectSlotEvent(info.info.id,true,info.info.title))
                   binding.btnSlot.setBackgroundResource(R.drawable.bg_round_pink_slot)
                   binding.btnSlot.setTextColor(Color.WHITE)
                   return@setOnClickListener
               }

               EventBus.getDefault().post(SelectSlotEvent(info.info.id,false,info.info.title))
               binding.btnSlot.setBackgroundResource(R.drawable.bg_round_black_slot)
               binding.btnSlot.setTextColor(Color.BLACK)

           }

           // On bind, a slot that is not enabled is gray and disabled even if its id is selected.
           // The event handler above checks the id first instead.
           if (info.info.enabled)
           {
               binding.btnSlot.setEnabled(true)

                if(LimitSelectController.instant.isContrainInSelectedIdList(info.info.id)) {
                    binding.btnSlot.setBackgroundResource(R.drawable.bg_round_pink_slot)
                    binding.btnSlot.setTextColor(Color.WHITE)
                    return
                }

                if(LimitSelectController.instant.isContrainInSelectedTitleList(info.info.title))  {
                    binding.btnSlot.setEnabled(false)
                    binding.btnSlot.setBackgroundResource(R.drawable.bg_round_gray_slot)
                    binding.btnSlot.setTextColor(Color.WHITE)
                }
                else
                {
                    binding.btnSlot.setEnabled(true)
                    binding.btnSlot.setBackgroundResource(R.drawable.bg_round_black_slot)
                    binding.btnSlot.setTextColor(Color.BLACK)
                }

           }
           else
           {
               binding.btnSlot.setEnabled(false)
               binding.btnSlot.setBackgroundResource(R.drawable.bg_round_gray_slot)
               binding.btnSlot.setTextColor(Color.WHITE)
           }
       }
   }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SlotViewHolder {
        return SlotViewHolder(parent)
    }

    override fun getItemCount(): Int {
        return listSlot.size
    }

    fun setListInfo(list:List<AvailablesInfo>){

        // Clears and rebuilds the wrappers with isSelect set to false. List order is kept, because
        // index i is always the current end of the list.
        listSlot.clear()
            list.forEachIndexed{i,e ->

                listSlot.add(i, Display(info = e, isSelect = false))
            }

    }

    /**
     * Binding stores the Display in the holder, so later events and repaints on re-attach use it.
     */
    override fun onBindViewHolder(holder: SlotViewHolder, position: Int) {
        holder.bindData(
            listSlot[position]
        )
    }


}
