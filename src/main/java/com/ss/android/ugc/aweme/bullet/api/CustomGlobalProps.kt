package com.ss.android.ugc.aweme.bullet.api

/** What a bullet container adds to its page's global props. */
fun interface CustomGlobalProps {
    fun getCustomGlobalProps(): MutableMap<String, Any?>?
}
