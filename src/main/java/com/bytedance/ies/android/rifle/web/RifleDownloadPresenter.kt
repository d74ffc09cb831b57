/*
 * Connects a web view's file downloads to a background downloader. `bindDownloadListener` attaches
 * a `WebDownloadListener` to the web view, and `hideDownloadStatusView` hides the status bar view
 * before binding it again. `startDownload` first sends an analytics event built from the page
 * URLs. It then builds a `DownloadTask` with the caller's User-Agent and a save directory picked
 * by OS version and settings, and starts it. `downloadWithPermission` gates that call on storage
 * permission, and it only works for `Activity` contexts. `appContext` supplies the context for
 * both logging and downloading, so when it is null neither happens.
 */
package com.bytedance.ies.android.rifle.web

import X.AndroidApiHelper
import X.BaseWebViewPresenter
import X.DownloadPermissionCallback
import X.DownloadSettings
import X.PermissionRequester
import X.RifleLogger
import X.RifleSettings
import X.RifleUtils
import X.RifleWebConfig
import X.RifleWebHost
import X.StoragePermissionChecker
import X.WebDownloadListener

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import com.bytedance.common.utility.UIUtils
import com.bytedance.ies.android.base.runtime.BaseRuntime
import com.bytedance.ies.android.base.runtime.depend.IAppLogDepend
import com.bytedance.ies.android.base.runtime.depend.IHostContextDepend
import com.bytedance.ies.android.rifle.initializer.depend.business.AbsDownloadStatusBarProvider
import com.bytedance.ies.bullet.kit.web.SSWebView
import com.bytedance.ies.bullet.service.schema.model.BDXLynxKitModel
import com.ss.android.socialbase.downloader.downloader.BaseDownloader
import com.ss.android.socialbase.downloader.model.DownloadTask
import com.ss.android.socialbase.downloader.model.HttpHeader
import com.ss.android.ugc.lifeservices.R

import java.io.File

import org.json.JSONObject

class RifleDownloadPresenter : BaseWebViewPresenter {
    companion object {
        val TAG = RifleDownloadPresenter::class.java.simpleName
    }

    constructor(
        context: Context?,
        host: RifleWebHost?,
        config: RifleWebConfig?,
        model: BDXLynxKitModel?,
        provider: AbsDownloadStatusBarProvider?
    ) : super(context, host, config, model, provider) {}

    /**
     * Prefers the presenter's own context and falls back to the host's application context;
     * returns null if neither is available.
     */
    val appContext: Context?
        get() {
            var context: Context? = this.getContext()
            if (context == null) {
                val depend: IHostContextDepend = BaseRuntime.hostContextDepend ?: return null
                context = depend.applicationContext
            }
            return context
        }

    override fun bindDownloadListener(webView: SSWebView?) {
        if (webView != null) {
            webView.setDownloadListener(WebDownloadListener(webView, this))
        }
    }

    override fun unbindDownloadListener(view: View, webView: SSWebView?) {
        if (webView != null) {
            webView.setDownloadListener(null)
        }
    }

    /**
     * The status view comes from the provider when it has one, otherwise from a lookup by id under
     * `view`; any exception is logged and swallowed.
     */
    override fun hideDownloadStatusView(view: View, webView: SSWebView?) {
        try {
            val provider: AbsDownloadStatusBarProvider? = downloadStatusBarProvider
            var statusBarView: View? = null

            if (provider != null) {
                statusBarView = provider.getDownloadStatusView()
            }
            if (statusBarView == null) {
                statusBarView = AndroidApiHelper.findView(R.id.hus, view) as ViewGroup?
            }
            if (statusBarView != null) {
                statusBarView.setVisibility(View.GONE)
            }

            val depend4 = BaseRuntime.hostContextDepend
            if (depend4 != null && depend4.isDebuggable) {
                // 8 is View.GONE; in debuggable hosts a child of the status view is hidden as
                // well.
                UIUtils.setViewVisibility(
                    if (statusBarView != null) AndroidApiHelper.findView(R.id.huq, statusBarView) else null,
                    8
                )
            }
        } catch (e: Throwable) {
            RifleLogger.e(TAG, "set download view failed")
        }

        // Sits outside the try, so the listener is rebound even when hiding the view threw.
        bindDownloadListener(webView)
    }

