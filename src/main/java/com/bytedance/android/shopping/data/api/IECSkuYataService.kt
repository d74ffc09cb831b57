/*
 * SKU panel service contract: it shows a panel with optional per-event callbacks, gates the panel
 * by business identifier, builds batch-purchase request parameters, routes buy schemas and creates
 * schema builders.
 */
package com.bytedance.android.shopping.data.api

import X.SkuItemParams
import X.SkuPanelCallbacks
import X.SkuRequestParams
import android.content.Context
import android.net.Uri
import androidx.fragment.app.FragmentManager
import com.bytedance.android.ec.model.sku.SkuCheckResult
import com.bytedance.android.shopping.api.sku.ISkuSchemaBuilder
import com.bytedance.android.shopping.api.sku.ISkuStandardCallBack

interface IECSkuYataService {
    /**
     * Most callbacks default to null, but callbacks and context have no default. Because they come
     * after defaulted parameters, a call that skips any of the defaults must pass them by name.
     */
    fun showSkuPanel(
        fragmentManager: FragmentManager,
        itemParams: SkuItemParams,
        params: SkuRequestParams,
        sceneData: Any?,
        onSkuAutoSelectCb: ((SkuItemParams?, Long) -> Unit)? = null,
        onMessageCb: ((String) -> Unit)? = null,
        onSkuPanelShow: ((Any?) -> Unit)? = null,
        onSkuClick: ((Any?) -> Unit)? = null,
        onSkuSelectCb: ((Any?) -> Unit)? = null,
        onSkuPanelDismiss: ((SkuCheckResult) -> Unit)? = null,
        callbacks: SkuPanelCallbacks?,
        onSkuUpdateCb: (() -> Unit)? = null,
        context: Context,
    ): Any?

    fun enableSkuYataPanelWithBizIdentifier(bizIdentifier: String): Boolean

    /**
     * 增加批量购买时的请求参数
     * */
    fun getUltimateBuyRequestForMulti(itemParams: SkuItemParams, requestParams: SkuRequestParams, pendingId: Int): String

    /**
     * The default body does nothing, so an implementation that doesn't override it drops the uri
     * and never calls callBack.
     */
    fun handleUltimateBuySchemaRouter(
        uri: Uri,
        callBack: ISkuStandardCallBack? = null,
        placeHolder: String? = null,
        hideLoading: Boolean = false
    ) {}

    /**
     * May return null, so callers must handle a missing builder.
     */
    fun initSkuSchemaBuilder(bizIdentifier: String): ISkuSchemaBuilder?
}
