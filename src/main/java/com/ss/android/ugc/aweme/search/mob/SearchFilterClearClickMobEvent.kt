package com.ss.android.ugc.aweme.search.mob

/**
 * A tap on a filter panel's clear button. Its name is not in the first commit, so it gathers its
 * parameters but is not sent.
 */
class SearchFilterClearClickMobEvent : BaseSubFilterMobEvent<SearchFilterClearClickMobEvent>("") {
    fun setTabName(tabName: String?): SearchFilterClearClickMobEvent = setParam("tab_name", tabName)

    override fun post() {
    }
}
