/*
 * Routes web views and links through the SecLink SDK: it sets the SDK up once, rewrites plain http
 * links when a remote switch allows it, reads a scene label for a web view and keeps one session
 * per registered WebView. Setup runs lazily in initIfNeeded. The object's init block calls it with
 * mode 0, and every other public method calls it with mode 1 before doing its work, so the remote
 * trigger setting decides whether setup happens when the object is first touched or on first real
 * use. The initialized flag makes sure the setup body runs at most once per process.
 */
package com.bytedance.ies.seclink.impl

import shared.DefaultLinkHandler
import shared.HostListProvider
import shared.ConfigValidator
import shared.WhiteListConfig
import shared.WhiteListConfigHolder
import shared.PrefetchTask
import shared.SecLinkUrlUtils
import shared.ForceHttpsSwitch
import shared.ForceHttpsConfig
import shared.ViewSecLink
import shared.ViewAttachListener2
import shared.SecLinkListener
import shared.SecLinkConfig
import shared.SecLinkConfigBuilder
import shared.SecLinkSdk
import shared.SecLinkSession
import shared.SecLinkState
import shared.SecLinkConfigProvider
import shared.SecLinkFallback
import shared.SecLinkCachePolicy

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.MutableContextWrapper
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.webkit.WebView

import bolts.Task

import com.bytedance.ies.abmock.SettingsManager
import com.bytedance.ies.bullet.kit.web.SSWebView
import com.bytedance.ies.ugc.appcontext.AppContextManager
import com.bytedance.memoryx.StringBuilderCache
import com.bytedance.retrofit2.Call
import com.bytedance.retrofit2.client.Header
import com.bytedance.retrofit2.http.Body
import com.bytedance.retrofit2.http.HeaderList
import com.bytedance.retrofit2.http.POST
import com.bytedance.retrofit2.http.Url
import com.bytedance.retrofit2.mime.TypedOutput
import com.ss.android.agilelogger.ALog
import com.ss.android.ugc.aweme.global.config.settings.SettingsReader
import com.ss.android.ugc.aweme.global.config.settings.pojo.IESSettingsProxy
import com.ss.android.ugc.lifeservices.R

import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

object SecLinkManager {
    /**
     * Concurrent map from each registered web view to its session, written by registerSession so
     * that callers on different threads can read it without extra locking.
     */
    @JvmField
    val sessions: MutableMap<View, ViewSecLink> = ConcurrentHashMap()

    @JvmField
    val initialized = AtomicBoolean()

    /**
     * Retrofit-style call that POSTs a typed body with an explicit header list to a full URL given
     * per call and returns the response as a raw string.
     */
    interface SecLinkDataApi {
        @POST
        fun executePost(@Url url: String, @Body body: TypedOutput, @HeaderList headers: List<Header>): Call<String>
    }

    init {
        initIfNeeded(0)
    }

    @JvmStatic
    fun toSecureUrl(url: String?): String? {
        initIfNeeded(1)
        // Null and empty input are returned unchanged without parsing.
        if (TextUtils.isEmpty(url)) {
            return url
        }
        try {
            // Only the http scheme is rewritten; https, other schemes and relative links fall
            // through and are returned as given.
            if (SecLinkUrlUtils.same("http", Uri.parse(url).scheme)) {
                // A null setting or any error while reading it falls back to the default switch,
                // so a bad remote value cannot break link handling.
                val forceHttpsSwitch: ForceHttpsSwitch = try {
                    (SettingsManager.getInstance().getValueSafely("seclink_re_force_https", ForceHttpsSwitch::class.java, ForceHttpsConfig.VALUE) as ForceHttpsSwitch?)
                        ?: ForceHttpsConfig.VALUE
                } catch (unused: Throwable) {
                    ForceHttpsConfig.VALUE
                }
                val secure = if (forceHttpsSwitch.isEnabled()) {
                    SecLinkUrlUtils.secure(AppContextManager.getApplicationContext(), url)
                } else {
                    url
                }
                // The background prefetch runs only when the rewrite actually changed the link,
                // and bolts runs it off the caller's thread.
                if (!SecLinkUrlUtils.same(secure, url)) {
                    val originalUrl = url ?: ""
                    initIfNeeded(1)
                    Task.callInBackground(PrefetchTask(originalUrl))
                }
                return secure
            }
        } catch (unused2: Exception) {
        }
        // Reached for non-http links and when parsing or rewriting throws, so on failure the
        // caller gets back its own URL.
        return url
    }

    @JvmStatic
    fun getSecLinkScene(webView: WebView): String? {
        initIfNeeded(1)
        // An SSWebView carries its own scene, which takes priority over any intent extra.
        if (webView is SSWebView) {
            return webView.secLinkScene
        }
        // A MutableContextWrapper is unwrapped one level so that the hosting Activity can be
        // found.
        val context: Context = if (webView.context is MutableContextWrapper) {
            (webView.context as ContextWrapper).baseContext
        } else {
            webView.context
        }
        if (context is Activity) {
            // The rn_scene extra takes priority over sec_link_scene; a context that is not an
            // Activity yields null.
            val sceneFromRn = context.intent?.getStringExtra("rn_scene")
            if (sceneFromRn != null) {
                return sceneFromRn
            }
            return context.intent?.getStringExtra("sec_link_scene")
        }
        return null
    }

