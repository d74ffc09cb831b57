package com.ss.android.ugc.aweme.ad.feed.turnarounds

import X.TurnaroundsEvent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The events of an ad page's turnaround (an animated image panel over the ad), shared by the page's
 * fragment and its turnaround presenters: what the page asks (show, hide, load, reset, cancel; the
 * "more" turnaround's show, hide, image name and switch) and what the presenters answer (the load
 * result, panel shown, animation started, dismissed).
 */
class AdCNYTurnaroundsVM : ViewModel() {
    @JvmField val showEvent = MutableLiveData<Boolean>()
    @JvmField val hideEvent = MutableLiveData<Any>()
    @JvmField val loadEvent = MutableLiveData<Any>()
    @JvmField val resetEvent = MutableLiveData<Boolean>()
    @JvmField val cancelEvent = MutableLiveData<Any>()

    @JvmField val showTurnarounds = MutableLiveData<Boolean>()
    @JvmField val hideTurnarounds = MutableLiveData<Any>()
    @JvmField val turnaroundsImageName = MutableLiveData<Any>()
    @JvmField val turnaroundsEnabled = MutableLiveData<Boolean>()

    @JvmField val loadResult = MutableLiveData<TurnaroundsEvent>()
    @JvmField val panelShown = MutableLiveData<Boolean>()
    @JvmField val animationStarted = MutableLiveData<Any?>()
    @JvmField val turnaroundsDismissed = MutableLiveData<Any?>()
}
