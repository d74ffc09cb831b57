package com.ss.android.ugc.aweme.localize.spi

import X.LocalizeCache
import X.LocalizeSettings
import X.LocalizeSource
import X.LocalizeTestConfig

/**
 * What the localize SDK asks of the app that hosts it: where its data comes from, its settings,
 * a cache, an optional test configuration, and whether the caller runs on the main thread.
 */
interface ILocalizeSDKIntegrateService {
    val source: LocalizeSource
    val settings: LocalizeSettings
    val cache: LocalizeCache
    val testConfig: LocalizeTestConfig?
    val isMainThread: Boolean
}
