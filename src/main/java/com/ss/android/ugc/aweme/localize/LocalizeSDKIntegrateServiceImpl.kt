/*
 * Exposes the localize SDK's source, settings, cache, test configuration and main-thread check
 * through one lazily created shared instance; source and settings come from existing singletons.
 */
package com.ss.android.ugc.aweme.localize

import X.DefaultLocalizeSource
import X.LocalizeCache
import X.LocalizeCacheImpl
import X.LocalizeConstants
import X.LocalizeSettings
import X.LocalizeSettingsImpl
import X.LocalizeSource
import X.LocalizeTestConfig
import X.TrackerHub
import X.ViewUtils

import android.os.Looper

import com.ss.android.ugc.aweme.localize.spi.ILocalizeSDKIntegrateService

class LocalizeSDKIntegrateServiceImpl() : ILocalizeSDKIntegrateService {

    override val source: LocalizeSource
        get() = DefaultLocalizeSource.instance

    override val settings: LocalizeSettings
        get() = LocalizeSettingsImpl.instance

    /**
     * Each read constructs a new LocalizeCacheImpl, so two reads never return the same object;
     * keep the reference when cache state must persist.
     */
    override val cache: LocalizeCache
        get() = LocalizeCacheImpl()

    override val testConfig: LocalizeTestConfig?
        get() {
            // No test configuration is provided; the local-test lookup result is not used.
            LocalizeConstants.localTestFlag
            TrackerHub.getInstance().isLocalTest()
            return null
        }

    override val isMainThread: Boolean
        get() = Looper.myLooper() == ViewUtils.mainLooper()

    companion object {
        @JvmField
        @Volatile
        var instance: LocalizeSDKIntegrateServiceImpl? = null


        @JvmStatic
        fun getInstance(): LocalizeSDKIntegrateServiceImpl {
            // Double-checked locking: the volatile field lets this unlocked check see a published
            // instance, and the second check inside the lock stops two racing threads from each
            // creating one.
            if (instance == null) {
                synchronized(LocalizeSDKIntegrateServiceImpl::class.java) {
                    if (instance == null) {
                        instance = LocalizeSDKIntegrateServiceImpl()
                    }
                }
            }
            return instance!!
        }

    }
}
