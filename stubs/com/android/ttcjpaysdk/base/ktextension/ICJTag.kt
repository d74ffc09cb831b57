/*
 * Stand-in for the payment SDK's tag interface (outside code, not served by a registry): the log tag
 * of a class.
 */
package com.android.ttcjpaysdk.base.ktextension

interface ICJTag {
    fun CJTag(): String
}
