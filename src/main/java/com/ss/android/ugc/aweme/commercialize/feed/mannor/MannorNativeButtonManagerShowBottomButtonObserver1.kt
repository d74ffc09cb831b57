/*
 * Observer that throws NullPointerException on every change, whatever data arrives.
 */
package com.ss.android.ugc.aweme.commercialize.feed.mannor

import com.ss.android.ugc.aweme.compat.nullable.Observer

class MannorNativeButtonManagerShowBottomButtonObserver1<T> : Observer<Any?> {

    override fun onChanged(data: Any?) {
        // 此观察者不再可用，调用即抛出空指针异常
        throw NullPointerException()
    }
}
