/*
 * Defines the precise experiment for folding on the IM detail page. The control group is DEFAULT
 * with featureEnable 0, and NEW_STYLE sets featureEnable 1 with a fold config for each group name.
 */
package com.ss.android.ugc.aweme.experiment

import com.bytedance.ies.abmock.ABManager
import com.bytedance.ies.abmock.annotations.ABKey
import com.bytedance.ies.abmock.annotations.Group
import com.google.gson.annotations.SerializedName

/**
 * 类说明：eccs im 详情页折叠配置（精确实验）
 */
@ABKey(value = "eccs_im_detail_fold_config_v2", preciseExperiment = true)
object EccsIMDetailFoldConfigV2PreciseExpX {

    @Group("对照组：线上", isDefault = true)
    @JvmField val DEFAULT = Bean(0)

    /**
     * "fold_default_config" gets FoldGroupConfig(0, 0), while "MemberMarketing" gets foldEnable 1.
     * The second argument, isInExperiment, is left null.
     */
    @Group("实验组1：开启会员消息折叠")
    @JvmField val NEW_STYLE = Bean(
        1, null, mapOf(
            Pair("fold_default_config", FoldGroupConfig(0, 0)),
            Pair("MemberMarketing", FoldGroupConfig(0, 1))
        )
    )

    /**
     * 获取ab实验值
     */
    fun expFlag(): Bean {
        // Nothing is cached here, so ABManager is queried on every call, with DEFAULT as the
        // fallback.
        return ABManager.getInstance().getValueSafely(
            true, "eccs_im_detail_fold_config_v2",
            31744, Bean::class.java, DEFAULT
        ) as Bean
    }


    /**
     * Every field is nullable, so callers must handle null; DEFAULT leaves isInExperiment null and
     * foldGroupConfig empty.
     */
    data class Bean(
        @SerializedName("feature_enable") val featureEnable: Int? = null,
        @SerializedName("is_in_experiment") val isInExperiment: Int? = null,
        @SerializedName("fold_group_config") val foldGroupConfig: Map<String, FoldGroupConfig>? = emptyMap()
    )

    data class FoldGroupConfig(
        @SerializedName("fold_disable") val foldDisable: Int? = 0,
        @SerializedName("fold_enable") val foldEnable: Int? = 0,
    )

}
