/*
 * Shared base for the voice search components. It resolves the fragment's view models and the
 * keyboard ability from the search context, and derives the source, page type and entrance strings
 * used when logging and building search params. Construction calls observeViewModel, which wires
 * keyboard visibility to onEnter or onPause, search type changes to onLayoutChanged and entrance
 * events to onEntranceChanged. Subclasses react by overriding those four hooks, which do nothing
 * here.
 */
package com.ss.android.ugc.aweme.search.voice.component

import X.EntranceInfo
import X.EntranceManagerProvider
import X.KeyboardController
import X.SearchComponentBase
import X.SearchContext
import X.SearchEntranceAbility
import X.SearchNavigatorHolder
import com.ss.android.ugc.aweme.ability.AbilityManager
import com.ss.android.ugc.aweme.discover.model.SearchIntermediateViewModel
import com.ss.android.ugc.aweme.search.model.SearchResultParam
import com.ss.android.ugc.aweme.search.voice.viewmodel.VosViewModel

abstract class AbsVosComponent(searchContext: SearchContext) : SearchComponentBase(searchContext),
    SearchEntranceAbility {

    var searchType = -1
    var lastSearchType = -1

    /**
     * Force-unwrapped, so building any component throws if the provider has no instance yet.
     */
    val entranceManager = EntranceManagerProvider.instance!!

    /**
     * Looked up on first access and then reused, so vosViewModel always returns the same fragment
     * view model.
     */
    private val viewModel = lazy { searchContext.getFragmentViewModel(VosViewModel::class.java) }
    private val intermediateLazy =
        lazy { searchContext.getFragmentViewModel(SearchIntermediateViewModel::class.java) }
    private val abilityLazy = lazy {
        AbilityManager.get(KeyboardController::class.java, searchContext.activity)
    }
    val searchViewModel: SearchIntermediateViewModel
        get() = mSearchContext.intermediateViewModel
    /**
     * Looked up again on every access and may be null, so callers use safe calls.
     */
    val voiceAbility: KeyboardController?
        get() = AbilityManager.get(KeyboardController::class.java, mSearchContext.activity)
    val vosViewModel: VosViewModel
        get() = viewModel.value
    val enterFrom: String
        get() = mSearchContext.lifeState.lifeConfig?.enterFrom.orEmpty()
    /**
     * Gives the literal string "null" when no entrance is selected, so log lines still get a
     * value.
     */
    val currentEntrance: String
        get() = vosViewModel.currentEntrance.value?.entranceName ?: "null"

    /**
     * The owner page wins only for "others_homepage": pageName "others_homepage" with
     * ownerPageName "feed" gives "feed", any other page gives its own pageName, and a missing
     * config or name gives "".
     */
    val searchSource: String
        get() {
            val config = mSearchContext.lifeState.lifeConfig
            return if (config != null && config.pageName == "others_homepage" && config.ownerPageName != null) {
                config.ownerPageName
            } else {
                config?.pageName
            } ?: ""
        }

    // Search type 2 is the sug state, 0 the result page
    val searchPageType: String
        get() {
            // Any other type, or a disabled flag, falls through to "middle_page". For example,
            // type 2 with sug enabled and lastSearchType 0 gives "result_page_sug", while type 0
            // off the result page gives "middle_page".
            when (searchViewModel.searchTypeData.value) {
                2 -> if (vosViewModel.isSugEnabled) {
                    return if (lastSearchType == 0) {
                        "result_page_sug"
                    } else {
                        "middle_page_sug"
                    }
                }
                0 -> if (vosViewModel.isResultPage) {
                    return "search_result_page"
                }
            }
            return "middle_page"
        }

    /**
     * observeViewModel runs here, during base construction and before any subclass property
     * initializers, so an override may only use state that is ready by then.
     */
    init {
        observeViewModel()
    }

    /**
     * True only when the entrance manager exists and is active, the context is in "normal" mode
     * and the router resolves the params to "general".
     */
    fun isGeneralSearch(param: SearchResultParam): Boolean {
        val manager = vosViewModel.entranceManager
        return manager != null && manager.isActive()
                && mSearchContext.searchMode == "normal"
                && mSearchContext.searchRouter.resolveSearchType(param) == "general"
    }

    /**
     * Besides building the params, this navigates to the result page before returning them, so
     * calling it starts a search. A blank pageType is sent as "middle_page".
     */
    fun buildSearchParam(keyword: String?): SearchResultParam {
        val searchParams = SearchResultParam()
        searchParams.keyword = keyword
        searchParams.enterFrom = "voice_input_middle_page"
        searchParams.entranceType = vosViewModel.pageType.ifBlank { "middle_page" }
        searchParams.voiceSessionId = vosViewModel.sessionId
        searchParams.pageState = vosViewModel.getPageState()
        searchParams.requestId = vosViewModel.requestId
        SearchNavigatorHolder.navigator.navigate(searchParams, mSearchContext.activity, SearchNavigatorHolder.config)
        return searchParams
    }

    open fun observeViewModel() {
        val voiceAbility = voiceAbility
        voiceAbility?.observeKeyboard(mSearchContext.fragment) {
            if (it) onEnter() else onPause()
        }
        // Seeds both fields only when the current type is 0; for any other or missing value they
        // stay at -1.
        searchViewModel.searchTypeData.value?.takeIf { it == 0 }?.let {
            searchType = it
            lastSearchType = it
        }
        // Passes the stored searchType as the first argument and the newly observed type as the
        // second.
        searchViewModel.searchTypeData.observe(mSearchContext.fragment) {
            onLayoutChanged(searchType, it)
        }
        vosViewModel.entranceEvent.observe(mSearchContext.fragment) {
            onEntranceChanged(it)
        }
    }

    /** The entrance the open voice session came from; null when none. */
    fun entranceId(): String? = vosViewModel.entranceId

    /** The scene the search page was opened for. */
    fun searchScene(): String? = mSearchContext.pageParams().scene

    /** Whether a voice search may run with these params: it needs a keyword. */
    fun canSearch(param: SearchResultParam): Boolean = !param.keyword.isNullOrBlank()

    open fun onEnter() {}
    open fun onPause() {}
    open fun onEntranceChanged(entrance: EntranceInfo) {}
    open fun onLayoutChanged(left: Int, top: Int) {}
}
