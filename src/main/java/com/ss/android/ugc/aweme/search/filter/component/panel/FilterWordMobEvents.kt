package com.ss.android.ugc.aweme.search.filter.component.panel

import com.ss.android.ugc.aweme.search.mob.BaseSubFilterMobEvent

// The word cells' events of the dropdown panel, under the names the coupon panel
// (FilterDropdownPanelNoButton) sends them with. The check state's key is not in the first commit,
// so it is kept out.

/** "search_filter_word_show": a word cell of a dropdown panel was shown. */
class EventInnerWordFilterShow : BaseSubFilterMobEvent<EventInnerWordFilterShow>("search_filter_word_show") {
    fun setPosition(position: String?): EventInnerWordFilterShow = setParam("position", position)
    fun setTabName(tabName: String?): EventInnerWordFilterShow = setParam("tab_name", tabName)
    fun setRank(rank: String?): EventInnerWordFilterShow = setParam("rank", rank)
}

/** "choose_search_filter_word": a word cell of a dropdown panel was toggled. */
class EventOuterWordFilterClick : BaseSubFilterMobEvent<EventOuterWordFilterClick>("choose_search_filter_word") {
    fun setPosition(position: String?): EventOuterWordFilterClick = setParam("position", position)
    fun setTabName(tabName: String?): EventOuterWordFilterClick = setParam("tab_name", tabName)
    fun setRank(rank: String?): EventOuterWordFilterClick = setParam("rank", rank)
    fun setCheckState(checkState: String?): EventOuterWordFilterClick = this
}
