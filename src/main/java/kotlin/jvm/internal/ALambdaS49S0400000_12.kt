/*
 * Runs one of seventeen bodies, chosen by the integer given at construction, each reading its
 * inputs by casting the four untyped slots l0 to l3. Most bodies compute a RelativeLayout margin
 * for a view from an anchor's position inside a parent, then log a monitor event. The others
 * forward captured arguments to container loading or lifecycle calls, build a bridge-call report
 * JSON, sort a Lynx error code into shared holders, preload an image through Fresco, or start
 * asynchronous aspect work. Callers must put values of the exact types each body casts to in the
 * matching slots, or invoke throws ClassCastException.
 */
package kotlin.jvm.internal

import X.ArgusConfigManager
import X.AspectParamsType
import X.AspectScope
import X.AuthUrlUtils
import X.CdnFetcher
import X.ContainerType
import X.DeferredCollector
import X.ImagePreloader
import X.JsonUtils
import X.LokiLogger
import X.LokiMonitor
import X.LokiViewUtils
import X.LynxCallCreateViewErrorCode
import X.PreloadExecutor
import X.PreloadImageSubscriber
import X.RefsRecord
import X.RefsStore
import X.WebLoadUrlAspect

import android.content.ContentValues
import android.graphics.Matrix
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout

import com.bytedance.android.monitorV2.lynx.data.entity.LynxNativeErrorData
import com.bytedance.forest.model.Request
import com.bytedance.forest.model.Response
import com.bytedance.ies.android.loki_api.model.LokiLayoutParams
import com.bytedance.ies.android.rifle.container.RifleContainerActivity
import com.bytedance.ies.android.rifle.container.RifleContainerView
import com.bytedance.ies.android.rifle.loader.RifleLoaderBuilder
import com.bytedance.ies.argus.api.params.JSBCallParams
import com.bytedance.ies.argus.api.params.JSBCallRewritePayload
import com.bytedance.ies.argus.api.params.LoadTemplateParams
import com.bytedance.ies.argus.api.params.WebLoadUrlParams
import com.bytedance.ies.argus.aspect.eventCenter.LynxViewContext
import com.bytedance.ies.bullet.core.IBulletLifeCycle
import com.bytedance.ies.bullet.core.IBulletLoadLifeCycle
import com.bytedance.ies.bullet.core.model.context.ContextProviderFactory
import com.bytedance.ies.bullet.kit.resourceloader.ResourceLoader
import com.bytedance.ies.bullet.lynx.LynxKitView
import com.bytedance.ies.bullet.service.base.PreloadImageConfig
import com.bytedance.ies.bullet.service.base.ResourceType
import com.bytedance.ies.bullet.service.base.resourceloader.config.CustomLoaderConfig
import com.bytedance.ies.bullet.service.base.resourceloader.config.LoaderType
import com.bytedance.ies.bullet.service.base.resourceloader.config.TaskConfig
import com.bytedance.ies.bullet.service.preload.`PreloadMemoryCache$Companion$makeDefaultRequest$1$1`
import com.bytedance.ies.bullet.service.schema.SchemaModelUnion
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.imagepipeline.request.ImageRequestBuilder

import java.io.File

import org.json.JSONObject

