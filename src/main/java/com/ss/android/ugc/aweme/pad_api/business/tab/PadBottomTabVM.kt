package com.ss.android.ugc.aweme.pad_api.business.tab

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** A pad activity's bottom tab bar: the selected tab, posted on each change. */
class PadBottomTabVM : ViewModel() {
    val tabLiveData = MutableLiveData<Any?>()
}
