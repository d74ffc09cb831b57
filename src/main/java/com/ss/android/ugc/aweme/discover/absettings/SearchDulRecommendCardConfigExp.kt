/*
 * Reads the search recommendation card experiment under its ABKey, with an online default group
 * and a local test group. On first use the value is fetched synchronously from ABManager and
 * passed with DEFAULT and TEST to LocalTestHelper.wrap. That result is cached in configLazy, and
 * isEnabled and getCardImageStyle read only the cached copy, so experiment changes later in the
 * process are not seen.
 */
package com.ss.android.ugc.aweme.discover.absettings

import X.ViewUtils2

import com.bytedance.ies.abmock.ABManager
import com.bytedance.ies.abmock.annotations.ABKey
import com.bytedance.ies.abmock.annotations.Group
import com.google.gson.annotations.SerializedName
import com.ss.android.ugc.aweme.utils.GsonProvider

import org.json.JSONObject

@ABKey("search_dul_recom_card_config")
object SearchDulRecommendCardConfigExp {
    @JvmField
    @Group(value = "线上", isDefault = true)
    val DEFAULT = Config()

    @JvmField
    @Group("本地测试")
    val TEST: Config = try {
        // TEST is written as JSON and parsed by Gson, so it goes through the same field mapping as
        // server values.
        JSONObject().apply {
            put("enable", true)
            put("common_card_show_delay", 2)
            put("intercept_card_around_recommend", true)
            put("insert_anim", true)
            put("pre_fetch_recommend", false)
        }.run {
            // Gson can use Config's no-arg constructor, so keys not put above keep their
            // initializers.
            GsonProvider.get().gson.fromJson<Config>(ViewUtils2.toJsonString(this), Config::class.java)!!
        }
    } catch (e: Exception) {
        // Any parse failure falls back to all defaults.
        Config()
    }

    @JvmField
    val configLazy = lazy {
        LocalTestHelper.wrap(
            DEFAULT,
            TEST,
            ABManager.getInstance().getValueSync(SearchDulRecommendCardConfigExp::class.java)
        )
    }

    @JvmField
    val enabledLazy = lazy {
        LocalTestHelper.ensureValue(
            getConfig().enable
        )
    }

    @JvmStatic
    fun isEnabled(): Boolean = enabledLazy.value

    @JvmStatic
    fun getConfig(): Config {
        return configLazy.value
    }

    @JvmStatic
    fun getCardImageStyle(docType: Int?): Int {
        // Example: with list {3}, docType 3 gives customCardShowDelay (default 2), while docType 7
        // or a null list gives commonCardShowDelay (default 5).
        return if (getConfig().customCardDocTypeList.orEmpty().contains(docType)) {
            getConfig().customCardShowDelay
        } else {
            getConfig().commonCardShowDelay
        }
    }

    class Config {
        @SerializedName("enable")
        var enable: Boolean = false

        @SerializedName("custom_card_image_style")
        var customCardImageStyle: Int = 0

        @SerializedName("custom_card_doc_type_list")
        var customCardDocTypeList: Set<Int>? = null

        @SerializedName("intercept_card_around_recommend")
        var interceptCardAroundRecommend: Boolean = false

        @SerializedName("intercept_card_around_cross_distance")
        var interceptCardAroundCrossDistance: Float = 0F

        @SerializedName("pre_fetch_recommend")
        var preFetchRecommend: Boolean = false

        @SerializedName("common_card_show_delay")
        val commonCardShowDelay: Int = 5

        @SerializedName("custom_card_show_delay")
        val customCardShowDelay: Int = 2

        @SerializedName("recommend_text_count")
        val recommendTextCount: Int = 4

        @SerializedName("recommend_cell_height")
        val recommendCellHeight: Int = 44

        @SerializedName("insert_anim")
        val insertAnim: Boolean = true
    }
}
