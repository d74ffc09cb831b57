/*
 * Stand-in for the BPEA privacy SDK's token transmit (outside code, not served by a registry): it
 * hands a privacy token to the calls made on this thread until it is restored. No privacy rule is
 * installed here, so a token only stands on the thread's stack.
 */
package com.bytedance.bpea.core

object BPEATransmit {
    private val tokens = ThreadLocal<ArrayDeque<String>>()

    /** Puts the token on this thread; true once it stands there. */
    @JvmStatic
    fun transmitTokenInfo(token: String, extra: String): Boolean {
        val stack = tokens.get() ?: ArrayDeque<String>().also { tokens.set(it) }
        stack.addLast(token)
        return true
    }

    /** Takes the last token off this thread. */
    @JvmStatic
    fun restore() {
        tokens.get()?.removeLastOrNull()
    }
}