// Holds up to four captured values; [kind] selects which lambda body runs.
open class ALambdaS49S0400000_12(
    @JvmField var l0: Any?,
    @JvmField var l1: Any?,
    @JvmField var l2: Any?,
    @JvmField var l3: Any?,
    private val kind: Int) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Picks the body by kind. Any kind outside 0 to 16 returns null and leaves the slots alone.
     * Each body gets this instance and reads and casts l0 to l3 itself.
     */
    final override fun invoke(): Any? = when (kind) {
        0 -> invoke0(this)
        1 -> invoke1(this)
        2 -> invoke2(this)
        3 -> invoke3(this)
        4 -> invoke4(this)
        5 -> invoke5(this)
        6 -> invoke6(this)
        7 -> invoke7(this)
        8 -> invoke8(this)
        9 -> invoke9(this)
        10 -> invoke10(this)
        11 -> invoke11(this)
        12 -> invoke12(this)
        13 -> invoke13(this)
        14 -> invoke14(this)
        15 -> invoke15(this)
        16 -> invoke16(this)
        else -> null
    }

    /**
     * The bodies are private companion functions that take the lambda instance, so one class holds
     * the code for every kind.
     */
    companion object {
    private fun invoke16(__s: ALambdaS49S0400000_12): Any? {
        // The DAO comes from a nested capture: l1 must be an ALambdaS73S0400000_12 whose own l0
        // holds the RefsStore.
        val dao = ((__s.l1 as ALambdaS73S0400000_12).l0 as RefsStore).dao()
        // Updates the record in l2 with a single refs column and returns Unit.
        dao.update(__s.l2 as RefsRecord, ContentValues().apply {
            // Joins the long array with commas, so longArrayOf(3, 7, 12) is stored as "3,7,12".
            put("refs", (__s.l0 as LongArray).joinToString(","))
        })
        return Unit
    }

    private fun invoke15(__s: ALambdaS49S0400000_12): Any? {
        val viewContext = __s.l1 as LynxViewContext
        val callParams = __s.l2 as JSBCallParams
        val jsbCallRewritePayload = __s.l3 as JSBCallRewritePayload
        // Every key goes through JsonUtils.safePut. Missing strings fall back to empty, the
        // template version to 0L and the config origin to unknown, so only the two auth-config
        // keys can be absent.
        return JSONObject().apply {
            JsonUtils.safePut("bridge_name", callParams.bridgeName, this)
            // auth_url holds the URL as reduced by AuthUrlUtils.getAuthUrl, while origin_auth_url
            // below keeps the raw URL. Both are empty when the context has no URL.
            JsonUtils.safePut("auth_url", viewContext.url?.let { AuthUrlUtils.getAuthUrl(it) } ?: "", this)
            JsonUtils.safePut("fe_id", viewContext.feId ?: "", this)
            JsonUtils.safePut("method_auth_type", jsbCallRewritePayload.methodAuthType.value, this)
            // fe_auth_group is written only when both authConfig and its feAuthGroup are non-null;
            // otherwise the key is left out, not set to empty.
            viewContext.authConfig?.let { config ->
                config.feAuthGroup?.let {
                    JsonUtils.safePut("fe_auth_group", it.value, this)
                }
            }
            JsonUtils.safePut("fe_config_version", ArgusConfigManager.getConfigVersion(""), this)
            JsonUtils.safePut("fe_config_from", ArgusConfigManager.configFrom ?: "unknown", this)
            // Latest template parameters recorded on the view context under TYPE_TEMPLATE. If none
            // were recorded, page_gecko_version becomes 0.
            val templateParams: LoadTemplateParams? =
                viewContext.getLatestParams(AspectParamsType.TYPE_TEMPLATE)
            JsonUtils.safePut("page_gecko_version", templateParams?.templateInfo?.geckoVersion ?: 0L, this)
            JsonUtils.safePut("container_type", ContainerType.LYNX.value, this)
            JsonUtils.safePut("origin_auth_url", viewContext.url ?: "", this)
            // auth_config_source follows the same rule as fe_auth_group: absent unless both
            // authConfig and configSource exist.
            viewContext.authConfig?.let { config ->
                config.configSource?.let {
                    JsonUtils.safePut("auth_config_source", it.value, this)
                }
            }
            JsonUtils.safePut("tasm_fe_id", viewContext.tasmFeId ?: "", this)
            // An empty namespace means the host namespace
            JsonUtils.safePut("namespace", callParams.namespace?.ifEmpty { "host" } ?: "unset", this)
            JsonUtils.safePut("origin_method_auth_type", callParams.originAuthType.value, this)
        }
    }

    private fun invoke14(__s: ALambdaS49S0400000_12): Any? {
        // The parent of l0's view is the frame of reference. If that view has no View parent, the
        // whole block is skipped: no margin is set and nothing is logged.
        val targetParent = (__s.l0 as View).parent as? View
        if (targetParent != null) {
            val currentView = __s.l1 as View
            val bottomAnchorMatrix = Matrix()
            // Fills the matrix that maps coordinates of the anchor view l1 into the parent's
            // coordinate space.
            LokiViewUtils.getTransformMatrix(currentView, targetParent, bottomAnchorMatrix)

            val bottomAnchorLTPoint = FloatArray(2)
            val bottomAnchorRBPoint = FloatArray(2)
            // Maps the anchor's top-left corner (0,0) and bottom-right corner (width,height) into
            // parent space. The y values below are cut to Int, so 600.7 becomes 600.
            bottomAnchorMatrix.mapPoints(bottomAnchorLTPoint, floatArrayOf(0F, 0F))
            bottomAnchorMatrix.mapPoints(
                bottomAnchorRBPoint,
                floatArrayOf(currentView.width.toFloat(), currentView.height.toFloat()))

            val targetViewHeight = targetParent.height
            val lpDSLData = __s.l2 as LokiLayoutParams
            // Bottom margin is the parent height minus the mapped anchor edge minus the dp margin
            // in px. Example: height 1000, anchor top 600 and 20 px give 1000 - 600 - 20 = 380 for
            // bottomToTopOf. bottomToBottomOf uses the anchor's bottom y instead. With neither
            // set, the margin keeps its old value.
            if (lpDSLData.bottomToTopOf != null) {
                (__s.l3 as RelativeLayout.LayoutParams).bottomMargin =
                    targetViewHeight - bottomAnchorLTPoint[1].toInt() -
                        (lpDSLData.marginBottom?.let { LokiViewUtils.dpToPx(it) } ?: 0)
            } else if (lpDSLData.bottomToBottomOf != null) {
                (__s.l3 as RelativeLayout.LayoutParams).bottomMargin =
                    targetViewHeight - bottomAnchorRBPoint[1].toInt() -
                        (lpDSLData.marginBottom?.let { LokiViewUtils.dpToPx(it) } ?: 0)
            }
            // Logs the matrix and both mapped corners. This runs whether or not a margin was
            // assigned.
            LokiMonitor.logEvent("main_process", "依赖锚点位置计算",
                extra = mutableMapOf(
                    "anchorHashCode" to currentView.hashCode().toString(),
                    "state" to "initial state",
                    "bottomToTopOf" to lpDSLData.bottomToTopOf.toString(),
                    "bottomToBottomOf" to lpDSLData.bottomToBottomOf.toString(),
                    "msg" to buildString {
                        append("bottomAnchorMatrix: ")
                            .append(bottomAnchorMatrix)
                            .append(", ")
                            .append("bottomAnchorLTPoint: ")
                            .append(bottomAnchorLTPoint.contentToString())
                            .append(", ")
                            .append("bottomAnchorRBPoint: ")
                            .append(bottomAnchorRBPoint.contentToString())
                    }),
                tag = "LokiMatrixLpGenerator")
        }
        return Unit
    }

    private fun invoke12(__s: ALambdaS49S0400000_12): Any? {
        val currentViewAbsRect = LokiViewUtils.getRectOnScreen(__s.l0 as View)
        // Requires l1 to have a View parent; a null parent makes this hard cast throw, unlike the
        // safe casts in the sibling bodies.
        val parentRect = LokiViewUtils.getRectOnScreen((__s.l1 as View).parent as View)
        val parentWidth = parentRect.width()

        val parentLeft = parentRect.left
        // Moves l0's screen edges into the parent's frame by subtracting the parent's screen left.
        val currentLeft = currentViewAbsRect.left - parentLeft
        val currentRight = currentViewAbsRect.right - parentLeft
        val lpDSLData = __s.l2 as LokiLayoutParams
        // rightToRightOf aligns right edges: parent width 1080, anchor right 900 and 16 px give
        // 1080 - 900 - 16 = 164. Any other case, even with no right constraint, uses the anchor's
        // left edge. That puts the view's right side at the anchor's left.
        if (lpDSLData.rightToRightOf != null) {
            (__s.l3 as RelativeLayout.LayoutParams).rightMargin = parentWidth - currentRight -
                (lpDSLData.marginRight?.let { LokiViewUtils.dpToPx(it) } ?: 0)
        } else {
            (__s.l3 as RelativeLayout.LayoutParams).rightMargin = parentWidth - currentLeft -
                (lpDSLData.marginRight?.let { LokiViewUtils.dpToPx(it) } ?: 0)
        }

        // Logs both screen rects. The margin was already assigned, so the log reflects the value
        // in effect.
        LokiMonitor.logEvent("main_process", "依赖锚点位置计算",
            extra = mutableMapOf(
                "anchorHashCode" to (__s.l0 as View).hashCode().toString(),
                "state" to "initial state",
                "rightToLeftOf" to lpDSLData.rightToLeftOf.toString(),
                "rightToRightOf" to lpDSLData.rightToRightOf.toString(),
                "msg" to buildString {
                    append("rectOfParent ").append(parentRect)
                        .append(", ")
                        .append("rectOfAnchor ").append(currentViewAbsRect)
                }),
            tag = "LokiLpGenerator")
        return Unit
    }

    private fun invoke5(__s: ALambdaS49S0400000_12): Any? {
        val activity = __s.l0 as RifleContainerActivity
        // Loads the URI into the activity's container view with the activity's bullet context, the
        // provider factory from l3 and the activity itself. A null container view makes this do
        // nothing.
        activity.bulletContainerView?.loadUri(
            __s.l1 as Uri,
            __s.l2 as Bundle?,
            activity.bulletContext,
            __s.l3 as ContextProviderFactory,
            activity
        )
        return Unit
    }

    private fun invoke4(__s: ALambdaS49S0400000_12): Any? {
        // Groups error codes by dropping the last two digits, so 1234 / 100 gives 12. The group is
        // then compared with the code of each LynxCallCreateViewErrorCode entry.
        when ((__s.l0 as LynxNativeErrorData).errorCode / 100) {
            // JS and Lepus errors both write js_exception to the string holder in l1 but put
            // different integers in the int holder l2.
            LynxCallCreateViewErrorCode.JSError.code -> {
                (__s.l1 as Ref.ObjectRef<String>).element = "js_exception"
                (__s.l2 as Ref.IntRef).element = 201
            }

            LynxCallCreateViewErrorCode.LepusError.code -> {
                (__s.l1 as Ref.ObjectRef<String>).element = "js_exception"
                (__s.l2 as Ref.IntRef).element = 1101
            }

            // Static errors set only the string. The int holder keeps whatever the caller stored
            // in it.
            LynxCallCreateViewErrorCode.StaticError.code -> {
                (__s.l1 as Ref.ObjectRef<String>).element = "static"
            }

            else -> {
                (__s.l3 as Function0<*>)()
            }
        }
        // Results flow only through the Ref holders. When no group matches, the fallback in l3
        // runs instead and neither holder is written.
        return Unit
    }

    private fun invoke6(__s: ALambdaS49S0400000_12): Any? {
        // Takes both the params and the lifecycle from the same RifleLoaderBuilder in l2, so they
        // always belong to one builder.
        RifleContainerView.loadUriWithParams(
            __s.l0 as RifleContainerView,
            __s.l1 as Uri,
            (__s.l2 as RifleLoaderBuilder).params,
            __s.l3 as ContextProviderFactory,
            (__s.l2 as RifleLoaderBuilder).lifeCycle
        )
        return Unit
    }

    private fun invoke7(__s: ALambdaS49S0400000_12): Any? {
        // l0 must implement IBulletLifeCycle; it is used as an IBulletLoadLifeCycle and told the
        // model loaded for the URI, with a view that may be null.
        val bulletLoadLifeCycle: IBulletLoadLifeCycle = __s.l0 as IBulletLifeCycle
        bulletLoadLifeCycle.onLoadModelSuccess(
            __s.l1 as Uri, __s.l2 as LynxKitView?, __s.l3 as SchemaModelUnion)
        return Unit
    }

    private fun invoke2(__s: ALambdaS49S0400000_12): Any? {
        val preloadConfig = __s.l1 as PreloadImageConfig
        // Resolves the image source synchronously through the preloader's bid-scoped
        // ResourceLoader. Only the GECKO loader is allowed, and the task is tagged sub_resource.
        val resourceInfo = ResourceLoader.with((__s.l0 as ImagePreloader).bid)
            .loadSync(preloadConfig.src, TaskConfig().apply {
                loaderConfig = CustomLoaderConfig(false).apply {
                    loaderSequence = mutableListOf(LoaderType.GECKO)
                }
                resTag = "sub_resource"
            })
        if (resourceInfo != null) {
            val pathRef = __s.l2 as Ref.ObjectRef<String>
            // A resolved path counts only if the file exists. Asset resources get an asset-scheme
            // URI, all others a file-scheme URI, both with an empty authority.
            if (File(resourceInfo.filePath ?: "").exists()) {
                pathRef.element = when (resourceInfo.type) {
                    ResourceType.ASSET -> Uri.Builder()
                        .scheme("asset")
                        .authority("")
                        .path(resourceInfo.filePath).build()

                    else -> Uri.Builder()
                        .scheme("file")
                        .authority("")
                        .path(resourceInfo.filePath).build()
                }.toString()
            }
        }
        val pathRef = __s.l2 as Ref.ObjectRef<String>
        val uriRef = __s.l3 as Ref.ObjectRef<Uri?>
        // An empty path leaves the URI holder l3 as the caller set it. In either case that holder
        // must be non-null by the !! below, or a NullPointerException is thrown.
        if (pathRef.element.isNotEmpty()) {
            uriRef.element = Uri.parse(pathRef.element)
        }
        val uri = uriRef.element!!
        // A quality query parameter equal to 0 sets fromGecko and adds the default postprocessor.
        // runCatching turns a getQueryParameter failure, such as on an opaque URI, into false.
        val fromGecko = runCatching { uri.getQueryParameter("quality") == "0" }.getOrDefault(false)
        val imageRequest = ImageRequestBuilder
            .newBuilderWithSource(uri).apply {
                // The request opts out of Fresco's memory cache for this preload.
                disableMemoryCache()
                if (fromGecko) {
                    setPostprocessor(`PreloadMemoryCache$Companion$makeDefaultRequest$1$1`())
                }
            }
            .build()
        val preloader = __s.l0 as ImagePreloader
        val cache = preloader.imageCache
        // Skips the fetch when the preloader's own cache already holds the source key. The request
        // is built either way but used only in the else branch.
        if (cache != null && cache.getCached(preloadConfig.src) != null) {
            ImagePreloader.log(buildString {
                append("image is cached, will not preload, src = ")
                    .append(preloadConfig.src)
            })
        } else {
            // Subscribes a full fetch on PreloadExecutor. PreloadImageSubscriber receives the
            // config, the preloader and the URI holder to handle the result.
            Fresco.getImagePipeline().getDataSourceSupplier(
                imageRequest,
                null,
                ImageRequest.RequestLevel.FULL_FETCH
            ).get().subscribe(
                PreloadImageSubscriber(preloadConfig, preloader, uriRef),
                PreloadExecutor.INSTANCE
            )
        }
        return Unit
    }

    private fun invoke9(__s: ALambdaS49S0400000_12): Any? {
        val currentViewAbsRect = LokiViewUtils.getRectOnScreen(__s.l0 as View)
        // Safe cast: if l1 has no View parent, margins stay untouched and nothing is logged.
        val parentView = (__s.l1 as View).parent as? View
        if (parentView != null) {
            val prevViewAbsRect = LokiViewUtils.getRectOnScreen(parentView)
            val prevTop = prevViewAbsRect.top
            // Top and bottom of l0's view, measured from the parent's screen top.
            val currentTop = currentViewAbsRect.top - prevTop
            val currentBottom = currentViewAbsRect.bottom - prevTop
            val lpDSLData = __s.l2 as LokiLayoutParams
            // topToTopOf aligns tops. Any other case, even with no top constraint, places the view
            // under the anchor's bottom. Example: parent top 200, anchor 500..620 and 10 px give
            // 310 or 430.
            if (lpDSLData.topToTopOf != null) {
                (__s.l3 as RelativeLayout.LayoutParams).topMargin = currentTop +
                    (lpDSLData.marginTop?.let { LokiViewUtils.dpToPx(it) } ?: 0)
            } else {
                (__s.l3 as RelativeLayout.LayoutParams).topMargin = currentBottom +
                    (lpDSLData.marginTop?.let { LokiViewUtils.dpToPx(it) } ?: 0)
            }

            // Logs the parent and anchor screen rects used for the margin above.
            LokiMonitor.logEvent("main_process", "依赖锚点位置计算",
                extra = mutableMapOf(
                    "anchorHashCode" to (__s.l0 as View).hashCode().toString(),
                    "state" to "initial state",
                    "topToTopOf" to lpDSLData.topToTopOf.toString(),
                    "topToBottomOf" to lpDSLData.topToBottomOf.toString(),
                    "msg" to buildString {
                        append("rectOfParent ").append(prevViewAbsRect)
                            .append(", ")
                            .append("rectOfAnchor ").append(currentViewAbsRect)
                    }),
                tag = "LokiLpGenerator")
        }
        return Unit
    }

    private fun invoke11(__s: ALambdaS49S0400000_12): Any? {
        val currentViewIdToParentRect = LokiViewUtils.getRectOnScreen(__s.l0 as View)
        val targetParent = (__s.l1 as View).parent as? View
        if (targetParent != null) {
            val rectOfTarget = LokiViewUtils.getRectOnScreen(targetParent)
            // Left and right of l0's view, measured from the parent's screen left.
            val currentViewRectLeftWithoutParentRect =
                currentViewIdToParentRect.left - rectOfTarget.left
            val currentViewRectRightWithoutParentRect =
                currentViewIdToParentRect.right - rectOfTarget.left
            val lpDSLData = __s.l2 as LokiLayoutParams
            // leftToLeftOf uses the anchor's left edge, any other case its right edge. Example:
            // parent left 40, anchor 140..340 and 8 px give 100 + 8 = 108 or 300 + 8 = 308.
            if (lpDSLData.leftToLeftOf != null) {
                (__s.l3 as RelativeLayout.LayoutParams).leftMargin = currentViewRectLeftWithoutParentRect +
                    (lpDSLData.marginLeft?.let { LokiViewUtils.dpToPx(it) } ?: 0)
            } else {
                (__s.l3 as RelativeLayout.LayoutParams).leftMargin = currentViewRectRightWithoutParentRect +
                    (lpDSLData.marginLeft?.let { LokiViewUtils.dpToPx(it) } ?: 0)
            }
            // Logs both rects after the left margin is set.
            LokiMonitor.logEvent("main_process", "依赖锚点位置计算",
                extra = mutableMapOf(
                    "anchorHashCode" to (__s.l0 as View).hashCode().toString(),
                    "state" to "initial state",
                    "leftToLeftOf" to lpDSLData.leftToLeftOf.toString(),
                    "leftToRightOf" to lpDSLData.leftToRightOf.toString(),
                    "msg" to buildString {
                        append("rectOfParent ").append(rectOfTarget)
                            .append(", ")
                            .append("rectOfAnchor ").append(currentViewIdToParentRect)
                    }),
                tag = "LokiLpGenerator")
        }
        return Unit
    }

    private fun invoke13(__s: ALambdaS49S0400000_12): Any? {
        // Safe cast: if l0 has no View parent, no margin is computed and nothing is logged.
        val targetParent = (__s.l0 as View).parent as? View
        if (targetParent != null) {
            val currentView = __s.l1 as View
            val topAnchorMatrix = Matrix()
            // Maps anchor l1's coordinates into the parent's space, as in the bottom-edge body.
            LokiViewUtils.getTransformMatrix(currentView, targetParent, topAnchorMatrix)

            val topAnchorLTPoint = FloatArray(2)
            val topAnchorRBPoint = FloatArray(2)
            topAnchorMatrix.mapPoints(topAnchorLTPoint, floatArrayOf(0F, 0F))
            topAnchorMatrix.mapPoints(
                topAnchorRBPoint,
                floatArrayOf(currentView.width.toFloat(), currentView.height.toFloat()))

            val lpDSLData = __s.l2 as LokiLayoutParams
            // Top margin is the mapped y of the anchor's top (topToTopOf) or bottom
            // (topToBottomOf), cut to Int, plus the px margin. Mapped y 120 and 260 with 12 px
            // give 132 or 272. With neither set, nothing is assigned.
            if (lpDSLData.topToTopOf != null) {
                (__s.l3 as RelativeLayout.LayoutParams).topMargin = topAnchorLTPoint[1].toInt() +
                    (lpDSLData.marginTop?.let { LokiViewUtils.dpToPx(it) } ?: 0)
            } else if (lpDSLData.topToBottomOf != null) {
                (__s.l3 as RelativeLayout.LayoutParams).topMargin = topAnchorRBPoint[1].toInt() +
                    (lpDSLData.marginTop?.let { LokiViewUtils.dpToPx(it) } ?: 0)
            }
            // Logs the matrix and mapped corners, even when no margin was assigned.
            LokiMonitor.logEvent("main_process", "依赖锚点位置计算",
                extra = mutableMapOf(
                    "anchorHashCode" to currentView.hashCode().toString(),
                    "state" to "initial state",
                    "topToTopOf" to lpDSLData.topToTopOf.toString(),
                    "topToBottomOf" to lpDSLData.topToBottomOf.toString(),
                    "msg" to buildString {
                        append("topAnchorMatrix: ")
                            .append(topAnchorMatrix)
                            .append(", ")
                            .append("topAnchorLTPoint: ")
                            .append(topAnchorLTPoint.contentToString())
                            .append(", ")
                            .append("topAnchorRBPoint: ")
                            .append(topAnchorRBPoint.contentToString())
                    }),
                tag = "LokiMatrixLpGenerator")
        }
        return Unit
    }

    private fun invoke10(__s: ALambdaS49S0400000_12): Any? {
        val currentViewIdToParentRect = LokiViewUtils.getRectOnScreen(__s.l0 as View)
        val targetParent = (__s.l1 as View).parent as? View
        if (targetParent != null) {
            // Screen rect of l1's parent, used for both the offsets and the height.
            val rectOfTarget = LokiViewUtils.getRectOnScreen(targetParent)
            val currentViewRectTop = currentViewIdToParentRect.top - rectOfTarget.top
            val currentViewRectBottom = currentViewIdToParentRect.bottom - rectOfTarget.top
            val targetViewHeight = rectOfTarget.height()

            if ((__s.l1 as View).parent == null) {
                LokiLogger.e("LokiLpGenerator", "container has not been added to parent", null)
            } else {
                // Logs the parent height and anchor rect before the margin is computed.
                LokiLogger.i(
                    "LokiLpGenerator",
                    buildString {
                        append("parent's height = ").append(targetViewHeight)
                            .append(", anchorView rect is ").append(currentViewIdToParentRect)
                    })
            }
            val lpDSLData = __s.l2 as LokiLayoutParams
            // Distance from the parent's bottom to the anchor's top (bottomToTopOf) or bottom (any
            // other case). Parent top 100, height 1000 and anchor 700..800 give 1000 - 600 = 400
            // or 1000 - 700 = 300.
            val distance = if (lpDSLData.bottomToTopOf != null) {
                targetViewHeight - currentViewRectTop
            } else {
                targetViewHeight - currentViewRectBottom
            }
            val marginValue = lpDSLData.marginBottom?.let { LokiViewUtils.dpToPx(it) } ?: 0
            // Subtracts the px margin, so 300 with 24 px gives 276. The result goes negative when
            // the anchor extends past the parent's bottom.
            val marginBottomValue = distance - marginValue
            (__s.l3 as RelativeLayout.LayoutParams).bottomMargin = marginBottomValue

            // The log converts the parent height and the final margin back to dp.
            LokiMonitor.logEvent("main_process", "依赖锚点位置计算",
                extra = mutableMapOf(
                    "anchorHashCode" to (__s.l0 as View).hashCode().toString(),
                    "state" to "initial state",
                    "bottomToTopOf" to lpDSLData.bottomToTopOf.toString(),
                    "bottomToBottomOf" to lpDSLData.bottomToBottomOf.toString(),
                    "msg" to buildString {
                        append("rectOfParent ").append(rectOfTarget)
                            .append(", ")
                            .append("rectOfAnchor ").append(currentViewIdToParentRect)
                            .append(", containerParentHeight ")
                            .append(LokiViewUtils.pxToDp(targetViewHeight))
                            .append(", bottomMargin ")
                            .append(LokiViewUtils.pxToDp(marginBottomValue))
                    }),
                tag = "LokiLpGenerator")
        }
        return Unit
    }

    private fun invoke0(__s: ALambdaS49S0400000_12): Any? {
        val aspect = __s.l0 as WebLoadUrlAspect
        // Starts the aspect's async work in scope l1 with a nested lambda of kind 1 holding the
        // aspect and load params. A non-null handle is added to the collector in l3 and Unit is
        // returned. A null handle returns null without collecting.
        return aspect.launchAsync(
            __s.l1 as AspectScope, ALambdaS200S0200000_8(aspect,
                __s.l2 as WebLoadUrlParams, 1))?.let {
            (__s.l3 as DeferredCollector).add(it)
            Unit
        }
    }

    private fun invoke1(__s: ALambdaS49S0400000_12): Any? {
        val aspect = __s.l0 as WebLoadUrlAspect
        // Same flow as kind 0, except the nested ALambdaS200S0200000_8 uses kind 3 and so runs a
        // different body.
        return aspect.launchAsync(
            __s.l1 as AspectScope, ALambdaS200S0200000_8(aspect,
                __s.l2 as WebLoadUrlParams, 3))?.let {
            (__s.l3 as DeferredCollector).add(it)
            Unit
        }
    }

    /**
     * Marks a timestamp before fetch starts. The callback is a nested lambda of kind 4 that
     * captures this whole instance, so it can read these same slots later.
     */
    private fun invoke3(__s: ALambdaS49S0400000_12): Any? {
        (__s.l0 as CdnFetcher).context.markTimestamp(
            null, arrayOf("cdn_switch_thread_finish"))
        (__s.l0 as CdnFetcher).fetch(__s.l1 as Request, __s.l2 as Response,
            ALambdaS247S0100000_12(__s, 4))
        return Unit
    }

    private fun invoke8(__s: ALambdaS49S0400000_12): Any? {
        // Safe cast: if l0 has no View parent, no margin is set and nothing is logged.
        val targetParent = (__s.l0 as View).parent as? View
        if (targetParent != null) {
            val currentView = __s.l1 as View
            val leftAnchorMatrix = Matrix()
            LokiViewUtils.getTransformMatrix(currentView, targetParent, leftAnchorMatrix)

            val leftAnchorLTPoint = FloatArray(2)
            val leftAnchorRBPoint = FloatArray(2)
            // Maps the anchor's two corners into parent space. Only their x values are used below,
            // cut to Int.
            leftAnchorMatrix.mapPoints(leftAnchorLTPoint, floatArrayOf(0F, 0F))
            leftAnchorMatrix.mapPoints(
                leftAnchorRBPoint,
                floatArrayOf(currentView.width.toFloat(), currentView.height.toFloat()))

            val lpDSLData = __s.l2 as LokiLayoutParams
            // leftToLeftOf uses the anchor's mapped left x, leftToRightOf its right x, plus the px
            // margin. x 50 and 250 with 8 px give 58 or 258. With neither set, nothing is
            // assigned.
            if (lpDSLData.leftToLeftOf != null) {
                (__s.l3 as RelativeLayout.LayoutParams).leftMargin =
                    leftAnchorLTPoint[0].toInt() + (lpDSLData.marginLeft
                        ?.let { LokiViewUtils.dpToPx(it) } ?: 0)
            } else if (lpDSLData.leftToRightOf != null) {
                (__s.l3 as RelativeLayout.LayoutParams).leftMargin =
                    leftAnchorRBPoint[0].toInt() + (lpDSLData.marginLeft
                        ?.let { LokiViewUtils.dpToPx(it) } ?: 0)
            }
            LokiMonitor.logEvent("main_process", "依赖锚点位置计算",
                extra = mutableMapOf(
                    "anchorHashCode" to currentView.hashCode().toString(),
                    "state" to "initial state",
                    "leftToLeftOf" to lpDSLData.leftToLeftOf.toString(),
                    "leftToRightOf" to lpDSLData.leftToRightOf.toString(),
                    "msg" to buildString {
                        // Unlike the other matrix bodies, this message puts a newline between the
                        // matrix and the points.
                        append("leftAnchorMatrix: ")
                            .append(leftAnchorMatrix)
                            .append(" \n ")
                            .append("leftAnchorLTPoint: ")
                            .append(leftAnchorLTPoint.contentToString())
                            .append(", ")
                            .append("leftAnchorRBPoint: ")
                            .append(leftAnchorRBPoint.contentToString())
                    }),
                tag = "LokiMatrixLpGenerator")
        }
        // Returns Unit whether or not the parent existed.
        return Unit
    }

}
}
