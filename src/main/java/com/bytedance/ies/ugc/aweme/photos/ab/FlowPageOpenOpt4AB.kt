/*
 * Holds the experiment config for flow-page opening. CONFIG is fetched once from ABManager and
 * falls back to DEFAULT when the lookup yields null.
 */
package com.bytedance.ies.ugc.aweme.photos.ab

import com.bytedance.ies.abmock.ABManager
import com.bytedance.ies.abmock.annotations.ABKey
import com.bytedance.ies.abmock.annotations.Group
import com.google.gson.annotations.SerializedName

@ABKey("PhotosFlowPageOpenOpt4")
object FlowPageOpenOpt4AB {
    @Group(isDefault = true, value = "线上，不优化")
    @JvmField
    val DEFAULT = Config()

    /**
     * Evaluated when the object first initialises, so the value stays fixed for the life of the
     * process.
     */
    @JvmField
    val CONFIG = ABManager.getInstance().getValueSafely(true, "PhotosFlowPageOpenOpt4", 31744, Config::class.java, DEFAULT) ?: DEFAULT

    data class Config(@SerializedName("create_view_opt")
                 val creativeViewOpt: Boolean = false,
                 @SerializedName("comment_cnt")
                 val commentCnt: Int = 20) {
    }
}
