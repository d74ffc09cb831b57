/*
 * Connects SIF settings to the ad SDK's Gson model settings adapter. The settings manager is
 * looked up in the SDK service registry, and the adapter supplies the settings key and the model
 * class that the base adapter works with.
 */
package app.model

import com.bytedance.android.ad.data.base.settings.SifSettingsModel
import com.bytedance.android.ad.sdk.api.settings.AbsGsonModelSettingsAdapter
import com.bytedance.android.ad.sdk.api.settings.IAdSDKSettingsDepend
import com.bytedance.android.ad.sdk.api.settings.ISettingsManager
import com.bytedance.android.ad.sdk.spi.BDASdkServiceManager

object SifSettingsAdapter : AbsGsonModelSettingsAdapter() {
    /**
     * Yields null when no IAdSDKSettingsDepend service is registered.
     */
    override fun obtainSettingsManager(): ISettingsManager? = BDASdkServiceManager.getService(IAdSDKSettingsDepend::class.java)?.obtainSDKSettingsManager()

    override fun getSettingsKey(): String? = "bda_sif_settings_android"

    override fun getSettingsModelClass(): Class<out Any?>? = SifSettingsModel::class.java
}
