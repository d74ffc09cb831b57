/*
 * On any emission, asks the view model's handler to remove callbacks that match a
 * CallbackRunnable2 wrapping the stored listener.
 */
package com.bytedance.ies.ugc.aweme.dito.core

import X.CallbackRunnable2
import X.DitoListenerHolder
import androidx.lifecycle.Observer
import com.bytedance.qmi.handler.base.QmiHandler

class DitoFragmentInitDataCenter28<T>(val fragment: DitoFragment, callback: DitoListenerHolder): Observer<Any?> {
    val callback: Function0<Unit> = callback

    override fun onChanged(t: Any?) {
        QmiHandler.removeCallbacks2(fragment.ditoViewModel.handler, CallbackRunnable2(callback))
    }
}
