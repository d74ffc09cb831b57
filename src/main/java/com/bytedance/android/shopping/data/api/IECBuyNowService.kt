/*
 * Buy-now service contract. Implementers must supply getBuyNowUrl. The prefetch defaults to
 * returning null. By default the panel call ignores all of its arguments and just returns
 * getBuyNowUrl().
 */
package com.bytedance.android.shopping.data.api

import X.UltimateBuyContext
import android.net.Uri
import androidx.fragment.app.FragmentManager
import com.bytedance.android.shopping.api.ultimate.UltimateBuyStyleParams

interface IECBuyNowService {
    /**
     * This is the only abstract member, and the default showUltimateBuyNowPanel depends on it.
     */
    fun getBuyNowUrl(): String

    /**
     * 终极购预拉
     */
    fun prefetchUltimateBuy(
        rawUri: Uri?,
        lifeCycleOwner: UltimateBuyContext,
        params: UltimateBuyStyleParams,
        activityTag: String?
    ): String? = null

    /**
     * 终极购下单API
     * @param dismissCallback 面板关闭回调
     * @param sourceDismiss 面板从哪关闭
     * @param embedded 默认为 false
     */
    fun showUltimateBuyNowPanel(
        rawUri: Uri?,
        fragmentManager: FragmentManager,
        lifeCycleOwner: UltimateBuyContext,
        params: UltimateBuyStyleParams,
        activityTag: String? = null,
        dismissCallback: Any? = null,
        onUltimateBuyPanelConfirmCallback: ((UltimateBuyPanelConfirmData) -> Unit)? = null,
        onUltimateBuyPanelReadyCallBack: ((String) -> Unit)? = null,
        sourceDismiss: ((String) -> Unit)? = null,
        embedded: Boolean = false,
    ): String {
        // No panel is shown here. Any panel behaviour comes from an override.
        return getBuyNowUrl()
    }
}
