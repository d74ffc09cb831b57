/*
 * Hosts one hybrid card inside an Android WebView and connects it to its host container. At
 * construction the component sets up the view's settings, registers the lifecycle callback
 * wrappers, creates the JS bridge and optionally attaches a PIA runtime. load() picks the main
 * url, builds an inject script holding the initial props and loads the page either at once or
 * through runnables posted to the main thread. AnnieWebViewClient serves requests from local
 * resource loaders and, for the main frame, records templateLoaded and appends a global-props
 * script to injectScript, which is evaluated when a page starts. The mutable state is shared:
 * lifecycleCallbacks, componentState, templateLoaded, injectScript, and cachedGlobalProps, which
 * cacheLock guards.
 */
package com.bytedance.android.annie.card.web

import shared.ApiProxy
import shared.BaseWebViewClient
import shared.BlockNetworkLoadsInitializer
import shared.CallbackInitializer
import shared.CallbackProvider
import shared.CardParamUpdater
import shared.ComponentStates
import shared.ComponentStatesCleaner
import shared.ComponentStatesInitializer
import shared.ContainerType
import shared.DefaultLongClickListener
import shared.FileChooserCallback
import shared.FragmentRegistry
import shared.GeolocationMonitor
import shared.GlobalPropsBuilder
import shared.HelperInitializer
import shared.HookSwitch
import shared.HybridContext
import shared.HybridLogger
import shared.InterceptAction
import shared.InterceptContext
import shared.LancetChecker
import shared.LancetType
import shared.LifecycleCallbackWrapper
import shared.LinkCheckSwitch
import shared.LinkInterceptor
import shared.LoadEndRunnable
import shared.LoadUrlRunnable
import shared.LoaderInitializer
import shared.LogEntry
import shared.LogLevel
import shared.LogReporter
import shared.PiaHelper
import shared.PiaLifecycleCallback
import shared.PiaPageInfo
import shared.PiaRequest
import shared.PiaRuntimeProvider
import shared.PrepareInjectRunnable
import shared.RadiusView
import shared.RequestHeaders
import shared.ResourceLoadOptions
import shared.ResourceLoadResult
import shared.ResourceLoaderHelper
import shared.SafeUrlWebView
import shared.ScrollChangeListener
import shared.ScrollForwarder
import shared.TemplateLoadInfo
import shared.UrlAwareWebView
import shared.UrlLoadingHook
import shared.WebCallbackProvider
import shared.WebDownloadListener
import shared.WebLifecycleCallback
import shared.WebUrlConfig
import shared.WebUrlHelper
import shared.WebUrlSettings
import shared.WebViewMonitor
import shared.WebViewSettingsHelper

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.BaseBundle
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.webkit.CookieManager
import android.webkit.GeolocationPermissions
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction

import com.bytedance.android.annie.Annie
import com.bytedance.android.annie.api.card.IHybridComponent
import com.bytedance.android.annie.api.container.HybridFragment
import com.bytedance.android.annie.api.data.subscribe.GsonUtil
import com.bytedance.android.annie.api.resource.AnnieResType
import com.bytedance.android.annie.bridge.JSBridgeManager
import com.bytedance.android.annie.card.base.BaseHybridComponent
import com.bytedance.android.annie.card.base.IBaseLifecycleCallback
import com.bytedance.android.annie.card.web.view.AnnieWebView
import com.bytedance.android.annie.card.web.view.SSWebView
import com.bytedance.android.annie.ng.AnnieBizConfig
import com.bytedance.android.annie.ng.AnnieManager
import com.bytedance.android.annie.ng.config.WebConfig
import com.bytedance.android.annie.param.AnnieParamHelper
import com.bytedance.android.annie.param.GlobalPropsParams
import com.bytedance.android.annie.param.IGlobalPropsExtService
import com.bytedance.android.annie.resource.ResourceHelper
import com.bytedance.android.annie.scheme.vo.refactor.CardParamVoNew
import com.bytedance.android.annie.service.bridge.JSBridgeService
import com.bytedance.android.annie.service.prefetch.IPrefetchService
import com.bytedance.android.annie.service.resource.AnnieResourceLoader
import com.bytedance.android.annie.service.resource.IResourceLoaderService
import com.bytedance.android.annie.service.scheme.AnnieSchemeHandlerService
import com.bytedance.android.annie.service.setting.AnnieConfigSettingKeys
import com.bytedance.android.annie.util.ThreadUtils
import com.bytedance.geckox.utils.ResLoadUtils
import com.bytedance.helios.statichook.api.ExtraInfo
import com.bytedance.helios.statichook.api.HeliosApiHook
import com.bytedance.helios.statichook.api.HeliosOptimize
import com.bytedance.ies.security.SecurityServiceImpl
import com.bytedance.ies.web.jsbridge2.Environment
import com.bytedance.ies.web.jsbridge2.IMethodInvocationListener
import com.bytedance.ies.web.jsbridge2.JsBridge2
import com.bytedance.ies.web.jsbridge2.JsBridge2IESSupport
import com.bytedance.memoryx.StringBuilderCache
import com.bytedance.timon.douyin.IUITrackerService
import com.bytedance.timon.douyin.service.UITrackerServiceImpl
import com.google.gson.JsonObject
import com.ss.android.ugc.aweme.net.monitor.NetWorkMonitorManager

import java.io.File
import java.lang.ref.Reference
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.Lazy

import org.json.JSONObject

/**
 * Owns one AnnieWebView together with its two clients and its JSBridgeManager. Every event is
 * passed on to the wrapped lifecycle callbacks in the order they were registered.
 */
