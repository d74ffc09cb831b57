package com.ss.android.ugc.aweme.search.model

import androidx.lifecycle.ViewModel

/** Whether the search filter view shows, per activity. */
class FilterViewShowViewModel : ViewModel()
