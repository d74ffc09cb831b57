/*
 * Defines the xiaoyi_donation_recommend_config experiment as one RecommendConfig, fetched from
 * SettingsManager on the first read of lazyInstance and cached after that.
 */
package com.ss.android.ugc.aweme.experiment

import com.bytedance.ies.abmock.SettingsManager
import com.bytedance.ies.abmock.annotations.ABKey
import com.bytedance.ies.abmock.annotations.Group

//小艺推荐卡片的捐赠配置
@ABKey("xiaoyi_donation_recommend_config")
object XiaoyiRecommendDonationConfig {

    /**
     * The default interval of 21600000 ms equals 6 hours; itemNumber defaults to 1 and pullType to
     * 8.
     */
    data class RecommendConfig (
         val interval: Long = 21600000, //弹框间隔，毫秒
         val itemNumber : Int = 1, //作品数目
         val pullType: Int = 8  //推荐接口拉取相关
    )


    @JvmField
    @Group(isDefault = true, value= "recommend_donation_config")
    val DEFAULT = RecommendConfig()

    @JvmField
    val lazyInstance = lazy<RecommendConfig> {
        SettingsManager.getInstance().getValueSafely(XiaoyiRecommendDonationConfig::class.java)
    }

}
