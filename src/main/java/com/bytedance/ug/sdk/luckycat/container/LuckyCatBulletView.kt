/*
 * Adapts a Bullet container view to the LuckyCat view interface. Show and hide map to the
 * container's foreground and background calls, and destroy releases the container unless
 * configuration says otherwise. loadUrl installs a loading view, rewrites the URL and loads it.
 * sendEvent forwards a named event with converted parameters to the container's kit view. Several
 * interface methods are empty or return fixed values.
 */
package com.bytedance.ug.sdk.luckycat.container

import X.BridgeInfo
import X.ConfigHolder
import X.EventParamHelper
import X.LoadViewCallback
import X.LoadingViewOption
import X.LuckyCatView
import X.UrlBuilder
import X.UrlPreprocessor
import X.UriReporter
import X.ViewUtils2
import android.net.Uri
import android.view.View
import com.bytedance.ies.bullet.service.base.IViewService
import com.bytedance.ies.bullet.service.base.impl.ServiceCenter
import com.bytedance.ies.bullet.ui.common.BulletContainerView
import com.bytedance.ies.xbridge.XBridgeMethod
import com.bytedance.memoryx.StringBuilderCache
import com.bytedance.ug.sdk.luckycat.impl.manager.LuckyCatConfigManager
import org.json.JSONObject

class LuckyCatBulletView(private val bulletContainer: BulletContainerView) : LuckyCatView {

    override fun prepare() {
    }

    override fun onHide() {
        bulletContainer.onEnterBackground()
    }

    override fun onShow() {
        bulletContainer.onEnterForeground()
    }

    override fun destroy() {
        // 未配置为 Boolean 时默认释放
        val enableRelease = ConfigHolder.settings.getConfigValue("container_config", "enable_release_bullet_view")
        // Releases unless the setting is exactly false; for example, a missing value or the string
        // "false" still releases.
        if (enableRelease !is Boolean || enableRelease) {
            bulletContainer.release()
        }
    }

    override fun loadUrl(url: String) {
        // 设置 loading View
        val loadingView =
            ServiceCenter.instance().get("BDUG_BID", IViewService::class.java)
        // The loading view is installed only when the service center provides a view service for
        // this key.
        loadingView?.also {
            bulletContainer.setLoadingView(it)
            bulletContainer.LJJJIL(it, LoadingViewOption(), LoadViewCallback(this))
        }

        if (bulletContainer.LJIILLIIL()) {
            bulletContainer.LJJII()
        }

        val config = LuckyCatConfigManager.getInstance()
        config.LJJJ()
        // 处理 Url，出错时直接解析当前 Url
        var targetUrl = url
        // If preprocessing throws, the original URL is parsed. If only building throws, the
        // preprocessed URL is kept and parsed instead.
        val uri: Uri = try {
            targetUrl = UrlPreprocessor.preprocess(targetUrl)
            Uri.parse(UrlBuilder.build(targetUrl))
        } catch (e: Throwable) {
            Uri.parse(targetUrl)
        }

        UriReporter.report(uri)

        // 组装完url后调用loadUri。
        bulletContainer.loadUri(uri, null, UrlLoadCallback())
    }

    override fun updateData(params: JSONObject) {
    }

    override fun sendEvent(event: String, params: JSONObject?) {
        if (LuckyCatConfigManager.getInstance().LJJIJ) {
            StringBuilderCache.release(
                StringBuilderCache.get().append("try send event : ")
                    .append(event)
                    .append("  params : ")
                    .append(ViewUtils2.toLogString(params))
            )
        }
        // Blank event names, including empty ones, are dropped before their parameters are
        // converted.
        if (event.isBlank()) return
        val args = ArrayList<Any>()
        // A null conversion result leaves the argument list empty, and the event still goes to the
        // kit view with no arguments.
        EventParamHelper.converter.convert(params)?.also {
            args.add(it)
        }

        bulletContainer?.kitView?.LJIIIZ(args, event, false)
    }

    override fun getRealView(): View {
        return bulletContainer
    }

    override fun setGlobalProps(props: Map<String, Any?>) {
    }

    override fun getBridgeInfo(namespace: String?): BridgeInfo? {
        return null
    }

    override fun registerMethods(methods: MutableList<Class<out XBridgeMethod>>) {
    }

    override fun isShowing(): Boolean {
        return false
    }

    override fun updateScreenMetrics(screenWidth: Int, screenHeight: Int) {
    }
}
