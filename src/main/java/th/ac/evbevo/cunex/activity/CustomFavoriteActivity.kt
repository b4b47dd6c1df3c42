/*
 * Lets the user edit eight favorite-menu slots: saved favorites are copied into a working copy in
 * CopyFavoriteMenu, the slots are drawn from that copy, and only the save button writes it back to
 * FavoriteMenu. The catalogue of available menus comes from the user API and fills a vertical
 * RecyclerView through CustomFavoriteAdapter. Every edit, from an adapter click or a slot's close
 * button, is followed by initView, which redraws all eight slots from the copy, and by a full
 * refresh of the adapter. onCreate must inflate the binding before initValue and initView run,
 * because both read their views from it.
 */
package th.ac.evbevo.cunex.activity

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.adapter.CustomFavoriteAdapter
import th.ac.evbevo.cunex.databinding.ActivityCustomFavoriteBinding
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.favorite.MenuCatalogue
import th.ac.evbevo.cunex.service.req.ReqAnalyticLogData
import th.ac.evbevo.cunex.utils.AnalyticLog
import th.ac.evbevo.cunex.utils.AppUtils
import th.ac.evbevo.cunex.utils.CopyFavoriteMenu
import th.ac.evbevo.cunex.utils.FavoriteDataItem
import th.ac.evbevo.cunex.utils.FavoriteMenu
import th.ac.evbevo.cunex.utils.TutorialStorage.hasCurrentTutorial
import th.ac.evbevo.cunex.utils.TutorialStorage.openTutorial

class CustomFavoriteActivity : BaseActivity() {

    /**
     * Assigned in onCreate before initValue and initView; because it is lateinit, reading it any
     * earlier throws.
     */
    lateinit var binding: ActivityCustomFavoriteBinding
    /**
     * Created in initValue; every other use goes through a safe call, so calls made while it is
     * still null do nothing.
     */
    var customFavoriteAdapter: CustomFavoriteAdapter? = null
    /**
     * Last catalogue received by getMenuCatalogue: null until the first response, set to an empty
     * list on error, and never read back in this class.
     */
    var customFavoriteList: List<MenuCatalogue>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Edits are made on a fresh copy of the saved favorites
        CopyFavoriteMenu.clearData(this)

        // init runs after the clear, so the working copy starts empty; FavoriteMenu must also be
        // initialised before readExistingData is called on it below.
        CopyFavoriteMenu.init(this)

        FavoriteMenu.init(this)

        binding = ActivityCustomFavoriteBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Guests start from an empty copy, while signed-in users get their saved favorites copied
        // in. Leaving with the back button never touches FavoriteMenu, because only the save
        // button writes to it.
        if(!AppUtils.isUserGuest()){
            val savedFavorites = FavoriteMenu.readExistingData(this)
            CopyFavoriteMenu.addAllNewData(this,savedFavorites)
        }

        // initValue runs first so the adapter and close-button listeners exist; initView then
        // draws the slots from the copy that was just filled.
        initValue()
        initView()

