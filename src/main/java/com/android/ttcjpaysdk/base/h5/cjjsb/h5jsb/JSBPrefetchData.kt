/*
 * Answers a prefetch bridge call from an H5 page by saving a prefetch key on the hosting
 * CJPayH5Activity and building a lookup key from the path and the page URL's host. If
 * PrefetchCache.requestMap holds that key, a PrefetchTask runs on PrefetchCache.executor;
 * otherwise PrefetchCallback gets a null result.
 */
package com.android.ttcjpaysdk.base.h5.cjjsb.h5jsb

import X.JsbNetCallback
import X.PrefetchParams
import X.PrefetchCache
import X.PrefetchCallback
import X.PrefetchTask

import android.content.Context
import android.net.Uri
import android.text.TextUtils

import com.android.ttcjpaysdk.base.h5.CJPayH5Activity
import com.android.ttcjpaysdk.base.h5.cjjsb.absJSB.AbsJsbPrefetchData
import com.bytedance.memoryx.StringBuilderCache

class JSBPrefetchData : AbsJsbPrefetchData() {
    override fun buildResultMap(params: PrefetchParams): Map<String, Any>? {
        return null
    }

    /**
     * The context must be a CJPayH5Activity, because any other type makes both casts throw
     * ClassCastException.
     */
    override fun handle(context: Context, params: PrefetchParams,
                        callback: JsbNetCallback) {
        (context as CJPayH5Activity).setPrefetchKey(StringBuilderCache.release(
            StringBuilderCache.get().append("cjpay_h5").append(params.path))
        )
        Uri.parse((context as CJPayH5Activity).getUrl()).let { uri ->
            if (!TextUtils.isEmpty(uri.host)) {
                val host = uri.host!!
                val prefetchCallback = PrefetchCallback(callback)
                // Known keys are answered asynchronously, anything else gets no data
                val key = "cjpay_h5" + params.path + host
                if (PrefetchCache.requestMap.containsKey(key)) {
                    PrefetchCache.executor.execute(PrefetchTask(key, prefetchCallback))
                    // This returns from handle itself, so a cache hit never also reaches the null
                    // result below.
                    return
                }
                prefetchCallback.onResult(null)
            } else {
                PrefetchCallback(callback).onResult(null)
            }
        }
    }
}
