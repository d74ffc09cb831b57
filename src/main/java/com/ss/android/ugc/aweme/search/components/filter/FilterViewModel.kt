package com.ss.android.ugc.aweme.search.components.filter

import androidx.lifecycle.ViewModel

/** The search filter's state that its panels and tag views share. */
open class FilterViewModel : ViewModel()
