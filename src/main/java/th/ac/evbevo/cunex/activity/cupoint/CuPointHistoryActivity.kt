/*
 * Shows a paged point history with two tabs: the first (isSelected 0) loads mode "gain" and the
 * second loads "used". Tab clicks, pull-to-refresh, the category dialog and the scroll listener
 * all lead to getPointHistory, which passes each page to setCuPointHistory on success. They share
 * the paging state: start is the item offset, length is the page size, isLoading keeps scroll
 * loads from overlapping, and isStop blocks more scroll loads once a short or empty page arrives.
 * A tab switch resets start and drops the adapter, so the next page builds a fresh list.
 */
package th.ac.evbevo.cunex.activity.cupoint

import android.os.Bundle
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.BaseActivity
import th.ac.evbevo.cunex.adapter.cupoint.CuPointHistoryAdapter
import th.ac.evbevo.cunex.custom.SpotDialogTextBlack
import th.ac.evbevo.cunex.databinding.ActivityCuPointHistoryBinding
import th.ac.evbevo.cunex.dialog.cupoint.CuPointCategoryDialog
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.cupoint.CuPointHistoryResponse

class CuPointHistoryActivity : BaseActivity() {
    private val binding by lazy { ActivityCuPointHistoryBinding.inflate(layoutInflater) }
    var adapter: CuPointHistoryAdapter? = null
    private var isLoading = false
    /**
     * 0 selects the "gain" tab and any other value selects "used"; every fetch derives its mode
     * from this.
     */
    var isSelected = 0
    /**
     * Once a tab click sets this to 1, an empty page is still passed to the adapter, so the list
     * is cleared instead of keeping the other tab's rows.
     */
    var isChangeMode = 0
    /**
     * Set true when a page returns fewer than length items, which stops the scroll listener from
     * requesting more.
     */
    var isStop = false

    var cuPointHistoryResponse: CuPointHistoryResponse? = null

