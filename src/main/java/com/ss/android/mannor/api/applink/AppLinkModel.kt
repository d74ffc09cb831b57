/*
 * Holds the data for opening an app link: only cid, logExtra and the WeChat sub-model can be set,
 * through Builder, while the URL, package and ad fields are fixed to empty strings and true. build
 * passes this model's logExtra down to the WeChat model when that one has none. toString writes
 * the fields as JSON, adding a fixed group_id of 0 and four flags that are always false.
 */
package com.ss.android.mannor.api.applink

import shared.ViewUtils2
import org.json.JSONObject

class AppLinkModel {
    var cid: Long = 0
    var logExtra: String = ""
    val rawBackUrl : String = ""
    val openUrl : String = ""
    val packageName: String = ""
    val isAd: Boolean = true

    var wechatLinkModel: WechatLinkModel? = null

    class Builder {

        /**
         * Every setter changes this one instance, so calling build twice returns the same object.
         */
        val model = AppLinkModel()

        fun setCId(cid: Long) = apply {
            model.cid = cid
        }

        fun setLogExtra(logExtra: String) = apply {
            model.logExtra = logExtra
        }

        fun setWechatLinkModel(wechatLinkModel: WechatLinkModel) = apply {
            model.wechatLinkModel = wechatLinkModel
        }

        fun build(): AppLinkModel {
            /**
             * 如果 wechat 对象不为空，在其 logExtra 为空时使用原始 model 的 logExtra
             */
            if (model.wechatLinkModel != null) {
                model.wechatLinkModel!!.wcMiniappSdk?.let {
                    if (it.isNotEmpty()) {
                    }
                }
                // For example, a WeChat model with logExtra null or "" and a builder logExtra of
                // "x" ends with "x"; a non-empty WeChat value is kept.
                if (model.wechatLinkModel!!.logExtra.isNullOrEmpty()) {
                    model.wechatLinkModel!!.logExtra = model.logExtra
                }
            } else if (model.cid > 0 && model.logExtra?.isNotEmpty() == true) {
            }
            return model

        }

    }

    override fun toString(): String {
        val json = JSONObject()
        // If putOpt throws partway, the keys written so far are still returned.
        try {
            json.putOpt("cid", cid)
            json.putOpt("group_id", 0L)
            json.putOpt("is_ad", isAd)
            json.putOpt("log_extra", logExtra)

            json.putOpt("open_url", openUrl)
            json.putOpt("package_name", packageName)
            json.putOpt("raw_back_url", rawBackUrl)
            json.putOpt("is_from_landing_page", false)
            json.putOpt("is_auto_jump", false)
            json.putOpt("is_blocked", false)
            json.putOpt("in_auto_allow_list", false)
        } catch (e: Exception) {
        }
        return ViewUtils2.toJsonString(json)
    }
}
