/*
 * Shows a catalog of links that the user can search, filter by category and open, and lets them
 * pick up to four favourites in an edit mode. Loading is chained: fetchCULinksData fills
 * listResult and the categories, then fetchMyFavCULinksList marks favourites in listResult and
 * copies it into listResultForDisplay for the result adapter. Search text and the selected
 * category tab both go through searchResult, which filters listResult locally. Favourite changes
 * stay in the adapters, with hasChangeMyFav recording them, until a tap on the edit label posts
 * the adapter's list to the server.
 */
package th.ac.evbevo.cunex.culinks.ui

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.culinks.model.CULinkInfo
import th.ac.evbevo.cunex.culinks.model.CULinksAllDetail
import th.ac.evbevo.cunex.culinks.model.UpdateMyFavReq
import th.ac.evbevo.cunex.custom.SpotDialogTextBlack
import th.ac.evbevo.cunex.databinding.FragmentCuLinkV2Binding
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.BooleanInfo
import th.ac.evbevo.cunex.service.model.news.CategoryInfo
import th.ac.evbevo.cunex.service.req.ReqAnalyticLogData
import th.ac.evbevo.cunex.utils.AlertDialogUtil
import th.ac.evbevo.cunex.utils.AnalyticLog
import th.ac.evbevo.cunex.utils.AppUtils
import th.ac.evbevo.cunex.utils.LocaleHelper
import th.ac.evbevo.cunex.utils.TutorialStorage.hasCurrentTutorial
import th.ac.evbevo.cunex.utils.TutorialStorage.openTutorial
import th.ac.evbevo.cunex.utils.Utils

class CULinksFragment : Fragment() {

    /**
     * Full catalog from the server; every filter starts from this list, and favourite flags are
     * set on its items in place.
     */
    private val listResult = mutableListOf<CULinkInfo>()
    /**
     * Passed to the result adapter on creation; the code clears and refills this list and then
     * calls resultAdapter.setListInfo to refresh what is shown.
     */
    private val listResultForDisplay = mutableListOf<CULinkInfo>()
    /**
     * Favourites as last loaded from the server; add and remove in edit mode change myFavAdapter,
     * not this list.
     */
    private val listMyFavResult = mutableListOf<CULinkInfo>()
    private val listCategoryInfo = mutableListOf<CategoryInfo>()

    /**
     * Lazy so the adapters and the loading dialog, which needs requireContext, are only built once
     * setUpUiSection runs in onViewCreated.
     */
    private val filterAdapter: TabFilterAdapter by lazy { TabFilterAdapter() }
    private val resultAdapter: CuLinksCardResultAdapter by lazy { CuLinksCardResultAdapter(listResultForDisplay) }
    private val myFavAdapter: MyFavAdapter by lazy { MyFavAdapter() }
    private val loading: SpotDialogTextBlack by lazy { SpotDialogTextBlack(requireContext()) }
    /**
     * Set on every accepted add or remove and reset only after a successful save; decides whether
     * a tap on the edit label saves or just switches mode.
     */
    private var hasChangeMyFav: Boolean = false

