/*
 * Holds the settings for a feedback dialog, mapped from JSON keys, with constructor defaults for
 * the enable flag, the feedback link and the market order.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class PraiseDialogSettingsConfig(
    @SerializedName("market_feedback_dialog_enable") val dialogEnable: Int = 1,
    @SerializedName("market_feedback_url") val feedbackUrl: String? = DEFAULT_FEEDBACK_URL,
    @SerializedName("app_market_order") val marketOrder: String? = DEFAULT_APP_MARKET_SEQUENCE,
) {

    companion object {
        /**
         * Default market order: package names separated by '|', kept in the sequence listed here.
         */
        const val DEFAULT_APP_MARKET_SEQUENCE =
            "com.huawei.appmarket|com.bbk.appstore|com.heytap.market|com.oppo.market|com.xiaomi.market|com.meizu.mstore|com.tencent.android.qqdownloader|com.qihoo.appstore|com.wandoujia.phoenix2|com.baidu.appsearch|com.sogou.androidtool|com.sec.android.app.samsungapps|com.yingyonghui.market|com.hiapk.marketpho"
        const val DEFAULT_FEEDBACK_URL =
            "aweme://webview?url=https%3A%2F%2Fsurvey.example%2Fs%2F%3FtaskID%3DYOUR_TASK_ID"
    }
}
