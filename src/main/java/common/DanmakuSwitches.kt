package common

import com.ss.android.ugc.aweme.feed.danmaku.IDanmakuService
import com.ss.android.ugc.aweme.feed.model.Aweme

/** Turns danmaku on or off for a key through the service, reported with the panel's enter-from and method. */
fun switchDanmaku(service: IDanmakuService, aweme: Aweme?, enable: Boolean, key: String, enterFrom: String?, enterMethod: String) {
    service.updateDanmakuState(aweme, key, enterFrom, enterMethod, null, enable, true, service.isSimpleDanmakuEnabled())
}
