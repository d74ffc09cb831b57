/*
 * Holds performance switches and durations in milliseconds, such as the retry delay and the token
 * wait. The companion's performanceOptConfig is built once from the constructor defaults rather
 * than from fetched settings. Its master switch optV1 stays true only if the host service reports
 * Lynx suite support.
 */
package com.android.ttcjpaysdk.base.settings.bean

import app.model.CJPaySettingsBean
import com.bytedance.caijing.sdk.infra.base.api.env.CJHostService
import java.io.Serializable

class CJPayPerformanceOptConfig(
    var optV1: Boolean = true,  // 是否开启性能指标优化V1（总开关）
    var mergeActivity: Boolean = true, // 是否开启性能指标优化V2，合并放起activity
    var retryRequestDelayMs: Long = 300L, // 首次请求异常时，延迟多长时间进行重试
    var waitTokenTimeout: Long = 5000L, // 等待token超时时间
    var hideLoading: Boolean = true, // 立即触发HideLoading
    var isGuideToLogin: Boolean = true, // 提前判断是否已登录
    var withoutToken: Boolean = false,  // 不含有“token”交易标记
    var redpacketFixType: Int = 1  // 红包/余额支付取消释放策略
): CJPaySettingsBean,Serializable {

    companion object {
        val performanceOptConfig : CJPayPerformanceOptConfig by lazy(
                {
                    CJPayPerformanceOptConfig().apply {
                        // The first read of performanceOptConfig also initializes hostService
                        // through CJPayHostInfo.getDependService. Because optV1 starts as true, it
                        // ends up equal to the host's answer.
                        optV1 = optV1 && hostService.isSupportLYNXSuite()
                    }
                })
        val hostService by lazy(
                {
                    CJPayHostInfo.getDependService(
                            CJHostService::class.java)
                })
    }
}
