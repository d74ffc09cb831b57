package com.ss.android.ugc.aweme.ad.base.lifecycle.feed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bytedance.ies.sdk.widgets.NextLiveData

/**
 * The lifecycle of an ad's feed page, kept per fragment: a once-only event for the page's first
 * show, and the page's lifecycle states as they change.
 */
class AdFeedLifecycleVM : ViewModel() {
    @JvmField
    val lifecycleOnceEvent: MutableLiveData<Boolean> = MutableLiveData()

    @JvmField
    val lifecycleStateEvent: NextLiveData<Lifecycle.Event> = NextLiveData()
}
