/*
 * Downloads a file for a bridge request into the app's cache. handle first checks the url. Without
 * storage permission it hands the url, the file name and a result callback to a permission
 * request. Otherwise it calls downloadFile directly. downloadFile rejects names containing ../,
 * resolves the caijing/protocol cache location, shows the loading view and starts the HTTP
 * download through an adapter that gets the destination, the file name and the result callback.
 * openPdf is a static helper that opens a PDF file with a view intent.
 */
package com.android.ttcjpaysdk.base.h5.cjjsb

import X.BridgeContextProvider
import X.CJPayLogger
import X.DownloadFileCallback
import X.DownloadFileCallbackAdapter
import X.DownloadFileParams
import X.DownloadRequestCallback
import X.DownloadResultCallback
import X.ExceptionLogger
import X.HttpClient
import X.PermissionRequester
import X.ResultCallback
import X.StoragePermissionChecker
import X.UrlValidator
import X.ViewUtils
import X.fail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build

import androidx.core.content.FileProvider

import com.android.ttcjpaysdk.base.h5.cjjsb.absJSB.AbsJsbDownloadFile
import com.bytedance.memoryx.StringBuilderCache

import java.io.File

class JSBDownloadFile : AbsJsbDownloadFile() {
    override fun getParamErrors(params: DownloadFileParams): Map<String, Any>? {
        return null
    }

    override fun handle(context: Context?, params: DownloadFileParams, callback: DownloadFileCallback) {
        // Non-Activity contexts return without invoking the callback at all.
        if (context !is Activity) return

        val downloadUrl = params.download_url
        val fileName = params.file_name

        // Used on both the permission path and the direct path, so each outcome reaches the bridge
        // callback through this one object.
        val resultCallback = DownloadResultCallback(context, this, callback)
        if (!UrlValidator.isValid(downloadUrl)) {
            // Code 1 marks an invalid download url.
            callback.code = 1
            callback.fail("参数非法")
            CJPayLogger.i(jsbName, "downloadUrl: $downloadUrl")
            return
        }
        val hasWriteExternalStorage = StoragePermissionChecker.hasStoragePermission(context)
        if (!hasWriteExternalStorage) {
            // Without storage permission the download is deferred to DownloadRequestCallback,
            // which carries the url, the file name and the result callback.
            PermissionRequester.requestPermission(
                context,
                arrayOf("android.permission.WRITE_EXTERNAL_STORAGE"),
                DownloadRequestCallback(
                    this,
                    context,
                    downloadUrl,
                    fileName,
                    resultCallback),
                false)
        } else {
            downloadFile(context, downloadUrl, fileName, resultCallback)
        }
    }

    fun downloadFile(activity: Activity, downloadUrl: String, fileName: String, callback: ResultCallback) {
        // Names containing ../ are rejected before any file work, reporting false through the
        // callback.
        if (fileName.contains("../")) {
            CJPayLogger.e("JSBDownloadFile", "fileName contains ‘../’ ")
            callback.onResult(false)
            return
        }

        // If no cache location is available, the method returns without reporting any result.
        val destFile = ViewUtils.getCacheFile(activity, "caijing/protocol")
            ?: return

        // The loading view is shown before the request starts.
        getDependency(BridgeContextProvider::class.java)?.showLoadingView()
        HttpClient.downloadFileTicket(
            downloadUrl,
            DownloadFileCallbackAdapter(this, destFile, fileName, callback, activity),
            false
        )
    }

    companion object {
        @JvmStatic
        fun openPdf(activity: Activity, destFile: File) {
            if (!destFile.exists()) return
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                // This assignment replaces any existing flags, and NEW_TASK is then added on top.
                intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                intent.addCategory(Intent.CATEGORY_DEFAULT)
                // From Android N onward a FileProvider content Uri is used, and its authority,
                // packageName plus .ttcjpay.fileprovider, must match a provider declared by the
                // app; older versions pass a file Uri.
                val photoURI = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    FileProvider.getUriForFile(
                        activity,
                        StringBuilderCache.release(StringBuilderCache.get().append(activity.packageName).append(".ttcjpay.fileprovider")),
                        destFile
                    )
                } else {
                    Uri.fromFile(destFile)
                }

                intent.setDataAndType(photoURI, "application/pdf")
                ViewUtils.startActivitySafely(activity, intent)
            } catch (e: Exception) {
                ExceptionLogger.report("JSBDownloadFile#openPDF", e)
                ExceptionLogger.log("CJCatch", "JSBDownloadFile#openPDF", e)
            }
        }
    }
}
