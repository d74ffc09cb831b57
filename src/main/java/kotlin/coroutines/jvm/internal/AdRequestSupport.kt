/*
 * Runs two suspend tasks: one waits a configured delay and then ends a scan fragment that has not
 * finished, the other requests ads under a timeout and applies the outcome to the presenter. The
 * ad request reads its timeout from settings and awaits fetchAdRequest inside withTimeoutOrNull. A
 * zero status code with a non-empty ad list fills the presenter's playlist with ads, extra info,
 * count and summed video duration, then signals readiness. Every other outcome, timeout included,
 * reports a failure event, sets requestState to 2 and skips playback if the presenter is waiting.
 */
package kotlin.coroutines.jvm.internal

import X.AdEventReporter
import X.AdRequestResult
import X.DelayConfigHolder2
import X.PerceptionLogger
import X.ViewUtils2

import com.bytedance.ies.abmock.SettingsManager
import com.bytedance.memoryx.StringBuilderCache
import com.ss.android.ugc.aweme.ad.video.AdVideoBrandPresenter
import com.ss.android.ugc.aweme.ad.video.utils.AdVideoInfo
import com.ss.android.ugc.aweme.ad.video.utils.AwemeLongVideoAds
import com.ss.android.ugc.aweme.feed.model.AwemeRawAd
import com.ss.android.ugc.aweme.qrcode.presenter.PerceptionScanProxyFragment

import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

suspend fun removeStalePerceptionScan(
    fragment: PerceptionScanProxyFragment
) {
    // The primary delay config is used; the fallback applies only when the primary value is null.
    delay(
        (
            DelayConfigHolder2.primary.getValue()
                ?: DelayConfigHolder2.fallback.getValue()
        ).delayMillis()
    )
    // The fragment gets a result only if its scan is still unfinished after the wait.
    if (!fragment.scanFinished) {
        PerceptionLogger.instance.log(
            "PerceptionScanProxyFragment scan\u8d85\u65f6\u79fb\u9664"
        )
        fragment.onScanResult("")
    }
}

suspend fun requestAdsWithTimeout(
    presenter: AdVideoBrandPresenter
) {
    AdEventReporter.trackEvent("ad_request_start")
    val longVideoAdsConfig =
        try {
            // A null lookup and a thrown exception both fall back to the default config, so a
            // timeout value is always available.
            SettingsManager.getInstance().getValueSafely(
                "aweme_long_video_ads",
                AdVideoInfo::class.java,
                AwemeLongVideoAds.DEFAULT
            ) ?: AwemeLongVideoAds.DEFAULT
        } catch (e: Throwable) {
            AwemeLongVideoAds.DEFAULT
        }
    // Use 1500 ms unless a positive timeout (in seconds) is configured
    val timeoutMillis =
        if (!(longVideoAdsConfig.timeoutSeconds() > 0.0f)) {
            1500L
        } else {
            (
                (
                    try {
                        // Converts configured seconds to milliseconds, e.g. 2.5 seconds times 1000
                        // gives 2500 ms.
                        SettingsManager.getInstance().getValueSafely(
                            "aweme_long_video_ads",
                            AdVideoInfo::class.java,
                            AwemeLongVideoAds.DEFAULT
                        ) ?: AwemeLongVideoAds.DEFAULT
                    } catch (e: Throwable) {
                        AwemeLongVideoAds.DEFAULT
                    }
                ).timeoutSeconds() * 1000
            ).toLong()
        }
    // withTimeoutOrNull cancels fetchAdRequest once timeoutMillis passes and yields null, which is
    // how a timeout is told apart from a returned result below.
    val result: AdRequestResult? = withTimeoutOrNull(timeoutMillis) {
        return@withTimeoutOrNull fetchAdRequest(
            presenter
        )
    }
    if (result != null) {
        val code = result.statusCode()
        if (code != null) {
            // Success needs status code 0, a payload and at least one ad; any other combination
            // falls through to the failure path after these checks.
            if (code == 0 && result.payload() != null) {
                val list = result.payload().ads()
                if ((list?.size ?: 0) > 0) {
                    AdEventReporter.trackResult(
                        "ad_request_end",
                        1,
                        result.message(),
                        null
                    )
                    // requestState is set to 1 here on success and to 2 on the failure path below.
                    presenter.requestState = 1
                    val stats = presenter.adPlaylist
                    if (stats != null) {
                        stats.ads = result.payload().ads()
                    }
                    val stats2 = presenter.adPlaylist
                    if (stats2 != null) {
                        stats2.extraInfo = result.payload().extraInfo()
                    }
                    val stats3 = presenter.adPlaylist
                    if (stats3 != null) {
                        val list2 = stats3.ads
                        // adCount follows the stored list size, or 0 when the list is null.
                        stats3.adCount = list2?.size ?: 0
                    }
                    val stats4 = presenter.adPlaylist
                    if (stats4 != null) {
                        val list3 = stats4.ads
                        if ((list3?.size ?: 0) > 0) {
                            val iterator = ViewUtils2.iteratorOf(
                                presenter.adPlaylist!!.ads!!
                            )
                            // Adds each ad's video duration onto the existing totalDuration and
                            // counts a missing video as 0, e.g. ads of 15 and 30 add 45.
                            while (true) {
                                if (iterator.hasNext()) {
                                    val rawAd: AwemeRawAd = iterator.next()
                                    val stats5 = presenter.adPlaylist!!
                                    val j = stats5.totalDuration
                                    val aweme = rawAd.getVideo()
                                    stats5.totalDuration = j + (aweme?._getDuration() ?: 0)
                                } else {
                                    break
                                }
                            }
                        }
                    }
                    // onAdsReady runs first, and playback starts only if the presenter is already
                    // waiting for this result.
                    presenter.onAdsReady()
                    if (presenter.waitingForResult) {
                        presenter.startAdPlayback()
                    }
                    // Returning here keeps a successful request from also reporting failure.
                    return
                }
            }
        }
    }
    // A null result means the timeout fired; a non-null result failed the success checks, so its
    // code and message are reported instead.
    if (result == null) {
        AdEventReporter.trackResult(
            "ad_request_end",
            0,
            "request timeout",
            null
        )
    } else {
        AdEventReporter.trackResult(
            "ad_request_end",
            0,
            StringBuilderCache.release(
                StringBuilderCache.get().append("code: ").append(
                    result.statusCode()
                ).append(
                    " message: "
                ).append(
                    result.message()
                )
            ),
            null
        )
    }
    presenter.requestState = 2
    if (presenter.waitingForResult) {
        presenter.skipAdPlayback()
    }
}
