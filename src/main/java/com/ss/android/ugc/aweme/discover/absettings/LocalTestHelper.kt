package com.ss.android.ugc.aweme.discover.absettings

/**
 * Picks a search experiment's config and values: the value the experiment gives, else its
 * default. The local-test config is for builds with the local experiment switch, which this app
 * build has not, so values pass through as they are.
 */
object LocalTestHelper {
    @JvmStatic
    fun <T> wrap(default: T, localTest: T, value: T?): T = value ?: default

    @JvmStatic
    fun <T> ensureValue(value: T): T = value
}
