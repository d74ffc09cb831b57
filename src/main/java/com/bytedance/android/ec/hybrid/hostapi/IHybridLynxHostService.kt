/*
 * Defines what a host app supplies to the hybrid product-card layer: bitmap handoff per productId,
 * video detail entry from a cover, live box views, image behaviors, split width and big-image
 * drawing. Methods with bodies are optional defaults (no-op or false), and the rest must be
 * implemented. Only drawBigImage carries default logic, filling in screen metrics before it
 * delegates.
 */
package com.bytedance.android.ec.hybrid.hostapi

import X.BigImageDrawer
import X.ImageDrawObserver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.DisplayMetrics
import android.view.View
import com.bytedance.android.ec.hybrid.ui.IHybridLiveBoxView
import com.facebook.imagepipeline.request.ImageRequest
import com.zenlafen.tasm.utils.DisplayMetricsHolder

interface IHybridLynxHostService {

    fun setGylItemViewBitmap(bitmap: Bitmap, productId: String) {}

    fun setGylActivityBitmap(bitmap: Bitmap, productId: String) {}

    fun forbidExitAnima(scene: String) {}

    fun videoEnterDetailByCover(data: HashMap<String, Any>, bigImage: View, productId: String, forceSystemShare: Boolean)

    fun createPlayViewAndSave(context: Context, productId: String)

    fun getHybridLiveBoxViewWithReUse(context: Context, reUse: Boolean): IHybridLiveBoxView

    /**
     * Because extra has a default but the productId after it does not, a caller that skips extra
     * must pass productId by name.
     */
    fun getImageBehaviors(source: String, categoryKey: String, extra: Map<String, Any> = emptyMap(), productId: String, disableScrollEvent: Boolean = false, lazy: Boolean = false): List<Any>

    fun getSplitWidth(): Int?

    fun drawBigImage(drawable: BigImageDrawer, context: Context, canvas: Canvas, data: ImageRequest?, observer: ImageDrawObserver?, metrics: DisplayMetrics?): Boolean {
        // The drawer receives the passed metrics, or else the context's real screen metrics from
        // DisplayMetricsHolder, and its result is returned as-is.
        return drawable.draw(context, canvas, data, observer, metrics ?: DisplayMetricsHolder.getRealScreenDisplayMetrics(context))
    }

    fun isOptProductCardTransition() = false
}
