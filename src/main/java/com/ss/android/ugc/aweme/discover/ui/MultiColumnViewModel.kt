package com.ss.android.ugc.aweme.discover.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The search result list's columns (1 or 2) and whether the column switch icon shows. */
class MultiColumnViewModel : ViewModel() {
    val columnCountLiveData: MutableLiveData<Int>? = MutableLiveData()
    private val showIcon = MutableLiveData<Boolean>()

    fun showIconLiveData(): MutableLiveData<Boolean>? = showIcon
}
