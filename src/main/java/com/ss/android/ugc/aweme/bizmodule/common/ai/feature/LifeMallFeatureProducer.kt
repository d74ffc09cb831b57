/*
 * Supplies string features about the group-buy tab's city to the feature store under one group
 * name. init must run once to register this singleton with the store. After that, string lookups
 * are answered by feature name. The numeric, dict and sequence getters return fixed defaults,
 * because no features of those kinds are produced.
 */
package com.ss.android.ugc.aweme.bizmodule.common.ai.feature

import com.bytedance.pitaya.api.feature.store.PTYFeatureProducer
import com.bytedance.pitaya.api.feature.store.PTYFeatureStoreInstance
import com.ss.android.ugc.aweme.feed.CityUtils
import com.ss.android.ugc.aweme.feed.model.nearby.NearbyPageType
import org.json.JSONArray
import org.json.JSONObject

/*
 * @Description 生活消费特征生产者
 */
object LifeMallFeatureProducer : PTYFeatureProducer() {

    /**
     * Hands this singleton to the global feature store together with a new InitFeatureCallback.
     */
    fun init() {
        val store = PTYFeatureStoreInstance.getFeatureStore()
        store.registerFeatureProducer(this, InitFeatureCallback())
    }

    override fun getGroupName(): String = "life_mall_feature_producer"

    override fun getStringFeature(featureName: String, context: JSONObject?): String {
        when(featureName) {
            "groupon_tab_city_code_at_now" -> {
                // 美食页当前城市的城市编码：有选中城市时取选中城市，否则取设备城市
                val pageType = NearbyPageType.TAB_GROUP_BUY
                // A selected city wins even when its code is null; in that case the result is an
                // empty string, not the device city's code.
                if (CityUtils.getSelectedCity(pageType) != null) {
                    return CityUtils.getSelectedCity(pageType)?.getCityCode().orEmpty()
                }
                return CityUtils.getDeviceCity(pageType)?.getCityCode()
                    ?: CityUtils.getDeviceCity(pageType)?.getCityCode().orEmpty()
            }
            "device_city_code_at_now" -> {
                // 美食页当前设备城市的城市编码
                return CityUtils.getDeviceCity(NearbyPageType.TAB_GROUP_BUY)?.getCityCode().orEmpty()
            }
        }

        // Unknown feature names get an empty string, the same value returned when no city is
        // known.
        return ""
    }

    override fun getNumericFeature(featureName: String, context: JSONObject?): Float {
        // No numeric features are produced, so every name yields 0.
        return 0f
    }

    override fun getDictFeature(featureName: String, context: JSONObject?): JSONObject? {
        return null
    }

    override fun getSeqFeature(featureName: String, context: JSONObject?): JSONArray? {
        return null
    }
}
