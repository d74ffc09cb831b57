/*
 * Base for fetchers that turn a callback-style effect-platform request into an Observable.
 * requestActual hands this fetcher to EffectPlatformSubscribe as the Observable's source and to
 * EffectPlatformMapper as its map step. Subclasses supply the request in
 * performEffectPlatformFetch, which reports through the listener, and transform, which converts a
 * RESP into V.
 */
package com.ss.android.ugc.tools.repository.internal.fetcher

import shared.EffectPlatformMapper
import shared.EffectPlatformSubscribe

import com.bytedance.jedi.model.keyless.SimpleSingleFetcher
import com.ss.android.ugc.effectmanager.common.task.ExceptionResult
import com.ss.android.ugc.tools.effectplatform.api.IEffectPlatformPrimitive

import io.reactivex.Observable

internal abstract class AbstractEffectPlatformFetcher<RESP, out V>(
    val effectPlatform: () -> IEffectPlatformPrimitive,
    val panelSupplier: () -> String
) : SimpleSingleFetcher<V>() {

    override fun requestActual(): Observable<V> =
        Observable.create(EffectPlatformSubscribe(this))
            .map(EffectPlatformMapper(this))


    interface EffectPlatformFetcherListener<in RESPONSE> {
        fun onSuccess(response: RESPONSE)
        fun onFail(exception: ExceptionResult)
    }

    abstract fun performEffectPlatformFetch(
        effectPlatform: () -> IEffectPlatformPrimitive,
        panelSupplier: () -> String,
        listener: EffectPlatformFetcherListener<RESP>
    )

    abstract fun transform(response: RESP): V

}
