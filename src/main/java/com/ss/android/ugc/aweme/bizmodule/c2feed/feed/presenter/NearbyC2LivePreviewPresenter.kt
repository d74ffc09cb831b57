/*
 * Presents a nearby live card as a playable item. It reports a priority, a fixed play state of 0
 * and a unique id taken from the aweme's room. startPreview sets previewStarted and stop clears
 * it, so repeated starts are ignored until a stop. The preview enablement check either reads and
 * caches a live-service setting or falls back to a separate lazy value.
 */
package com.ss.android.ugc.aweme.bizmodule.c2feed.feed.presenter

import X._03le
import X.AwemeRoomHelper
import X.AwemeTypeChecker
import X.CardChecker
import X.LivePreviewSettingSwitch
import X.LivePreviewStartSwitch
import X.NullableBooleanUtils
import X.Playable
import X.PresenterContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.bytedance.android.livesdkapi.TTLiveService
import com.bytedance.memoryx.StringBuilderCache
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.framework.analysis.CrashlyticsWrapper

class NearbyC2LivePreviewPresenter(presenterContext: PresenterContext) : BaseNearbyC2Presenter(presenterContext), Playable {
    @JvmField
    var cachedLivePreviewEnabled: Boolean? = null
    /**
     * Set by startPreview and cleared by stop.
     */
    @JvmField
    var previewStarted = false
    @JvmField
    val fallbackEnabledLazy: Lazy<Any?> = lazy(_03le())
    val aweme: Aweme?
        get() = data?.aweme

    /**
     * The first matching branch wins, so a card that passes shouldPrioritize returns 997 even when
     * isTopPriority would also give 999.
     */
    override fun priority() =
        when {
            CardChecker.shouldPrioritize(data) -> 997
            AwemeTypeChecker.isTopPriority(aweme) -> 999
            NullableBooleanUtils.resolve(false, aweme?.isLive) && AwemeTypeChecker.isLivePriority(aweme) -> 998
            else -> 1000
        }

    override fun playState() = 0

    /**
     * Yields an empty string when the aweme, its room or the room's idStr is null.
     */
    override fun getUniqueId() = aweme?.let(AwemeRoomHelper::getRoom)?.idStr ?: ""

    /**
     * If the live service is absent, false is returned without being cached, so a later call
     * queries the service again.
     */
    fun isLivePreviewEnabled(): Boolean {
        return if (LivePreviewSettingSwitch.enabledLazy.value as Boolean) {
            // The live setting is read once and cached afterwards.
            cachedLivePreviewEnabled?.let { return it }
            val liveService = TTLiveService.getLiveService() ?: return false
            // The second argument, true, is used as the default value when the setting is read.
            val enabled = liveService.getLiveSettingValue("live_crad_fresh_enable_preview", true)
            cachedLivePreviewEnabled = enabled
            enabled
        } else {
            fallbackEnabledLazy.value as Boolean
        }
    }

    /**
     * The instance hashCode tells apart log lines from different presenters that show the same
     * room.
     */
    fun logState(str: String) = CrashlyticsWrapper.log(4, "NearbyC2LiveViewHolder", StringBuilderCache.release(StringBuilderCache.get().append(str).append(", ").append(hashCode()).append(", roomId:").append(aweme?.let(AwemeRoomHelper::getRoom)?.id).append(", nickname:").append(aweme?.let(AwemeRoomHelper::getRoom)?.owner?.nickName)))

    fun releasePreview() {

    }

    override fun isPlaying() =
        false

    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {

    }

    override fun startPreview(auto: Boolean) {
        logState("start preview")
        // Only the first call with the start switch on gets past this until stop() clears
        // previewStarted.
        if (LivePreviewStartSwitch.enabledLazy.value as Boolean && !previewStarted) {
            if (LivePreviewSettingSwitch.enabledLazy.value as Boolean && isLivePreviewEnabled()) { isLivePreviewEnabled() }
            // Set even when the enablement check fails, so a later start is skipped until stop.
            previewStarted = true
        }
    }

    override fun stop() {
        logState("stop preview")
        releasePreview()
        // Clearing this lets the next startPreview pass its guard again.
        previewStarted = false
    }
}
