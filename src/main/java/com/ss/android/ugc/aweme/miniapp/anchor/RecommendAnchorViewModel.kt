package com.ss.android.ugc.aweme.miniapp.anchor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The anchor recommended for the publish being made (its JSON), shared on the publish screen's activity. */
class RecommendAnchorViewModel : ViewModel() {
    var anchorLiveData: MutableLiveData<String?>? = null
}
