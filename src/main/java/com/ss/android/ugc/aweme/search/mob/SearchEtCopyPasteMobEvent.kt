package com.ss.android.ugc.aweme.search.mob

/**
 * A paste into the search box: the keyword, the action and the video it came from. Its event name is
 * not shown anywhere in the app, so it is built but not sent.
 */
class SearchEtCopyPasteMobEvent : BaseMobEvent<SearchEtCopyPasteMobEvent>(null) {
    fun setKeyword(keyword: String?): SearchEtCopyPasteMobEvent = appendParam("keyword", keyword)
    fun setActionType(actionType: String?): SearchEtCopyPasteMobEvent = appendParam("action_type", actionType)
}
