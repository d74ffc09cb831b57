/*
 * Bundles btm tracking ids, the entrance form, the off-app source page, a new source type and
 * custom tracking JSON. With JvmOverloads, Java callers must still pass btm and btmPageId, because
 * only trailing defaulted parameters can be dropped.
 */
package com.bytedance.android.ec.common.api.jump.model

import X.BaseParams

import com.bytedance.android.ec.common.api.jump.EcomEntranceForm
import com.bytedance.android.ec.common.api.jump.SourcePage

import org.json.JSONObject

/**
 * 进房携带参数
 */
data class PageParams @JvmOverloads constructor(

    /** 通用跳转btm **/
    val btm: String? = null,

    /** 通用跳转btm页面ID **/
    val btmPageId: String? = null,

    /** 点击进房的来源表单 **/
    val ecomEntranceForm: EcomEntranceForm,

    /** 端外跳转中间页进房的来源 **/
    val sourcePage: SourcePage,

    /** 新链路进房的携带的来源信息 **/
    val newSourceType: String? = null,

    /** 业务方点击跳转埋点定制参数 **/
    val customEntranceInfo: JSONObject? = null,

    /** 业务方加购埋点定制参数 **/
    val customAddToCartEntranceInfo: JSONObject? = null,

    ) : BaseParams() {

    /**
     * Mirrors the seven constructor parameters and their defaults.
     */
    class Factory(
        btm: String? = null,
        btmPageId: String? = null,
        ecomEntranceForm: EcomEntranceForm,
        sourcePage: SourcePage,
        newSourceType: String? = null,
        customEntranceInfo: JSONObject? = null,
        customAddToCartEntranceInfo: JSONObject? = null,
    )
}
