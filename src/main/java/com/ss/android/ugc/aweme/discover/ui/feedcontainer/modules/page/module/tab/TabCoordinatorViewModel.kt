package com.ss.android.ugc.aweme.discover.ui.feedcontainer.modules.page.module.tab

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The search page's selected tab (by index), shared by the page's modules. */
class TabCoordinatorViewModel : ViewModel() {
    val selectedTab = MutableLiveData<Int>()
}
