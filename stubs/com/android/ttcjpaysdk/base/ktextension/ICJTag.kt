/*
 * Stand-in for the payment SDK's tag interface (outside code, not served by a registry): the log tag
 * of a class, and logging under that tag.
 */
package com.android.ttcjpaysdk.base.ktextension

import android.util.Log

interface ICJTag {
    fun CJTag(): String

    fun d(msg: String) {
        Log.d(CJTag(), msg)
    }

    fun i(msg: String) {
        Log.i(CJTag(), msg)
    }

    fun e(msg: String, throwable: Throwable? = null) {
        Log.e(CJTag(), msg, throwable)
    }
}
