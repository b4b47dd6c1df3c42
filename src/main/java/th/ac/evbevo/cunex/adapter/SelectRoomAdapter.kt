/*
 * Lists the bookable rooms of one place as cards and lets the user pick one, coordinating the
 * selection over EventBus instead of through the adapter. A tapped card paints itself and posts
 * SelectRoomEvent with the room id and placeId. Each attached holder listens for
 * CheckRoomSelectEvent and repaints, so only the matching room of its own place stays highlighted.
 * DisableAllActionEvent sets a per-holder flag that changes what a tap does. Tapping the room
 * image opens a swipeable preview dialog of the room's pictures.
 */
package th.ac.evbevo.cunex.adapter

import android.app.Dialog
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.custom.LinePagerIndicatorDecoration
import th.ac.evbevo.cunex.databinding.SelectRoomItemviewBinding
import th.ac.evbevo.cunex.event.CheckRoomSelectEvent
import th.ac.evbevo.cunex.event.DisableAllActionEvent
import th.ac.evbevo.cunex.event.SelectRoomEvent
import th.ac.evbevo.cunex.service.model.reservation.AvaliableWithImageInfo

/**
 * placeId is stamped onto every row so that events for other places are ignored. A max of 0 blocks
 * every selection tap.
 */
class SelectRoomAdapter(
    val placeId: String,
    val max:Int,
) : RecyclerView.Adapter<SelectRoomAdapter.RoomViewHolder>() {

    private var listInfo:List<AvaliableWithImageInfo>? = null

    fun setInfo(list:List<AvaliableWithImageInfo>)
    {
        this.listInfo = list
    }

    class RoomViewHolder(viewGroup: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.select_room_itemview, viewGroup, false)
    ) {

        val binding = SelectRoomItemviewBinding.bind(itemView)

        /**
         * Kept from the last bind so the event handlers can tell whether an event concerns this
         * row.
         */
        private var roomId: String = ""
        private var placeId: String = ""
        private var isDisableAllAction = false

        /**
         * Each holder subscribes itself while its view is attached, so every live row receives
         * CheckRoomSelectEvent and DisableAllActionEvent. The isRegistered check matters because
         * EventBus throws on a second register of the same subscriber.
         */
        init {

            itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    if (!EventBus.getDefault().isRegistered(this@RoomViewHolder)) EventBus.getDefault().register(this@RoomViewHolder)
                }

                override fun onViewDetachedFromWindow(v: View) {
                    if (EventBus.getDefault().isRegistered(this@RoomViewHolder)) EventBus.getDefault().unregister(this@RoomViewHolder)
                }
            })
        }

        /**
         * Converts dp to whole pixels using the screen density. For example, toDp(8) on a
         * density-2.0 screen gives 16.
         */
        fun toDp(num: Int): Int {
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                num.toFloat(),
                binding.root.context.resources.displayMetrics
            ).toInt()
        }

        /**
         * Paints the card with [background]. Padding is set again after every background change
         * because setting a drawable background can replace the view's padding.
         */
        private fun paintCard(background: Int) {
            binding.cardRoot.background = ContextCompat.getDrawable(itemView.context, background)
            binding.cardRoot.setPadding(toDp(4), toDp(8), toDp(4), toDp(8))
        }

        /**
         * Shows or hides the facility icon with the given view id. If the id is not found in the
         * row, the resulting exception is swallowed by the catch.
         */
        fun setFacibility(isAvaliable:Boolean,idImage:Int)
        {
            try {
                if (isAvaliable) this.itemView.findViewById<View>(idImage)
                    .visibility = View.VISIBLE
                else this.itemView.findViewById<View>(idImage).visibility =
                    View.GONE
            } catch (e: Exception) {

            }
        }

        fun bindData(max: Int, placeId: String, info: AvaliableWithImageInfo, showUnderLine:Boolean? = true)
        {

            binding.textView30.text = info.title
            roomId = info.id
            this.placeId = placeId

            // Resets to the unselected look on every bind, since a recycled holder may still show
            // the highlight of its previous room.
            paintCard(R.drawable.bg_white)

            Glide.with(itemView.context).load(info.img).into(binding.imgRoom)

            binding.imgRoom.setOnClickListener {

                openPreviewImage(info.imgs)

            }

            binding.subtitle.text = info.subtitle

            binding.place.text = info.place


            setFacibility(info.facilities.projector,R.id.img_projector)
            setFacibility(info.facilities.board,R.id.img_board)
            setFacibility(info.facilities.tv,R.id.img_tv)
            setFacibility(info.facilities.speaker,R.id.img_speaker)

            itemView.setOnClickListener {

                // With max == 0, the tap only resets the card and shows a long toast. No event is
                // posted.
                if(max == 0)
                {
                    paintCard(R.drawable.bg_white)
                        Toast.makeText(itemView.context, "เกินจำนวนสูงสุด ", Toast.LENGTH_LONG).show()
                    return@setOnClickListener
                }

                // While actions are disabled, the card stays white, but the room is still reported
                // through SelectRoomEvent.
                if(isDisableAllAction)
                {
                    paintCard(R.drawable.bg_white)
                    EventBus.getDefault().post(SelectRoomEvent(info.id, placeId))
                    return@setOnClickListener

                }

                // Highlights the card at once. Other rows only change when a CheckRoomSelectEvent
                // reaches them.
                paintCard(R.drawable.bg_primary_16_radius)

                EventBus.getDefault().post(SelectRoomEvent(info.id,placeId))


            }
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onSelect(event: CheckRoomSelectEvent){

            // Rows of other places ignore the event. Within the same place, a matching room with
            // isUnSelect goes white, a matching room without it is highlighted, and every other
            // room goes white. After each event, at most one card per place shows the highlight.
            if(this@RoomViewHolder.placeId == event.placeId )
            {
                if(event.roomId == roomId && event.isUnSelect)
                {
                    paintCard(R.drawable.bg_white)
                    return
                }
                paintCard(if(roomId == event.roomId) R.drawable.bg_primary_16_radius else R.drawable.bg_white)

            }

        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onDisableClickAction(event: DisableAllActionEvent){
            isDisableAllAction = event.isDisable
        }

        fun openPreviewImage(listImage:List<String>){
            // Builds a new dialog on each call with a transparent window, so only the inflated
            // layout shows. Tapping the backdrop, the close icon or outside the dialog dismisses
            // it.
            var dialog  = Dialog(itemView.context)

            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

            val view = LayoutInflater.from(itemView.context).inflate(R.layout.dialog_preview_image,null,false)

            dialog.setContentView(view)
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true)

            val adapter = PreviewPhotoAdapter()
            val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view_photo)
            val layoutbg = view.findViewById<View>(R.id.layout_bg)
            val reset = view.findViewById<ImageView>(R.id.img_close)

            layoutbg.setOnClickListener {
                dialog.dismiss()
            }

            reset.setOnClickListener {
                dialog.dismiss()
            }

            recyclerView.adapter = adapter
            recyclerView.layoutManager =
                LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            recyclerView.adapter = adapter
            // PagerSnapHelper makes each fling settle on a single picture. The decoration is given
            // the white and gray text colours.
            val snapHelper = PagerSnapHelper()
            snapHelper.attachToRecyclerView(recyclerView)

            adapter.setListFile(listImage)
            adapter.notifyDataSetChanged()
            recyclerView.addItemDecoration(
                LinePagerIndicatorDecoration(ContextCompat.getColor(itemView.context,R.color.white), ContextCompat.getColor(itemView.context,R.color.colorTextGray))
            )

            dialog.show()


        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoomViewHolder {
        return RoomViewHolder(parent)
    }

    override fun getItemCount(): Int {
        return if (listInfo == null) 0
        else listInfo!!.size
    }

    override fun onBindViewHolder(holder: RoomViewHolder, position: Int) {

        val data = if(listInfo != null) listInfo!![position] else null
        if(data != null)
            // The last argument is true for every row except the last. With three rooms, positions
            // 0 and 1 pass true and position 2 passes false.
            holder.bindData(this@SelectRoomAdapter.max,this@SelectRoomAdapter.placeId,data,position != if(listInfo != null) listInfo!!.lastIndex else 0)

    }


}
