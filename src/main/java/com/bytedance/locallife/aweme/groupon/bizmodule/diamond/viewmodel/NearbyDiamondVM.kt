/*
 * Holds the state of a nearby settings request as LiveData for the UI. A request arrives as an
 * Observable inside a handler message, and handleMsg subscribes to it off the main thread and
 * records errors. The success and failure callbacks, E20 and FH, update loaded, loading and
 * settingResponse and then pass the outcome to each registered listener. Subscriptions are
 * collected in a CompositeDisposable that is cleared in onCleared.
 */
package com.bytedance.locallife.aweme.groupon.bizmodule.diamond.viewmodel

import X.LiveDataUtils
import X.NearbyDiamondDisposeAction
import X.NearbyDiamondState
import X.SkylightStateEvent
import X.ViewUtils2

import android.os.Message

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.bytedance.common.utility.collection.WeakHandler
import com.bytedance.qmi.handler.base.QmiHandler
import com.ss.android.ugc.aweme.bizmodule.diamond.api.INearbyDiamondRequestor
import com.ss.android.ugc.aweme.bizmodule.diamond.api.NearbySettingResponse
import com.ss.android.ugc.aweme.framework.analysis.CrashlyticsWrapper
import com.ss.android.ugc.aweme.utils.addTo

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

open class NearbyDiamondVM : ViewModel(),
    INearbyDiamondRequestor.INearbyDiamondRequestListener,
    WeakHandler.IHandler {
    private val mHandler = QmiHandler.setName2(WeakHandler(ViewUtils2.looper(), this), "NearbyDiamondVM_<init>_handler")

    private val listeners: MutableList<INearbyDiamondRequestor.INearbyDiamondRequestListener> = ArrayList()
    private val loaded = MutableLiveData(false)
    private val loading = MutableLiveData(false)
    val settingResponse = MutableLiveData<NearbySettingResponse?>()
    val pendingSettingResponse = MutableLiveData<NearbySettingResponse?>()
    val needsRefresh = MutableLiveData<Boolean>()
    val requestCount = MutableLiveData<Int>()
    val enabled = MutableLiveData(false)
    val uiEvent = MutableLiveData<SkylightStateEvent>()
    val stateData = MutableLiveData<NearbyDiamondState>()

    private val disposables = CompositeDisposable()

    final override fun onCleared() {
        super.onCleared()
        // Disposing here stops a request that is still running from writing to LiveData after the
        // view model is cleared.
        disposables.clear()
    }

    /**
     * On success this sets loaded to true, loading to false and settingResponse to the result,
     * then hands the same result to every listener in list order.
     */
    override fun E20(result: NearbySettingResponse) {
        LiveDataUtils.setValue(loaded, true)
        LiveDataUtils.setValue(loading, false)
        LiveDataUtils.setValue(settingResponse, result)
        for (listener in listeners) {
            listener.E20(result)
        }
    }

    /** A settings response for this view model; it is published as [E20] does. */
    open fun onSettingResponse(response: NearbySettingResponse) {
        E20(response)
    }

    /**
     * Failure mirrors E20 but publishes null as the response, so observers can recognise a failed
     * load as loaded true with a null settingResponse.
     */
    final override fun FH(e: Exception) {
        LiveDataUtils.setValue(loaded, true)
        LiveDataUtils.setValue(loading, false)
        LiveDataUtils.setValue(settingResponse, null)
        for (listener in listeners) {
            listener.FH(e)
        }
    }

    final override fun handleMsg(msg: Message?) {
        if (msg == null) {
            return
        }
        // msg.obj must be an Observable: a null obj is logged as an unknown message, and any other
        // type fails the cast. Work is subscribed on the io scheduler and observed on the main
        // thread, which the LiveData setValue calls in both consumers require.
        when (msg.obj) {
            null -> {
                CrashlyticsWrapper.logException(IllegalStateException("unknown message type"))
            }

            else -> {
                (msg.obj as Observable<*>)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnDispose(NearbyDiamondDisposeAction(this))
                    .subscribe(
                        Consumer<Any> {
                            loading.setValue(true)
                        },
                        Consumer<Throwable> { throwable ->
                            CrashlyticsWrapper.logException(throwable)
                            // On error the pending response is cleared and the request is marked
                            // as finished, so UI that waits on loading sees it end.
                            pendingSettingResponse.setValue(null)
                            loaded.setValue(true)
                            loading.setValue(false)
                        }
                    )
                    .addTo(disposables)
            }
        }
    }
}
