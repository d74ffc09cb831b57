/*
 * Rig, the app's resource-investigation reporter: uploads a collected file (a memory dump, a
 * trace) with its JSON description and type to the app's API host, on its own thread. Without a
 * reachable host the upload fails and is logged.
 */
package com.ss.android.ugc.aweme.rig

import android.util.Log
import com.ss.android.ugc.aweme.app.api.Api
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import java.io.File
import java.util.concurrent.Executors

class RigServiceImpl private constructor() {
    private val client = OkHttpClient()
    private val executor = Executors.newSingleThreadExecutor { r ->
        Thread(r, "rig-upload").apply { isDaemon = true }
    }

    fun upload(file: File, extra: String, type: Int) {
        executor.execute {
            try {
                val body = MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("type", type.toString())
                    .addFormDataPart("extra", extra)
                    .addFormDataPart("file", file.name,
                        RequestBody.create(MediaType.parse("application/zip"), file))
                    .build()
                val request = Request.Builder()
                    .url(Api.API_URL_PREFIX_SI + "/rig/upload/")
                    .post(body)
                    .build()
                client.newCall(request).execute().use { response ->
                    Log.i(TAG, "upload ${file.name} type=$type: ${response.code()}")
                }
            } catch (e: Exception) {
                Log.w(TAG, "upload ${file.name} type=$type failed", e)
            }
        }
    }

    companion object {
        private const val TAG = "RigService"
        private val sInstance by lazy { RigServiceImpl() }

        @JvmStatic
        fun getInstance(): RigServiceImpl = sInstance
    }
}
