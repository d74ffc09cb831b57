/*
 * A mask-info callback tied to an engine that ignores its arguments and only logs an error line
 * under the engine's log tag.
 */
package com.ss.ttvideoengine

import com.ss.ttm.player.MaskInfo
import com.ss.ttvideoengine.utils.TTVideoEngineLog

internal class AiBarrageMaskInfoListener(private val engine: TTVideoEngineImplV2) : MaskInfo() {
    override fun onMaskInfoCallback(i: Int, i2: Int, str: String?) {
        TTVideoEngineLog.e(
            engine.logInfo.tag,
            "AIBarrage listener is null or switcher is off"
        )
    }
}
