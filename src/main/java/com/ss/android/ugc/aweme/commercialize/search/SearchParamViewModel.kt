package com.ss.android.ugc.aweme.commercialize.search

import androidx.lifecycle.ViewModel

/** The search page's params, per activity. */
class SearchParamViewModel : ViewModel()