    lateinit var binding: FragmentCuLinkV2Binding


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_cu_link_v2, container, false)
        binding = FragmentCuLinkV2Binding.bind(view)

        // Guide tutorial
        val guideTutorialBtn: LinearLayout = binding.root.findViewById(R.id.guide_tutorial_button)
        // When hasCurrentTutorial is true the tutorial opens at once and the guide button is
        // shown; otherwise the button is hidden.
        val isPlayed = hasCurrentTutorial(requireContext(),"culink")
        if (isPlayed) {
            openTutorial(requireContext(), "culink")
            guideTutorialBtn.visibility = View.VISIBLE
        } else {
            guideTutorialBtn.visibility = View.GONE
        }
        guideTutorialBtn.setOnClickListener {
            openTutorial(requireContext(), "culink",true)
        }

        // The user field falls back to "0" when there is no profile or no user.
        AnalyticLog.addNewData(
            binding.root.context,
            ReqAnalyticLogData("culink_main", "", user = AppUtils.profileInfo?.user ?: "0", previous_action = "", source = "")
        )

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Views and listeners are set up before fetching so both adapters are wired when the
        // callbacks deliver data.
        setUpUiSection(view)
        fetchData()
    }

    private fun setUpUiSection(view: View) {
        setUpSearchSection(view)
        setUpMyFavSection(view)
        setUpFilterSection(view)
        setUpResultSection(view)
    }

    private fun setUpMyFavSection(view: View) {
        val myFavRecyclerView = view.findViewById<RecyclerView>(R.id.recyclerViewMyFav)
        myFavAdapter.setListener(actionListener)
        // Four columns, the same number as the favourites cap checked in onClickAddMyFav.
        myFavRecyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
        myFavRecyclerView.adapter = myFavAdapter

        view.findViewById<TextView>(R.id.txtEditMyFavourites).setOnClickListener {

            AnalyticLog.addNewData(
                binding.root.context,
                ReqAnalyticLogData(
                    "culink_edit",
                    "",
                    user = AppUtils.profileInfo?.user ?: "0",
                    previous_action = "",
                    source = ""
                )
            )

            // In edit mode with unsaved changes this saves, and edit mode is left only from the
            // save's success callback; otherwise it just switches mode. For example, remove one
            // favourite, tap, and a failing request leaves the user in edit mode with the change
            // kept, so the next tap retries.
            if (myFavAdapter.isInEditMode() && hasChangeMyFav) {
                updateMyFavCULinkList()
            } else {
                toggleMode()
            }
        }
    }

    private fun setUpResultSection(view: View) {
        resultAdapter.setListener(actionListener)
        view.findViewById<RecyclerView>(R.id.recyclerViewResult).adapter = resultAdapter
    }

    private fun setUpSearchSection(view: View) {
        view.findViewById<AppCompatImageView>(R.id.btnBack).setOnClickListener {
            activity?.finish()
        }
        // The clear icon starts hidden and the text watcher shows it only while the field has
        // text.
        view.findViewById<ImageView>(R.id.img_close).visibility = View.GONE
        view.findViewById<EditText>(R.id.edt_search).apply {

            // Search when Enter is pressed
            setOnKeyListener(View.OnKeyListener { v, keyCode, event ->
                if ((event.action == KeyEvent.ACTION_DOWN) && keyCode == KeyEvent.KEYCODE_ENTER) {
                    // v is the EditText itself, so this reads its own text; returning true
                    // consumes the Enter key.
                    searchResult(v.findViewById<EditText>(R.id.edt_search).text.toString())
                    return@OnKeyListener true
                }
                false
            })

            // Text Change Listener
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(editable: Editable?) {
                    val str = editable.toString()
                    if (str.isNotEmpty()) {
                        view.findViewById<ImageView>(R.id.img_close).visibility = View.VISIBLE
                    } else {
                        view.findViewById<ImageView>(R.id.img_close).visibility = View.GONE
                    }
                    // Runs on every change, so results filter as the user types.
                    searchResult(str)
                }
            })
        }
        view.findViewById<ImageView>(R.id.img_close).setOnClickListener {
            // Setting empty text also fires afterTextChanged above, which hides the clear icon.
            view.findViewById<EditText>(R.id.edt_search).setText("")
            searchResult("")
        }
    }

    private fun setUpFilterSection(view: View) {
        val filterRecyclerView = view.findViewById<RecyclerView>(R.id.recyclerViewFilterTab)
        filterRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        filterRecyclerView.adapter = filterAdapter
        filterAdapter.setListener(object : TabFilterAdapter.OnSelect {
            override fun selectItem(categoryInfo: CategoryInfo) {
                // For the "CATEGORY_ID_ALL" tab the selection is cleared again; filterWithCategory
                // treats a null or empty selected id as no category filter.
                filterAdapter.select(categoryInfo.id)

                if (categoryInfo.id == "CATEGORY_ID_ALL") {
                    filterAdapter.clearSelect()
                    searchResult(view.findViewById<EditText>(R.id.edt_search).text.toString())
                } else {
                    searchResult(view.findViewById<EditText>(R.id.edt_search).text.toString())
                }
            }

            // Removing the tab selection reruns the search with the current text and no category.
            override fun onClearItem() {
                filterAdapter.clearSelect()
                searchResult(view.findViewById<EditText>(R.id.edt_search).text.toString())
            }
        })
    }

    /**
     * Shared by the favourites grid and the result cards, so both route add, remove and open
     * actions here.
     */
    private val actionListener = object : MyFavAdapter.OnAction {
        override fun onClickAddMoreFavButton() {
            // Enters edit mode directly instead of toggling, so an extra tap never leaves edit
            // mode.
            enableRemoveMode()
        }

        override fun onClickRemoveMyFav(info: CULinkInfo) {

            AnalyticLog.addNewData(
                binding.root.context,
                ReqAnalyticLogData("culink_remove", info.id, user = AppUtils.profileInfo?.user ?: "0", previous_action = "", source = "")
            )

            hasChangeMyFav = true
            removeThisFromMyFavList(info)
        }

        override fun onClickAddMyFav(info: CULinkInfo) {

            AnalyticLog.addNewData(
                binding.root.context,
                ReqAnalyticLogData("culink_add", info.id, user = AppUtils.profileInfo?.user ?: "0", previous_action = "", source = "")
            )

            // The cap counts the adapter's current, possibly unsaved list. With four already shown
            // the alert appears and nothing changes, hasChangeMyFav included; the analytics event
            // above is still logged.
            if (myFavAdapter.getAllMyFavList().size < 4) {
                hasChangeMyFav = true
                addThisToMyFavList(info)
            } else {
                AlertDialogUtil.showMessage(
                    requireContext(),
                    getString(R.string.alert_add_fav_max_item),
                    getString(R.string.alert_add_fav_max_item_message)
                )
            }
        }

        override fun onClickOpenDetail(info: CULinkInfo) {

            // Asks for confirmation before opening the link; with setCancelable(false) neither
            // back nor an outside touch closes it, only the two buttons do.
            val dialog = Dialog(requireContext())
            dialog.setContentView(R.layout.custom_confirm_dialog)

            dialog.window?.setLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )

            dialog.window?.setBackgroundDrawable(
                requireContext().getDrawable(R.drawable.custom_dialog)
            )
            dialog.setCancelable(false)
            val title: TextView = dialog.findViewById(R.id.title_dialog)
            val description: TextView = dialog.findViewById(R.id.description_dialog)
            description.visibility = View.VISIBLE
            description.setTextColor(
                ContextCompat.getColor(
                    requireContext(), R.color.txt_black_50
                )
            )
            description.textAlignment = View.TEXT_ALIGNMENT_CENTER
            title.text = requireContext().getString(R.string.REVOKE_CONSENT_TITLE)
            description.text = requireContext().getString(R.string.alert_external_link_message)
            val cancelBtn: Button = dialog.findViewById(R.id.cancel_button)
            val acceptBtn: Button = dialog.findViewById(R.id.accept_button)
            cancelBtn.setOnClickListener {
                dialog.dismiss()
            }
            acceptBtn.apply {
                text = getString(R.string.ok)
                setOnClickListener {
                    // The detail event is logged only when the user confirms, then the link opens
                    // and the dialog closes.
                    AnalyticLog.addNewData(
                        binding.root.context,
                        ReqAnalyticLogData(
                            "culink_detail",
                            info.id,
                            user = AppUtils.profileInfo?.user ?: "0",
                            previous_action = "",
                            source = ""
                        )
                    )
                    Utils.openLink(requireContext(), info.url)
                    dialog.dismiss()
                }
            }
            dialog.show()
        }
    }

    private fun fetchData() {
        // Only the catalog load starts here; favourites are requested from its success callback.
        fetchCULinksData()
    }

    /**
     * Runs only after the catalog loaded, and closes the loading dialog opened in fetchCULinksData
     * on both outcomes.
     */
    private fun fetchMyFavCULinksList() {
        ClientService.userAPI?.getMyFavCULinksList(object : RequestListener<List<CULinkInfo>> {
            override fun onComplete(result: List<CULinkInfo>) {
                loading.dismiss()
                setMyFavInfo(result)
            }

            override fun onError(errorInfo: ErrorInfo) {
                loading.dismiss()
                // With an empty list, setMyFavInfo still copies the catalog into the display list,
                // so a favourites failure does not hide the catalog.
                setMyFavInfo(emptyList())
                context?.let { Toast.makeText(it, errorInfo.message, Toast.LENGTH_LONG).show() }
            }

        })
    }

    private fun fetchCULinksData() {
        loading.show()

        ClientService.userAPI?.getAllCULinksList(object : RequestListener<CULinksAllDetail> {
            override fun onComplete(result: CULinksAllDetail) {
                // setResultInfo calls requireContext, which throws once the fragment is detached,
                // so a late response is dropped here.
                if (!isAdded) {
                    loading.dismiss()
                    return
                }
                // The catalog must be in listResult before favourites arrive, because setMyFavInfo
                // marks items of listResult.
                setResultInfo(result)
                fetchMyFavCULinksList()
            }

            override fun onError(errorInfo: ErrorInfo) {
                // On a catalog failure the favourites request is never sent and both lists stay as
                // they were.
                loading.dismiss()
                context?.let { Toast.makeText(it, errorInfo.message, Toast.LENGTH_LONG).show() }
            }
        })
    }

    /**
     * Marks matches by id, for example catalog A, B, C with favourites [B] sets B.isMyFav and
     * displays A, B, C. Flags are only ever set true here, and the display is reset to the full
     * catalog whatever search text or tab is active.
     */
    private fun setMyFavInfo(result: List<CULinkInfo>) {
        listMyFavResult.clear()
        listMyFavResult.addAll(result)

        myFavAdapter.setInfo(listMyFavResult)

        listMyFavResult.forEach { favInfo ->
            listResult.find { it.id == favInfo.id }?.apply {
                isMyFav = true
            }
        }

        listResultForDisplay.clear()
        listResultForDisplay.addAll(listResult)
        resultAdapter.setListInfo()
    }

    private fun updateMyFavCULinkList() {
        // A separate dialog from the shared loading one, created per save.
        val loadingDialog = SpotDialogTextBlack(requireContext())
        loadingDialog.show()

        // Ids are sent in the adapter's current order.
        val listId = myFavAdapter.getAllMyFavList().map { it.id }

        ClientService.userAPI?.postUpdateMyFavCULinksList(
            UpdateMyFavReq(listId),
            object : RequestListener<BooleanInfo> {
                override fun onComplete(result: BooleanInfo) {
                    // Only success clears the flag and leaves edit mode; on error both stay so the
                    // next tap saves again.
                    hasChangeMyFav = false
                    loadingDialog.dismiss()
                    toggleMode()
                }

                override fun onError(errorInfo: ErrorInfo) {
                    loadingDialog.dismiss()
                    context?.let { Toast.makeText(it, errorInfo.message, Toast.LENGTH_LONG).show() }
                }
            })
    }

    /**
     * Replaces catalog and categories but not the display list, which setMyFavInfo fills next.
     */
    private fun setResultInfo(info: CULinksAllDetail) {
        listResult.clear()
        listResult.addAll(info.items)

        listCategoryInfo.clear()
        listCategoryInfo.addAll(info.categories)

        filterAdapter.setInfo(listCategoryInfo, requireContext())
    }

    /**
     * The adapter's own mode decides the direction, so fragment and grid cannot disagree.
     */
    private fun toggleMode() {
        if (myFavAdapter.isInEditMode()) {
            disableRemoveMode()
        } else {
            enableRemoveMode()
        }
    }

    /**
     * Both adapters switch together so the grid and the result cards show the same mode.
     */
    private fun enableRemoveMode() {
        view?.findViewById<TextView>(R.id.txtEditMyFavourites)?.let {
            setEnableRemoveMode(it, true)
        }
        myFavAdapter.enableRemoveMode(true)
        resultAdapter.enableRemoveMode(true)

    }

    private fun disableRemoveMode() {
        view?.findViewById<TextView>(R.id.txtEditMyFavourites)?.let {
            setEnableRemoveMode(it, false)
        }
        myFavAdapter.enableRemoveMode(false)
        resultAdapter.enableRemoveMode(false)
    }

    /**
     * Both branches use the same colour; only the label changes, to culink_save in edit mode and
     * culink_edit otherwise.
     */
    private fun setEnableRemoveMode(textView: TextView, isEnable: Boolean) {
        if (isEnable) {
            textView.text = getString(R.string.culink_save)
            textView.setTextColor(
                ContextCompat.getColor(
                    requireContext(), R.color.btn_primary
                )
            )
        } else {
            textView.text = getString(R.string.culink_edit)
            textView.setTextColor(
                ContextCompat.getColor(
                    requireContext(), R.color.btn_primary
                )
            )
        }
    }

    /**
     * Keeps items whose title or detail contains the text, both lowercased with the app locale, so
     * "lib" matches "Library". A null or empty text returns the input list itself.
     */
    private fun filterWithTitle(originalText: String?, allListForSearch: List<CULinkInfo>): List<CULinkInfo> {
        val text = originalText?.lowercase(LocaleHelper.getLocale())
        if (!text.isNullOrEmpty()) {
            val returnList = mutableListOf<CULinkInfo>()
            allListForSearch.forEach { result ->
                if (result.title.lowercase(LocaleHelper.getLocale())
                        .contains(text) || result.detail.lowercase(LocaleHelper.getLocale())
                        .contains(text)
                ) {
                    returnList.add(result)
                }
            }
            return returnList
        } else {
            return allListForSearch
        }
    }

    /**
     * Keeps items whose tags contain the category id exactly; a null or empty id returns
     * listResult itself.
     */
    private fun filterWithCategory(category: String?): List<CULinkInfo> {
        if (!category.isNullOrEmpty()) {
            val returnList = mutableListOf<CULinkInfo>()
            listResult.forEach { result ->
                if (result.tags.contains(category)) {
                    returnList.add(result)
                }
            }
            return returnList
        } else {
            return listResult
        }
    }

    private fun searchResult(textSearch: String) {
        // filter by selected category, then by title or detail
        val listFilterTitle = filterWithTitle(textSearch, filterWithCategory(filterAdapter.getCurrentSelectedFilter()))

        // Clearing first is fine because the filtered list is either listResult or a new list,
        // never listResultForDisplay.
        listResultForDisplay.clear()
        listResultForDisplay.addAll(listFilterTitle)

        showResult()
    }

    private fun showResult() {
        // Swaps the list for the no-result layout when nothing matches.
        if (listResultForDisplay.isEmpty()) {
            binding.layoutNoSearchResult.visibility = View.VISIBLE
            binding.recyclerViewResult.visibility = View.GONE
        } else {
            binding.layoutNoSearchResult.visibility = View.GONE
            binding.recyclerViewResult.visibility = View.VISIBLE
        }

        resultAdapter.setListInfo()
    }

    private fun addThisToMyFavList(thisInfo: CULinkInfo) {
        try {
            // indexOfFirst gives -1 when the id is not in listResult; an
            // ArrayIndexOutOfBoundsException from that lookup is caught and ignored, and both
            // adapters are updated either way.
            listResult[listResult.indexOfFirst { it.id == thisInfo.id }].isMyFav = true
        } catch (e: ArrayIndexOutOfBoundsException) {
        }
        myFavAdapter.add(thisInfo)
        resultAdapter.add(thisInfo)
    }

    private fun removeThisFromMyFavList(thisInfo: CULinkInfo) {
        try {
            listResult[listResult.indexOfFirst { it.id == thisInfo.id }].isMyFav = false
        } catch (e: ArrayIndexOutOfBoundsException) {

        }
        // Updates the grid and the result cards together, matching the flag cleared above.
        myFavAdapter.remove(thisInfo)
        resultAdapter.remove(thisInfo)
    }

}
