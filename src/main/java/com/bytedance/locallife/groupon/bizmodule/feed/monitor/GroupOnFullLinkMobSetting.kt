/*
 * Supplies a settings object whose post_opt flag defaults to true; the lazy holder just returns
 * that default.
 */
package com.bytedance.locallife.groupon.bizmodule.feed.monitor

import com.google.gson.annotations.SerializedName

object GroupOnFullLinkMobSetting {

    data class Config(
        @SerializedName("post_opt")
        val postOpt: Boolean = true
    )

    @JvmField
    val DEFAULT = Config()

    @JvmField
    val lazyInit: Lazy<Config> = lazy { DEFAULT }

}
