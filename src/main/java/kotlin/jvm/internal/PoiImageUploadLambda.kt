/*
 * Implements a single-argument callback whose kind picks one of three jobs: starting a POI upload
 * through an external service, storing or submitting a numeric range, or collecting one image
 * result toward a combined bridge reply. The constructor stores every argument in generic fields
 * that each branch casts to what it needs, so the argument order must match the kind. In kind 2,
 * several instances share one map and one AtomicInteger, and only the call that brings the counter
 * to zero builds and sends the result.
 */
package kotlin.jvm.internal

import X.CacheStore2
import X.ImageInfo
import X.ImageItemModel
import X.ImageResultModel
import X.MediaRangeCache
import X.MediaRangeState
import X.PoiRecordParams
import X.PoiUploadCallback
import X.RangeValidator

import android.app.Activity

import com.bytedance.ies.xbridge.model.idl.CompletionBlock
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.CompletionBlock as XBridgeCompletionBlock
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel
import com.bytedance.sdk.xbridge.cn.registry.core.utils.createXModel
import com.ss.android.ugc.aweme.poi.bridge.xbridge.XPoiUploadFileMethod
import com.ss.android.ugc.aweme.services.IExternalService
import com.ss.android.ugc.aweme.services.composer.common.Creation

import io.reactivex.disposables.Disposable

import java.util.concurrent.atomic.AtomicInteger

open class ALambdaS5S1500000_5 : Lambda<Any?>, Function1<Any?, Any?> {
    // Selects which of the merged lambda bodies runs.
    @JvmField
    val kind: Int

    @JvmField
    var host: Any?

    @JvmField
    var source: Any?

    @JvmField
    var name: String?

    @JvmField
    var state: Any?

    @JvmField
    var callback: Any?

    @JvmField
    var extra: Any?

    override fun invoke(obj: Any?): Any? {
        when (kind) {
            0 -> {
                // obj is the resolved service; the upload runs through asyncService, and its
                // outcome reaches completionBlock by way of PoiUploadCallback, which also receives
                // name.
                val service = obj as IExternalService
                val activity = host as Activity
                val method = source as XPoiUploadFileMethod
                val params = state as PoiRecordParams
                val completionBlock = callback as CompletionBlock<*>
                val creation = extra as Creation
                service.asyncService(activity, "XPoiUploadFileMethod",
                        PoiUploadCallback(activity, completionBlock, method, params, creation, name))
                return Unit
            }
            1 -> {
                val values = obj as DoubleArray?
                (host as Disposable).dispose()
                // A null array gives null for both ends, and a one-element array gives the same
                // value for both.
                val firstValue = values?.firstOrNull()
                val lastValue = values?.lastOrNull()
                val isValid = RangeValidator.isValidRange(firstValue, lastValue)
                // When the shared flag is set, a valid range is only cached and nothing is
                // submitted; otherwise the state is submitted either way, with the ends copied
                // onto it only when valid, so [1.0, 2.5] sets firstValue 1.0 and lastValue 2.5
                // first.
                if ((source as Ref.BooleanRef).element) {
                    if (isValid) {
                        MediaRangeCache.cachedFirst = firstValue
                        MediaRangeCache.cachedLast = lastValue
                    }
                } else if (isValid) {
                    val rangeState = state as MediaRangeState
                    rangeState.firstValue = firstValue
                    rangeState.lastValue = lastValue
                    MediaRangeCache.submit(rangeState, name, callback as CacheStore2, true, extra as Function0<Unit>)
                } else {
                    MediaRangeCache.submit(state as MediaRangeState, name, callback as CacheStore2, true,
                            extra as Function0<Unit>)
                }
                return Unit
            }
            2 -> {
                (host as MutableMap<Any?, Any?>).put((source as ImageInfo).getPath(), obj ?: source as ImageInfo)
                // With a shared counter of 3, only the third call to get here sees 0 and sends the
                // reply.
                if ((state as AtomicInteger).decrementAndGet() == 0) {
                    val completionBlock = callback as XBridgeCompletionBlock<XBaseResultModel>
                    val reactId = name
                    val paths = extra as List<String>
                    val images = host as Map<*, *>
                    val resultModel = createXModel(ImageResultModel::class)
                    resultModel.reactId = reactId
                    val imageList = ArrayList<ImageItemModel>()
                    // Output follows the order of the requested paths, not the order of
                    // completion; a path with no entry keeps its own path and gets width and
                    // height 0.
                    for (path in paths) {
                        val item = createXModel(ImageItemModel::class)
                        val info = images[path] as ImageInfo?
                        item.path = info?.getPath() ?: path
                        val widthInfo = images[path] as ImageInfo?
                        item.width = if (widthInfo != null) widthInfo.width else 0
                        val heightInfo = images[path] as ImageInfo?
                        item.height = if (heightInfo != null) heightInfo.height else 0
                        imageList.add(item)
                    }
                    resultModel.resultImageArray = imageList
                    completionBlock.onSuccess(resultModel as XBaseResultModel)
                }
                return Unit
            }
            else -> return null
        }
    }

    constructor(host: Any?, callback: Any?, source: Any?, state: Any?, extra: Any?, name: String?, kind: Int) :
            super(1) {
        this.kind = kind
        this.host = host
        this.source = source
        this.name = name
        this.state = state
        this.callback = callback
        this.extra = extra
    }
}