    fun startDownload(url: String, refererUrl: String?, initUrl: String?, userAgent: String?) {
        val _json = JSONObject()
        val _exts = JSONObject()

        try {
            _json.put("label", "browser")

            _exts.put("pageUrl", url)

            if (!TextUtils.isEmpty(refererUrl)) {
                _exts.put("referer_url", refererUrl)
            }
            // `init_url` is added only when a referer exists and differs from `initUrl`: referer
            // "a" with init "b" adds it, while an empty referer omits it even if `initUrl` is set.
            if (!TextUtils.isEmpty(refererUrl) && refererUrl != initUrl) {
                _exts.put("init_url", initUrl)
            }
            // The ad id is always 0 for these browser downloads.
            _exts.put("ad_id", 0L)

            if (!TextUtils.isEmpty(null)) {
                _exts.put("log_extra", null)
            }

            _exts.put("in_white_list", 1)
            _json.put("ext_json", _exts)
        } catch (e: Exception) {
        }

        val _uri: Uri = Uri.parse(url)
        val _filename = _uri.lastPathSegment
        if (!TextUtils.isEmpty(_filename)) {
            try {
                val dependCache: IAppLogDepend? = BaseRuntime.appLogDepend
                if (dependCache != null) {
                    val _label: String = _json.optString("label")
                    val _extJson: JSONObject = _json.optJSONObject("ext_json")
                    if (!TextUtils.isEmpty(_label)) {
                        val eventContext = appContext
                        if (eventContext != null) {
                            // Logged as tag "app_download", label "browser", value "0" and ext
                            // value 0, with the ext JSON attached.
                            dependCache.onEvent(eventContext, "app_download", "wap_stat", _label, "0", 0L, _extJson)
                        }
                    }
                }
            } catch (t: Throwable) {
                RifleLogger.e(TAG, "download event failed")
            }

            val _context = appContext
            if (_context != null) {
                // The User-Agent header is sent even when `userAgent` is null.
                val headers = arrayListOf(HttpHeader("User-Agent", userAgent))
                val _downTask: DownloadTask = BaseDownloader.with(_context)
                _downTask.url(url)
                _downTask.name(_filename)
                _downTask.monitorScene("ad_rifle_download")

                // Pick a usable download directory, falling back to the app's internal storage
                val finalDir: String = run resolve@{
                    // On Android 10+ with targetSdk at least 29, only the app-specific external
                    // Downloads directory is tried before the internal fallback.
                    if (Build.VERSION.SDK_INT >= 29 && _context.applicationInfo.targetSdkVersion >= 29) {
                        val dirFile: File? = AndroidApiHelper.getExternalFilesDir(_context, Environment.DIRECTORY_DOWNLOADS)
                        if (RifleUtils.isDirAvailable(dirFile)) {
                            // The `?: ""` only applies if `isDirAvailable` accepts a null
                            // directory.
                            return@resolve dirFile?.absolutePath ?: ""
                        }
                    } else {
                        var dirFile: File? = null
                        val downloadSettings: DownloadSettings? = RifleSettings.getInstance().getDownloadSettings()
                        // The public Downloads directory is tried only when download settings
                        // exist and enable it.
                        if (downloadSettings != null && downloadSettings.isPublicDownloadDirEnabled()) {
                            var storageState = ""
                            try {
                                storageState = AndroidApiHelper.getExternalStorageState()
                            } catch (e: Exception) {
                            }
                            // "mounted" is the value of Environment.MEDIA_MOUNTED; any other
                            // state, or an exception while reading it, skips the public directory.
                            if ("mounted" == storageState) {
                                dirFile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                            }
                            if (dirFile != null && RifleUtils.isDirAvailable(dirFile)) {
                                return@resolve dirFile.absolutePath
                            }
                        }
                        // Reached when the public directory is disabled, unmounted or unavailable.
                        dirFile = AndroidApiHelper.getExternalFilesDir(_context, Environment.DIRECTORY_DOWNLOADS)
                        if (RifleUtils.isDirAvailable(dirFile)) {
                            return@resolve dirFile?.absolutePath ?: ""
                        }
                    }
                    // Last resort: the app's internal files directory, used when no external
                    // candidate is available.
                    val filesDir: File = AndroidApiHelper.getFilesDir(_context)
                    filesDir.absolutePath
                }

                _downTask.savePath(finalDir)
                _downTask.extraHeaders(headers)
                _downTask.download()
            }
        }
    }

    fun downloadWithPermission(context: Context?, url: String, refererUrl: String?, initUrl: String?, userAgent: String?) {
        // Non-Activity contexts return at once, so no download starts and no permission is
        // requested.
        if (context !is Activity) {
            return
        } else {
            if (StoragePermissionChecker.hasPermission(context)) {
                startDownload(url, refererUrl, initUrl, userAgent)
            } else {
                // Without permission, the download arguments go to `DownloadPermissionCallback`
                // along with this presenter, and `startDownload` is not called here.
                PermissionRequester.requestPermissions(context, DownloadPermissionCallback(this, url, refererUrl, initUrl, userAgent), "android.permission.WRITE_EXTERNAL_STORAGE")
            }
            return
        }
    }
}
