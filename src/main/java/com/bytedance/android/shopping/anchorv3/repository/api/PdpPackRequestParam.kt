package com.bytedance.android.shopping.anchorv3.repository.api

import java.io.Serializable

/**
 * @description 用来业务请求 bff 类型的接口参数。
 */
abstract class PdpPackRequestParam : Serializable {

    /**
     * 设置刷新请求参数
     */
    abstract fun updateRefreshRepParams(refreshReqParams: String)
}
