/*
 * Shares a link from a web page, either by token sharing or through the in-app messaging contact
 * picker. handle copies the request fields into a ShareParams2 and rejects an empty web_url. It
 * then branches on platform: weixin and qq pass the package to CommandServiceImpl.shareToken,
 * while im builds a SharePackage2 and opens the contact selector, which reports the share status
 * back through the JS callback. Any other platform value ends without a reply.
 */
package com.ss.android.ugc.aweme.fe.method

import X.JsCallback
import X.SharePackage2
import X.ShareContent2
import X.ShareHelper
import X.ShareParams2

import android.content.Context

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.ss.android.ugc.aweme.backflow.service.CommandServiceImpl
import com.ss.android.ugc.aweme.fe.base.BaseCommonJavaMethod
import com.ss.android.ugc.aweme.im.IMProxy
import com.ss.android.ugc.aweme.im.service.callbacks.Callback
import com.ss.android.ugc.aweme.im.service.model.EnterRelationParams
import com.ss.android.ugc.aweme.im.service.model.RelationPanelData

import org.json.JSONObject

class TokenShareMethod : BaseCommonJavaMethod() {
    override fun handle(callback: JsCallback, jSONObject: JSONObject?) {
        // A null request or a missing context returns silently, without calling the callback.
        if (jSONObject == null) {
            return
        }
        val context: Context? = getContext()
        if (context == null) {
            return
        }
        val sharePackage = ShareParams2()
        sharePackage.platform = jSONObject.optString("platform")
        sharePackage.webUrl = jSONObject.optString("web_url")
        sharePackage.webUrlV2 = jSONObject.optString("web_url_v2")
        sharePackage.picUrl = jSONObject.optString("pic_url")
        sharePackage.title = jSONObject.optString("title")
        sharePackage.desc = jSONObject.optString("desc")
        sharePackage.shareTemplate = jSONObject.optString("share_template")
        val webUrl = sharePackage.webUrl
        val title = sharePackage.title
        val desc = sharePackage.desc
        val picUrl = sharePackage.picUrl
        val webUrlV2 = sharePackage.webUrlV2
        // An empty URL fails with code 0. This is the only failure reported before the platform
        // dispatch.
        if (webUrl == null || webUrl.length == 0) {
            callback.onFailed(0, "webUrl is null")
            return
        }
        webUrl?.let { shareUrl ->
            sharePackage.platform?.let { platform ->
                when (platform) {
                    "weixin" -> {
                        // weixin and qq take the same path, and the early return ends handle
                        // without calling the JS callback.
                        CommandServiceImpl.getInstance().shareToken(context, sharePackage)
                        return
                    }
                    "qq" -> {
                        CommandServiceImpl.getInstance().shareToken(context, sharePackage)
                        return
                    }
                    "im" -> {
                        // 获取分享内容
                        val data = ShareContent2(title, desc, picUrl, shareUrl, webUrlV2, null, null, null)
                        // The share URL goes both into the content and in its own argument when
                        // the package is built.
                        val imSharePackage: SharePackage2? = ShareHelper.buildSharePackage(context, data, shareUrl)
                        // 调用IM分享选择器
                        val builder = EnterRelationParams.Companion.newBuilder(1)
                        builder.setSharePackage(imSharePackage)
                        // The panel reports back later. Share status 1 counts as success and is
                        // sent through onSuccess with status 1. Any other status, for example 0,
                        // goes to onFailed with that status as the code.
                        builder.setCallback(object : Callback<RelationPanelData> {
                            override fun run(message: RelationPanelData) {
                                val relationPanelData: RelationPanelData = message
                                if (callback != null) {
                                    if (relationPanelData.getShareStatus() != 1) {
                                        callback.onFailed(relationPanelData.getShareStatus(), "share failed")
                                        return
                                    }
                                    callback.onSuccess(relationPanelData.getShareStatus(), "", "share succeed")
                                }
                            }
                        })
                        val enterRelationParams = builder.builder()
                        val contactSelectPanelService = IMProxy.get().getContactSelectPanelService()
                        // The picker opens from the same context and handle returns at once, so
                        // the reply arrives later through the callback above.
                        contactSelectPanelService.enterChooseContact(context, enterRelationParams)
                    }
                }
            }
        }
    }

    override fun onStateChanged(lifecycleOwner: LifecycleOwner, event: Lifecycle.Event) {}
}
