package com.android.ttcjpaysdk.base.h5.cjjsb.h5jsb

import X.ActivityTransitionHelper
import X.AppInstallChecker
import X.BridgeContextProvider
import X.CJExceptionReporter
import X.CJPayLogger
import X.ContainerName
import X.JsbCallback
import X.JsbParams
import X.ModalOptions
import X.ModalUrlBuilder
import X.ModalViewParams
import X.SystemApiProxy
import android.app.Activity
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.webkit.URLUtil
import com.android.ttcjpaysdk.base.h5.cjjsb.absJSB.AbsJsbCJModalView
import com.android.ttcjpaysdk.base.settings.CJPaySettingsManager
import com.android.ttcjpaysdk.ktextension.addSchemaParams
import com.bytedance.caijing.sdk.infra.base.api.container.IContainerHostDepend
import com.bytedance.caijing.sdk.infra.base.api.container.jsbDependency.IContainerContext
import com.bytedance.caijing.sdk.infra.base.core.di.CJServiceManager

class JSBCJModalView : AbsJsbCJModalView() {
    override fun getInputCheckers(jsbParams: JsbParams): MutableMap<String, Facade<String?>>? {
        return null
    }

    override fun handleInvoke(
            context: Context?,
            jsbParams: JsbParams,
            callback: JsbCallback
    ) {
        val params = jsbParams as ModalViewParams
        val url = params.url
        val enableAnimation = params.enable_animation
        val fullPage = params.fullpage
        val backgroundColor = params.background_color
        val showLoading = params.show_loading
        val service = getService(BridgeContextProvider::class.java)
        val containerContext = getService(IContainerContext::class.java)
        val containerName = containerContext?.getContaierName()
        // All three conditions lead to the legacy provider path, so the schema route is taken only
        // for a named non-CJ_H5 container with the adaptation setting on.
        if (containerName == null || containerName == ContainerName.CJ_H5 || CJPaySettingsManager.getInstance().settings.isOpenH52AnnieJSBAdapt.not()) {
            if (service != null) {
                this.realHandle(context, service, url, enableAnimation, fullPage, backgroundColor, showLoading)
                // Success is reported after realHandle returns, whichever branch it took, because
                // realHandle catches its own exceptions and reports nothing back.
                callback.onSuccess()
            } else {
                callback.onFatal("bridge context provider is null", null)
            }
        } else {
            val schema = Uri.Builder()
                    .let {
                        if (URLUtil.isNetworkUrl(url)) {
                            it.appendQueryParameter("url", url)
                        } else {
                            Uri.parse(url).buildUpon()
                        }
                    }
                    .scheme("sslocal")
                    .authority("cjpay")
                    .build()
                    .toString()
                    .let {
                        // A failure while appending the parameters turns the schema into null
                        // instead of throwing, and the blank check below then reports it as fatal.
                        runCatching {
                            it.addSchemaParams(
                                    mapOf(
                                            "enable_animation" to "${enableAnimation}",
                                            "fullpage" to "${fullPage}",
                                            "background_color" to backgroundColor,
                                            "show_loading" to "${showLoading}",
                                            "bid" to "cjpay"
                                    )
                            )
                        }.getOrNull()
                    }
                    .also {
                        CJPayLogger.logInfo(name, it)
                    }
            if (schema.isNullOrBlank()) {
                callback.onFatal("schema is empty!!!", null)
            } else {
                // If no IContainerHostDepend is registered, nothing is opened, yet the next line
                // still reports success.
                CJServiceManager.getService(IContainerHostDepend::class.java)?.openSchema(schema, context)
                callback.onSuccess()
            }
        }
    }

    private fun realHandle(
            context: Context?,
            service: BridgeContextProvider,
            jsbUrl: String?,
            enableAnimation: Int,
            fullPage: Int,
            background_color: String?,
            showLoading: Int,
    ) {
        // When the provider accepts the url, it opens the modal itself and the early return skips
        // the activity fallback below.
        if (service.canHandle(jsbUrl)) {
            try {
                val options = ModalOptions(Uri.parse(jsbUrl))
                options.enableAnimation = enableAnimation
                options.fullPage = fullPage
                // An empty or null colour keeps whatever default ModalOptions produced from the
                // parsed url.
                options.backgroundColor = if (TextUtils.isEmpty(background_color)) {
                    options.backgroundColor
                } else {
                    background_color
                }
                options.showLoading = showLoading
                service.openModal(options)
            } catch (e: Exception) {
                // catch all
                CJExceptionReporter.report("JSBCJModalView#realHandle", e)
                // The exception is reported twice, once plainly and once under the "CJCatch"
                // category, and it is not rethrown.
                CJExceptionReporter.reportWithCategory("CJCatch", "JSBCJModalView#realHandle", e)
            }

            return
        }

        // In the fallback path a null url becomes an empty string, and the background colour and
        // biz message are forced to empty strings.
        val url = if (jsbUrl == null) "" else jsbUrl
        val isAnimated = enableAnimation == 1
        TextUtils.isEmpty(background_color)
        val fullPage0 = fullPage
        val showLoading0 = showLoading
        val extra: String? = null
        val bizType: String? = null
        val bizCode: String? = null

        val options = ModalOptions()
        options.enableAnimation = enableAnimation
        options.url = url
        options.fullPage = fullPage0
        options.showLoading = showLoading0
        // bizType and bizCode are always null here, so both end up as "0".
        options.forceLoad = true
        options.extra = extra
        options.bizType = bizType ?: "0"
        options.bizCode = bizCode ?: "0"
        options.backgroundColor = ""
        options.bizMsg = ""
        // If the app check fails, the method returns without opening anything.
        if (AppInstallChecker.isAppInstalled(context)) {
            // The url is rebuilt according to fullPage before the intent is built from these
            // options.
            options.url = ModalUrlBuilder.buildUrl(options.fullPage, url)
            val activityIntentBuilder =
                    service.buildIntent(options, service.appContext)
            SystemApiProxy.startActivitySafely(context!!, activityIntentBuilder)
            if (isAnimated && context is Activity) {
                // Values 0 and 2 use the full exit transition, 1 uses the partial one, and any
                // other value applies no transition; none of them runs unless animation was 1 and
                // the context is an Activity.
                when (options.fullPage) {
                    0 -> ActivityTransitionHelper.applyFullExit(context)
                    1 -> ActivityTransitionHelper.applyPartialExit(context)
                    2 -> ActivityTransitionHelper.applyFullExit(context)
                }
            }
        }
    }
}
