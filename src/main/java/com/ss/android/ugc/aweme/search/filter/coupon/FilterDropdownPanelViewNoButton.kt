package com.ss.android.ugc.aweme.search.filter.coupon

import android.view.View
import com.ss.android.ugc.aweme.search.filter.component.BaseSearchFilterViewHolder
import com.ss.android.ugc.aweme.search.mob.BaseSubFilterMobEvent

/** The coupon filter's dropdown in the search filter bar, whose panel (`FilterDropdownPanelNoButton`) has no confirm button. */
class FilterDropdownPanelViewNoButton(itemView: View) : BaseSearchFilterViewHolder(itemView) {
    companion object {
        /**
         * The dropdown's click event. Its name is not in the first commit, so it gathers its
         * parameters but is not sent.
         */
        class EventOuterFilterClick : BaseSubFilterMobEvent<EventOuterFilterClick>("") {
            override fun post() {
            }
        }
    }
}
