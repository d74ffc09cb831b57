/*
 * Downloads a file named by a web page and starts a creator publish flow with it. handle checks
 * that shoot_way, content_type, enter_from, fileUrl and a non-empty challenges array are all
 * present. It then queues a CreatorWeeklyTask on the async executor and downloads fileUrl into the
 * creator weekly directory under a hashed name. A DownloadListener receives download events on the
 * main thread and passes them to a MergeCallback built with the challenges and the JS callback.
 */
package com.ss.android.ugc.aweme.fe.method.commerce

import X.CreatorWeeklyTask
import X.DownloadListener
import X.JsCallback
import X.MergeCallback

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.bytedance.ies.web.jsbridge.IESJsBridge
import com.bytedance.memoryx.StringBuilderCache
import com.bytedance.mt.protector.impl.JSONObjectProtectorUtils
import com.ss.android.socialbase.downloader.downloader.BaseDownloader
import com.ss.android.socialbase.downloader.model.DownloadTask
import com.ss.android.ugc.aweme.fe.base.BaseCommonJavaMethod
import com.ss.android.ugc.aweme.services.IExternalService
import com.ss.android.ugc.effectmanager.common.utils.MD5Utils

import java.io.File
import java.util.UUID

import kotlin.jvm.internal.Ref

import org.json.JSONObject

class OpenPublishMethod(bridge: IESJsBridge? = null) : BaseCommonJavaMethod(bridge) {
    var contentType: String? = null
    var filePath: String? = null
    var shootWay: String? = null
    val requestId: String = UUID.randomUUID().toString()

    override fun handle(jsCallback: JsCallback, jSONObject: JSONObject?) {
        // A null request fails with -1. Every other rejected input also fails with -1, but with a
        // different message.
        if (jSONObject == null) {
            jsCallback.onFailed(-1, "no params found")
            return
        }
        val externalService = IExternalService.getOrDefault()
        val fileUrl = JSONObjectProtectorUtils.optString("fileUrl", jSONObject)
        val challenges = JSONObjectProtectorUtils.optJSONArray("challenges", jSONObject)
        val extraInfo = JSONObjectProtectorUtils.optJSONObject("extra_info", jSONObject)
        val enterFrom = JSONObjectProtectorUtils.optString("enter_from", extraInfo)
        // shootWay and contentType are stored on the instance, and that instance is passed to
        // CreatorWeeklyTask and MergeCallback below.
        this.shootWay = JSONObjectProtectorUtils.optString("shoot_way", extraInfo)
        this.contentType = JSONObjectProtectorUtils.optString("content_type", extraInfo)
        val shootWay = this.shootWay
        if (shootWay != null && shootWay.length != 0) {
            val contentType = this.contentType
            if (contentType != null && contentType.length != 0 && enterFrom != null && enterFrom.length != 0
                && fileUrl != null && fileUrl.length != 0 && challenges != null && challenges.length() > 0) {
                IExternalService.asyncSpi().execute(CreatorWeeklyTask(enterFrom, this, externalService))
                val mergeCallback = MergeCallback(this, jsCallback, challenges, externalService)
                // The path is the weekly directory with the MD5 of fileUrl appended, or the
                // current time in millis if the hash is null. For example, directory /d/w/ and
                // hash h give /d/w/h.
                this.filePath = StringBuilderCache.release(StringBuilderCache.get().append(IExternalService.getOrDefault().modelService().shortVideoService()
                    .getCreatorWeeklyDir()).append(MD5Utils.getMD5String(fileUrl)?:System.currentTimeMillis().toString()))
                val file = File(this.filePath!!)
                val ref: Ref.ObjectRef<DownloadTask> = Ref.ObjectRef<DownloadTask>()
                val downloadTask = BaseDownloader.with(getContext())
                downloadTask.url(fileUrl)
                downloadTask.ignoreDataVerify(true)
                // The save directory is the parent of that path plus a separator, and the name is
                // its last part, so /d/w/h is saved as h in /d/w/.
                downloadTask.savePath(StringBuilderCache.release(StringBuilderCache.get().append(file.parent).append(File.separator)))
                downloadTask.name(file.name)
                downloadTask.monitorScene("video_merge_resource_1")
                // The listener gets the ref while it is still empty. ref.element is filled just
                // after, before download starts, so the task is set by the time events arrive.
                downloadTask.mainThreadListener(DownloadListener(ref, mergeCallback, jsCallback))
                ref.element = downloadTask
                downloadTask.download()
                return
            }
        }
        jsCallback.onFailed(-1, "param is illegal")
    }

    override fun onStateChanged(lifecycleOwner: LifecycleOwner, event: Lifecycle.Event) {}
}
