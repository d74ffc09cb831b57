/*
 * Holds the fields for opening a WeChat mini program and converts them to and from JSON using the
 * same snake_case keys in both directions. fromJson fills a model from a JSONObject through
 * WechatLinkModelBuilder, and toString writes the fields back out. path can only be changed
 * through setPath. logExtra starts null and is filled from the owning AppLinkModel when
 * Builder.build finds it empty.
 */
package com.ss.android.mannor.api.applink

import shared.ViewUtils2
import shared.WechatLinkModelBuilder
import org.json.JSONObject

class WechatLinkModel {
    var pageUrl: String = ""
    var adv_id: String = ""
    var siteId: String = ""
    /**
     * Nullable, and putOpt skips null values, so wc_miniapp_sdk is left out of the JSON when it is
     * null.
     */
    var wcMiniappSdk: String? = ""
    var wcSkipType: Int = 1
    var wcOpenMethod: Int = 1
    var wcAppType: Int = 1
    var userName: String = ""
    private var path: String = ""
    var miniProgramType: Int = 0

    var logExtra: String? = null

    override fun toString(): String {
        val json = JSONObject()
        try {
            json.putOpt("adv_id", adv_id)
            json.putOpt("page_url", pageUrl)
            json.putOpt("site_id", siteId)
            json.putOpt("wc_miniapp_sdk", wcMiniappSdk)
            json.putOpt("wc_skip_type", wcSkipType)
            json.putOpt("wc_open_method", wcOpenMethod)
            json.putOpt("wc_app_type", wcAppType)
            json.putOpt("log_extra", logExtra)
            json.putOpt("user_name", userName)
            json.putOpt("path", path)
            json.putOpt("mini_program_type", miniProgramType)
        } catch (e: Exception) {

        }

        return ViewUtils2.toJsonString(json)
    }

    fun setPath(path: String) {
        this.path = path
    }

    companion object {
        /**
         * A null input gives null; otherwise the builder's model is returned even if reading a
         * field failed.
         */
        fun fromJson(wcJson: JSONObject?) =
            wcJson?.let {
                val builder = WechatLinkModelBuilder()
                try {
                    builder.model.adv_id = wcJson.optString("adv_id")
                    builder.model.pageUrl = wcJson.optString("page_url")
                    builder.model.siteId = wcJson.optString("site_id")
                    // optString returns "" for a missing key, so missing text fields become empty
                    // rather than keeping a null.
                    builder.model.wcMiniappSdk = wcJson.optString("wc_miniapp_sdk")
                    // optInt returns 0 for a missing key, so {} gives wcSkipType, wcOpenMethod and
                    // wcAppType of 0, not their defaults of 1.
                    builder.model.wcSkipType = wcJson.optInt("wc_skip_type")
                    builder.model.wcOpenMethod = wcJson.optInt("wc_open_method")
                    builder.model.wcAppType = wcJson.optInt("wc_app_type")
                    builder.model.logExtra = wcJson.optString("log_extra")
                    builder.model.userName = wcJson.optString("user_name")
                    builder.model.setPath(wcJson.optString("path"))
                    builder.model.miniProgramType = wcJson.optInt("mini_program_type")
                } catch (e: Exception) {

                }
                // Fields read before an exception keep their parsed values; later ones keep the
                // builder's values.
                builder.model
            }

    }
}
