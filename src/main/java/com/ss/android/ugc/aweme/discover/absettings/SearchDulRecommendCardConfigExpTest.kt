/*
 * Supplies debug switches for search recommendation cards in the same way as the main card
 * experiment. DEFAULT, a DEBUG group with both flags on, and the synchronously fetched ABManager
 * value are passed to LocalTestHelper.wrap, and getConfig returns that result, computed once on
 * first call.
 */
package com.ss.android.ugc.aweme.discover.absettings

import X.ViewUtils2

import com.bytedance.ies.abmock.ABManager
import com.bytedance.ies.abmock.annotations.ABKey
import com.bytedance.ies.abmock.annotations.Group
import com.google.gson.annotations.SerializedName
import com.ss.android.ugc.aweme.utils.GsonProvider

import org.json.JSONObject

@ABKey("search_dul_recom_card_config_test")
object SearchDulRecommendCardConfigExpTest {
    @JvmField
    @Group(value = "线上", isDefault = true)
    val DEFAULT = Config()
    @JvmField
    @Group("本地debug")
    val DEBUG: Config = try {
        JSONObject().apply {
            put("debug_toast_enable", true)
            put("debug_show_card_index", true)
        }.run {
            GsonProvider.get().gson.fromJson(
                ViewUtils2.toJsonString(this),
                Config::class.java
            )!!
        }
    } catch (e: Exception) {
        // A parse failure leaves both debug flags off.
        Config()
    }
    @JvmField
    val configLazy = lazy {
        LocalTestHelper.wrap(
            DEFAULT,
            DEBUG,
            ABManager.getInstance().getValueSync(SearchDulRecommendCardConfigExpTest::class.java)
        )
    }

    @JvmStatic
    fun getConfig(): Config {
        return configLazy.value
    }

    class Config {
        /**
         * Keys missing from the experiment JSON keep these false defaults.
         */
        @SerializedName("debug_toast_enable")
        var debugToastEnable: Boolean = false
        @SerializedName("debug_show_card_index")
        var debugShowCardIndex: Boolean = false
    }
}
