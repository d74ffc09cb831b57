/*
 * Implements the teen-mode inner service. It hands out the mob helper, builds Retrofit clients for
 * the wallet and gold-balance queries, and keeps a dialog-showing flag. It also screens web URLs,
 * Lynx URLs and popup windows against the white and black lists in settings. The two web checks
 * share state in TeenWebMonitor: the last WebView hash (and URL) seen, so repeated calls can be
 * skipped, and per-URL caches that store a byte verdict. In those caches 1 means blacklisted, 0
 * whitelisted and 2 reported, so later calls replay the verdict without matching the lists again.
 * Popup checks record the last window hash, then either dismiss the window, return, or attach a
 * layout listener.
 */
package com.ss.android.ugc.aweme.teen.host.service

import android.app.Activity
import android.content.ContextWrapper
import android.view.View
import android.webkit.WebView
import android.widget.PopupWindow

import com.bytedance.dux.toast.DuxToast
import com.bytedance.ies.ugc.appcontext.AppContextManager
import com.ss.android.ugc.aweme.compliance.api.ComplianceServiceProvider
import com.ss.android.ugc.aweme.teen.api.IMobHelper
import com.ss.android.ugc.aweme.teen.api.ITeenInnerService
import com.ss.android.ugc.aweme.teen.api.ITeenRetrofitFactoryService
import com.ss.android.ugc.aweme.teen.api.responsebean.SidebarBalanceEntranceResponse
import com.ss.android.ugc.aweme.teen.api.responsebean.SidebarTakeCashEntranceResponse
import com.ss.android.ugc.aweme.teen.common.TeenMobHelper
import com.ss.android.ugc.aweme.teen.host.TeenGoldBalanceApi
import com.ss.android.ugc.aweme.teen.host.TeenWalletApi
import com.ss.android.ugc.aweme.teen.host.settings.LynxMonitorSettings
import com.ss.android.ugc.aweme.teen.host.settings.PopupWindowMonitorSettings
import com.ss.android.ugc.aweme.teen.host.settings.WebMonitorSettings
import com.ss.android.ugc.aweme.teen.host.utils.PopupLayoutChangeListener
import com.ss.android.ugc.aweme.teen.host.utils.TeenLynxMonitor
import com.ss.android.ugc.aweme.teen.host.utils.TeenPopupWindowMonitor
import com.ss.android.ugc.aweme.teen.host.utils.TeenWebMonitor
import com.ss.android.ugc.aweme.utils.ActivityStack
import common.ActivityBlackListSettings

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Lazily created singleton reached through getInstance.
 */
class TeenInnerServiceImpl : ITeenInnerService {
    companion object {
        /**
         * Volatile so that a thread doing the unlocked null check in getInstance sees the fully
         * assigned instance written by another thread.
         */
        @Volatile
        private var instance: TeenInnerServiceImpl? = null
        @JvmStatic
        fun getInstance(): TeenInnerServiceImpl {
            // Double-checked locking: the outer check avoids taking the lock once the instance
            // exists, and the inner check stops two threads that both saw null from each
            // constructing one.
            if (instance == null) {
                synchronized(TeenInnerServiceImpl::class.java) {
                    if (instance == null) {
                        instance = TeenInnerServiceImpl()
                    }
                }
            }
            return instance!!
        }
    }
    override fun getTeenMobHelper(): IMobHelper {
        return TeenMobHelper
    }

