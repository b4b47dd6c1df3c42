/*
 * Drives a global search box and its results. Focus and text changes go to showTrendOrSuggest: an
 * empty box loads trending keywords at once, and typed text loads suggestions after a 1000 ms
 * wait. Each of these calls cancels the other's pending job, and the keyword list is shown or
 * hidden through one-shot events. setKeyword tracks the live text, which performSearch passes to
 * the repository, publishing loading, result and empty-state values. The "ForHome" methods instead
 * emit an event carrying the keyword so the full search can be opened elsewhere.
 */
package th.ac.evbevo.cunex.globalsearch.ui.viewmodel

import android.app.Application
import android.text.Editable
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.globalsearch.data.model.SearchWidgetSection
import th.ac.evbevo.cunex.globalsearch.data.repository.GlobalSearchRepository
import th.ac.evbevo.cunex.globalsearch.data.service.GlobalSearchRetrofitModule
import th.ac.evbevo.cunex.lib.privilege.data.model.common.Result
import th.ac.evbevo.cunex.lib.privilege.data.model.common.State
import th.ac.evbevo.cunex.lib.privilege.util.LiveEvent
import th.ac.evbevo.cunex.lib.privilege.util.MutableLiveEvent

class GlobalSearchViewModel(
    application: Application,
    globalSearchRetrofitModule: GlobalSearchRetrofitModule
): AndroidViewModel(application) {
    /**
     * Both suggestion and trend launches call cancelCurrentJobs first, so at most one of these two
     * jobs is active at a time.
     */
    private var getSearchSuggestJob: Job? = null
    private var getSearchTrendJob: Job? = null
    private var searchJob: Job? = null
    /**
     * Debounce in milliseconds: each focused keystroke cancels and restarts the wait, so typing
     * "a", "ab", "abc" within a second sends only "abc".
     */
    private val getSuggestDelay = 1000L

    //search box
    private val _showSearchTrendEvent = MutableLiveEvent<List<String>>()
    /**
     * Fired by showSearchSuggestAndTrend only when a trend or suggestion request returns a
     * non-empty list.
     */
    val showSearchTrendEvent: LiveEvent<List<String>> = _showSearchTrendEvent

    private val _hideSearchTrendEvent = MutableLiveEvent<Unit>()
    val hideSearchTrendEvent: LiveEvent<Unit> = _hideSearchTrendEvent

    private val _setKeywordToEditviewEvent = MutableLiveEvent<String>()
    val setKeywordToEditviewEvent: LiveEvent<String> = _setKeywordToEditviewEvent

    private val _clearSearchBoxFocusEvent = MutableLiveEvent<Unit>()
    val clearSearchBoxFocusEvent: LiveEvent<Unit> = _clearSearchBoxFocusEvent

    /**
     * Sent by performSearchForHome and selectTrendOrSuggestForHome, which never run a search in
     * this class.
     */
    private val _openGlobalSearchEvent = MutableLiveEvent<String>()
    val openGlobalSearchEvent: LiveEvent<String> = _openGlobalSearchEvent

    //search box result
    private val _searchResultData = MutableLiveData<List<SearchWidgetSection>>()
    /**
     * Set to an empty list on a search error, so earlier results do not stay on screen.
     */
    val searchResultData: LiveData<List<SearchWidgetSection>> = _searchResultData

    private val _showClearSearch = MutableLiveData<Boolean>()
    val showClearSearch: LiveData<Boolean> = _showClearSearch

    /**
     * Emitted true when a search starts and false once it ends with SUCCESS or ERROR.
     */
    private val _showLoading = MutableLiveEvent<Boolean>()
    val showLoading: LiveEvent<Boolean> = _showLoading

    private val _showError = MutableLiveEvent<String>()
    val showError: LiveEvent<String> = _showError

    private val _showSearchResultEmpty = MutableLiveEvent<Boolean>()
    val showSearchResultEmpty: LiveEvent<Boolean> = _showSearchResultEmpty

    private val globalSearchRepository: GlobalSearchRepository =
        GlobalSearchRepository(globalSearchRetrofitModule.createPrivilegeService())

    /**
     * Live box text from setKeyword, with null stored as ""; while empty, performSearch and
     * performSearchForHome only clear focus.
     */
    private var currentKeyword = ""
    /**
     * Last non-empty keyword. After setKeyword("cat") and then clearKeyword(), this stays "cat"
     * while currentKeyword becomes "".
     */
    var previousKeyword = ""
        /**
         * Renaming the generated JVM getter avoids a signature clash with the explicit
         * getPreviousKeyword below.
         */
        @JvmName("previousKeywordValue") get
        private set

    fun getPreviousKeyword(): String = previousKeyword

    /**
     * Resolved from the application context on first access, not when the view model is built.
     */
    private val defaultErrorMessage: String by lazy {
        getApplication<Application>().applicationContext.getString(R.string.error_unknown_error)
    }

    private val dataNotFoundError: String by lazy {
        getApplication<Application>().applicationContext.getString(R.string.text_data_not_found)
    }

    private fun setCurrentKeyword(value: String) {
        currentKeyword = value
        if(value.isNotEmpty()) {
            previousKeyword = value
        }
    }

    /**
     * Get suggestion from current input
     * @param text string that user currently input
     *
     */
    private fun getSearchSuggest(text: String) {
        cancelCurrentJobs()
        // Kept so that showTrendOrSuggest, performSearch, clearKeyword or hideTrendAndSuggest can
        // cancel it during the wait or the request.
        getSearchSuggestJob = viewModelScope.launch {
            delay(getSuggestDelay)
            // A null result from the repository is ignored, and no show or hide event is sent.
            globalSearchRepository
                .getSearchSuggestion(text)
                ?.let { result ->
                    when(result.state) {
                        State.SUCCESS -> {
                            showSearchSuggestAndTrend(result)
                        }

                        State.ERROR -> {
                            _hideSearchTrendEvent.setEventValue(Unit)
                        }

                        else -> { }
                    }
                }
        }
    }

    /**
     * Get top keyword search trend
     */
    private fun getSearchTrend() {
        cancelCurrentJobs()
        // There is no debounce here, so trends are requested as soon as an empty box gains focus.
        getSearchTrendJob = viewModelScope.launch {
            globalSearchRepository
                .getSearchTrend()
                ?.let { result ->
                    when(result.state) {
                        State.SUCCESS -> {
                            showSearchSuggestAndTrend(result)
                        }

                        State.ERROR -> {
                            _hideSearchTrendEvent.setEventValue(Unit)
                        }

                        else -> { }
                    }
                }
        }
    }

    /**
     * show suggestion of trending keyword
     * @param result Result<List<String>> trending keywords
     */
    private fun showSearchSuggestAndTrend(result: Result<List<String>>) {
        // Missing data and an empty list both hide the keyword panel, just as an error does.
        result
            .data
            ?.let { list ->
                if (list.isNotEmpty()) {
                    _showSearchTrendEvent.setEventValue(list)
                } else {
                    _hideSearchTrendEvent.setEventValue(Unit)
                }
            } ?: run {
                _hideSearchTrendEvent.setEventValue(Unit)
            }
    }

    /**
     * Get the search result
     * @param keyword user query string
     */
    private fun search(keyword: String) {
        // Each new search cancels the previous one; cancelCurrentJobs never stops a running search.
        searchJob?.cancel()
        // This job is reassigned on every search, and only the next search cancels it.
        searchJob = viewModelScope.launch {
            _showLoading.setEventValue(true)
            globalSearchRepository
                .search(keyword)
                ?.let { result ->
                when(result.state) {
                    State.SUCCESS -> {
                        (result.data as? List<SearchWidgetSection>)
                            ?.let {
                                // Only runs when the data casts to a section list; otherwise
                                // SUCCESS just ends loading and leaves the old results in place.
                                _showSearchResultEmpty.setEventValue(false)
                                _searchResultData.value = it
                            }
                        _showLoading.setEventValue(false)
                    }

                    State.ERROR -> {
                        // An error shows the empty state, not an error message.
                        _searchResultData.value = listOf()
                        _showSearchResultEmpty.setEventValue(true)
                        _showLoading.setEventValue(false)
                    }

                    else -> { }
                }
            }
        }
    }

    /**
     * if there is running suggestion or trends, it will be canceled
     */
    private fun cancelCurrentJobs() {
        // searchJob is deliberately left alone, so a running search survives focus and text
        // changes.
        getSearchSuggestJob
            ?.cancel()
        getSearchTrendJob
            ?.cancel()
    }

    /**
     * Show suggestion of trend from Edittext event
     * @param text String in EditText
     * @param focus EditText get focus by user or not
     */
    fun showTrendOrSuggest(text: Editable?, focus: Boolean) {
        // Empty text with focus loads trends, and "ab" with focus loads suggestions; without
        // focus, either case only hides the panel.
        if (text.isNullOrEmpty()) {
            if(focus) {
                getSearchTrend()
            } else {
                _hideSearchTrendEvent.setEventValue(Unit)
            }
        } else {
            if (focus) {
                getSearchSuggest(text.toString())
            } else {
                _hideSearchTrendEvent.setEventValue(Unit)
            }
        }
    }

    /**
     * search query from suggestion user has selected
     * @param text user input string
     */
    fun searchFromTrendOrSuggest(text: String) {
        // The box loses focus before the chosen text is written into it, and then that text is
        // searched directly instead of currentKeyword.
        _clearSearchBoxFocusEvent.setEventValue(Unit)
        _setKeywordToEditviewEvent.setEventValue(text)
        search(text)
    }

    /**
     * Search query from user input after click search in keyboard
     */
    fun performSearch() {
        // Cancelling here keeps a late suggestion or trend reply from reopening the keyword list
        // over the results.
        cancelCurrentJobs()
        _clearSearchBoxFocusEvent.setEventValue(Unit)
        if (currentKeyword.isNotEmpty()) {
            search(currentKeyword)
        }
    }

    /**
     * Search query from user input after click search in keyboard
     */
    fun performSearchForHome() {
        cancelCurrentJobs()
        _clearSearchBoxFocusEvent.setEventValue(Unit)

        if (currentKeyword.isNotEmpty()) {
            _openGlobalSearchEvent.setEventValue(currentKeyword)
        }
    }

    /**
     * Search query from user selection when in Trend section
     * @param text string user has selected
     */
    fun selectTrendOrSuggestForHome(text: String) {
        // Unlike performSearchForHome, this neither cancels pending jobs nor checks for empty
        // text.
        _clearSearchBoxFocusEvent.setEventValue(Unit)
        _openGlobalSearchEvent.setEventValue(text)
    }

    /**
     * When there is live input keyword
     * @param keyword input
     */
    fun setKeyword(keyword: String?) {
        setCurrentKeyword(keyword ?: "")
        // The clear button shows only for non-null, non-empty input.
        _showClearSearch.value = !keyword.isNullOrEmpty()
    }

    /**
     * Clear current keyword typed by user
     */
    fun clearKeyword() {
        cancelCurrentJobs()
        _showClearSearch.value = false
        _clearSearchBoxFocusEvent.setEventValue(Unit)

        // Going through setCurrentKeyword keeps previousKeyword unchanged, because the value is
        // empty.
        setCurrentKeyword("")
    }

    /**
     * hide current suggested Trend keywords
     */
    fun hideTrendAndSuggest() {
        // Cancelling first stops a pending reply from showing the panel again right after it is
        // hidden.
        cancelCurrentJobs()
        _hideSearchTrendEvent.setEventValue(Unit)
        _clearSearchBoxFocusEvent.setEventValue(Unit)
    }

}
