/*
 * Picks which style of retention dialog to show from the retain info and keep parameters held by
 * the class. getKeepDialogType checks the sources in a fixed order: nothing delivered, native
 * components in retainJson, a lynx schema, and finally the fields of retainInfo. The first one
 * that matches decides the result. The result is -1 for no dialog, 5 for a schema, 6 for native,
 * and 0–3 for the built-in layouts. The companion's getLynxSchema is shared by the schema checks.
 * It falls back to the schema from the settings manager, so a schema can come from settings even
 * when the JSON holds none.
 */
package app.model

import android.text.TextUtils
import com.android.ttcjpaysdk.base.ui.data.AssetInfoBean
import com.android.ttcjpaysdk.base.ui.data.RetainInfo
import org.json.JSONObject

open class RetainDialogDecider(
    val bizScene: String = "",
    var retainInfo: RetainInfo? = null,
    var hasBonus: Boolean = false,
    var isFullScreen: Boolean = false,
    val dialogConfig: RetainConfig = DefaultRetainConfig(),
    val keepParams: RetainParams? = null
) {
    var dialogLayout: Int = 0
    var showDialog: Boolean = false

    // 获取挽留弹窗样式
    fun getKeepDialogType(): Int {
        // A local copy lets the smart cast to non-null hold in the branches below, which a var
        // property would not allow.
        val ri = retainInfo
        val retainType = when {
            // This branch is taken only when retainInfo, retainJson and lynxSchemaJson are all
            // absent.
            ri == null && (keepParams?.retainJson == null && keepParams?.lynxSchemaJson == null) -> {
                // 未下发任何挽留信息时，首页若禁用本地默认弹窗则不展示
                val forbidLocalDefaultDialog = try {
                    TextUtils.equals(
                        CJPaySettingsManager.getInstance().getSettingsValue("cjpay_forbid_local_default_dialog"),
                        "1"
                    )
                } catch (e: Exception) {
                    CJLogger.e("CJPaySettingsManager", "forbidLocalDefaultDialog${e.message}")
                    // If reading the setting throws, the flag counts as off, so the default style
                    // 0 is shown.
                    false
                }
                if (forbidLocalDefaultDialog && keepParams?.verifyPage == VerifyPage.HOME_PAGE) {
                    -1 // DO NOT SHOW
                } else {
                    0  // DEFAULT STYLE
                }
            }

            // Every value in retainJson that is itself a JSON object is checked. For example,
            // {"a":{"retain_for_components":"native"}} gives 6. Values that are not objects are
            // skipped.
            keepParams?.retainJson?.let { retainJson ->
                val retainJsonList = ArrayList<JSONObject>()
                try {
                    val keys = retainJson.keys()
                    while (keys.hasNext()) {
                        retainJson.optJSONObject(keys.next())?.let { retainJsonList.add(it) }
                    }
                } catch (e: Exception) {
                    // 解析异常时忽略
                }
                retainJsonList.any { it.optString("retain_for_components", "") == "native" }
            } == true -> 6  // NATIVE STYLE
            // getLynxSchema falls back to settings, so this gives 5 whenever lynxSchemaJson is
            // present and settings hold a schema, even if its own lynx_schema is empty.
            keepParams?.lynxSchemaJson != null && getLynxSchema(keepParams?.lynxSchemaJson).isNotEmpty() -> 5 // SCHEMA_STYLE
            // 首页来源：首页信息中有 schema 则展示，否则不展示
            keepParams?.retainJson != null && keepParams.verifyPage == VerifyPage.HOME_PAGE -> {
                // For the home page, a non-blank home_page_info.lynx_schema gives 5. Anything else
                // gives -1, so the merchant and home-page checks below are never reached for this
                // page.
                keepParams.retainJson
                    ?.optJSONObject("home_page_info")
                    ?.optString("lynx_schema", "")
                    ?.takeIf { it.isNotBlank() }
                    ?.let { 5 } ?: -1 //  SCHEMA_STYLE OR DO NOT SHOW
            }
            // 优先找商户信息
            keepParams?.retainJson?.optJSONObject("merchant_retain_info")?.let { merchantJson ->
                merchantJson.optString("use_lynx_schema") == "1"
                        && merchantJson.optString("lynx_schema").isNotBlank()
            } == true -> 5  //  SCHEMA_STYLE
            // 找首页信息
            keepParams?.retainJson?.optJSONObject("home_page_info")?.let { homePageJson ->
                homePageJson.optString("use_lynx_schema") == "1"
                        && homePageJson.optString("lynx_schema").isNotBlank()
            } == true -> 5  //  SCHEMA_STYLE
            // This falls back to settings in the same way as the lynxSchemaJson check.
            keepParams?.retainJson != null
                    && getLynxSchema(keepParams.retainJson?.optJSONObject("unput_pwd_retain_info")).isNotEmpty() -> 5
            else -> when {
                // 人脸识别挽留弹窗
                ri?.let { it.isFaceVerifyKeepDialog() && it.isNewStyleWithContent() && isVerifyKeepEnabled() } == true -> 3
                // For the new style with hasBonus set and a non-empty bonus list, the result is 2.
                // Otherwise it is 1 if there is text, else 0. The older field names on the next
                // line follow the same order.
                ri?.isNewStyle() == true -> if (hasBonus && ri.retain_msg_bonus_list.isNotEmpty()) 2 else if (ri.retain_msg_text_list.isNotEmpty()) 1 else 0
                else -> if (hasBonus && ri?.retain_msg_bonus?.isNotEmpty() == true) 2 else if (ri?.retain_msg_text?.isNotEmpty() == true) 1 else 0
            }
        }
        return retainType
    }
    open fun isVerifyKeepEnabled(): Boolean {
        return false
    }

    open fun isFullScreenMode(): Boolean {
        return false
    }
    open fun getAssetInfo(): AssetInfoBean? {
        return null
    }

    open fun getLayoutResId(): Int {
        return R.layout.cj_pay_dialog_fragment_keep_header_icon
    }

    companion object {
        @JvmStatic
        fun getLynxSchema(retainJson: JSONObject?): String {
            val lynxSchema = retainJson?.let {
                it.optString("lynx_schema", "")
                    .takeIf { it.isNotEmpty() && it != "null" }
            }
            if (lynxSchema.isNullOrEmpty()) {
                val schemaBean = CJPaySettingsManager.getInstance().lynxSchemaBean
                if (schemaBean != null) {
                  return schemaBean.keep_dialog_standard_new?.scheme ?: ""
                }
            }
            return lynxSchema ?: ""
        }
    }


}
