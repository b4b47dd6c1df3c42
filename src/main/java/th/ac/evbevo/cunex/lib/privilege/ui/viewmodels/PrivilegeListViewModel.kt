/*
 * Drives a privilege list screen and a "my coupon" screen by calling PrivilegeRepository inside
 * viewModelScope and publishing results through LiveData state and one-shot LiveEvent signals. On
 * the first initPage call, getAllData runs a need-update check, loads the categories, picks a
 * category (from a stored scheme link or the first one), then loads that category's items for the
 * stored location. Once items arrive, handleSchemeLink may open a product and then clears the
 * link. Favorite toggles change the shared PrivilegeWidgetInfo objects in place and republish both
 * the list wrapper and the coupon list so observers redraw.
 */
package th.ac.evbevo.cunex.lib.privilege.ui.viewmodels

import android.app.Application
import android.location.Location
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import th.ac.evbevo.cunex.lib.privilege.R
import th.ac.evbevo.cunex.lib.privilege.data.enum_.MyCouponFilterType
import th.ac.evbevo.cunex.lib.privilege.data.model.NeedUpdateInfo
import th.ac.evbevo.cunex.lib.privilege.data.model.PrivilegeCategory
import th.ac.evbevo.cunex.lib.privilege.data.model.PrivilegeListDataWrapper
import th.ac.evbevo.cunex.lib.privilege.data.model.PrivilegeWidgetInfo
import th.ac.evbevo.cunex.lib.privilege.data.model.common.State
import th.ac.evbevo.cunex.lib.privilege.data.repository.PrivilegeRepository
import th.ac.evbevo.cunex.lib.privilege.data.service.PrivilegeRetrofitModule
import th.ac.evbevo.cunex.lib.privilege.util.Event
import th.ac.evbevo.cunex.lib.privilege.util.LiveEvent
import th.ac.evbevo.cunex.lib.privilege.util.MutableLiveEvent

/**
 * privilegeHttpManager is used once, while properties are set up, to build the repository's
 * service.
 */
