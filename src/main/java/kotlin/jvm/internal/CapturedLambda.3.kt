/*
 * Implements a single no-argument function whose behavior is picked by an integer kind, covering
 * many unrelated callbacks: scene-change notification, preloading from a Uri, event reporting,
 * logging, label view updates, URL verification, engine setup and monitor tracking. Each
 * invocation casts capturedContext to the type its kind expects and uses text as that branch's
 * string argument. Some branches return a value (a built message, a Boolean, a handler holder or a
 * stored value), others return Unit, and an unknown kind returns null. Nothing is kept between
 * calls beyond the fields set at construction.
 */
package kotlin.jvm.internal

import X.UriInfo
import X.LynxViewEntry
import X.CommonUtils
import X.FailureInfo
import X.ProcessLogger
import X.LabelView
import X.PendingTextUpdate
import X.ResourceUpdateListener
import X.StorageProvider
import X.LoadMode
import X.LynxLoadCallback
import X.SceneUpdateTask
import X.TTMDataModule
import X.UrlVerifier
import X.ArgusCallbackType
import X.DataHandlerHolder
import X.SheoRenderer
import X.DslViewCallback
import X.TeaEventUtil
import X.LynxMethodCall
import X.LynxEventCall
import X.SheoJsbHandler
import X.MonitorReporter
import X.LifecycleService
import X.AnimatorListeners

import android.animation.AnimatorSet
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log

import com.airbnb.lottie.LottieComposition
import com.bytedance.android.ad.sheo.SHEngineBuilder
import com.bytedance.android.anniex.monitor.MonitorManager
import com.bytedance.android.anniex.ui.AnnieXLynxView
import com.bytedance.android.anniex.ui.IAnnieXLifeCycle
import com.bytedance.bdp.appbase.base.log.BdpLogger
import com.bytedance.forest.model.PreloadType
import com.bytedance.ies.argus.api.params.ArgusWebResourceRequestParams
import com.bytedance.ies.bullet.forest.ForestLoader
import com.bytedance.ies.bullet.preloadv2.PreloadV2
import com.bytedance.ies.bullet.service.base.api.LogLevel
import com.bytedance.interaction.game.container.InteractiveActivity
import com.bytedance.memoryx.StringBuilderCache
import com.bytedance.sdk.bdlynx.container.BDLynxPageDelegate
import com.bytedance.sdk.xbridge.cn.utils.UGLogger
import com.zenlafen.tasm.TemplateBundle
import com.ss.android.ugc.aweme.fe.base.BaseCommonJavaMethod

import org.json.JSONObject

/**
 * A no-argument function whose body is selected by [kind]; [capturedContext] and [text]
 * are the values it captured.
 */
class CapturedLambda (@JvmField var capturedContext: Any?, @JvmField var text: String?, @JvmField val kind: Int) : Lambda<Any?>(0), () -> Any? {

    /**
     * Used where the captured value is a Uri, as in kinds 3 and 25; it only widens the Uri to Any?
     * and forwards it.
     */
    constructor(uri: Uri, text: String?, kind: Int) : this(uri as Any?, text, kind)