    /**
     * Initializes the SecLink SDK once, when the configured trigger mode is 2 or more
     * or equals the given mode.
     */
    @JvmStatic
    fun initIfNeeded(mode: Int) {
        // Negative trigger values are clamped to 0. Example: trigger -3 becomes 0 and matches only
        // the init block's call with mode 0; trigger 1 matches the first public call; trigger 2 or
        // more matches any call.
        if ((SettingsManager.getInstance().getIntValue("seclink_mgr_initial_trigger", 0).coerceAtLeast(0) >= 2
                    || SettingsManager.getInstance().getIntValue("seclink_mgr_initial_trigger", 0).coerceAtLeast(0) == mode)
            && initialized.compareAndSet(false, true)
        ) {
            // Builds the SDK configuration from app identity values and default policies before
            // the SDK is initialized.
            val secLinkConfigBuilder = SecLinkConfigBuilder()
            val appContextManager = AppContextManager
            secLinkConfigBuilder.appId = appContextManager.getAppId().toString()
            secLinkConfigBuilder.baseUrl = "https://link.example/"
            secLinkConfigBuilder.language = "zh-Hans"
            secLinkConfigBuilder.cachePolicy = SecLinkCachePolicy.DEFAULT
            secLinkConfigBuilder.channel = appContextManager.getChannel()
            secLinkConfigBuilder.versionName = appContextManager.getVersionName()
            secLinkConfigBuilder.linkHandler = DefaultLinkHandler()
            secLinkConfigBuilder.fallback = SecLinkFallback.DEFAULT
            secLinkConfigBuilder.configValidator = ConfigValidator()
            val secLinkConfig = SecLinkConfig(secLinkConfigBuilder)
            SecLinkSdk.initialize(appContextManager.getApplicationContext(), secLinkConfig)
            // Hosts are passed to the SDK only after initialize, and setHosts is called again
            // below with the host list from the white-list or settings branch.
            val hosts: List<String> = HostListProvider.hosts(Collections.singletonList("host"), false)
            // The flag is already set at this point, so this nested call does nothing.
            initIfNeeded(1)
            SecLinkSdk.setHosts(hosts)
            if (SecLinkConfigProvider.instance().useWhiteList()) {
                SecLinkSdk.settings.whiteList = SecLinkConfigProvider.instance().whiteListHosts()
                // A null or failing settings read falls back to the default white-list config.
                val whiteListConfig: WhiteListConfig = try {
                    (SettingsManager.getInstance().getValueSafely("seclink_white_list_config", WhiteListConfig::class.java, WhiteListConfigHolder.VALUE) as WhiteListConfig?)
                        ?: WhiteListConfigHolder.VALUE
                } catch (unused: Throwable) {
                    WhiteListConfigHolder.VALUE
                }
                val hosts2: List<String> = whiteListConfig.hosts()
                initIfNeeded(1)
                SecLinkSdk.setHosts(hosts2)
            } else {
                SettingsReader.get()
                val settingsHosts: List<String> = IESSettingsProxy.getSecLinkWhiteList()
                initIfNeeded(1)
                SecLinkSdk.setHosts(settingsHosts)
            }
            // Cleared only after the SDK and its hosts are set up.
            SecLinkState.pending = false
            // Logs the effective clamped trigger next to the caller's mode, so you can tell which
            // entry point started the setup.
            ALog.i(
                "Security.SecLinkManager",
                StringBuilderCache.release(
                    StringBuilderCache.get().append("initialized with mode=")
                        .append(SettingsManager.getInstance().getIntValue("seclink_mgr_initial_trigger", 0).coerceAtLeast(0))
                        .append(", target mode=").append(mode)
                )
            )
        }
    }

    @JvmStatic
    fun attach(webView: WebView, scene: String?) {
        initIfNeeded(1)
        // The SDK builds the session, and registerSession then wires it to the view and records
        // it.
        val createSession: SecLinkSession = SecLinkSdk.createSession(webView, scene)
        registerSession(webView, scene, createSession)
    }

    @JvmStatic
    fun registerSession(webView: WebView, scene: String?, secLinkSession: SecLinkSession) {
        initIfNeeded(1)
        initIfNeeded(1)
        // The listener keeps the session tied to the view's attach and detach events.
        webView.addOnAttachStateChangeListener(ViewAttachListener2(secLinkSession))
        initIfNeeded(1)
        secLinkSession.addListener(SecLinkListener())
        // The session is prepared before it is stored, so the map holds sessions whose prepare
        // call has already returned.
        secLinkSession.prepare()
        sessions[webView] = secLinkSession
        // Marks the view as registered and stores its scene as view tags.
        webView.setTag(R.id.i4q, true)
        webView.setTag(R.id.i4r, scene)
    }
}
