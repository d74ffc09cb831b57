/*
 * Retrofit endpoint for downloading a file from an arbitrary URL, with the response body kept as a
 * stream. The shared api instance is built once on top of the CommonConstants.API_URL_PREFIX_SI
 * base.
 */
package com.ss.android.ugc.aweme.enterprise.downloadlist

import com.bytedance.ies.ugc.aweme.network.RetrofitFactory
import com.bytedance.retrofit2.Call
import com.bytedance.retrofit2.http.GET
import com.bytedance.retrofit2.http.QueryMap
import com.bytedance.retrofit2.http.Streaming
import com.bytedance.retrofit2.http.Url
import com.bytedance.retrofit2.mime.TypedInput
import com.ss.android.constants.CommonConstants

/**
 * 下载文件的接口类
 */
object DownloadFileService {

    @JvmField
    val api: RealApi =
        RetrofitFactory.getInstance(false)
            .createBuilder(CommonConstants.API_URL_PREFIX_SI)
            .build()
            .create(RealApi::class.java)

    interface RealApi {
        // @Url replaces the base URL with fileUrl, @QueryMap appends every entry as a query
        // parameter, and @Streaming reads the body as a stream instead of buffering it in memory.
        @Streaming
        @GET
        fun downloadFile(@Url fileUrl: String, @QueryMap params: Map<String, String>)
                : Call<TypedInput>
    }
}
