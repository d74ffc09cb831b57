/*
 * Supplies the preload config from the AB key dpp_desc_preload_config, passing DEFAULT as the
 * fallback. config is read on first access and not re-read afterwards.
 */
package app.model

import com.bytedance.ies.abmock.annotations.ABKey
import com.bytedance.ies.abmock.annotations.Group

/**
 * 预加载 AB 配置。
 */
@ABKey("dpp_desc_preload_config")
object PreloadConfigHolder {

    @JvmField
    @Group(isDefault = true, value = "默认")
    val DEFAULT = PreloadConfig2()

    @JvmField
    val config: Lazy<PreloadConfig2> = lazy {
        ABManager.getInstance()
            .getValueSafely("dpp_desc_preload_config", DEFAULT)
    }
}