    /**
     * The result type depends on kind. Passing a capturedContext that does not match the kind's
     * expected type fails with a ClassCastException at the cast.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val task = capturedContext as SceneUpdateTask
                // The scene callback fires only when the session's current scene differs from
                // text; if they are equal, nothing happens.
                val currentScene = task.session.currentScene
                if (currentScene != text) {
                    val registry = task.session.context.callbackRegistry.value

                    // The callback is looked up by the enum constant's name. A missing entry gives
                    // null, so the call is skipped.
                    val callback = registry.callbacks.get(ArgusCallbackType.ARGUS_SCENE_UPDATED_ON_HOST_DEEPLINK_SESSION_CALLBACK.name)
                    callback?.invoke()
                }
                return Unit
            }
            1 -> {
                val context = capturedContext as ResourceUpdateListener
                // Nothing is logged here; the built message string becomes the lambda's return
                // value, as in kinds 2, 15, 16 and 17.
                StringBuilderCache.release(StringBuilderCache.get().append("download failed with accessKey=").append(context.task.config.getAccessKey()).append(",channel = ").append(text).append(",bundle = ").append(context.task.bundle))
            }
            2 -> {
                val context = capturedContext as ResourceUpdateListener
                StringBuilderCache.release(StringBuilderCache.get().append("onUpdateSuccess with accessKey=").append(context.task.config.getAccessKey()).append(", channel=").append(text).append(",bundle=").append(context.task.bundle))
            }
            3 -> {
                val uri = capturedContext as Uri
                // Forest is chosen by a case-insensitive match of loader_name against "forest". A
                // missing parameter falls through to the PreloadV2 path.
                val queryParameter: String? = uri.getQueryParameter("loader_name")

                if (queryParameter?.toLowerCase() == "forest") {
                    BdpLogger.d("BdpDynamicContainerServicePlugImpl", "preload useForest=true")
                    // Preloading of everything is enabled only when enable_preload is exactly
                    // "all"; any other value or absence gives false.
                    val enablePreload = uri.getQueryParameter("enable_preload") == "all"
                    val host = uri.host
                    // A null host, or one not starting with "webview", yields LYNX. For example,
                    // host "webview_page" yields WEB and host "lynxview" yields LYNX.
                    val preloadType = if (host == null || !host.startsWith("webview")) PreloadType.LYNX else PreloadType.WEB
                    ForestLoader.LJ(
                        ForestLoader.INSTANCE, null, uri.toString(), enablePreload,
                        null, preloadType, true, "micro_app", null, false, 897
                    )
                } else {
                    BdpLogger.d("BdpDynamicContainerServicePlugImpl", "PreloadV2.preload")
                    // In this path text is passed along with the Uri string, while the Forest path
                    // does not use text.
                    PreloadV2.INSTANCE.LJ(uri.toString(), text)
                }
                return Unit
            }
            4, 5 -> {
                val object1 = capturedContext as LynxMethodCall
                // Kinds 4 and 5 report the same execute-error event with text as the message.
                // Kinds 19 and 20 do the same through LynxEventCall.
                TeaEventUtil.report(object1.eventContext, object1.eventName, mutableMapOf(Pair("call_from", "lynx"),
                    Pair("state", "execute error"),
                    Pair("msg", text)))
                Unit
            }
            6 -> {
                val context = capturedContext as ArgusWebResourceRequestParams
                val url = text
                // Verification needs both a non-null url and non-null LJII on the params; if
                // either is missing, the result is false.
                if (url != null) {
                    val publicParams = context.LJII
                    if (publicParams != null) {
                        val verifier = UrlVerifier()
                        val requestUrl = context.LJIIIIZZ.value
                        return verifier.verify(url, publicParams, requestUrl)
                    }
                }
                return false
            }
            7 -> {
                val e = capturedContext as Throwable
                // The throwable's message and text are joined into one error line under the
                // BulletLog tag. A null message appears as "null".
                UGLogger.LIZ.e("BulletLog", StringBuilderCache.release(StringBuilderCache.get().append("onReject: ").append(e.message).append(", extra: ").append(text)))
                Unit
            }
            8 -> {
                val fragment = capturedContext as InteractiveActivity
                val game = fragment.C;
                // If C is null, no failure is reported. Otherwise the failure is passed with code
                // -1 and text as the message.
                game?.onInteractionGameFail(-1, text);
                Unit
            }
            9, 10 -> {
                val it = capturedContext as FailureInfo;
                // Returns the message instead of logging it. It joins text with the throwable's
                // full stack trace, so a null text is rendered as "null".
                val message: String = StringBuilderCache.release(
                       StringBuilderCache.get().append(text).append(" failed because of error: \r\n ")
                        .append(Log.getStackTraceString(it.throwable)).append('.')
                   )
                message
            }
            11 -> {
                val dir = capturedContext as LynxLoadCallback
                // If either reference or its referent is null, onLoadFailed is either skipped or
                // receives a null view.
                val lifecycleListenerRef = dir.lifeCycleRef?.get() as IAnnieXLifeCycle?
                lifecycleListenerRef?.onLoadFailed(dir.viewRef?.get() as AnnieXLynxView?, text)
                Unit
            }
            12 -> {
                val dir = capturedContext as LabelView;
                val o = dir.bitmapCache
                // text is the cache key for the icon bitmap. A cache miss leaves the current image
                // unchanged.
                val bitmap = CommonUtils.getFromCache(o, text) as Bitmap?
                // a recycled bitmap can no longer be drawn
                val result = if (bitmap == null || bitmap.isRecycled) null else bitmap
                if (result != null) {
                    val imageView = dir.iconView
                    imageView?.setImageBitmap(result)
                }
                Unit
            }
            13 -> {
                val dir = capturedContext as LabelView;
                // Same cache lookup as kind 12, but for a Lottie composition keyed by text. A miss
                // leaves the animation view untouched.
                val composition = CommonUtils.getFromCache(dir.compositionCache, text) as LottieComposition?;
                if (composition != null) dir.lottieView?.setComposition(composition)
                Unit
            }
            14 -> {
                val obj = capturedContext as LabelView
                val currentTtsText = obj.titleView?.text?.toString()
                // The title is updated when the shown text differs from text, or when long-text
                // scrolling display is off, even if the text is the same.
                if (currentTtsText != text || !obj.longTextScrollingDisplay) {
                    val textScrollAnimator: AnimatorSet? = obj.textAnimator
                    if (textScrollAnimator != null && textScrollAnimator.isRunning) {
                        // apply the new text once the running animation has finished
                        obj.textAnimator?.let { AnimatorListeners.doOnEnd(it, PendingTextUpdate(obj, text)) }
                    } else {
                        obj.titleView?.text = text
                        // The width is recomputed only while the title is not fully transparent,
                        // so a hidden title keeps its current width.
                        if (obj.titleView?.alpha != 0.0f) {
                            obj.titleView?.setWidth(obj.measureTextWidth())
                        }
                    }
                }
                Unit
            }
            15 -> {
                // Builds the invalid-template message for preloadRes, with text as the resource
                // name and the bundle's error message appended.
                StringBuilderCache.release(StringBuilderCache.get().append("preloadRes(").append(text).append("),but templateBundle invalid,errorMsg:").append((capturedContext as TemplateBundle).errorMessage))
            }
            16 -> {
                // The message reports whether the returned Lynx view entry was preloaded or only
                // pre-created.
                StringBuilderCache.release(StringBuilderCache.get().append("getOrCreate(").append(text).append("):return ").append(if ((capturedContext as LynxViewEntry).preloaded) "preloaded" else "preCreated").append(" Lynx view "))
            }
            17 -> {
                StringBuilderCache.release(StringBuilderCache.get().append("preload(").append(text).append(") but invalid templateBundle,errorMsg:").append((capturedContext as TemplateBundle).errorMessage))
            }
            18 -> {
                (capturedContext as BaseCommonJavaMethod.IReturn).onFailed(0, text)
                Unit
            }
            19, 20 -> {
                val context = capturedContext as LynxEventCall
                TeaEventUtil.report(context.eventContext, context.eventName, mutableMapOf(Pair("call_from", "lynx"),
                    Pair("state", "execute error"),
                    Pair("msg", text)))
                Unit
            }
            21 -> {
                val bdlynxPageDelegate = capturedContext as BDLynxPageDelegate
                // The page is quit only when text is null; any non-null text leaves the page open.
                if (null == text) {
                    bdlynxPageDelegate.quit();
                }
                Unit
            }
            22 -> {
                val thiz: TTMDataModule.HandlerFactory = capturedContext as TTMDataModule.HandlerFactory;
                // Returns a new holder wrapping a handler that the module creates for text;
                // nothing is registered here.
                DataHandlerHolder(thiz.module.TTMDataHandler(text));
            }
            23 -> {
                val it = capturedContext as SheoRenderer;
                // Any Throwable from engine creation or template rendering is caught and turned
                // into an error log plus onRenderFailed, so it never escapes invoke.
                try {
                    // The order matters to listeners: create-start is signaled, the engine is
                    // built, onEngineCreated and render-start follow, and only then is the
                    // template rendered.
                    it.host.componentContext.component?.onEngineCreateStart()
                    val runtime = it.host.componentContext.serviceCenter
                    if (runtime != null) {
                        val rLifeCycle = runtime.getService(LifecycleService::class.java);
                        if (rLifeCycle != null) it.host.componentContext.session.lifecycleDispatcher().onCreateStart(rLifeCycle);
                    }
                    ProcessLogger.log("sheo_component_process", "初始化Sheo引擎", it.host.componentContext.session.logParams(), null, null, 16)
                    // With no component, the engine gets an empty map. Otherwise it gets the
                    // component's userInfo, or a fresh map if that is null, with lokiComponentId
                    // added.
                    var initialUserInfoMap = mutableMapOf<String, Any?>();

                    it.host.componentContext.component?.let { params ->
                        initialUserInfoMap = params.componentParams.userInfo ?: mutableMapOf<String, Any?>()
                        initialUserInfoMap["lokiComponentId"] = params.componentId;
                    };
                    val globalProps = JSONObject()
                    globalProps.put("os", "android")
                    it.host.componentContext.dataProvider.layoutParams()?.LJJIJIL();
                    it.host.componentContext.dataProvider.layoutParams()?.LJIIIIZZ();
                    val builder = SHEngineBuilder(it.context)
                    builder.lifecycleListener(it.lifecycleListener)
                    builder.jsbHandler(SheoJsbHandler(it.host.componentContext))
                    builder.LIZJ = initialUserInfoMap
                    // A null componentData is passed as an empty string, so the builder always
                    // receives a non-null value.
                    builder.componentData(it.host.componentContext.dataProvider.componentData() ?: "")
                    builder.globalProps(CommonUtils.toJsonString(globalProps))
                    it.engine = builder.build()
                    it.host.componentContext.component?.onEngineCreated();
                    val runtime1 = it.host.componentContext.serviceCenter
                    if (runtime1 != null) {
                        val rLifeCycle1 = runtime1.getService(LifecycleService::class.java);
                        if (rLifeCycle1 != null) it.host.componentContext.session.lifecycleDispatcher().onRenderStart(rLifeCycle1);
                    }
                    ProcessLogger.log("sheo_component_process", "开始渲染Sheo模板", it.host.componentContext.session.logParams(), null, null, 16)
                    // text is the template data. This lambda itself is handed to the DSL view
                    // callback.
                    it.engine?.createDSLViewWithTemplateData(text, DslViewCallback(this))
                } catch (throwable: Throwable) {
                    it.logError("failed to create sheo dsl view: ${throwable.message}");
                    it.onRenderFailed("failed to create sheo dsl view");
                }
                Unit
            }
            24 -> {
                val lifecycle : LoadMode = capturedContext as LoadMode
                // NEW, RELOAD and REUSE record "cancel" then "load_template_start" on the monitor
                // keyed by text. RESET_DATA, UPDATE_DATA and SSR record "success", and other modes
                // record nothing.
                if (lifecycle == LoadMode.NEW || lifecycle == LoadMode.RELOAD || lifecycle == LoadMode.REUSE) {
                    MonitorManager.LJIIJ[text]?.track("cancel");
                    MonitorManager.LJIIJ[text]?.track("load_template_start");
                }else if (lifecycle == LoadMode.RESET_DATA || lifecycle == LoadMode.UPDATE_DATA || lifecycle == LoadMode.SSR) {
                    MonitorManager.LJIIJ[text]?.track("success");
                }
                // The flush runs for every load mode, including those that tracked nothing.
                MonitorReporter.flush();
                Unit
            }
            25 -> {
                val it = capturedContext as Uri
                // Stores the Uri's info on the monitor that LJFF returns for text.
                MonitorManager.LJFF(text).LJIIJJI = UriInfo(it);
                Unit
            }
            26 -> {
                // D, E and W map to the matching log level; any other level is logged as info.
                when (capturedContext as LogLevel) {
                    LogLevel.D -> UGLogger.LIZ.d("BulletLog", text);
                    LogLevel.E -> UGLogger.LIZ.e("BulletLog", text);
                    LogLevel.W -> UGLogger.LIZ.w("BulletLog", text);
                    else -> UGLogger.LIZ.i("BulletLog", text)
                }
                Unit
            }
            // Returns the long stored under key text when getLong finds one; otherwise it falls
            // back to the generic get for the same key.
            27 -> {
                (capturedContext as StorageProvider).store().getLong(text) ?: (capturedContext as StorageProvider).store().get(text)
            }
            else -> null
        }
    }
}
