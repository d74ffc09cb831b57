/*
 * Sub-info callbacks tied to an engine: the two info callbacks ignore their arguments and only log
 * an error under the engine's log tag.
 */
package com.ss.ttvideoengine

import com.ss.ttm.player.SubInfo
import com.ss.ttvideoengine.utils.TTVideoEngineLog

internal class SubInfoListener(private val engine: TTVideoEngineImplV2) : SubInfo() {
    override fun onSubInfoCallback(i: Int, i2: Int, str: String?) {
        TTVideoEngineLog.e(engine.logInfo.tag, "mSubInfoListener is null")
    }

    /**
     * Load-finished and switch-completed notifications are accepted and dropped without logging.
     */
    override fun onSubLoadFinished(i: Int) {}
    override fun onSubSwitchCompleted(i: Int, i2: Int) {}
    override fun onSubLoadFinished2(i: Int, str: String?) {}
    override fun onSubInfoCallback2(i: Int, str: String?) {
        TTVideoEngineLog.e(engine.logInfo.tag, "mSubInfoListener is null")
    }
}
