/*
 * Returns true when the current thread equals the main looper's thread, both read through
 * ThreadMethodProxy.
 */
package com.bytedance.kmp.common.context

import X.ViewUtils2
import com.ss.android.ugc.bytex.pthread.base.convergence.hook.ThreadMethodProxy

fun isMainThread(): Boolean =
    ThreadMethodProxy.getLooperThread(ViewUtils2.getMainLooper()) == ThreadMethodProxy.currentThread()
