// Stand-in for the common-subscribe KMP module's notice pop panel view model (the maker's module,
// named by first-commit code, not in the first commit): the live values the panel presenters write
// and observe. Whatever the module does with them (sending the request, closing the panel) is not
// here.
package com.bytedance.kmp.touch_infra.commonsubscibe.business_layer.viewmodel.panel.impl

import androidx.lifecycle.MutableLiveData

class NoticePopPanelViewModel {
    /** Which button closed the panel ("click_positive_btn", "click_negative_btn"). */
    @JvmField
    val clickSource = MutableLiveData<String>()

    /** The request that the confirm of the channel version hands over. */
    @JvmField
    val pendingRequest = MutableLiveData<common.SubscribeRequest>()

    /** The request that the confirm of the list version hands over. */
    private val request = MutableLiveData<X.SubscribeRequest>()

    /** Signals that a subcategory's switch changed. */
    @JvmField
    val subscribeStateChange: Lazy<MutableLiveData<Any?>> = lazy { MutableLiveData<Any?>() }

    val selectionChanged: Lazy<MutableLiveData<Any?>> get() = subscribeStateChange

    fun requestLiveData(): MutableLiveData<X.SubscribeRequest> = request

    fun eventLiveData(): MutableLiveData<String> = clickSource
}
