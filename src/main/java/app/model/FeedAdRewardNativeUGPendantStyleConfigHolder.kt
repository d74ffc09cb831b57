/*
 * Exposes the experiment-driven pendant style config, read from ABManager under its key, with an
 * all-default instance as the fallback.
 */
package app.model

import com.bytedance.ies.abmock.ABManager
import com.bytedance.ies.abmock.annotations.ABKey
import com.bytedance.ies.abmock.annotations.Group
import com.google.gson.reflect.TypeToken

@ABKey("feed_ad_reward_native_ug_pendant_style_config")
object FeedAdRewardNativeUGPendantStyleConfigHolder {

    /**
     * Every field here is at its default: the banner switch is off, and the text and duration are
     * null.
     */
    @Group(isDefault = true, value = "默认")
    @JvmField
    val DEFAULT = FeedAdRewardNativeUGPendantStyleConfig()

    /**
     * lazy reads the value on first access and then caches it, so later changes to the stored
     * value are not seen through instance.
     */
    val instance by lazy { ABManager.getInstance().getValue<FeedAdRewardNativeUGPendantStyleConfig>(false, "feed_ad_reward_native_ug_pendant_style_config", TypeToken.get(FeedAdRewardNativeUGPendantStyleConfig::class.java).type, DEFAULT) }
}
