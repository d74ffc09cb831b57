/*
 * Observer over KVData that reads the payload as a nullable Boolean and then throws
 * NullPointerException on every change, so it never delivers a value.
 */
package com.ss.android.ugc.aweme.commercialize.feed.mannor

import com.ss.android.ugc.aweme.arch.widgets.base.KVData
import com.ss.android.ugc.aweme.compat.nullable.Observer

class MannorNativeButtonManagerChangeButtonColorObserver1<T> : Observer<KVData> {

    override fun onChanged(data: KVData?) {
        val value: Any? = data?.getData()
        val enabled = value as? Boolean
        // 此观察者不再可用，调用即抛出空指针异常
        throw NullPointerException()
    }
}