class PrivilegeListViewModel(
    application: Application,
    private val privilegeHttpManager: PrivilegeRetrofitModule
) : AndroidViewModel(application) {

    /**
     * handleSchemeLink and getCategoryIdFromSchemeLink compare these values against the last path
     * segment of the scheme link.
     */
    companion object {
        const val PROMO_PATH_HOME = "home"
        const val PROMO_PATH_CATEGORY = "category"
        const val PROMO_PATH_PRODUCT = "product"
        const val PROMOPATH_SHOP = "shop"
    }

    private val context = application.applicationContext

    // Privilege list
    private val _privilegeCategoryList = MutableLiveData<List<PrivilegeCategory>>()
    val privilegeCategoryList: LiveData<List<PrivilegeCategory>>
        get() = _privilegeCategoryList

    private val _selectedCategory = MutableLiveData<PrivilegeCategory>()
    val selectedCategory: LiveData<PrivilegeCategory>
        get() = _selectedCategory

    /**
     * Holds only the plain items, which getProductById searches. _privilegeListAllData holds the
     * sectioned wrapper that the screen renders.
     */
    private val _privilegeListData = MutableLiveData<List<PrivilegeWidgetInfo>>()
    val privilegeListData: LiveData<List<PrivilegeWidgetInfo>>
        get() = _privilegeListData

    private val _privilegeListAllData = MutableLiveData<PrivilegeListDataWrapper>()
    val privilegeListAllData: LiveData<PrivilegeListDataWrapper>
        get() = _privilegeListAllData

    // My coupon
    private val _myCouponList = MutableLiveData<List<PrivilegeWidgetInfo>>()
    val myCouponList: LiveData<List<PrivilegeWidgetInfo>>
        get() = _myCouponList

    private val _selectedMyCouponType = MutableLiveData<MyCouponFilterType>()
    val selectedMyCouponType: LiveData<MyCouponFilterType>
        get() = _selectedMyCouponType

    // Event
    private val _openPrivilegePageEvent = MutableLiveEvent<PrivilegeWidgetInfo>()
    val openPrivilegePageEvent: LiveEvent<PrivilegeWidgetInfo>
        get() = _openPrivilegePageEvent

    private val _showLoading = MutableLiveEvent<Boolean>()
    val showLoading: LiveEvent<Boolean>
        get() = _showLoading

    private val _showError = MutableLiveEvent<String>()
    val showError: LiveEvent<String>
        get() = _showError

    private val _showUnavailableEvent = MutableLiveEvent<String>()
    val showUnavailableEvent: LiveEvent<String>
        get() = _showUnavailableEvent

    // Others
    private val privilegeRepository = PrivilegeRepository(privilegeHttpManager.createPrivilegeService())
    /**
     * This is a one-shot link: getAllData reads its category id, and handleSchemeLink clears it
     * after the first successful list load.
     */
    private var schemeLink: String? = null
    /**
     * Lets initPage do the full first load exactly once. Later calls only refresh.
     */
    private var isFirstCall = true
    private var isFirstCallMyCoupon = true
    /**
     * This is a "latitude,longitude" string. While it is null, selectCategory and
     * refreshPrivilegeData skip their network calls.
     */
    private var currentLocation: String? = null

    /**
     * Both messages are resolved from the application context on first use, then reused.
     */
    private val defaultErrorMessage by lazy {
        context.getString(R.string.error_unknown_error)
    }

    private val dataNotFoundError by lazy {
        context.getString(R.string.text_data_not_found)
    }

    /**
     * For example, latitude 13.74 and longitude 100.53 give "13.74,100.53".
     */
    fun setCurrentLocation(lastLocation: Location) {
        currentLocation = "${lastLocation.latitude},${lastLocation.longitude}"
    }

    /**
     * The first call shows loading and runs getAllData whatever isRefresh is. Later calls do
     * nothing unless isRefresh is true.
     */
    fun initPage(isRefresh: Boolean) {
        if (isFirstCall) {
            isFirstCall = false
            _showLoading.setEventValue(true)
            getAllData()
        } else if (isRefresh) {
            refreshPrivilegeData()
        }
    }

    private fun getAllData() {
        viewModelScope.launch {
            // The need-update call runs before the category load in the same coroutine. Only a
            // SUCCESS whose data.success is true fires openPreferencePage, and every other outcome
            // falls through silently.
            val needUpdateInfo = NeedUpdateInfo("privilege")
            privilegeRepository.postRecommendNeedUpdate(needUpdateInfo)?.let {
                when(it.state) {
                    State.SUCCESS -> {
                        val isSuccess = it.data?.success ?: false
                        if (isSuccess) {
                            _openPreferencePage.value = Event(Unit)
                        }
                    }
                    else -> {}
                }
            }

            privilegeRepository.getPrivilegeCategories()?.let { result ->
                when (result.state) {
                    State.SUCCESS -> {
                        val data = result.data
                        data?.let {
                            _privilegeCategoryList.value = it
                            // If the link path ends in "category" with id=5 and a category with id
                            // "5" exists, that category is selected. Otherwise the first category
                            // is selected, and an empty list leaves the selection unset.
                            val category = getCategoryById(getCategoryIdFromSchemeLink() ?: "")
                            category?.let {
                                _selectedCategory.value = it
                            } ?: run {
                                data.firstOrNull()?.let { first -> _selectedCategory.value = first }
                            }
                            // A missing category or location is sent as an empty string instead of
                            // skipping the request.
                            getPrivilegeList(_selectedCategory.value?.id ?: "", currentLocation ?: "")
                        }

                    }
                    // An empty list is published so observers can clear the category bar. No item
                    // request follows.
                    State.ERROR -> {
                        _privilegeCategoryList.value = listOf()
                        dismissLoadingDialog()
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * This is a suspend function, so callers such as selectCategory wait for the list to be
     * published before dismissing the loading indicator.
     */
    private suspend fun getPrivilegeList(categoryId: String, location: String) {
        privilegeRepository.getPrivilegeDataByCategoryAndLocation(categoryId, location)?.let { result ->
            when (result.state) {
                State.SUCCESS -> {
                    val data = result.data
                    // If the server marks the category unavailable, neither list LiveData changes
                    // and the scheme link is left for a later load.
                    if (data?.unavailable == true) {
                        _showUnavailableEvent.setEventValue(data.message ?: defaultErrorMessage)
                        dismissLoadingDialog()
                    } else {
                        data?.let {
                            // The lists are copied into mutable lists so updatePrivilegeListWidget
                            // can flip favorite flags on these same objects later.
                            _privilegeListAllData.value = PrivilegeListDataWrapper(
                                listRecommendInfo = it.recommends?.toMutableList() ?: mutableListOf(),
                                listNormalInfo = it.items?.toMutableList() ?: mutableListOf(),
                                recommendHeaderText = it.recommendTitle,
                                normalHeaderText = it.allTitle
                            )
                            _privilegeListData.value = it.items ?: listOf()
                        }
                        // This must run after _privilegeListData is set, because a product link is
                        // looked up in that list.
                        handleSchemeLink()
                        dismissLoadingDialog()
                    }
                }
                // An empty wrapper with blank headers replaces any previous content.
                State.ERROR -> {
                    _privilegeListAllData.value = PrivilegeListDataWrapper(mutableListOf(), mutableListOf(), "", "")
                    dismissLoadingDialog()
                }
                else -> {}
            }
        }
    }

    fun getMyCouponList(isShowLoading: Boolean = false) {
        viewModelScope.launch {
            if (isShowLoading) {
                _showLoading.setEventValue(true)
            }
            // When no filter has been chosen yet, the FAVORITE type id is requested.
            val type = _selectedMyCouponType.value?.typeID ?: MyCouponFilterType.FAVORITE.typeID
            privilegeRepository.getMyCoupon(type)?.let { result ->
                when (result.state) {
                    State.SUCCESS -> {
                        val data = result.data
                        data?.let {
                            // The list is copied so updateMyListPrivilegeWidget can later publish
                            // a separate list instance.
                            _myCouponList.value = it.toMutableList()
                        }
                        dismissLoadingDialog()
                    }
                    State.ERROR -> {
                        _myCouponList.value = listOf()
                        dismissLoadingDialog()
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * The filter is stored before the fetch because getMyCouponList reads it from
     * _selectedMyCouponType.
     */
    fun selectMyCouponType(type: MyCouponFilterType) {
        _selectedMyCouponType.value = type
        getMyCouponList(true)
    }

    fun selectCategory(category: PrivilegeCategory) {
        viewModelScope.launch {
            _showLoading.setEventValue(true)
            // Picking the category that is already selected only shows and hides the loading
            // indicator.
            if (category.id != (_selectedCategory.value?.id ?: "")) {
                _selectedCategory.value = category
                // The selection changes even without a location, but no items are fetched until
                // one is set.
                currentLocation?.let {
                    getPrivilegeList(category.id, it)
                }
            }
            // This runs after getPrivilegeList finishes, since that call suspends this coroutine.
            dismissLoadingDialog()
        }
    }

    private fun refreshPrivilegeData() {
        viewModelScope.launch {
            // With a selected category and a location, only the items are reloaded. With no
            // selected category, getAllData reloads everything, but only if a location is known. A
            // selected category without a location does nothing.
            _selectedCategory.value?.let { category ->
                currentLocation?.let { location ->
                    getPrivilegeList(category.id, location)
                }
            } ?: run {
                currentLocation?.let {
                    getAllData()
                }
            }
        }
    }

    /**
     * The value is wrapped in Event so the preference page opens once per emission, not again when
     * an observer re-subscribes.
     */
    private val _openPreferencePage = MutableLiveData<Event<Unit>>()
    val openPreferencePage: LiveData<Event<Unit>>
        get() = _openPreferencePage

    fun favoritingPrivilege(privilege: PrivilegeWidgetInfo) {
        viewModelScope.launch {
            _showLoading.setEventValue(true)

            // The current isFavorite flag decides whether to unfavorite or favorite, so the call
            // toggles the state.
            if (privilege.isFavorite) {
                privilegeRepository.unfavoritePrivilege(privilege.id)?.let { result ->
                    when (result.state) {
                        State.SUCCESS -> {
                            val data = result.data
                            // The flag is changed only when the server reports success. A false
                            // success shows the server's message, or the default one if there is
                            // none.
                            if (data != null && data.success) {
                                privilege.isFavorite = false
                                updatePrivilegeListFromDetailCallback(privilege)
                            } else {
                                _showError.setEventValue(result.data?.message ?: defaultErrorMessage)
                            }
                            dismissLoadingDialog()
                        }
                        State.ERROR -> {
                            _showError.setEventValue(defaultErrorMessage)
                            dismissLoadingDialog()
                        }
                        else -> {}
                    }
                }
            } else {
                privilegeRepository.favoritePrivilege(privilege.id)?.let { result ->
                    when (result.state) {
                        State.SUCCESS -> {
                            val data = result.data
                            if (data != null && data.success) {
                                privilege.isFavorite = true
                                updatePrivilegeListFromDetailCallback(privilege)
                            } else {
                                _showError.setEventValue(result.data?.message ?: defaultErrorMessage)
                            }
                            dismissLoadingDialog()
                        }
                        State.ERROR -> {
                            _showError.setEventValue(defaultErrorMessage)
                            dismissLoadingDialog()
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    private suspend fun updatePrivilegeListWidget(privilegeWidgetInfo: PrivilegeWidgetInfo) {
        // The flags are set on the objects already held in the wrapper, so the same wrapper is
        // assigned back to notify observers.
        _privilegeListAllData.value?.let { list ->
            list.listRecommendInfo.firstOrNull { it.id == privilegeWidgetInfo.id }?.apply {
                isFavorite = privilegeWidgetInfo.isFavorite
            }

            list.listNormalInfo.firstOrNull { it.id == privilegeWidgetInfo.id }?.apply {
                isFavorite = privilegeWidgetInfo.isFavorite
            }

            _privilegeListAllData.value = list
        }
    }

    /**
     * Nothing happens until the coupon list has been loaded at least once.
     */
    private suspend fun updateMyListPrivilegeWidget(privilegeWidgetInfo: PrivilegeWidgetInfo) {
        _myCouponList.value?.let { list ->
            val updatedList = mutableListOf<PrivilegeWidgetInfo>()
            val existingItem = list.firstOrNull { it.id == privilegeWidgetInfo.id }

            // A known item keeps its position with the new flag. An unknown item is appended,
            // whatever its favorite state.
            if (existingItem != null) {
                existingItem.isFavorite = privilegeWidgetInfo.isFavorite
                updatedList.addAll(list)
            } else {
                updatedList.addAll(list)
                updatedList.add(privilegeWidgetInfo)
            }

            _myCouponList.value = updatedList
        }
    }

    /**
     * This is public and is also the path favoritingPrivilege uses after a successful toggle. The
     * two updates run one after the other in a single coroutine.
     */
    fun updatePrivilegeListFromDetailCallback(privilegeWidgetInfo: PrivilegeWidgetInfo) {
        viewModelScope.launch {
            updatePrivilegeListWidget(privilegeWidgetInfo)
            updateMyListPrivilegeWidget(privilegeWidgetInfo)
        }
    }

    fun dismissLoadingDialog() {
        _showLoading.setEventValue(false)
    }

    fun setSchemeLink(schemeLink: String?) {
        this.schemeLink = schemeLink
    }

    private fun isContainCategoryId(id: String): Boolean {
        return _privilegeCategoryList.value?.find { it.id == id } != null
    }

    private fun getCategoryById(id: String): PrivilegeCategory? {
        return _privilegeCategoryList.value?.find { it.id == id }
    }

    /**
     * An empty or null link parses to no path segments and returns null. A link whose path ends in
     * "category" returns its id query value, which may itself be null.
     */
    private fun getCategoryIdFromSchemeLink(): String? {
        val deeplink = Uri.parse(schemeLink ?: "")
        val pathSegment = deeplink.pathSegments ?: return null
        if (pathSegment.isEmpty()) return null

        val varPathPromo = pathSegment.last()
        return if (varPathPromo == PROMO_PATH_CATEGORY) {
            deeplink.getQueryParameter("id")
        } else {
            null
        }
    }

    private fun getProductById(id: String): PrivilegeWidgetInfo? {
        return _privilegeListData.value?.find { it.id == id }
    }

    /**
     * Because getPrivilegeList calls dismissLoadingDialog right after this, the loading shown here
     * is cleared as soon as the lookup ends.
     */
    private fun handleSchemeLink() {
        if (schemeLink != null) {
            _showLoading.setEventValue(true)
            try {
                val deeplink = Uri.parse(schemeLink)
                val pathSegment = deeplink.pathSegments
                if (pathSegment.isNotEmpty()) {
                    val varPathPromo = pathSegment.last()
                    when (varPathPromo) {
                        // A missing id is looked up as an empty string, which normally matches
                        // nothing and leads to the data-not-found error.
                        PROMO_PATH_PRODUCT -> {
                            val id = deeplink.getQueryParameter("id")
                            val data = getProductById(id ?: "")
                            if (data != null) {
                                _openPrivilegePageEvent.setEventValue(data)
                            } else {
                                _showError.setEventValue(dataNotFoundError)
                            }
                        }
                        // A shop link is recognized but does nothing. Other segments, including
                        // "category", are ignored here.
                        PROMOPATH_SHOP -> {}
                    }
                }
            } catch (e: Exception) {
                // A parse failure only hides the loading. No error message is emitted.
                dismissLoadingDialog()
            }
        }
        // The link is cleared on every path, so it is handled at most once even if it failed.
        schemeLink = null
    }
}