        // The tutorial opens on its own only while hasCurrentTutorial reports it pending for
        // "favorite".
        if (hasCurrentTutorial(this, "favorite")) {
            openTutorial(this, "favorite")
        }
    }

    /**
     * Requests the catalogue again on every start, so coming back to the screen refreshes the
     * list; on first launch initValue has already sent a request as well.
     */
    override fun onStart() {
        super.onStart()
        getMenuCatalogue()
    }


    /**
     * Redraws the eight slots from the working copy and rebinds the back, tutorial and save
     * buttons. It is called again after every edit, and each call replaces the earlier click
     * listeners rather than adding more.
     */
    fun initView() {

        val existingData = CopyFavoriteMenu.readExistingData(this)



        // The tutorial button is visible only while the tutorial is pending, but a click always
        // reopens it, passing true as the third argument.
        binding.root.findViewById<LinearLayout>(R.id.guide_tutorial_button).apply {
            if(hasCurrentTutorial(this@CustomFavoriteActivity,"favorite")){
                visibility = View.VISIBLE
            }else{
                visibility = View.GONE
            }
            setOnClickListener {
                openTutorial(this@CustomFavoriteActivity,"favorite",true)
            }
        }

        val imageViewMode1 = binding.imageViewMode1
        val imageViewMode2 = binding.imageViewMode2
        val imageViewMode3 = binding.imageViewMode3
        val imageViewMode4 = binding.imageViewMode4
        val imageViewMode5 = binding.imageViewMode5
        val imageViewMode6 = binding.imageViewMode6
        val imageViewMode7 = binding.imageViewMode7
        val imageViewMode8 = binding.imageViewMode8

        val textViewMode1 = binding.textViewMode1
        val textViewMode2 = binding.textViewMode2
        val textViewMode3 = binding.textViewMode3
        val textViewMode4 = binding.textViewMode4
        val textViewMode5 = binding.textViewMode5
        val textViewMode6 = binding.textViewMode6
        val textViewMode7 = binding.textViewMode7
        val textViewMode8 = binding.textViewMode8

        val actionBtn1 = binding.actionBtn1
        val actionBtn2 = binding.actionBtn2
        val actionBtn3 = binding.actionBtn3
        val actionBtn4 = binding.actionBtn4
        val actionBtn5 = binding.actionBtn5
        val actionBtn6 = binding.actionBtn6
        val actionBtn7 = binding.actionBtn7
        val actionBtn8 = binding.actionBtn8

        // Every slot is reset to the add icon with its title and close button hidden, so a slot
        // whose item was removed returns to the empty look when initView runs again.
        imageViewMode1.setImageResource(R.drawable.ic_add_selected_favorite)
        imageViewMode2.setImageResource(R.drawable.ic_add_selected_favorite)
        imageViewMode3.setImageResource(R.drawable.ic_add_selected_favorite)
        imageViewMode4.setImageResource(R.drawable.ic_add_selected_favorite)
        imageViewMode5.setImageResource(R.drawable.ic_add_selected_favorite)
        imageViewMode6.setImageResource(R.drawable.ic_add_selected_favorite)
        imageViewMode7.setImageResource(R.drawable.ic_add_selected_favorite)
        imageViewMode8.setImageResource(R.drawable.ic_add_selected_favorite)

        textViewMode1.visibility = View.INVISIBLE
        textViewMode2.visibility = View.INVISIBLE
        textViewMode3.visibility = View.INVISIBLE
        textViewMode4.visibility = View.INVISIBLE
        textViewMode5.visibility = View.INVISIBLE
        textViewMode6.visibility = View.INVISIBLE
        textViewMode7.visibility = View.INVISIBLE
        textViewMode8.visibility = View.INVISIBLE

        actionBtn1.visibility = View.INVISIBLE
        actionBtn2.visibility = View.INVISIBLE
        actionBtn3.visibility = View.INVISIBLE
        actionBtn4.visibility = View.INVISIBLE
        actionBtn5.visibility = View.INVISIBLE
        actionBtn6.visibility = View.INVISIBLE
        actionBtn7.visibility = View.INVISIBLE
        actionBtn8.visibility = View.INVISIBLE

        val data1 = mutableListOf<FavoriteDataItem>()
        val data2 = mutableListOf<FavoriteDataItem>()
        val data3 = mutableListOf<FavoriteDataItem>()
        val data4 = mutableListOf<FavoriteDataItem>()
        val data5 = mutableListOf<FavoriteDataItem>()
        val data6 = mutableListOf<FavoriteDataItem>()
        val data7 = mutableListOf<FavoriteDataItem>()
        val data8 = mutableListOf<FavoriteDataItem>()

        // Items are bucketed by their index field, 0 to 7, and items with an empty id are skipped.
        // For example, an item with index 3 and id "a" lands in data4 and appears in slot 4. Items
        // with any other index are dropped, and when two items share an index only the first is
        // drawn.
        for(item in existingData.data){
            if(item.index == 0 && item.id.isNotEmpty() )data1.add(item)
            if(item.index == 1 && item.id.isNotEmpty() )data2.add(item)
            if(item.index == 2 && item.id.isNotEmpty() )data3.add(item)
            if(item.index == 3 && item.id.isNotEmpty() )data4.add(item)
            if(item.index == 4 && item.id.isNotEmpty() )data5.add(item)
            if(item.index == 5 && item.id.isNotEmpty() )data6.add(item)
            if(item.index == 6 && item.id.isNotEmpty() )data7.add(item)
            if(item.index == 7 && item.id.isNotEmpty() )data8.add(item)
        }

        binding.imgBack.setOnClickListener { finish() }

        // A filled slot loads its image with Glide, falling back to the launcher icon on error,
        // and shows its title. Its close button is shown unless the item is pinned; pinned items
        // get GONE, so they offer no close button here.
        if(data1.isNotEmpty()){
            Glide.with(imageViewMode1)
                .load(data1[0].image)
                .apply(
                    RequestOptions()
                        .error(R.mipmap.ic_launcher_round)
                )
                .into(imageViewMode1)
            textViewMode1.text = data1[0].title
            textViewMode1.visibility = View.VISIBLE
            actionBtn1.visibility = if(data1[0].pinned) View.GONE else View.VISIBLE
        }
        if(data2.isNotEmpty()){
            Glide.with(imageViewMode2)
                .load(data2[0].image)
                .apply(
                    RequestOptions()
                        .error(R.mipmap.ic_launcher_round)
                )
                .into(imageViewMode2)
            textViewMode2.text = data2[0].title
            textViewMode2.visibility = View.VISIBLE
            actionBtn2.visibility = if(data2[0].pinned) View.GONE else View.VISIBLE
        }
        if(data3.isNotEmpty()){
            Glide.with(imageViewMode3)
                .load(data3[0].image)
                .apply(
                    RequestOptions()
                        .error(R.mipmap.ic_launcher_round)
                )
                .into(imageViewMode3)
            textViewMode3.text = data3[0].title
            textViewMode3.visibility = View.VISIBLE
            actionBtn3.visibility = if(data3[0].pinned) View.GONE else View.VISIBLE
        }
        if(data4.isNotEmpty()){
            Glide.with(imageViewMode4)
                .load(data4[0].image)
                .apply(
                    RequestOptions()
                        .error(R.mipmap.ic_launcher_round)
                )
                .into(imageViewMode4)
            textViewMode4.text = data4[0].title
            textViewMode4.visibility = View.VISIBLE
            actionBtn4.visibility = if(data4[0].pinned) View.GONE else View.VISIBLE
        }
        if(data5.isNotEmpty()){
            Glide.with(imageViewMode5)
                .load(data5[0].image)
                .apply(
                    RequestOptions()
                        .error(R.mipmap.ic_launcher_round)
                )
                .into(imageViewMode5)
            textViewMode5.text = data5[0].title
            textViewMode5.visibility = View.VISIBLE
            actionBtn5.visibility = if(data5[0].pinned) View.GONE else View.VISIBLE
        }
        if(data6.isNotEmpty()){
            Glide.with(imageViewMode6)
                .load(data6[0].image)
                .apply(
                    RequestOptions()
                        .error(R.mipmap.ic_launcher_round)
                )
                .into(imageViewMode6)
            textViewMode6.text = data6[0].title
            textViewMode6.visibility = View.VISIBLE
            actionBtn6.visibility = if(data6[0].pinned) View.GONE else View.VISIBLE
        }
        if(data7.isNotEmpty()){
            Glide.with(imageViewMode7)
                .load(data7[0].image)
                .apply(
                    RequestOptions()
                        .error(R.mipmap.ic_launcher_round)
                )
                .into(imageViewMode7)
            textViewMode7.text = data7[0].title
            textViewMode7.visibility = View.VISIBLE
            actionBtn7.visibility = if(data7[0].pinned) View.GONE else View.VISIBLE
        }
        if(data8.isNotEmpty()){
            Glide.with(imageViewMode8)
                .load(data8[0].image)
                .apply(
                    RequestOptions()
                        .error(R.mipmap.ic_launcher_round)
                )
                .into(imageViewMode8)
            textViewMode8.text = data8[0].title
            textViewMode8.visibility = View.VISIBLE
            actionBtn8.visibility = if(data8[0].pinned) View.GONE else View.VISIBLE
        }


        binding.txtFavoriteCustomer.setOnClickListener {
            // Reads the copy again at click time rather than reusing existingData, so edits made
            // since initView last ran are included.
            val readExistingData = CopyFavoriteMenu.readExistingData(this)

            val listOf = mutableListOf<FavoriteDataItem>()
            readExistingData.data.forEach { item ->
                if (item.id.isNotEmpty()) {
                    listOf.add(item)
                }
            }
            // filledCount counts only items with a non-empty id.
            val filledCount = listOf.size
            // ids joins every item's id, empty ones included. For example, items "a", "" and "b"
            // give the detail "a,,b".
            val ids = readExistingData.data.map { it.id }.joinToString(",")
            val profile = AppUtils.getProfileInfo()
            // Falls back to "0" when there is no profile or its user is null.
            val userId = profile?.user ?: "0"
            // The analytics entry is added before the count check, so a save attempt with too few
            // favorites is logged as well.
            AnalyticLog.addNewData(
                this,
                ReqAnalyticLogData(
                    action = "favorite_save",
                    detail = ids,
                    user = userId,
                    previous_action = "",
                    source = ""
                )
            )
            // Fewer than four filled slots blocks the save. With three filled, the dialog appears
            // and nothing is written.
            if (filledCount < 4) {
                val dialog = Dialog(this)
                dialog.setContentView((R.layout.customer_alert_info_dialog))
                dialog.window?.setLayout(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                dialog.window?.setBackgroundDrawable(getDrawable(R.drawable.custom_dialog))
                // The dialog cannot be cancelled, so only the accept button closes it.
                dialog.setCancelable(false)
                val tvTitle = dialog.findViewById<TextView>(R.id.title_dialog)
                tvTitle.text = getString(R.string.please_add_less_one_favorite)

                val acceptBtn = dialog.findViewById<Button>(R.id.accept_button)

                dialog.show()

                acceptBtn.setOnClickListener {
                    dialog.dismiss()
                }
            } else {

                // The save and the read-back run on an IO coroutine that is not tied to this
                // activity. finish and the toast below run at once, without waiting for that
                // coroutine.
                CoroutineScope(Dispatchers.IO).launch {
                    // SAVE DATA
                    FavoriteMenu.saveLists(
                        this@CustomFavoriteActivity,
                        readExistingData
                    )

                    // setPresent receives the list just read back from FavoriteMenu, not the copy
                    // itself.
                    val savedFavorites = FavoriteMenu.readExistingData(this@CustomFavoriteActivity)
                    FavoriteMenu.setPresent(
                        this@CustomFavoriteActivity,
                        savedFavorites
                    )

                }


                finish()
                Toast.makeText(this, "\u0e1a\u0e31\u0e19\u0e17\u0e36\u0e01\u0e40\u0e23\u0e35\u0e22\u0e1a\u0e23\u0e49\u0e2d\u0e22", Toast.LENGTH_LONG)
                    .show()

            }
        }

    }

    /**
     * Sets up the catalogue list and the eight close buttons; onCreate calls it before initView.
     */
    override fun initValue() {

        val actionBtn1 = binding.actionBtn1
        val actionBtn2 = binding.actionBtn2
        val actionBtn3 = binding.actionBtn3
        val actionBtn4 = binding.actionBtn4
        val actionBtn5 = binding.actionBtn5
        val actionBtn6 = binding.actionBtn6
        val actionBtn7 = binding.actionBtn7
        val actionBtn8 = binding.actionBtn8

        // The catalogue is requested before the adapter exists. The response reaches the adapter
        // only through safe calls, and onStart requests the catalogue again.
        getMenuCatalogue()

        customFavoriteAdapter = CustomFavoriteAdapter()
        // Neither callback argument is used here: any click in the list redraws the slots from the
        // copy and refreshes every row.
        customFavoriteAdapter?.setOnClickFavorite { menuCatalogueItem, isSelected ->
            initView()
            customFavoriteAdapter?.notifyDataSetChanged()
        }

        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recycleCustomFavorite.layoutManager = layoutManager
        binding.recycleCustomFavorite.adapter = customFavoriteAdapter

        // Refreshes every row right after the adapter is attached to the RecyclerView.
        customFavoriteAdapter?.notifyDataSetChanged()

        // CLICK Action CLose
        actionBtn1.setOnClickListener {
            // Button n passes slot index n-1, matching the buckets in initView, so actionBtn1 acts
            // on index 0. The slots and the list are then redrawn so both show the change.
            CopyFavoriteMenu.updateDataAtIndex(
                this,
                0
            )

            initView()
            customFavoriteAdapter?.notifyDataSetChanged()
        }
        actionBtn2.setOnClickListener {
            CopyFavoriteMenu.updateDataAtIndex(
                this,
                1
            )

            initView()
            customFavoriteAdapter?.notifyDataSetChanged()
        }
        actionBtn3.setOnClickListener {
            CopyFavoriteMenu.updateDataAtIndex(
                this,
                2
            )

            initView()
            customFavoriteAdapter?.notifyDataSetChanged()
        }
        actionBtn4.setOnClickListener {
            CopyFavoriteMenu.updateDataAtIndex(
                this,
                3
            )

            initView()
            customFavoriteAdapter?.notifyDataSetChanged()
        }
        actionBtn5.setOnClickListener {
            CopyFavoriteMenu.updateDataAtIndex(
                this,
                4
            )

            initView()
            customFavoriteAdapter?.notifyDataSetChanged()
        }
        actionBtn6.setOnClickListener {
            CopyFavoriteMenu.updateDataAtIndex(
                this,
                5
            )

            initView()
            customFavoriteAdapter?.notifyDataSetChanged()
        }
        actionBtn7.setOnClickListener {
            CopyFavoriteMenu.updateDataAtIndex(
                this,
                6
            )

            initView()
            customFavoriteAdapter?.notifyDataSetChanged()
        }
        actionBtn8.setOnClickListener {
            CopyFavoriteMenu.updateDataAtIndex(
                this,
                7
            )

            initView()
            customFavoriteAdapter?.notifyDataSetChanged()
        }




    }

    private fun getMenuCatalogue() {
        // getUserAPI is reached through a safe call; when it returns null, no request is made and
        // the list keeps whatever it already showed.
        ClientService.getUserAPI()
            ?.getCatalogue(object : RequestListener<List<MenuCatalogue>> {
                override fun onComplete(result: List<MenuCatalogue>) {
                    customFavoriteList = result
                    // An empty result hides the list and divider but leaves the adapter's old data
                    // in place, whereas onError also clears the adapter.
                    if (result.isNotEmpty()) {
                        binding.apply {
                            divider.visibility = View.VISIBLE
                            recycleCustomFavorite.visibility = View.VISIBLE
                            // The adapter is attached again before its data is replaced and every
                            // row is refreshed.
                            recycleCustomFavorite.adapter = customFavoriteAdapter
                            customFavoriteAdapter?.setData(result)
                            customFavoriteAdapter?.notifyDataSetChanged()
                        }
                    } else {
                        binding.apply {
                            divider.visibility = View.GONE
                            recycleCustomFavorite.visibility = View.GONE
                        }
                    }
                }

                // On error the stored list and the adapter are both emptied and the list is
                // hidden, so no earlier catalogue stays on screen.
                override fun onError(errorInfo: ErrorInfo) {
                    customFavoriteList = emptyList()
                    binding.apply {
                        divider.visibility = View.GONE
                        recycleCustomFavorite.visibility = View.GONE
                    }
                    customFavoriteAdapter?.setData(emptyList())
                    customFavoriteAdapter?.notifyDataSetChanged()
                }
            })
    }

}