    /**
     * Item offset of the next request. It grows by length on each scroll load and goes back to 0
     * on refresh or tab switch; 0 also means the page replaces the list instead of extending it.
     */
    var start=0
    var length=20
    /**
     * Mode of the last page actually shown; it is only updated when a response is not skipped.
     */
    var mode="gain"
    var category=""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initValue()
        initView()
        changeButtonBg()
    }

    fun initView() {
        binding.imageBack.setOnClickListener{finish()}
        binding.redeemRewardBtn.setOnClickListener {
            // Clicking the tab that is already active does nothing; otherwise the adapter is
            // nulled so setCuPointHistory rebuilds the list and its scroll listener.
            if (isSelected!=0){
                isChangeMode=1
                isSelected=0
                start=0
                length=20
                adapter=null
                // changeButtonBg also fetches the page for the new tab.
                changeButtonBg()
            }
        }

        binding.myCouponBtn.setOnClickListener {
            if (isSelected!=1){
                isChangeMode=1
                isSelected=1
                start=0
                length=20
                adapter=null
                changeButtonBg()
            }
        }

        binding.categoryBtn.setOnClickListener {
            val listOfCategory = cuPointHistoryResponse?.categories ?: listOf()
            val cuPointCategoryDialog = CuPointCategoryDialog(this@CuPointHistoryActivity, listOfCategory) {
               // The dialog's callback reloads using the current tab and offset.
               getPointHistory(if(isSelected==0) "gain" else "used")
            }
            cuPointCategoryDialog.show()
        }
        binding.swipeRefreshLayout.setOnRefreshListener {
            // Resetting start makes the returned page replace the list through setData.
            start=0
            getPointHistory(if(isSelected==0) "gain" else "used")
        }
    }

    override fun initValue() {
        getPointHistory(if(isSelected==0) "gain" else "used")
    }

    fun getPointHistory(_mode: String){
        val dialog = SpotDialogTextBlack(this@CuPointHistoryActivity)
        dialog.show()
        // start and length are sent as strings, and the progress dialog is dismissed on both
        // success and error.
        ClientService.userAPI?.getPointHistory(_mode,start.toString(),length.toString(),object : RequestListener<CuPointHistoryResponse> {
            override fun onComplete(result: CuPointHistoryResponse) {
                dialog.dismiss()
                // An empty page outside a tab switch means the end was reached, so the list is
                // left unchanged.
                if (result.items.isNullOrEmpty() && isChangeMode!=1){
                    isStop=true
                    return
                }
                setCuPointHistory(result)
                mode=_mode
                cuPointHistoryResponse = result
                // A page shorter than length is the last one: 13 items with length 20 sets isStop,
                // while exactly 20 keeps scrolling enabled.
                if(result.items.size < length) {
                    isStop = true
                }else{
                    isStop = false
                }
            }

            override fun onError(errorInfo: ErrorInfo) {
                Toast.makeText(this@CuPointHistoryActivity, errorInfo.message, Toast.LENGTH_LONG).show()
                dialog.dismiss()
                // Only scroll loads advance start, so only they roll it back. For example, a
                // failed load at start 40 returns it to 20, and the next scroll retries the same
                // page.
                if (isLoading) {
                    start-=length
                    isLoading=false
                }
            }
        })
        // The pull-to-refresh spinner is cleared as soon as the request is sent; the progress
        // dialog covers the wait.
        binding.swipeRefreshLayout.isRefreshing = false
    }

    /**
     * Gives the active tab the primary style and the other tab the secondary style, then loads the
     * list for the active tab.
     */
    fun changeButtonBg(){
        if (isSelected==0){
            binding.redeemRewardBtn.setTextColor(ContextCompat.getColor(this@CuPointHistoryActivity, R.color.white))
            binding.redeemRewardBtn.setBackgroundResource(R.drawable.btn_primary)
            binding.myCouponBtn.setTextColor(ContextCompat.getColor(this@CuPointHistoryActivity, R.color.black))
            binding.myCouponBtn.setBackgroundResource(R.drawable.btn_secondary)
        }else{
            binding.redeemRewardBtn.setTextColor(ContextCompat.getColor(this@CuPointHistoryActivity, R.color.black))
            binding.redeemRewardBtn.setBackgroundResource(R.drawable.btn_secondary)
            binding.myCouponBtn.setTextColor(ContextCompat.getColor(this@CuPointHistoryActivity, R.color.white))
            binding.myCouponBtn.setBackgroundResource(R.drawable.btn_primary)
        }
        getPointHistory(if(isSelected==0) "gain" else "used")
    }

    fun setCuPointHistory(result: CuPointHistoryResponse) {
        // adapter is null on the first load and after a tab switch, so this block builds the list
        // once per tab.
        if (adapter==null){
            adapter= CuPointHistoryAdapter()
            binding.historyPointRecycle.adapter=adapter
            binding.historyPointRecycle.layoutManager=LinearLayoutManager(binding.root.context)
            // Clearing first keeps scroll listeners from piling up when the list is rebuilt after
            // a tab switch.
            binding.historyPointRecycle.clearOnScrollListeners()
            binding.historyPointRecycle.addOnScrollListener(object : RecyclerView.OnScrollListener(){
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val pos = layoutManager.findLastVisibleItemPosition()
                    val totalCount = layoutManager.itemCount

                    // Load the next page once the last item becomes visible
                    if (!isLoading && pos == totalCount-1 && !isStop){
                        // Set before the request so scroll events during the load are ignored. For
                        // example, with 20 rows loaded and index 19 visible, start becomes 20.
                        isLoading=true
                        start+=length
                        getPointHistory(if(isSelected==0) "gain" else "used")
                    }
                }
            })
        }
        // start 0 means a first page, a refresh or a tab switch, so the rows are replaced; any
        // later offset appends them.
        if (start==0){
            adapter?.setData(result.items)
        }else{
            adapter?.addData(result.items)
        }
        // Clears the scroll guard so that reaching the list's end again can load the next page.
        isLoading=false
    }
}
