/*
 * Classifies the host app and the current cast scene so other source UI code can branch on them,
 * and picks a loading view. Every property is a getter, so appId is re-read from the global config
 * on each access and follows any later config change. The scene checks extend a nullable depend,
 * and a null receiver compares null with each scene ID, so all of them are then false.
 */
package com.bytedance.ott.sourceui.api.utils.extension

import android.content.Context

import com.bytedance.ott.sourceui.api.bean.ICastLoadingView
import com.bytedance.ott.sourceui.api.interfaces.ICastSourceUIDepend
import com.bytedance.ott.sourceui.api.live.base.view.DoubleColorBallAnimationView
import com.bytedance.ott.sourceui.api.log.CastSourceUIApiAppLogEvent

internal val isXgApp: Boolean
    get() = appId == 32

// Falls back to 1128 when no global depend is configured
internal val appId: Int
    get() = CastSourceUIApiAppLogEvent.config?.depend?.appId
        ?: 1128

internal val isTTOrLite: Boolean
    get() {
        return appId == 13 || appId == 35
    }
/**
 * True when appId is one of the nine listed IDs; the array is rebuilt on every read. Three of
 * them, 615883, 568863 and 547599, are the IDs tested by the feed checks below.
 */
internal val isDYSeriesApp: Boolean
    get() {
        val validIDs = arrayOf(
            1128,
            2329,
            8663,
            568863,
            561124,
            615883,
            547599,
            8712,
            868251
        )
        return validIDs.contains(appId)
    }

internal fun ICastSourceUIDepend?.isLiveOrReplay(): Boolean {
    return isLive || isReplay
}

internal val ICastSourceUIDepend?.isReplay: Boolean
    get() {
        return this?.sceneId == 107
    }

internal val ICastSourceUIDepend?.isDYFeed: Boolean
    get() {
        return isDYSeriesApp &&
                this?.sceneId == 109
    }


internal val ICastSourceUIDepend?.isDYMiddleVideo: Boolean
    get() {
        return isDYSeriesApp &&
                this?.sceneId == 101
    }


internal val ICastSourceUIDepend?.isDYSeriesVideo: Boolean
    get() {
        return isDYSeriesApp &&
                this?.sceneId == 108
    }

/**
 * Matches scenes 101 and 109 of an app ID in the isDYSeriesApp list, so whenever it is true
 * isDYMiddleVideo or isDYFeed is true too; the same holds for the two checks below.
 */
internal val ICastSourceUIDepend?.isHubbleAPPFeed: Boolean
    get() {
        return appId == 615883 &&
                (this?.sceneId == 101 || this?.sceneId == 109)
    }

internal val ICastSourceUIDepend?.isJXAppFeed: Boolean
    get() {
        return appId == 568863 &&
                (this?.sceneId == 101 || this?.sceneId == 109)
    }

/**
 * liveproFeed
 */
internal val ICastSourceUIDepend?.isLiveProAppFeed: Boolean
    get() {
        return appId == 547599 &&
                (this?.sceneId == 101 || this?.sceneId == 109)
    }

internal val ICastSourceUIDepend?.isLive: Boolean
    get() {
        return this?.sceneId == 104 || this?.sceneId == 106
    }

internal val ICastSourceUIDepend?.isDYMiddleVideoNewUI: Boolean
    get() {
        // A missing option key or a value that is not a Boolean counts as false.
        return isDYMiddleVideo && (this?.options?.get(100005) as? Boolean ?: false)
    }
internal fun ICastSourceUIDepend?.getLoadingView(
    context: Context,
    view: ICastLoadingView? = null
): ICastLoadingView {
    // Lookup order is the receiver's host view, then the global depend's host view, then the
    // caller's view, and a new DoubleColorBallAnimationView only when all are null.
    val loadingViewapp = this?.getHostLoadingView(context)
        ?: CastSourceUIApiAppLogEvent.config?.depend?.getHostLoadingView(context)
        ?: view ?: DoubleColorBallAnimationView(context)
    return loadingViewapp
}