    /**
     * Builds a new Retrofit client on every call against a fixed host and passes 1 to
     * getTeenCashOutInfo. The request runs on the IO scheduler and results arrive on the main
     * thread, and only once something subscribes.
     */
    override fun queryWalletInfo(): Observable<SidebarTakeCashEntranceResponse> {
        val builder = ITeenRetrofitFactoryService.TeenRetrofitFactory.createBuilder(
            "https://webcast.example"
        )
        val retrofit = builder.build()
        val api = retrofit.create(TeenWalletApi::class.java)
        return api.getTeenCashOutInfo(1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Same pattern as queryWalletInfo, but the host is read from the app's API host configuration
     * each time this is called.
     */
    override fun queryGoldInfo(): Observable<SidebarBalanceEntranceResponse> {
        val builder = ITeenRetrofitFactoryService.TeenRetrofitFactory.createBuilder(
            "https://${AppContextManager.getApiHost().API_HOST_I_SNSSDK}"
        )
        val retrofit = builder.build()
        val api = retrofit.create(TeenGoldBalanceApi::class.java)
        return api.getTeenGoldPermissionInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Plain field with no synchronization; it changes only through updateU14DialogShowing.
     */
    private var u14DialogShowing: Boolean = false

    override fun isU14DialogShowing(): Boolean {
        return u14DialogShowing
    }

    override fun updateU14DialogShowing(showing: Boolean) {
        u14DialogShowing = showing
    }

    /**
     * Returns true only for a monitored URL that is blacklisted while WebMonitorSettings is
     * enabled, either on first check or through a cached verdict of 1. Unmonitored URLs return
     * false without touching any shared state.
     */
    override fun shouldBlockWebUrl(webView: WebView, url: String?): Boolean {
        if (!TeenWebMonitor.isMonitored(url)) {
            return false
        }
        // Past isMonitored the URL is asserted non-null, which lets the comparisons and cache keys
        // below use it as a String.
        url!!
        // A repeat call for the same view hash and the same URL returns false without reporting.
        // Only the most recent pair is kept, so alternating between two URLs checks each one every
        // time.
        if (webView.hashCode() == TeenWebMonitor.lastBlockHash && url == TeenWebMonitor.lastBlockUrl) {
            return false
        }
        TeenWebMonitor.lastBlockHash = webView.hashCode()
        TeenWebMonitor.lastBlockUrl = url
        // The pair holds the verdict code and the value to return. For example, (1, true) reloads
        // the placeholder and reports an intercept on each later hit, (2, false) reports a load,
        // and (0, false) returns quietly.
        val pair = TeenWebMonitor.blockCache[url]
        if (pair != null) {
            // 命中缓存
            if (pair.first == 1.toByte()) {
                webView.loadUrl("https://web.placeholder.example/h5/client-placeholder-page")
                TeenWebMonitor.reportEvent("teen_illegal_web_black_intercept", url)
            } else if (pair.first == 2.toByte()) {
                TeenWebMonitor.reportEvent("teen_illegal_web_load", url)
            }
            return pair.second
        }
        // Only the blacklist step is gated by isEnabled. When the setting is off, URLs still reach
        // the whitelist and report steps below and are cached as 0 or 2.
        if (WebMonitorSettings.get().isEnabled && TeenWebMonitor.isBlackListed(url)) {
            webView.loadUrl("https://web.placeholder.example/h5/client-placeholder-page")
            TeenWebMonitor.blockCache.put(
                url,
                1.toByte() to true
            )
            TeenWebMonitor.reportEvent("teen_illegal_web_black_intercept", url)
            return true
        }
        if (TeenWebMonitor.isWhiteListed(url)) {
            TeenWebMonitor.blockCache.put(
                url,
                0.toByte() to false
            )
            return false
        }
        // A URL on neither list is allowed but reported. It is cached as 2 so that later hits
        // report again without matching the lists.
        TeenWebMonitor.blockCache.put(
            url,
            2.toByte() to false
        )
        TeenWebMonitor.reportEvent("teen_illegal_web_load", url)
        return false
    }

    /**
     * Keeps no cache and does no dedup, so every call matches against the settings again. It
     * returns true only on a blacklist hit, which happens only when isBlackListEnabled is set, and
     * that hit also shows a toast. Every other path returns false: a whitelist match is silent and
     * anything else is reported.
     */
    override fun shouldBlockLynxUrl(url: String?, scene: String): Boolean {
        if (!ComplianceServiceProvider.teenModeService().isTeenModeON)
            return false
        // isNullOrEmpty smart-casts url to a non-null String for the contains calls below.
        if (!LynxMonitorSettings.get().isEnabled || url.isNullOrEmpty())
            return false
        if (LynxMonitorSettings.get().isBlackListEnabled) {
            // An entry matches if it is a substring of the URL. A null list gives null, which
            // fails the == true check and counts as no match.
            if (LynxMonitorSettings.get().blackList()?.any { url.contains(it) }==true) {
                TeenLynxMonitor.reportEvent("teen_illegal_lynx_black_intercept", url)
                DuxToast.showText(AppContextManager.getApplicationContext(), 2131840771)
                return true
            }
        }
        return if (LynxMonitorSettings.get().whiteList()?.any { url.contains(it) } == true) {
            false
        } else {
            TeenLynxMonitor.reportEvent("teen_illegal_lynx_report", url)
            false
        }
    }

    /**
     * Returns the URL the WebView should actually load, which is the placeholder page for a
     * blacklisted URL and the input URL otherwise. Like shouldBlockWebUrl, dedup compares the view
     * hash and the URL, so a repeat of the last monitored call gets its cached result without a
     * report.
     */
    override fun onLoadUrl(webView: WebView, url: String?): String? {
        if (!TeenWebMonitor.isMonitored(url)) {
            return url
        }
        url!!
        if (webView.hashCode() == TeenWebMonitor.lastLoadHash && url == TeenWebMonitor.lastLoadUrl) {
            return TeenWebMonitor.loadCache[url]?.second ?: url
        }
        TeenWebMonitor.lastLoadHash = webView.hashCode()
        TeenWebMonitor.lastLoadUrl = url
        // Uses its own cache, separate from blockCache. The second element is the URL to return;
        // for example, a blacklisted URL is stored as (1, placeholder), so every later load gets
        // the placeholder along with an intercept report.
        val loadPair = TeenWebMonitor.loadCache[url]
        if (loadPair == null) {
            // 此url未被检查
            // 检查是否应该拦截
            return if (WebMonitorSettings.get().isEnabled && TeenWebMonitor.isBlackListed(url)) {
                TeenWebMonitor.loadCache.put(
                    url,
                    1.toByte() to "https://web.placeholder.example/h5/client-placeholder-page"
                )
                TeenWebMonitor.reportEvent("teen_illegal_web_black_intercept", url)
                return "https://web.placeholder.example/h5/client-placeholder-page"
            } else if (TeenWebMonitor.isWhiteListed(url)) {
                TeenWebMonitor.loadCache.put(
                    url,
                    0.toByte() to url
                )
                return url
            } else {
                TeenWebMonitor.loadCache.put(
                    url,
                    2.toByte() to url
                )
                TeenWebMonitor.reportEvent("teen_illegal_web_load", url)
                return url
            }
        } else {
            // A cached verdict replays its report: 1 reports an intercept, 2 reports a load, and 0
            // reports nothing.
            if (loadPair.first == 1.toByte()) {
                TeenWebMonitor.reportEvent("teen_illegal_web_black_intercept", url)
            } else if (loadPair.first == 2.toByte()) {
                TeenWebMonitor.reportEvent("teen_illegal_web_load", url)
            }
            return loadPair.second
        }
    }

    /**
     * The gates run in this order: teen mode, the settings flag, then dedup on the window hash.
     * Next the window class name is matched against the whitelist and blacklist, then the
     * activities are checked. A window that passes all of these gets a layout listener.
     */
    override fun onPopupShow(popupWindow: PopupWindow, anchorView: View?) {
        if (!ComplianceServiceProvider.teenModeService().isTeenModeON)
            return
        if (!PopupWindowMonitorSettings.get().isEnabled)
            return
        if (popupWindow.hashCode() == TeenPopupWindowMonitor.lastWindowHash)
            return
        val topActivity = ActivityStack.getTopActivity()
        val topActivityClassName = topActivity?.javaClass?.name
        // Unwraps ContextWrapper.baseContext until it reaches an Activity or a context that is not
        // a wrapper. A null anchor view or context yields null.
        val activity = anchorView?.context.run {
            // 遍历context
            var ctx = this
            var activity: Activity? = null
            while (ctx != null) {
                if (ctx is Activity) {
                    activity = ctx
                    break
                }
                if (ctx is ContextWrapper) {
                    ctx = ctx.baseContext
                } else {
                    break
                }
            }
            activity
        }
        val activityClassName = activity?.javaClass?.name
        // The hash is recorded only after the first three gates pass, so a window shown while teen
        // mode or the setting is off is checked again on its next show.
        TeenPopupWindowMonitor.lastWindowHash = popupWindow.hashCode()
        val windowClassName = popupWindow.javaClass.name
        // The whitelist is checked before the blacklist, so a window class name matching both is
        // let through.
        if (PopupWindowMonitorSettings.get().whiteList()?.any { windowClassName.contains(it) } == true)
            return
        if (PopupWindowMonitorSettings.get().isBlackListEnabled) {
            if (PopupWindowMonitorSettings.get().blackList()?.any { windowClassName.contains(it) } == true) {
                // hit window name black list
                TeenPopupWindowMonitor.reportEvent(
                    "hit_window_name_black_list",
                    windowClassName,
                    activityClassName,
                    topActivityClassName,
                    null
                )
                popupWindow.dismiss()
                return
            }
        }
        // windows不在白名单和黑名单中时，检查activity
        if (topActivity != null && TeenPopupWindowMonitor.isIgnored(
                topActivity
            )
        )  return
        // Together with the previous check, the flow continues only when the top activity is null
        // or not ignored by TeenPopupWindowMonitor, and the anchor's activity is null or not ignored.
        if (activity != null && TeenPopupWindowMonitor.isIgnored(activity)) return
        // Activities are matched by exact simple class name through list contains, unlike the
        // substring matching used for window names. This needs both the blacklist flag and a
        // resolved activity.
        if (PopupWindowMonitorSettings.get().isBlackListEnabled && activity != null) {
            // window所在activity被命中黑名单，拦截
            val activitySimpleName = activity.javaClass.simpleName
            if (ActivityBlackListSettings.get()
                    .activityList()?.contains(activitySimpleName) == true
            ) {
                // hit activity name black list
                TeenPopupWindowMonitor.reportEvent(
                    "hit_activity_name_black_list",
                    windowClassName,
                    activityClassName,
                    topActivityClassName,
                    null
                )
                popupWindow.dismiss()
                return
            }
        }
        // 此popupWindow未被监测，尝试监测
        val listener = PopupLayoutChangeListener(popupWindow, windowClassName, activityClassName, topActivityClassName)
        // If contentView is null, nothing is attached and the window stays up unmonitored. The
        // listener is given the three class names so it can use them in later reports.
        popupWindow.contentView?.addOnLayoutChangeListener(listener)
        return
    }
}
