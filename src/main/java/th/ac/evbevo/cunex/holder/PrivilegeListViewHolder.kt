/*
 * Builds one home-screen row with a sideways-scrolling list of privilege items, an optional row of
 * filters and a see-all link. The constructor fixes layout, adapter and spacing once, and decides
 * visibility for guests. setInfo and setFilter push new data into the two adapters that live as
 * long as the holder, and setIsProfile and setShowAll only restyle labels. Tapping see-all asks
 * the user API first, then either starts PrivilegeActivity or shows the message that came back.
 */
package th.ac.evbevo.cunex.holder

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.collections.emptyList
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.adapter.HomePrivilegeAdapter
import th.ac.evbevo.cunex.adapter.MainFilterAdapter
import th.ac.evbevo.cunex.custom.MarginItemDecoration
import th.ac.evbevo.cunex.databinding.ListPrivilegeViewholderBinding
import th.ac.evbevo.cunex.lib.privilege.ui.activity.PrivilegeActivity
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.BooleanMoreMenuInfo
import th.ac.evbevo.cunex.service.model.mainBody.Filter
import th.ac.evbevo.cunex.service.model.mainBody.MainBodyItemResponse
import th.ac.evbevo.cunex.utils.AlertDialogUtil
import th.ac.evbevo.cunex.utils.AppUtils

class PrivilegeListViewHolder(viewGroup: ViewGroup?) : RecyclerView.ViewHolder(
    LayoutInflater.from(viewGroup?.context).inflate(R.layout.list_privilege_viewholder,viewGroup,false)
) {
    /**
     * Lazy, so the 4dp dimension is read from resources only when init first adds the decoration;
     * it then spaces the privilege items.
     */
    private val itemDecoration: MarginItemDecoration by lazy {
        MarginItemDecoration(itemView.resources.getDimensionPixelSize(R.dimen.dp_4))
    }
    val binding: ListPrivilegeViewholderBinding = ListPrivilegeViewholderBinding.bind(itemView)
    /**
     * Holds the list last given to setInfo; nothing else in the holder reads it.
     */
    var list: List<MainBodyItemResponse> = emptyList()
    var adapter:HomePrivilegeAdapter = HomePrivilegeAdapter()
    var mainFilterAdapter:MainFilterAdapter = MainFilterAdapter()
    init {
        // Items scroll sideways, and nested scrolling is turned off so this inner list does not
        // take part in the parent's nested-scroll handling.
        binding.listPrivilegeRecycle.layoutManager = LinearLayoutManager(itemView.context,LinearLayoutManager.HORIZONTAL,false)
        binding.listPrivilegeRecycle.adapter = adapter
        binding.listPrivilegeRecycle.isNestedScrollingEnabled = false
        binding.listPrivilegeRecycle.addItemDecoration(itemDecoration)
        // These padding values are raw pixels, not dp.
        binding.listPrivilegeRecycle.setPadding(16,0,16,0)
        // Checked only here at creation, so a holder built for a guest keeps the privilege block
        // hidden however often it is rebound.
        if(AppUtils.isUserGuest()) binding.privilegeView.isVisible = false
            else binding.privilegeView.isVisible = true
        binding.txtSeeAll.setOnClickListener{
            // When getUserAPI returns null, the safe call skips the request and the tap does
            // nothing.
            var api = ClientService.getUserAPI()
            api?.postOpenPromoCheck(object : RequestListener<BooleanMoreMenuInfo>{
                override fun onComplete(result: BooleanMoreMenuInfo) {
                    // Only a true success opens the privilege screen; otherwise the server's
                    // message is shown and nothing opens.
                    if(result.success) {
                        var intent = Intent(itemView.context, PrivilegeActivity::class.java)
                        itemView.context.startActivity(intent)
                    }else {
                        AlertDialogUtil.showMessage(itemView.context, result.message)
                    }
                }
                override fun onError(errorInfo: ErrorInfo) {
                    AlertDialogUtil.showMessage(itemView.context,errorInfo.message)

                }
            })
        }
    }
    /**
     * Profile variant: sets the privilege title, hides the pattern image and sets the see-all
     * label to the seeall string followed by " >".
     */
    fun  setIsProfile() {
        binding.txtTitle.setText(itemView.context.getString(R.string.previlege_title))
        binding.imgPattern.isVisible = false
        binding.txtSeeAll.setText(itemView.context.getString(R.string.seeall) + " >")
    }
    /**
     * An empty list hides the whole row and a non-empty one shows it, but the adapter gets the
     * list either way, so a hidden row never keeps old items. notifyDataSetChanged redraws every
     * item.
     */
    fun setInfo(list: List<MainBodyItemResponse>) {
        this.list = list
        if(list.isEmpty()) {
           itemView.isVisible = false
        }
        else{
            itemView.isVisible = true
        }
        adapter.setData(list)
        adapter.notifyDataSetChanged()
    }

    /**
     * The layout manager and adapter are attached only for a non-empty list, and again on every
     * non-empty call; the data is pushed to the adapter in both cases.
     */
    fun setFilter(list: List<Filter>){
        if(list.isEmpty())
            binding.privilegeFilter.isVisible = false
        else{
            binding.privilegeFilter.isVisible = true
            binding.privilegeFilter.layoutManager  = LinearLayoutManager(itemView.context,LinearLayoutManager.HORIZONTAL,false)
            binding.privilegeFilter.adapter = mainFilterAdapter
            binding.privilegeFilter.isNestedScrollingEnabled = false
        }
        mainFilterAdapter.setData(list,{ filter, pos ->

        })
        mainFilterAdapter.notifyDataSetChanged()
    }

    /**
     * INVISIBLE rather than GONE keeps the link's space, so the rest of the header does not shift
     * when it is hidden.
     */
    fun setShowAll(isShow: Boolean) {
        if (!isShow){
            binding.txtSeeAll.visibility = View.INVISIBLE
        }else {
            binding.txtSeeAll.visibility = View.VISIBLE
        }
    }

}
