/*
 * Relays two signals between screens that share one instance: requestRebind emits on events, and
 * closeRebindFlow emits on results. Neither flow has replay or a buffer, so an emit reaches only
 * collectors that are subscribed at that moment. With no collectors, the signal is dropped.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.credential.bind

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class BindSharedVM : ViewModel() {

    private val _events: MutableSharedFlow<Unit> = MutableSharedFlow()
    val events: SharedFlow<Unit> = _events.asSharedFlow()

    private val _results: MutableSharedFlow<Unit> = MutableSharedFlow()
    val results: SharedFlow<Unit> = _results.asSharedFlow()


    fun requestRebind() {
        viewModelScope.launch {
            _events.emit(Unit)
        }
    }

    fun closeRebindFlow() {
        viewModelScope.launch {
            _results.emit(Unit)
        }
    }

}
