/*
 * Wraps a function as a LiveData Observer, so each emitted value goes straight to that function.
 */
package com.ss.android.ugc.aweme.xsearch.livereplay

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Adapts a function to a LiveData Observer; equality follows the wrapped function.
class SearchLiveReplayCoreObserver(val changeHandler: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = changeHandler

    /**
     * An observer made from the same function matches an already registered one.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()

    /**
     * Hashing the same delegate keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(t: Any?) {
        changeHandler.invoke(t)
    }
}
