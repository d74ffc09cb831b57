package com.ss.android.ugc.aweme.im.service.netapi

import com.google.gson.annotations.SerializedName
import com.ss.android.ugc.aweme.base.api.BaseResponse

/**
 * 获取媒体资源的地址
 */
data class ResourceUrlResponse(

        //url
        @SerializedName("data")
        val data: UrlResult? = null
) : BaseResponse()
