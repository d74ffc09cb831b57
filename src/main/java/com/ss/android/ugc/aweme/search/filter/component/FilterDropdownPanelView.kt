package com.ss.android.ugc.aweme.search.filter.component

import android.view.View

/** A dropdown filter of the search filter bar, whose panel (`FilterDropdownPanel`) has clear and confirm buttons. */
open class FilterDropdownPanelView(itemView: View) : BaseSearchFilterViewHolder(itemView)