class WebComponent(
   @JvmField val context: Context,
   @JvmField var cardParam: CardParamVoNew?,
   lifecycleCallback: WebLifecycleCallback,
   methodInvocationProvider: WebCallbackProvider,
   hybridEnv: HybridContext
) : BaseHybridComponent(hybridEnv), HybridFragment.ILifeCycleListener {
   /**
    * Stored by setOnScrollChangeListener; the view's own scroll listener is a ScrollForwarder
    * built over this component.
    */
   @JvmField var scrollChangeListener: ScrollChangeListener? = null
   /**
    * interceptResource sets this for each main-frame response: true unless the resource came from
    * the "cdn" detail source or from an "unknown" source. onPageStarted reports it and then resets
    * it to false. It is also passed to GlobalPropsBuilder and stored under the "offline" global
    * prop.
    */
   @JvmField var templateLoaded: Boolean = false
   /**
    * Volatile so that the unlocked null check in getGlobalProps sees a map published by another
    * thread. That is the first half of its double-checked locking.
    */
   @Volatile @JvmField var cachedGlobalProps: MutableMap<String, Any?>? = null
   /**
    * Set on each load() from its data argument; createInjectDataHolder serializes it as
    * window.injectInitData, or as "{}" when it is null.
    */
   @JvmField var extraProps: Map<String, Any?>? = null
   /**
    * Only the synchronous load path creates this. It is exposed to page JavaScript as
    * "__globalprops", and buildGlobalPropsScript writes the latest global-props JSON into it.
    */
   @JvmField var injectDataHolder: InjectDataHolder? = null
   @JvmField val lifecycleCallback: IBaseLifecycleCallback = lifecycleCallback
   @JvmField val methodInvocationProvider: CallbackProvider = methodInvocationProvider
   @JvmField val hybridEnv: HybridContext = hybridEnv
   @JvmField val jsBridgeManager: JSBridgeManager = JSBridgeManager(hybridEnv)
   /**
    * Built during field initialization, before the init block below, so the view and the JS bridge
    * support can both be given this instance.
    */
   @JvmField val webViewClient: AnnieWebViewClient = AnnieWebViewClient()
   /**
    * Its init may add a headless upload fragment to the host activity, so building it has a side
    * effect on the fragment manager.
    */
   @JvmField val webChromeClient: AnnieWebChromeClient = AnnieWebChromeClient()
   /**
    * Starts true so that only the first onPageFinished clears the back/forward list; it is then
    * set to false for good.
    */
   @JvmField var clearHistoryOnFinish: Boolean = true
   /**
    * Starts true so the first load() skips webView.clearCache(false); every later load clears the
    * cache before loading.
    */
   @JvmField var skipClearCache: Boolean = true
   /**
    * Copy-on-write, so the loops over callbacks see a fixed snapshot even when registration
    * happens during a dispatch. WebView calls shouldInterceptRequest off the UI thread, so
    * callbacks are iterated from more than one thread.
    */
   @JvmField val lifecycleCallbacks: CopyOnWriteArrayList<LifecycleCallbackWrapper> = CopyOnWriteArrayList()
   /**
    * Empty until createInjectDataHolder builds it; interceptResource then appends
    * "window.__globalProps=…;" to it. injectGlobalProps does nothing while it is blank.
    */
   @JvmField var injectScript: String = ""
   /**
    * Monitor for cachedGlobalProps. Java monitors are reentrant, so buildGlobalPropsScript can
    * call getGlobalProps while it already holds this lock.
    */
   @JvmField val cacheLock: Any = Any()

   init {
      AtomicBoolean(false)
   }

   @JvmField val lazyLoader: Lazy<Any?> = lazy(LoaderInitializer(this))
   @JvmField val lazyHelper: Lazy<Any?> = lazy(HelperInitializer())
   @JvmField val lazyCallback: Lazy<Any?> = lazy(CallbackInitializer(this))
   /**
    * componentState reads this lazily, so per-component resource state (main url, loader config,
    * pending tasks, released flag) is only built on first use.
    */
   @JvmField val lazyComponentState: Lazy<Any?> = lazy(ComponentStatesInitializer(this))
   /**
    * Non-null only when PIA is enabled for the url at construction and both the runtime factory
    * and the runtime were created. interceptResource asks it first for each request.
    */
   @JvmField val securityInterceptor: PiaLifecycleCallback?
   @JvmField val webView: AnnieWebView

   init {
      // currentUrl already works here because cardParam is a constructor property, assigned before
      // this block runs.
      hybridEnv.logger.event(
         "WebComponent",
         "init_component",
         StringBuilderCache.release(StringBuilderCache.get().append("===init start: ").append(currentUrl ?: "empty").append("==="))
      )
      // Order of registration is order of dispatch: the constructor's callback first, then the
      // provider's callbacks, then the PIA callback if there is one.
      registerLifecycleCallback(lifecycleCallback)
      for (callback in methodInvocationProvider.lifecycleCallbacks()) {
         registerLifecycleCallback(callback)
      }

      // PIA runtime is only attached when it is enabled for the current url.
      val originSchema = cardParam?.originSchema
      val pageUrl = currentUrl
      val env = this.hybridEnv
      var interceptor: PiaLifecycleCallback? = null
      if (pageUrl != null && PiaHelper.isEnabled(pageUrl, env)) {
         val runtimeFactory = PiaRuntimeProvider.get()
         if (runtimeFactory != null) {
            // The runtime is keyed by the original schema, the page url and the session id of the
            // hybrid context.
            val runtime = runtimeFactory.create(PiaPageInfo(originSchema, pageUrl), "annie", env.sessionId())
            if (runtime != null) {
               interceptor = PiaLifecycleCallback(runtime)
               registerLifecycleCallback(interceptor)
            }
         }
      }
      securityInterceptor = interceptor

      // cardParam must be non-null at construction; the !! throws a NullPointerException
      // otherwise. The view receives the live callback list, so callbacks registered later are
      // visible to it too.
      val view = AnnieWebView(this.context, cardParam!!, lifecycleCallbacks)
      view.setEnableSafeAuth(AnnieConfigSettingKeys.ENABLE_SAFE_WEB_JSB_AUTH.value)
      view.setOnScrollChangeListener(ScrollForwarder(this))
      view.setBackgroundColor(ApiProxy.getColor(this.context.resources, 2131100183))
      val param = cardParam
      val hostContext = this.context
      val key = bizKey
      view.setScrollBarStyle(0)
      view.setVerticalScrollBarEnabled(false)
      view.setHorizontalScrollBarEnabled(false)
      // Value 2 is WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE. The same mode is set again
      // further down, including after WebViewSettingsHelper.apply.
      view.settings.setMixedContentMode(2)
      // disableCache wins over preferCache. The cache modes are WebSettings constants: 2 is
      // LOAD_NO_CACHE, 1 is LOAD_CACHE_ELSE_NETWORK and -1 is LOAD_DEFAULT. A null cardParam gives
      // LOAD_DEFAULT.
      if (param != null && param.disableCache()) {
         view.settings.setCacheMode(2)
      } else {
         view.settings.setCacheMode(if (param != null && param.preferCache()) 1 else -1)
      }
      view.setDownloadListener(WebDownloadListener(hostContext, view))
      view.settings.setMixedContentMode(2)
      // The zoom settings share one try block, so if one setter throws, the setters after it in
      // the block are skipped and construction goes on.
      try {
         view.settings.setJavaScriptEnabled(true)
         view.settings.setSupportZoom(true)
         view.settings.setTextZoom(100)
         view.settings.setBuiltInZoomControls(true)
         view.settings.setDisplayZoomControls(false)
      } catch (e: Exception) {
      }
      view.settings.setLoadWithOverviewMode(true)
      view.settings.setUseWideViewPort(true)
      view.settings.setDomStorageEnabled(true)
      val fileSettings: WebSettings = view.settings
      // The per-business config is looked up by bizKey. When there is no config, or no webConfig
      // inside it, file access is set to false.
      val bizConfig = AnnieManager.getMBizConfigMap().get(key) as AnnieBizConfig?
      val webConfig: WebConfig? = bizConfig?.webConfig
      fileSettings.setAllowFileAccess(webConfig?.allowFileAccess ?: false)
      val mediaSettings: WebSettings = view.settings
      try {
         mediaSettings.setMediaPlaybackRequiresUserGesture(false)
      } catch (e: Throwable) {
      }
      WebViewSettingsHelper.apply(view)
      val mixedSettings: WebSettings? = view.settings
      if (mixedSettings != null) {
         try {
            mixedSettings.setMixedContentMode(2)
         } catch (e: Exception) {
         }
      }
      val longClickBizConfig = AnnieManager.getMBizConfigMap().get(key) as AnnieBizConfig?
      val longClickConfig: WebConfig? = longClickBizConfig?.webConfig
      // Long click is turned off only when a webConfig exists and explicitly disables it; without
      // any config the default listener is installed.
      if (longClickConfig != null && !longClickConfig.longClickEnabled) {
         ApiProxy.setOnLongClickListener(view, null)
         view.setLongClickable(false)
      } else {
         view.setLongClickable(true)
         ApiProxy.setOnLongClickListener(view, DefaultLongClickListener.instance)
      }
      CookieManager.getInstance().setAcceptCookie(true)
      val viewContext = view.context
      // The suffix is appended only when the base user agent is non-empty, and the agent string is
      // applied only when it is non-null, so an empty base is set unchanged.
      val baseUserAgent = WebUrlHelper.getUserAgent(viewContext, view)
      val userAgentBuilder = StringBuilder(baseUserAgent)
      var userAgent: String? = baseUserAgent
      if (!TextUtils.isEmpty(baseUserAgent)) {
         userAgent = WebUrlHelper.appendUserAgentSuffix(userAgentBuilder)
      }
      if (userAgent != null) {
         ApiProxy.setUserAgentString(view.settings, userAgent)
      }
      this.hybridEnv.logger.event(
         "WebComponent",
         "create_component_view",
         StringBuilderCache.release(StringBuilderCache.get().append("===createWebView: ").append(currentUrl ?: "empty").append("==="))
      )
      webView = view
      // Both clients are attached to the view before the bridge is built, and they are handed to
      // JsBridge2IESSupport further down as well.
      ApiProxy.setWebViewClient(webView, webViewClient)
      webView.setWebChromeClient(webChromeClient)
      // onBeforeJsbRegister fires before any bridge object exists; onJsbRegistered fires only
      // after the manager is registered with JSBridgeService.
      for (callback in lifecycleCallbacks) {
         callback.onBeforeJsbRegister()
      }

      val bridgeUrl = currentUrl
      val bridgeManager = jsBridgeManager
      val listeners: List<IMethodInvocationListener> = this.methodInvocationProvider.methodInvocationListeners(webView)
      // Safe authorization is enabled only on an explicit true from cardParam. The method scope
      // falls back to "all" when cardParam or its scope is null.
      val safeAuth = cardParam?.enableSafeJsbAuth() == true
      val scope = cardParam?.jsbScope() ?: "all"
      // The manager is configured first. The bridge is then created over a JsBridge2 environment
      // for this view, the IES support layer is attached, methods for the scope and bizKey are
      // registered, and the manager is finally registered globally.
      bridgeManager.safeAuthEnabled = safeAuth
      bridgeManager.component = this
      bridgeManager.context = this.context
      bridgeManager.url = bridgeUrl
      val environment: Environment = JsBridge2.createWith(webView)
      environment.bridgeExtension = null
      val bridge = bridgeManager.createJsBridge(this.context, environment, null, listeners, bridgeUrl)
      bridgeManager.jsBridge = bridge
      val support = JsBridge2IESSupport.from(webView, bridge)
      support.setBridgeScheme("bytedance")
      support.setWebViewClient(webViewClient)
      support.setWebChromeClient(webChromeClient)
      bridgeManager.iesSupport = support
      bridgeManager.registerBridgeMethods(scope, bizKey)
      JSBridgeService.register(bridgeManager)
      for (callback in lifecycleCallbacks) {
         callback.onJsbRegistered()
      }

      // The PIA runtime can only be bound after the bridge exists, because the holder receives the
      // JsBridge2 instance that was just created.
      val pia = securityInterceptor
      if (pia != null) {
         val jsBridge2 = jsBridgeManager.getJSBridge2()
         val holder = pia.bridgeHolder
         holder.jsBridge = jsBridge2
         pia.runtime.bindBridge(holder)
      }
      getService(IPrefetchService::class.java).bindComponent(this)
      // The registry hands back a Reference whose target may already be gone, so the fragment is
      // null-checked. When it is present, this component receives its lifecycle events.
      val reference: Reference<*>? = FragmentRegistry.find(this.hybridEnv.containerKey())
      if (reference != null) {
         val fragment = reference.get() as HybridFragment?
         fragment?.registerLifecycleListener(this)
      }
      this.hybridEnv.logger.event(
         "WebComponent",
         "init_component_end",
         StringBuilder("===init end: ").append(currentUrl ?: "empty").append("===").toString()
      )
   }

   override fun getJsBridgeManager(): JSBridgeManager {
      return jsBridgeManager
   }

   override fun getView(): View {
      return webView
   }

   /**
    * The cast assumes ComponentStatesInitializer yields a ComponentStates; the first access
    * creates it.
    */
   val componentState: ComponentStates
      get() = lazyComponentState.value as ComponentStates

   /**
    * Derived on each read from cardParam, so it follows both setCardParam and the url update made
    * in load().
    */
   val currentUrl: String?
      get() = cardParam?.url

   override val bizKey: String
      get() = hybridEnv.bizKey()

   override fun hybridType(): IHybridComponent.HybridType {
      return IHybridComponent.HybridType.H5
   }

   override fun isPopup(): Boolean {
      return cardParam?.containerType() == ContainerType.POPUP
   }

   override fun canGoBack(): Boolean {
      return ApiProxy.canGoBack(webView)
   }

   override fun goBack() {
      ApiProxy.goBack(webView)
   }

   /**
    * Evaluates the combined script of initial props, inject data and, once the main frame has
    * loaded, global props. onPageStarted calls it for every page, and onPageFinished calls it
    * again on API 28 and below.
    */
   fun injectGlobalProps() {
      if (injectScript.isBlank()) {
         return
      }
      hybridEnv.logger.info(
         "WebComponent",
         StringBuilderCache.release(StringBuilderCache.get().append("===injectGlobalProps: ").append(currentUrl ?: "empty").append("==="))
      )
      val script = injectScript
      webView.evaluateJavascript(script, null)
   }

   override fun hide() {
      hybridEnv.logger.info(
         "WebComponent",
         StringBuilderCache.release(StringBuilderCache.get().append("===hide: ").append(currentUrl ?: "empty").append("==="))
      )
      // Both visibility changes reach the page as JS events with an empty JSON payload:
      // "viewDisappeared" here, "viewAppeared" in show().
      sendJsEvent("viewDisappeared", JSONObject())
   }

   override fun show() {
      hybridEnv.logger.info(
         "WebComponent",
         StringBuilderCache.release(StringBuilderCache.get().append("===show: ").append(currentUrl ?: "empty").append("==="))
      )
      sendJsEvent("viewAppeared", JSONObject())
   }

   override fun onPause() {
      hybridEnv.logger.info(
         "WebComponent",
         StringBuilderCache.release(StringBuilderCache.get().append("===onPause: ").append(currentUrl ?: "empty").append("==="))
      )
      // Network loads are blocked while paused and unblocked in onResume. When the shared
      // blockNetworkLoadsEnabled flag is true, both methods leave this setting alone.
      if (!blockNetworkLoadsEnabled) {
         webView.settings.setBlockNetworkLoads(true)
      }
      webView.onPause()
   }

   override fun onResume() {
      hybridEnv.logger.info(
         "WebComponent",
         StringBuilderCache.release(StringBuilderCache.get().append("===onResume: ").append(currentUrl ?: "empty").append("==="))
      )
      if (!blockNetworkLoadsEnabled) {
         webView.settings.setBlockNetworkLoads(false)
      }
      webView.onResume()
   }

   /**
    * Callback order: onBeforeCreateRenderData, onBeforeInitialPropsInitialize, computing the
    * props, onInitialPropsInitialized, building the script, then onCreateRenderData with the prop
    * keys. It replaces injectScript, which drops any global-props script appended earlier.
    */
   fun createInjectDataHolder(): InjectDataHolder {
      hybridEnv.logger.info(
         "WebComponent",
         StringBuilderCache.release(StringBuilderCache.get().append("===createInjectDataHolder: ").append(currentUrl ?: "empty").append("==="))
      )
      for (callback in lifecycleCallbacks) {
         callback.onBeforeCreateRenderData(webView)
      }
      // Example: initial props {"a":1} and null extraProps give the script
      // javascript:window.initialProps={"a":1};window.injectInitData={};.
      val (initialPropsJson, initialProps) = run {
         for (callback in lifecycleCallbacks) {
            callback.onBeforeInitialPropsInitialize()
         }
         val props = getInitialProps(currentUrl, cardParam?.originSchema)
         val propsJson = GsonUtil.toString(props)
         for (callback in lifecycleCallbacks) {
            callback.onInitialPropsInitialized()
         }
         propsJson to props
      }
      val props = extraProps
      val injectPropsJson = if (props == null) "{}" else GsonUtil.toString(props)
      injectScript = StringBuilderCache.release(
         StringBuilderCache.get().append("javascript:").append("window.initialProps=").append(initialPropsJson)
            .append(";").append("window.injectInitData=").append(injectPropsJson).append(';')
      )
      for (callback in lifecycleCallbacks) {
         callback.onCreateRenderData(webView, initialProps.keys)
      }
      return InjectDataHolder(initialPropsJson, injectPropsJson)
   }

   /**
    * Order matters. The bridge is released, a fixed marker script is evaluated and onRelease is
    * sent while the view is still alive. Then the view is destroyed, and only after that is the
    * state marked released, its loader session freed and the state cleared.
    */
   override fun release() {
      hybridEnv.logger.info(
         "WebComponent",
         StringBuilderCache.release(StringBuilderCache.get().append("===release: ").append(currentUrl ?: "empty").append("==="))
      )
      super.release()
      jsBridgeManager.release()
      webView.evaluateJavascript(
         StringBuilderCache.release(StringBuilderCache.get().append("ttwebview:/*").append("live/business-end").append("*/;")),
         null
      )
      for (callback in lifecycleCallbacks) {
         callback.onRelease(webView)
      }
      webView.destroy()
      val state = componentState
      // interceptResource checks this flag before it awaits a loader task; once it is set, such
      // requests get an empty response instead of a wait.
      state.released = true
      val config = state.config
      if (config.useSession) {
         val sessionId = config.sessionId
         Annie.getService(IResourceLoaderService::class.java).releaseSession(sessionId)
      }
      ComponentStatesCleaner.clear(state)
   }

   override fun setOnScrollChangeListener(listener: ScrollChangeListener) {
      this.scrollChangeListener = listener
   }

   override fun setCardParam(param: CardParamVoNew) {
      this.cardParam = param
   }

   /**
    * Corner radii apply only when the view implements RadiusView; otherwise both overloads do
    * nothing.
    */
   override fun setRadius(radius: Float) {
      val view = webView
      if (view is RadiusView) {
         view.setRadius(radius)
      }
   }

   override fun setRadius(topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float) {
      val view = webView
      if (view is RadiusView) {
         view.setRadius(topLeft, topRight, bottomRight, bottomLeft)
      }
   }

   /**
    * The list holds only wrappers. A callback that is already a LifecycleCallbackWrapper is added
    * as it is, and nothing stops the same callback from being added twice.
    */
   override fun registerLifecycleCallback(callback: IBaseLifecycleCallback) {
      if (callback is LifecycleCallbackWrapper) {
         lifecycleCallbacks.add(callback)
         return
      }
      lifecycleCallbacks.add(LifecycleCallbackWrapper(callback))
   }

   /**
    * Passes refresh=false, so the given props are merged into the existing cached map rather than
    * into a rebuilt one, and the merged result is pushed to the page as window.__globalProps.
    */
   override fun updateGlobalProps(props: Map<String, Any?>?) {
      hybridEnv.logger.info(
         "WebComponent",
         StringBuilderCache.release(StringBuilderCache.get().append("===updateGlobalProps: ").append(currentUrl ?: "empty").append("==="))
      )
      val script = buildGlobalPropsScript(props, false, null)
      webView.evaluateJavascript(script, null)
   }

   /**
    * A null param means the component's own cardParam is used. Query params are always parsed from
    * originSchema, not from the url.
    */
   fun buildGlobalParams(param: CardParamVoNew?): MutableMap<String, Any?> {
      val params: GlobalPropsParams
      if (param != null) {
         params = GlobalPropsBuilder.build(
            context, param.originSchema, param.url, parseQueryParams(param.originSchema), containerId(), hybridEnv, templateLoaded
         )
      } else {
         val originSchema = cardParam?.originSchema
         val url = currentUrl
         params = GlobalPropsBuilder.build(
            context, originSchema, url, parseQueryParams(cardParam?.originSchema), containerId(), hybridEnv, templateLoaded
         )
      }
      // A non-blank custom container id wins. A null or blank one falls back to containerId(); for
      // example, " " gives containerId().
      val customId = cardParam?.customContainerId()
      var id: String?
      if (customId != null) {
         id = customId
         if (customId.isBlank()) {
            id = containerId()
            if (id == null) {
               id = containerId()
            }
         }
      } else {
         id = containerId()
      }
      params.updateContainerId(id)
      val extras: BaseBundle? = hybridEnv.extras()
      // Without extras the prerender flag is 0. Bundle.getInt also returns 0 when the
      // "isPrerender" key is absent.
      params.updatePrerender(extras?.getInt("isPrerender") ?: 0)
      val map: MutableMap<String, Any?> = LinkedHashMap()
      val paramMap = AnnieParamHelper.toMap(params)
      map.putAll(paramMap ?: emptyMap())
      val key = bizKey
      // The business-specific extension service adds its own entries to the ordered map after the
      // common params.
      Annie.getService(IGlobalPropsExtService::class.java, key).addExtData(map)
      return map
   }

   /**
    * With refresh, the cache is rebuilt and replaced unconditionally. Otherwise it is built once
    * under cacheLock, double-checked. The cached map itself is returned, so callers that change it
    * change the cache.
    */
   fun getGlobalProps(refresh: Boolean, param: CardParamVoNew?): MutableMap<String, Any?>? {
      if (refresh) {
         val map: MutableMap<String, Any?> = LinkedHashMap()
         map.putAll(buildGlobalParams(param))
         cachedGlobalProps = map
         return cachedGlobalProps
      }
      if (cachedGlobalProps == null) {
         synchronized(cacheLock) {
            if (cachedGlobalProps == null) {
               val map: MutableMap<String, Any?> = LinkedHashMap()
               map.putAll(buildGlobalParams(param))
               cachedGlobalProps = map
            }
         }
      }
      return cachedGlobalProps
   }

   override fun load(url: String?, data: Map<String, Any?>?) {
      hybridEnv.logger.event(
         "WebComponent",
         "component_load_start",
         StringBuilderCache.release(StringBuilderCache.get().append("===load: ").append(currentUrl ?: "empty").append("==="))
      )
      for (callback in lifecycleCallbacks) {
         callback.onCardLoadStart()
      }
      // extraProps is replaced on each load, including with null, which later serializes as "{}".
      extraProps = data
      if (url != null && !url.isBlank()) {
         val current = currentUrl
         if (current != null && url.startsWith(current) && getService(IResourceLoaderService::class.java).isGeckoUrl(url)) {
            componentState.mainUrl = current
         } else {
            componentState.mainUrl = url
         }
         hybridEnv.logger.event(
            "WebComponent",
            "component_load_start",
            StringBuilderCache.release(StringBuilderCache.get().append("===load: ").append(currentUrl ?: "empty").append("==="))
         )
         CardParamUpdater.update(cardParam, url, "url")
      } else {
         // A null or blank url leaves cardParam alone and takes mainUrl from the current url,
         // which may be null.
         componentState.mainUrl = currentUrl
      }
      // Loading is async only when this setting is on and cardParam does not force a sync load; a
      // null cardParam counts as async. The cast fails if the setting does not hold a Boolean.
      val createCardOpt = AnnieConfigSettingKeys.LIVE_HYBRID_CREATE_ANNIE_CARD_OPT.value as Boolean
      val loadAsync: Boolean
      if (createCardOpt) {
         val param = cardParam
         loadAsync = param == null || !param.forceSyncLoad()
      } else {
         loadAsync = false
      }

      val current = currentUrl
      // With no current url nothing is loaded at all, but the engine-load-end notification below
      // still runs.
      if (current != null) {
         if (skipClearCache) {
            skipClearCache = false
         } else {
            webView.clearCache(false)
         }
         // The holder is created and exposed as "__globalprops" before loadUrl, so the JS
         // interface and injectScript are ready before the first page starts.
         if (!loadAsync) {
            val holder = createInjectDataHolder()
            injectDataHolder = holder
            webView.addJavascriptInterface(holder, "__globalprops")
            for (callback in lifecycleCallbacks) {
               callback.onEngineLoadStart()
            }
            val headers = RequestHeaders.build(cardParam?.url, cardParam?.requestHeaders())
            val loadUrl = WebUrlHelper.buildLoadUrl(
               current,
               webView,
               RequestHeaders.build(cardParam?.url, cardParam?.requestHeaders()),
               cardParam?.appendQuery(),
               cardParam?.appendParams()
            )
            if (loadUrl != null) {
               hybridEnv.logger.event(
                  "WebComponent",
                  "component_load_start",
                  StringBuilderCache.release(StringBuilderCache.get().append("===mWebView loadUrl: ").append(loadUrl).append("==="))
               )
               // A null or blank load url is skipped, though onEngineLoadStart has already fired.
               // Headers are sent only when the built map is non-empty.
               if (!loadUrl.isBlank()) {
                  if (!headers.isEmpty()) {
                     ApiProxy.loadUrlWithHeaders(webView, loadUrl, headers)
                  } else {
                     ApiProxy.loadUrl(webView, loadUrl)
                  }
               }
            }
         } else {
            // Handler posts run in order, so the inject preparation always runs before the url
            // load runnable.
            ThreadUtils.getMainThreadHandler().post(PrepareInjectRunnable(this))
            ThreadUtils.getMainThreadHandler().post(LoadUrlRunnable(this, current))
         }
      }

      // The async path reports the engine load end from the main thread.
      if (loadAsync) {
         // Posted after the two runnables above, so on the async path onEngineLoadEnd runs after
         // the load has been issued; on the sync path it fires at once.
         ThreadUtils.getMainThreadHandler().post(LoadEndRunnable(this))
      } else {
         for (callback in lifecycleCallbacks) {
            callback.onEngineLoadEnd()
         }
      }

      hybridEnv.logger.event(
         "WebComponent",
         "component_load_end",
         StringBuilder("===load end: ").append(currentUrl ?: "empty").append("===").toString()
      )
   }

   /**
    * Under cacheLock, props plus "offline"=templateLoaded are merged into the cached map, rebuilt
    * first when refresh is set. The map is read again and serialized; a serialization failure is
    * reported and gives "{}". Example: props {"k":"v"} with templateLoaded true adds k and
    * offline:true to the cache.
    */
   fun buildGlobalPropsScript(props: Map<String, Any?>?, refresh: Boolean, param: CardParamVoNew?): String {
      var json = "{}"
      synchronized(cacheLock) {
         val globalProps = getGlobalProps(refresh, param)
         if (globalProps != null) {
            val extra = HashMap<String, Any?>()
            if (props != null) {
               extra.putAll(props)
            }
            ApiProxy.putValue(extra, "offline", templateLoaded)
            globalProps.putAll(extra)
         }
         // Read again with refresh=false so the JSON reflects the map that was just merged; the
         // nested synchronized call works because the monitor is reentrant.
         val latest = getGlobalProps(false, null)
         if (latest != null) {
            val serialized: String? = try {
               GsonUtil.toString(latest)
            } catch (e: Exception) {
               LogReporter.report(LogEntry("GlobalProps", LogLevel.ERROR, e), true)
               "{}"
            }
            if (serialized != null) {
               json = serialized
            }
         }
      }
      // Keeps the JS-visible holder in step with the script text, but only on the sync load path,
      // where the holder exists.
      val holder = injectDataHolder
      if (holder != null) {
         holder.globalProps = json
      }
      return StringBuilderCache.release(StringBuilderCache.get().append("window.__globalProps=").append(json).append(';'))
   }

   override fun close() {
   }

   override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
   }

   override fun reloadTemplate(data: Map<String, Any?>?) {
   }

   override fun updateData(data: Map<String, Any?>) {
   }

   override fun updateScreenMetrics(width: Int, height: Int) {
   }

   companion object {
      /**
       * Shared by all instances and computed once. When true, onPause and onResume do not touch
       * the blockNetworkLoads setting.
       */
      val blockNetworkLoadsEnabled: Boolean by lazy(BlockNetworkLoadsInitializer())

      @JvmStatic
      fun parseQueryParams(url: String?): JsonObject {
         val result = JsonObject()
         if (url != null) {
            try {
               val uri = Uri.parse(url)
               for (name in uri.queryParameterNames) {
                  result.addProperty(name, uri.getQueryParameter(name))
               }
            } catch (e: Throwable) {
            }
         }
         return result
      }
   }

   /**
    * File choosing needs a host fragment. One is added only when the context is an
    * AppCompatActivity; with any other context fileFragment stays null and every file request is
    * answered with null.
    */
   inner class AnnieWebChromeClient : WebChromeClient() {
      @JvmField var fileFragment: UploadFileFragment? = null

      init {
         val hostContext = this@WebComponent.context
         if (hostContext is AppCompatActivity) {
            val activity = hostContext as FragmentActivity
            val fragment = UploadFileFragment()
            fragment.hostContext = this@WebComponent.context
            val transaction: FragmentTransaction = activity.supportFragmentManager.beginTransaction()
            transaction.add(fragment, "web_view_upload_file")
            // commitAllowingStateLoss lets the fragment be added even after the activity has saved
            // its state, without throwing.
            transaction.commitAllowingStateLoss()
            fileFragment = fragment
         }
      }

      override fun getDefaultVideoPoster(): Bitmap? {
         val param = this@WebComponent.cardParam
         // A 1x1 RGB_565 bitmap takes the place of the default poster, so nothing visible is drawn
         // before a video plays.
         if (param != null && param.hideVideoPoster()) {
            return ApiProxy.createBitmap(1, 1, Bitmap.Config.RGB_565)
         }
         return super.getDefaultVideoPoster()
      }

      /**
       * These chrome events run the platform default first and then go to each lifecycle callback
       * in registration order.
       */
      override fun onGeolocationPermissionsHidePrompt() {
         super.onGeolocationPermissionsHidePrompt()
         for (callback in lifecycleCallbacks) {
            callback.onGeolocationPermissionsHidePrompt()
         }
      }

      override fun onHideCustomView() {
         super.onHideCustomView()
         for (callback in lifecycleCallbacks) {
            callback.onHideCustomView()
         }
      }

      override fun onProgressChanged(view: WebView?, progress: Int) {
         super.onProgressChanged(view, progress)
         for (callback in lifecycleCallbacks) {
            callback.onProgressChanged(view, progress)
         }
      }

      override fun onReceivedTitle(view: WebView?, title: String?) {
         super.onReceivedTitle(view, title)
         for (callback in lifecycleCallbacks) {
            callback.onReceivedTitle(title)
         }
      }

      override fun onShowCustomView(view: View?, callback: WebChromeClient.CustomViewCallback?) {
         super.onShowCustomView(view, callback)
         for (lifecycle in lifecycleCallbacks) {
            lifecycle.onShowCustomView(view, callback)
         }
      }

      override fun onGeolocationPermissionsShowPrompt(origin: String?, callback: GeolocationPermissions.Callback?) {
         // The hook runs unless one of the two skip checks says to skip it. When preInvoke reports
         // an intercept, the method returns early, so neither the default prompt nor the callbacks
         // run.
         val shouldSkip = HeliosOptimize.shouldSkip(100003, this)
         val args = arrayOf<Any?>(origin, callback)
         if (!(HeliosOptimize.shouldSkip(100003, this, args) or shouldSkip)) {
            val hook = HeliosApiHook()
            val info = ExtraInfo(false, "(Ljava/lang/String;Landroid/webkit/GeolocationPermissions\$Callback;)V")
            info.setHashTokenValue(620263363)
            info.psm = 0
            if (hook.preInvoke(
                  100003,
                  "com/bytedance/android/annie/card/web/WebComponent\$AnnieWebChromeClient",
                  "onGeolocationPermissionsShowPrompt",
                  this,
                  args,
                  "void",
                  info
               ).isIntercept()
            ) {
               return
            }
         }
         // The geolocation monitor sees the origin only while the global hook switch is on.
         if (HookSwitch.enabled) {
            GeolocationMonitor.onPrompt(origin)
         }
         super.onGeolocationPermissionsShowPrompt(origin, callback)
         for (lifecycle in lifecycleCallbacks) {
            lifecycle.onGeolocationPermissionsShowPrompt(origin, callback)
         }
      }

      /**
       * A null params or a missing fragment answers the callback with null, which ends the pending
       * file request. With capture enabled, the first accept type starting with image, video or
       * audio picks one capture path, and the others are never looked at.
       */
      fun handleFileChooser(callback: ValueCallback<Array<Uri>>?, params: WebChromeClient.FileChooserParams?) {
         if (params == null) {
            callback?.onReceiveValue(null)
            return
         }
         val fragment = fileFragment
         if (fragment == null) {
            callback?.onReceiveValue(null)
            return
         }
         val request = FileChooserCallback(callback)
         val acceptTypes = params.acceptTypes
         val captureEnabled = params.isCaptureEnabled
         // Mode 1 is FileChooserParams.MODE_OPEN_MULTIPLE, which is passed on to every pick
         // intent.
         val allowMultiple = params.mode == 1
         fragment.fileCallback = request
         if (acceptTypes != null) {
            if (captureEnabled) {
               for (type in acceptTypes) {
                  if (type.startsWith("image")) {
                     val intent = Intent("android.media.action.IMAGE_CAPTURE")
                     // The photo goes to DCIM/browser-photos under the app's external files dir,
                     // or under the storage dir when that dir is null. The file name is the
                     // current epoch millis, for example 1700000000000.jpg.
                     var dcimDir = ApiProxy.getExternalFilesDir(fragment.hostContext, android.os.Environment.DIRECTORY_DCIM)
                     if (dcimDir == null) {
                        dcimDir = File(ApiProxy.getStorageDir(fragment.hostContext), android.os.Environment.DIRECTORY_DCIM)
                     }
                     val separator = File.separator
                     val photoDir = File(
                        StringBuilderCache.release(StringBuilderCache.get().append(dcimDir.absolutePath).append(separator).append("browser-photos"))
                     )
                     photoDir.mkdirs()
                     val photoPath = StringBuilderCache.release(
                        StringBuilderCache.get().append(photoDir.absolutePath).append(separator)
                           .append(System.currentTimeMillis()).append(".jpg")
                     )
                     fragment.cameraPhotoPath = photoPath
                     val hostContext = fragment.hostContext
                     val photoFile = File(photoPath)
                     val outputUri: Uri
                     if (hostContext != null && Build.VERSION.SDK_INT >= 24 && hostContext.applicationInfo.targetSdkVersion >= 24) {
                        outputUri = FileProvider.getUriForFile(
                           hostContext,
                           StringBuilderCache.release(StringBuilderCache.get().append(hostContext.packageName).append(".fileprovider")),
                           photoFile
                        )
                     } else {
                        outputUri = Uri.fromFile(photoFile)
                     }
                     // "output" is the MediaStore.EXTRA_OUTPUT key, so the camera writes the photo
                     // to cameraPhotoPath.
                     intent.putExtra("output", outputUri)
                     // The capture intent is passed together with a pick intent for the same media
                     // type, so requestWithPermission has both ready.
                     fragment.requestWithPermission(
                        "android.permission.CAMERA", 2131830326, intent, 2131830322,
                        fragment.buildPickIntent(true, false, false, allowMultiple)
                     )
                     return
                  }
                  if (type.startsWith("video")) {
                     fragment.requestWithPermission(
                        "android.permission.CAMERA", 2131830327, Intent("android.media.action.VIDEO_CAPTURE"), 2131830323,
                        fragment.buildPickIntent(false, true, false, allowMultiple)
                     )
                     return
                  }
                  if (type.startsWith("audio")) {
                     fragment.requestWithPermission(
                        "android.permission.RECORD_AUDIO", 2131830325, Intent("android.provider.MediaStore.RECORD_SOUND"), 2131830321,
                        fragment.buildPickIntent(false, false, true, allowMultiple)
                     )
                     return
                  }
               }
            } else {
               var image = false
               var video = false
               var audio = false
               for (type in acceptTypes) {
                  if (type.startsWith("image")) {
                     image = true
                  } else if (type.startsWith("video")) {
                     video = true
                  } else if (type.startsWith("audio")) {
                     audio = true
                  }
               }
               if (image || video || audio) {
                  fragment.startChooser(fragment.buildPickIntent(image, video, audio, allowMultiple))
                  return
               }
            }
         }
         // Reached when accept types are null, when capture matched no media type, or when no flag
         // was set; the picker then allows images, video and audio.
         fragment.startChooser(fragment.buildPickIntent(true, true, true, allowMultiple))
      }

      /**
       * UI tracking brackets the chooser only when the page url is non-empty. An exception from
       * handleFileChooser makes this return false, which tells WebView the callback will not be
       * invoked; finally still stops tracking.
       */
      override fun onShowFileChooser(
         view: WebView,
         callback: ValueCallback<Array<Uri>>?,
         params: WebChromeClient.FileChooserParams?
      ): Boolean {
         val url = view.url
         val name = AnnieWebChromeClient::class.java.name
         val service: IUITrackerService = UITrackerServiceImpl.getInstance()
         if (!TextUtils.isEmpty(url)) {
            service.startTrack(url, "webview", "inputTypeFile", name)
         }
         try {
            handleFileChooser(callback, params)
         } catch (e: Exception) {
            return false
         } finally {
            if (!TextUtils.isEmpty(url)) {
               service.stopTrack()
            }
         }
         return true
      }
   }

   inner class AnnieWebViewClient : BaseWebViewClient() {
      override fun onLoadResource(view: WebView?, url: String?) {
         super.onLoadResource(view, url)
      }

      /**
       * The view records the url whose content first became visible, but only when it is an
       * SSWebView.
       */
      override fun onPageCommitVisible(view: WebView?, url: String?) {
         super.onPageCommitVisible(view, url)
         val annieView = this@WebComponent.webView
         if (annieView is SSWebView) {
            annieView.setPageCommitVisibleUrl(url)
         }
      }

      /**
       * With the hook switch off, the request goes straight to interceptResource. Otherwise the
       * network monitor runs first: INTERCEPT with a result returns it, EXCEPTION with an
       * exception rethrows it, and every other outcome continues with the view and request the
       * monitor hands back.
       */
      override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
         if (!HookSwitch.enabled) {
            return interceptResource(view, request)
         }
         val monitorContext = InterceptContext(request, null, view, null, null, InterceptAction.CONTINUE)
         val monitorResult = NetWorkMonitorManager.instance.interceptRequest(monitorContext)
         val action = monitorResult.action
         if (action == InterceptAction.INTERCEPT) {
            val intercepted = monitorResult.result
            if (intercepted != null) {
               return intercepted as WebResourceResponse
            }
         }
         if (action == InterceptAction.EXCEPTION) {
            val exception = monitorResult.exception
            if (exception != null) {
               throw exception
            }
         }
         return interceptResource(monitorResult.webView, monitorResult.request as WebResourceRequest)
      }

      fun handleUrlLoading(view: WebView?, url: String?): Boolean {
         val annieView = this@WebComponent.webView
         if (annieView is UrlAwareWebView) {
            annieView.onOverrideUrl(url)
         }
         if (super.shouldOverrideUrlLoading(view, url)) {
            return true
         }
         if (url != null && !url.isBlank()) {
            try {
               val uri = Uri.parse(url)
               val scheme = uri.scheme
               // startsWith("http") also matches "https", so both count as web urls here.
               if (scheme != null && !scheme.startsWith("http")) {
                  return AnnieSchemeHandlerService.instance.handle(this@WebComponent.context, uri, null, null)
               }
               val currentScheme = uri.scheme
               if (currentScheme != null && currentScheme.startsWith("http")) {
                  this@WebComponent.componentState.mainUrl = url
               }
            } catch (e: Exception) {
            }
            return false
         }
         return false
      }

      /**
       * This legacy url-only overload never serves local resources. Unless the monitor intercepts
       * or throws, it returns null and WebView loads the request itself.
       */
      override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
         if (HookSwitch.enabled) {
            val monitorContext = InterceptContext(url, null, view, null, null, InterceptAction.CONTINUE)
            val monitorResult = NetWorkMonitorManager.instance.interceptUrlRequest(monitorContext)
            val action = monitorResult.action
            if (action == InterceptAction.INTERCEPT) {
               val intercepted = monitorResult.result
               if (intercepted != null) {
                  return intercepted as WebResourceResponse
               }
            }
            if (action == InterceptAction.EXCEPTION) {
               val exception = monitorResult.exception
               if (exception != null) {
                  throw exception
               }
            }
         }
         return null
      }

      /**
       * With WebViewLancet applied, the result is checkUrlLoading, or true when UrlLoadingHook
       * intercepts and MultiPlatformLancet is absent. Without it, a hook intercept also returns
       * true; otherwise a false from checkUrlLoading passes the decision to the security url
       * checker, which yields false if it throws.
       */
      override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
         val webViewLancet = LancetChecker.isApplied(view, LancetType.WebViewLancet)
         var handled = true
         if (webViewLancet) {
            if (LancetChecker.isApplied(view, LancetType.MultiPlatformLancet)) {
               handled = checkUrlLoading(this, view, url)
            } else if (!UrlLoadingHook.intercept(view, url, this)) {
               return checkUrlLoading(this, view, url)
            }
         } else {
            val checked: Boolean
            if (LancetChecker.isApplied(view, LancetType.MultiPlatformLancet)) {
               checked = checkUrlLoading(this, view, url)
            } else {
               if (UrlLoadingHook.intercept(view, url, this)) {
                  return handled
               }
               checked = checkUrlLoading(this, view, url)
            }
            if (!checked) {
               try {
                  return SecurityServiceImpl.getInstance().getUrlChecker().check(view, url)
               } catch (e: Throwable) {
                  return false
               }
            }
         }
         return handled
      }

      override fun onPageFinished(view: WebView?, url: String?) {
         // Clearing history after the first finished page drops entries from before it, so back
         // navigation starts from the loaded card.
         if (this@WebComponent.clearHistoryOnFinish) {
            view?.clearHistory()
            this@WebComponent.clearHistoryOnFinish = false
         }
         // On API 28 and below the props script is evaluated again once the page has finished, in
         // addition to the evaluation in onPageStarted.
         if (Build.VERSION.SDK_INT <= 28) {
            this@WebComponent.injectGlobalProps()
         }
         if (LancetChecker.isApplied(view, LancetType.WebViewClientLancet)) {
            super.onPageFinished(view, url)
         } else {
            WebViewMonitor.instance.forView(view).report(url)
            super.onPageFinished(view, url)
         }
         // Full time is now minus the "open_time" extra. Example: open_time 1000 at now 3500 logs
         // 2500. A missing key reads as 0 through Bundle.getLong.
         if (AnnieManager.getMGlobalConfig().timingConfig.enabled) {
            val extras: BaseBundle? = this@WebComponent.hybridEnv.extras()
            if (extras != null) {
               val openTime = extras.getLong("open_time")
               this@WebComponent.hybridEnv.logger.info(
                  "livesdk_live_container_timing",
                  StringBuilderCache.release(
                     StringBuilderCache.get().append("===onPageFinished====full_time: ").append(System.currentTimeMillis() - openTime)
                  )
               )
            }
         }
         for (callback in lifecycleCallbacks) {
            callback.onPageFinished(view, url)
         }
      }

      /**
       * Resolution order: PIA runtime, then a null-url check, then local or fallback loading.
       * Main-frame results set templateLoaded, append global props to injectScript and fire the
       * template callbacks. The returned WebResourceResponse, or null, decides whether WebView
       * fetches the request itself.
       */
      fun interceptResource(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
         val url: String? = request?.url?.toString()
         val interceptor = this@WebComponent.securityInterceptor
         val piaResponse: WebResourceResponse?
         if (interceptor != null) {
            if (request != null && interceptor.runtime.shouldIntercept(request.url)) {
               val resource = interceptor.runtime.intercept(PiaRequest(request))
               if (resource != null) {
                  val mimeType = resource.mimeType
                  val encoding = resource.encoding()
                  val data = resource.data
                  piaResponse = WebResourceResponse(mimeType, encoding, data)
               } else {
                  piaResponse = null
               }
            } else {
               piaResponse = null
            }
         } else {
            piaResponse = null
         }
         // Without a url the base client handles the request, so none of the lifecycle callbacks
         // below run for it.
         if (url == null) {
            return super.shouldInterceptRequest(view, request)
         }
         val component = this@WebComponent
         val webRequest = request!!
         val forMainFrame = webRequest.isForMainFrame
         if (forMainFrame) {
            for (callback in component.lifecycleCallbacks) {
               callback.onBeforeTemplateLoad(null, url, null)
            }
         }
         // The labelled run block lets each branch return a ResourceLoadResult through
         // return@load; the template and header handling after it always runs.
         val result: ResourceLoadResult = run load@{
            if (piaResponse != null) {
               return@load ResourceLoadResult("pia", "pia", false, response = piaResponse)
            }
            val state = component.componentState
            val isMainFrame = webRequest.isForMainFrame
            val checkResult: Pair<Boolean, AnnieResType>
            if (!url.isBlank() && url.startsWith("http")) {
               val path = Uri.parse(url).path
               val type: AnnieResType
               if (path != null) {
                  if (!isMainFrame && !path.endsWith(".html")) {
                     type = AnnieResType.WEB_CHILD_RESOURCE
                  } else {
                     type = AnnieResType.WEB_MAIN_RESOURCE
                  }
               } else {
                  type = AnnieResType.UNKNOWN
               }
               val service = Annie.getService(IResourceLoaderService::class.java)
               val available: Boolean
               // Only urls the loader service recognises can be served locally. Main resources
               // always count as available. Child resources count when their path ends with a
               // configured always-intercept suffix, or when the bundle file exists under the
               // channel directory.
               if (service.isGeckoUrl(url) || service.isCdnMappedUrl(url) || service.isPreloadUrl(url)) {
                  if (type != AnnieResType.WEB_MAIN_RESOURCE) {
                     val resourcePath = Uri.parse(url).path
                     val suffixes = ComponentStates.alwaysInterceptSuffixes.value as Collection<String>
                     if (resourcePath != null && suffixes.any { resourcePath.endsWith(it) }) {
                        available = true
                     } else {
                        val geckoInfo = service.getGeckoInfo(url, resourcePath ?: "")
                        val rootDirPath = ResourceHelper.getRootDirPath()
                        val channelPath = ResLoadUtils.getChannelPath(File(rootDirPath), geckoInfo.accessKey, geckoInfo.channel)
                        val filePath = StringBuilderCache.release(
                           StringBuilderCache.get().append(channelPath).append('/').append(geckoInfo.bundle)
                        )
                        available = File(filePath).exists()
                     }
                  } else {
                     available = true
                  }
               } else {
                  available = false
               }
               checkResult = available to type
            } else {
               checkResult = false to AnnieResType.UNKNOWN
            }
            val (hasLocalResource, resourceType) = checkResult
            val forceIntercept = ComponentStates.forceIntercept.value as Boolean
            // Read as (!forceIntercept && !enabled) || !hasLocalResource. Either case goes to the
            // fallback loader; its result is tagged "gecko" when it gives a response and "cdn"
            // when it does not, and it is marked not intercepted.
            if (!forceIntercept && !state.config.enabled || !hasLocalResource) {
               val fallback = AnnieResourceLoader.instance.loadResource(url)
               val from = if (fallback != null) "gecko" else "cdn"
               return@load ResourceLoadResult(from, from, false, response = fallback)
            }
            val extras = LinkedHashMap<String, Any?>()
            state.resourceListener?.onLoadStart(url, resourceType, IHybridComponent.HybridType.H5, extras)
            val hybridType = IHybridComponent.HybridType.H5
            // With onlyGetRequests, any method other than GET, a null method included, returns an
            // intercepted result with a null response, so WebView performs the request itself.
            if (state.config.onlyGetRequests) {
               val method = webRequest.method
               val lowered = method?.lowercase(Locale.getDefault())
               if (lowered != "get") {
                  return@load ResourceLoadResult("unknown", "unknown", true)
               }
            }
            val mainUrl = state.mainUrl
            val loadUrl: String
            // A main-frame url that extends mainUrl is loaded as mainUrl only when mainUrl appears
            // in the configured keepUrls list; otherwise the request url is used unchanged.
            if (mainUrl != null && isMainFrame && url.startsWith(mainUrl)
               && (WebUrlSettings.config.value as WebUrlConfig).keepUrls.contains(mainUrl)
            ) {
               loadUrl = state.mainUrl ?: url
            } else {
               loadUrl = url
            }
            // Strict mode makes the loader wait for its result; the other mode passes the GET-only
            // flag through instead. Both modes attach the session id when sessions are in use,
            // along with the extras and the original request.
            val task = if (state.config.strictMode) {
               val options = ResourceLoadOptions(resourceType)
               options.loaderType = ResourceLoaderHelper.toLoaderType(hybridType)
               options.waitForResult = true
               val config = state.config
               if (config.useSession) {
                  options.sessionId = config.sessionId
               }
               options.extras().putAll(extras)
               options.webRequest = webRequest
               ResourceLoaderHelper.load(loadUrl, options)
            } else {
               val options = ResourceLoadOptions(resourceType)
               options.loaderType = ResourceLoaderHelper.toLoaderType(hybridType)
               val config = state.config
               if (config.useSession) {
                  options.sessionId = config.sessionId
               }
               options.extras().putAll(extras)
               options.webRequest = webRequest
               options.onlyGetRequests = state.config.onlyGetRequests
               ResourceLoaderHelper.load(loadUrl, options)
            }
            if (task != null) {
               if (state.released) {
                  return@load ResourceLoadResult("unknown", "unknown", true, response = WebResourceResponse("", "", null))
               }
               // The task is recorded in pendingTasks under its url while this thread blocks in
               // await, and removed once await returns.
               state.pendingTasks.put(url, task)
               val response = task.await()
               state.pendingTasks.remove(url)
               if (response != null) {
                  if (response.canceled) {
                     return@load ResourceLoadResult("unknown", "unknown", true, response = WebResourceResponse("", "", null))
                  }
                  state.resourceListener?.onLoadFinish(url, resourceType, hybridType, response.loadInfo())
                  val from = response.from
                  val detailFrom = response.detailFrom
                  val updateTime = response.updateTime
                  val statusCode = response.statusCode
                  val webResponse: WebResourceResponse?
                  // 3xx redirects other than 304 are left to the WebView.
                  if (statusCode == null || statusCode == 304 || 300 > statusCode || statusCode >= 400) {
                     val converted = response.toWebResourceResponse()
                     if (converted == null) {
                        // A conversion that yields nothing gives an empty response only when the
                        // emptyResponseOnMiss flag is set and strict mode is off; otherwise it
                        // gives null.
                        if (ComponentStates.emptyResponseOnMiss && !state.config.strictMode) {
                           webResponse = WebResourceResponse("", "", null)
                        } else {
                           webResponse = null
                        }
                     } else {
                        webResponse = converted
                     }
                  } else {
                     webResponse = null
                  }
                  return@load ResourceLoadResult(from, detailFrom, true, updateTime, webResponse)
               }
            }
            // Reached when no task was created or the task gave a null response: it counts as
            // intercepted, with a null response.
            ResourceLoadResult("unknown", "unknown", true)
         }
         if (forMainFrame) {
            // Example: a PIA result ("pia") gives true; the fallback path with no response ("cdn"
            // detail source) gives false, as does any "unknown" source.
            component.templateLoaded = result.detailFrom != "cdn" && result.from != "unknown"
            // Both onTemplateLoaded overloads fire: first with the bare flag, then with the full
            // TemplateLoadInfo.
            for (callback in component.lifecycleCallbacks) {
               callback.onTemplateLoaded(view, component.templateLoaded)
            }
            val info = TemplateLoadInfo(component.templateLoaded, result.from, result.updateTime, result.intercepted)
            for (callback in component.lifecycleCallbacks) {
               callback.onTemplateLoaded(view, info)
            }
            component.hybridEnv.logger.info(
               "WebComponent",
               StringBuilderCache.release(
                  StringBuilderCache.get().append("load main resource, info: ").append(info).append(" , response: ").append(result.response)
               )
            )
            for (callback in component.lifecycleCallbacks) {
               callback.onBeforeGlobalPropsInitialize()
            }
            // refresh=true rebuilds the cached global props, so they pick up the templateLoaded
            // just computed, before the script is appended to injectScript.
            val script = component.buildGlobalPropsScript(null, true, null)
            component.injectScript = StringBuilder(component.injectScript).append(script).toString()
            for (callback in component.lifecycleCallbacks) {
               callback.onGlobalPropsInitialized()
            }
         }
         for (callback in component.lifecycleCallbacks) {
            callback.onResourceLoaded(view, url, component.templateLoaded)
         }
         // A non-zero update time is added as a response header, but only when the response exists
         // and its header map is non-null; the log line is written either way.
         if (result.updateTime != 0L) {
            val response = result.response
            if (response != null) {
               val headers = response.responseHeaders
               headers?.put("x-ttwebview-response-update-time", result.updateTime.toString())
            }
            component.hybridEnv.logger.info(
               "TT_WEBVIEW",
               StringBuilderCache.release(
                  StringBuilderCache.get().append("add custom header for ttwebview x-ttwebview-response-update-time = ").append(result.updateTime)
               )
            )
         }
         return result.response
      }

      override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
         super.doUpdateVisitedHistory(view, url, isReload)
      }

      /**
       * When SecLinkLancet is applied, LinkInterceptor is bypassed. Otherwise, unless link
       * checking is disabled, an intercept by LinkInterceptor returns true before handleUrlLoading
       * is consulted.
       */
      fun checkUrlLoading(client: AnnieWebViewClient, view: WebView?, url: String?): Boolean {
         if (LancetChecker.isApplied(view, LancetType.SecLinkLancet)) {
            return client.handleUrlLoading(view, url)
         }
         if (!LinkCheckSwitch.isDisabled()) {
            System.nanoTime()
            val intercepted = LinkInterceptor.instance.intercept(view, url)
            System.nanoTime()
            if (intercepted) {
               return true
            }
         }
         return client.handleUrlLoading(view, url)
      }

      override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
         HybridLogger.error(
            this@WebComponent.hybridEnv.logger,
            "WebComponent",
            "on_received_error",
            StringBuilderCache.release(StringBuilderCache.get().append("onReceivedSslError: ").append(error))
         )
         // The error is logged before the base client decides how the handler is answered; the
         // callbacks then receive the event without its details.
         super.onReceivedSslError(view, handler, error)
         for (callback in lifecycleCallbacks) {
            callback.onReceivedSslError()
         }
      }

      override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
         // The WebView monitor is told about the url only when WebViewClientLancet is not applied;
         // the base call happens in both cases.
         if (LancetChecker.isApplied(view, LancetType.WebViewClientLancet)) {
            super.onPageStarted(view, url, favicon)
         } else {
            WebViewMonitor.instance.forView(view).report(url)
            super.onPageStarted(view, url, favicon)
         }
         val annieView = this@WebComponent.webView
         if (annieView is SSWebView) {
            annieView.setPageStartUrl(url)
         }
         // injectScript is evaluated at every page start, so a new navigation gets the props
         // again.
         this@WebComponent.injectGlobalProps()
         if (view is SafeUrlWebView && url != null) {
            view.setSafeUrl(url)
         }
         val component = this@WebComponent
         for (callback in component.lifecycleCallbacks) {
            callback.onPageStarted(view, url, favicon, component.templateLoaded)
         }
         // Reset after the callbacks have seen it, so the next page's value must be set again by
         // its own main-frame interception.
         this@WebComponent.templateLoaded = false
      }

      /**
       * HTTP errors are logged with url, status code and body stream, then passed to the base
       * client and to each callback unchanged.
       */
      override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, response: WebResourceResponse?) {
         HybridLogger.error(
            this@WebComponent.hybridEnv.logger,
            "WebComponent",
            "on_received_error",
            StringBuilderCache.release(
               StringBuilderCache.get()
                  .append("onReceivedHttpError: request:")
                  .append(request?.url)
                  .append(", error:")
                  .append(response?.statusCode)
                  .append(':')
                  .append(response?.data)
            )
         )
         super.onReceivedHttpError(view, request, response)
         for (callback in lifecycleCallbacks) {
            callback.onReceivedHttpError(view, request, response)
         }
      }

      override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
         HybridLogger.error(
            this@WebComponent.hybridEnv.logger,
            "WebComponent",
            "on_received_error",
            StringBuilderCache.release(
               StringBuilderCache.get()
                  .append("onReceivedError: request:")
                  .append(request?.url)
                  .append(", error:")
                  .append(error?.errorCode)
                  .append(':')
                  .append(error?.description)
            )
         )
         super.onReceivedError(view, request, error)
         for (callback in lifecycleCallbacks) {
            callback.onReceivedError(view, request, error)
         }
      }

      /**
       * The legacy error overload is reported to the callbacks as onLoadFailed, with the failing
       * url and description.
       */
      override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
         HybridLogger.error(
            this@WebComponent.hybridEnv.logger,
            "WebComponent",
            "on_received_error",
            StringBuilderCache.release(
               StringBuilderCache.get().append("onReceivedError: failingUrl:").append(failingUrl).append(", error:")
                  .append(errorCode).append(':').append(description)
            )
         )
         super.onReceivedError(view, errorCode, description, failingUrl)
         for (callback in lifecycleCallbacks) {
            callback.onLoadFailed(view, failingUrl, description)
         }
      }
   }
}
