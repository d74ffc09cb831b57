/*
 * Decides whether Forest should load a WebView request and which scene it belongs to, and whether
 * a URL may be delegated to TTWebView. The request overload rejects null and non-GET requests and
 * hands GET URLs to the string overload. That overload runs an ordered chain of checks, returning
 * at the first match as a pair of decision and scene. TTWebView delegation reads
 * ForestSettingsConfig from the settings service through a disallow list, a per-URL query switch
 * and an allow list.
 */
package com.bytedance.ies.bullet.forest

import X.ChildResourceSuffixes
import X.LazyConfig
import X.UrlDelegateChecker
import X.WebSettingsHolder

import android.webkit.WebResourceRequest
import androidx.core.net.toUri

import com.bytedance.forest.chain.fetchers.GeckoXAdapter
import com.bytedance.forest.model.Scene
import com.bytedance.ies.bullet.base.settings.ForestSettingsConfig
import com.bytedance.ies.bullet.core.BulletContext
import com.bytedance.ies.bullet.service.base.api.IServiceToken
import com.bytedance.ies.bullet.service.base.settings.IBulletSettingsService
import com.bytedance.ies.bullet.service.base.standard.StandardServiceManager
import com.bytedance.ies.bullet.service.schema.SchemaModelUnion

import java.util.Locale

interface ForestWebInfoHelper : ForestInfoHelper {
    /**
     * Order matters here. The disallow list wins over everything, then an
     * enable_ttwebview_delegate value of 0 or 1 decides outright, and only after that is the allow
     * list checked. A missing settings service or config, or no match, gives false.
     */
    fun canDelegateByTTWebView(url: String): Boolean {
        var enabled = false
        StandardServiceManager.get(IBulletSettingsService::class.java)?.let {
            val config = it.obtainSettings(ForestSettingsConfig::class.java) ?: return false
            if (!config.enableTtwebviewDelegate) {
                return false
            }
            config.ttwebviewDelegateDisallowList?.forEach {
                if (url.contains(it)) {
                    return false
                }
            }
            val queryParam = url.toUri().getQueryParameter("enable_ttwebview_delegate")
            when (queryParam) {
                "0" -> return false
                "1" -> return true
            }
            config.ttwebviewDelegateAllowList?.forEach {
                if (url.contains(it)) {
                    return true
                }
            }
            enabled = false
        }
        return enabled
    }

    /**
     * A null request gives false with WEB_CHILD_RESOURCE. A non-GET request also gives false but
     * still reports its scene from isForMainFrame.
     */
    fun canInterceptByForest(
        request: WebResourceRequest?,
        token: IServiceToken?,
        model: BulletContext? = null,
        union: SchemaModelUnion? = null
    ): Pair<Boolean, Scene> = request?.let {
        return if (it.method.lowercase(Locale.ENGLISH) != "get") {
            false to if (it.isForMainFrame) Scene.WEB_MAIN_DOCUMENT else Scene.WEB_CHILD_RESOURCE
        } else {
            canInterceptByForest(it.url.toString(), it.isForMainFrame, token, model, union)
        }
    } ?: false to Scene.WEB_CHILD_RESOURCE

    fun canInterceptByForest(
        url: String,
        isForMainFrame: Boolean = false,
        token: IServiceToken?,
        model: BulletContext? = null,
        union: SchemaModelUnion? = null
    ): Pair<Boolean, Scene> {
        if (url.isBlank() || !url.startsWith("http")) {
            return false to Scene.WEB_CHILD_RESOURCE
        }
        val uri = url.toUri()
        // Touches the settings holder and the lazy value before the delegate check
        WebSettingsHolder
        LazyConfig.lazyValue
        // URLs the delegate checker claims are refused before any scene is chosen, even for the
        // main frame.
        if (UrlDelegateChecker.shouldDelegate(url)) {
            return false to Scene.WEB_CHILD_RESOURCE
        }
        if (isForMainFrame) {
            return true to Scene.WEB_MAIN_DOCUMENT
        }
        uri.path?.let {
            val scene = when {
                it.endsWith(".html") || it.endsWith(".hml") -> Scene.WEB_MAIN_DOCUMENT
                else -> Scene.WEB_CHILD_RESOURCE
            }
            if (scene == Scene.WEB_MAIN_DOCUMENT) {
                return true to scene
            }
            if (ChildResourceSuffixes.run {
                suffixes
            }.firstOrNull { sf -> it.endsWith(sf) } != null) {
                return true to Scene.WEB_CHILD_RESOURCE
            }
        } ?: return false to Scene.WEB_CHILD_RESOURCE
        // The remaining checks accept, in order, URLs Gecko can resolve, URLs the default loader
        // has preloaded, and then any of model, token or union carrying Gecko model info. Each of
        // these matches reports WEB_CHILD_RESOURCE.
        if (GeckoXAdapter.isCDNMultiVersionResource(url) || GeckoXAdapter.canParsed(url)) {
            return true to Scene.WEB_CHILD_RESOURCE
        }
        if (ForestLoader.default?.isPreloaded(url) == true) {
            return true to Scene.WEB_CHILD_RESOURCE
        }
        model?.let {
            if (hasGeckoModelInfo(it)) {
                return true to Scene.WEB_CHILD_RESOURCE
            }
        }
        token?.let {
            if (hasGeckoModelInfo(it)) {
                return true to Scene.WEB_CHILD_RESOURCE
            }
        }
        union?.let {
            if (hasGeckoModelInfo(it)) {
                return true to Scene.WEB_CHILD_RESOURCE
            }
        }
        return false to Scene.WEB_CHILD_RESOURCE
    }
}
