package com.ss.android.ugc.aweme.im.service.wcdb

import common.WcdbConfig
import common.WcdbMetricRegistry
import common.WcdbSwitch
import com.bytedance.librarian.Librarian
import com.im.platform.PlatformAbility
import com.ss.android.ugc.aweme.im.service.utils.IMLog2
import com.ss.android.ugc.aweme.im.service.utils.IMModuleTag
import com.tencent.wcdb.core.Database

object WcdbLoader {

    fun onCreateOpenHelper() {
        loadWcdb()
    }

    @JvmField
    @Volatile
    var loaded = false

    /**
     * The first check avoids the lock once loaded. The second check stops two threads that both
     * passed the first from loading twice.
     */
    fun loadWcdb() {
        // load the native library only once
        if (loaded) {
            return
        }
        synchronized(this) {
            if (loaded) {
                return
            }
            PlatformAbility.hostEnv.initWCDB2XSDK()
            Librarian.loadLibrary("wcdb2")
            IMLog2.i(IMModuleTag.WCDB2, "load WCDB2.x so success")
            // Only the call that loads the library reaches this line, because every other call returns early.
            // These global settings are therefore applied once, after the library is loaded.
            Database.setUseListInLockContainerEnabled(true)
            if (WcdbSwitch.enabled) {
                Database.globalTraceException(WcdbExceptionTracer)
                Database.sWCDBMetricMonitor = WcdbMetricRegistry.monitor
            }
            Database.config = WcdbConfig.config
            // Set only after the library loads and the global settings are applied. If loading throws,
            // loaded stays false and the next call retries.
            loaded = true
        }
    }
}
