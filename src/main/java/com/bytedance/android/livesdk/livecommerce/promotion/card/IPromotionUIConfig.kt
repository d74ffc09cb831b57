/*
 * Holds the built-in style tables for two promotion card variants and the types they decode into.
 * Each table is a JSON object keyed by module name, and parseUiConfig turns it into an ordered map
 * from PromotionCardModuleName to Style. Lazy holders run that parse once, on the first read of
 * getPROMOTION_CARD or getPROMOTION_CARD_V2. A Style bundles an optional Design (colors, corner
 * radii, fonts), a visibility value and an optional Layout (size, padding, margins and edge
 * anchors that name other modules). Parse failures are reported through EnsureManager and end in
 * an empty UIConfigModel rather than an exception.
 */
package com.bytedance.android.livesdk.livecommerce.promotion.card

import X.GsonHolder
import com.bytedance.android.shopping.anchorv3.toJsonObject
import com.bytedance.services.apm.api.EnsureManager
import com.google.gson.annotations.SerializedName

/**
 * 用于配置卡片内部的内容UI配置信息
 */
abstract class IPromotionUIConfig {

    /**
     * Shared, process-wide configs: every caller of the getters receives the same cached
     * UIConfigModel instance per variant.
     */
    companion object {

        /**
         * Kotlin's default lazy mode is synchronized, so concurrent first reads still parse this
         * JSON only once.
         */
        private val promotionCardLazy = lazy {
            // In this table the image area is 104 by 104 with left margin 8 and sits below
            // top_module; the title is anchored to the image's right edge, and the bottom module
            // sits 8 below the image.
            parseUiConfig(
                "{\"bottom_module\":{\"layout\":{\"height\":54,\"left_to_left\":\"image_area_module\",\"right_to_right\":\"title\",\"top_margin\":8,\"top_to_bottom\":\"image_area_module\"},\"visibility\":0},\"close_module\":{\"layout\":{\"height\":12,\"right_to_right\":\"title\",\"top_to_top\":\"title\",\"width\":12},\"visibility\":1},\"image_area_bottom_tip\":{\"layout\":{\"bottom_margin\":8,\"bottom_to_bottom\":\"image_area_module\",\"height\":24,\"left_to_left\":\"image_area_module\",\"right_to_right\":\"image_area_module\"},\"visibility\":0},\"image_area_module\":{\"layout\":{\"height\":104,\"left_margin\":8,\"left_to_left\":\"parent\",\"top_margin\":12,\"top_to_bottom\":\"top_module\",\"width\":104},\"visibility\":0},\"info_area_module\":{\"layout\":{\"height\":-2,\"left_to_left\":\"title\",\"right_to_right\":\"title\",\"top_margin\":2,\"top_to_bottom\":\"title\"},\"visibility\":0},\"parent\":{\"layout\":{\"bottom_padding\":12,\"height\":-2,\"left_margin\":8,\"right_margin\":8,\"width\":-1},\"visibility\":0},\"button_area_module\":{\"layout\":{\"height\":30},\"design\":{\"radius\":[15,15,15,15]}},\"buy_module\":{\"design\":{\"font_size\":13}},\"price_area_module\":{\"layout\":{\"bottom_to_bottom\":\"image_area_module\",\"height\":-2,\"left_to_left\":\"title\",\"right_margin\":12,\"right_to_left\":\"button_area_module\"},\"visibility\":0},\"title\":{\"design\":{\"font_color\":\"#FF161823\",\"font_size\":14,\"font_weight\":500},\"layout\":{\"height\":-2,\"left_margin\":12,\"left_to_right\":\"image_area_module\",\"right_margin\":8,\"right_to_right\":\"parent\",\"top_to_top\":\"image_area_module\"},\"visibility\":0},\"top_module\":{\"layout\":{\"height\":-2,\"left_to_left\":\"parent\",\"right_to_right\":\"parent\",\"top_to_top\":\"parent\"},\"visibility\":0},\"image_area_explaining_bar_tip\":{\"design\":{\"font_weight\":500,\"font_color\":\"#FFFFFFFF\",\"font_size\":12}},\"image_area_explaining_bar\":{\"design\":{\"bg_color\":\"#D9FF3344\"}},\"price_area_integer_module\":{\"design\":{\"font_size\":17,\"font_color\":\"#FFFF3344\"}},\"price_area_decimal_module\":{\"design\":{\"font_size\":12}},\"price_area_yuan_module\":{\"design\":{\"font_size\":12}},\"price_area_prefix_module\":{\"design\":{\"font_size\":10}},\"price_area_suffix_module\":{\"design\":{\"font_size\":10}},\"origin_price_area_integer_module\":{\"design\":{\"font_size\":10,\"font_color\":\"#57161823\"}},\"origin_price_area_decimal_module\":{\"design\":{\"font_size\":10}},\"origin_price_area_yuan_module\":{\"design\":{\"font_size\":10}},\"origin_price_area_prefix_module\":{\"design\":{\"font_size\":10}},\"origin_price_area_suffix_module\":{\"design\":{\"font_size\":10}},\"desc_price_area_module\":{\"design\":{\"font_size\":10,\"font_color\":\"#73161823\"}}}"
            ) ?: UIConfigModel(emptyMap())
        }
        /**
         * Differs from the first table in that image_area_module anchors to the top of parent and
         * there is no top_module entry. It also anchors bottom_module to card_module with 1-unit
         * side margins, gives the explaining bar its own layout, adds image_area_index and uses
         * another price color.
         */
        private val promotionCardV2Lazy = lazy {
            parseUiConfig(
                "{\"bottom_module\":{\"layout\":{\"height\":-2,\"left_to_left\":\"card_module\",\"right_to_right\":\"card_module\",\"bottom_padding\":1,\"left_margin\":1,\"right_margin\":1,\"top_margin\":8,\"top_to_bottom\":\"image_area_module\"},\"visibility\":0},\"close_module\":{\"layout\":{\"height\":12,\"right_to_right\":\"title\",\"top_to_top\":\"title\",\"width\":12},\"visibility\":1},\"image_area_bottom_tip\":{\"layout\":{\"bottom_margin\":8,\"bottom_to_bottom\":\"image_area_module\",\"height\":24,\"left_to_left\":\"image_area_module\",\"right_to_right\":\"image_area_module\"},\"visibility\":0},\"image_area_module\":{\"layout\":{\"height\":104,\"left_margin\":8,\"left_to_left\":\"parent\",\"top_to_top\":\"parent\",\"top_margin\":12,\"width\":104},\"visibility\":0},\"info_area_module\":{\"layout\":{\"height\":-2,\"left_to_left\":\"title\",\"right_to_right\":\"title\",\"top_margin\":2,\"top_to_bottom\":\"title\"},\"visibility\":0},\"parent\":{\"layout\":{\"bottom_padding\":12,\"height\":-2,\"left_margin\":8,\"right_margin\":8,\"width\":-1},\"visibility\":0},\"button_area_module\":{\"layout\":{\"height\":30},\"design\":{\"radius\":[15,15,15,15]}},\"buy_module\":{\"design\":{\"font_size\":13}},\"price_area_module\":{\"layout\":{\"bottom_to_bottom\":\"image_area_module\",\"height\":-2,\"left_to_left\":\"title\",\"right_margin\":12,\"right_to_left\":\"button_area_module\"},\"visibility\":0},\"title\":{\"design\":{\"font_color\":\"#FF161823\",\"font_size\":14,\"font_weight\":500},\"layout\":{\"height\":-2,\"left_margin\":8,\"left_to_right\":\"image_area_module\",\"right_margin\":8,\"right_to_right\":\"parent\",\"top_to_top\":\"image_area_module\"},\"visibility\":0},\"image_area_explaining_bar_tip\":{\"design\":{\"font_weight\":500,\"font_color\":\"#FFFFFFFF\",\"font_size\":12}},\"image_area_explaining_bar\":{\"layout\":{\"width\":-1,\"height\":21,\"bottom_to_bottom\":\"parent\"},\"design\":{\"bg_color\":\"#D9FF3344\"}},\"image_area_index\":{\"design\":{\"bg_color\":\"#73161823\"}},\"price_area_integer_module\":{\"design\":{\"font_size\":17,\"font_color\":\"#FFFF003C\"}},\"price_area_decimal_module\":{\"design\":{\"font_size\":12}},\"price_area_yuan_module\":{\"design\":{\"font_size\":12}},\"price_area_prefix_module\":{\"design\":{\"font_size\":10}},\"price_area_suffix_module\":{\"design\":{\"font_size\":10}},\"origin_price_area_integer_module\":{\"design\":{\"font_size\":10,\"font_color\":\"#57161823\"}},\"origin_price_area_decimal_module\":{\"design\":{\"font_size\":10}},\"origin_price_area_yuan_module\":{\"design\":{\"font_size\":10}},\"origin_price_area_prefix_module\":{\"design\":{\"font_size\":10}},\"origin_price_area_suffix_module\":{\"design\":{\"font_size\":10}},\"desc_price_area_module\":{\"design\":{\"font_size\":10,\"font_color\":\"#73161823\"}}}"
            ) ?: UIConfigModel(emptyMap())
        }

        /**
         * Never null: if parsing yields null, the lazy block substitutes a config with an empty
         * module map.
         */
        fun getPROMOTION_CARD(): UIConfigModel = promotionCardLazy.value

        fun getPROMOTION_CARD_V2(): UIConfigModel = promotionCardV2Lazy.value

        /**
         * Two failure levels: a bad module value only drops that module, while an exception
         * anywhere else is reported and returns null, which the lazy callers replace with an empty
         * config.
         */
        private fun parseUiConfig(uiConfig: String): UIConfigModel? = kotlin.runCatching {
            // Linked map keeps modules in the order the JSON object's keys are iterated.
            val result = linkedMapOf<PromotionCardModuleName, Style>()
            // A null result means the text was not a JSON object, which is handled by the else
            // branch below.
            val config = uiConfig.toJsonObject()
            if (config != null) {
                // Each top-level key is a module name whose value is the style object for that
                // module.
                config.keys().forEach { name ->
                    // A module whose style cannot be parsed is skipped
                    val value = kotlin.runCatching {
                        // optString gives the nested object back as JSON text, so Gson can decode
                        // it into Style. Fields absent from the text keep their Kotlin defaults,
                        // because Style has defaults for every parameter and so gets a no-argument
                        // constructor.
                        GsonHolder.gson.fromJson(
                            config.optString(name),
                            Style::class.java
                        )
                    }.getOrNull()
                    // A null here covers both a thrown parse error and Gson returning null for
                    // empty text.
                    if (value != null) {
                        // If two keys parse to equal module names, the later key's style replaces
                        // the earlier one.
                        result[PromotionCardModuleName.parse(name)] = value
                    }
                }
            } else {
                // Only reports; execution continues, so an unparseable table yields an empty map
                // rather than null.
                EnsureManager.ensureNotReachHere("EC_SDK UI config of promotion card cannot be parsed.")
            }
            // Returned as the value of the outer runCatching; it is empty when the config was
            // null.
            result
        }.onFailure { EnsureManager.ensureNotReachHere(it, "EC_SDK ") }
            .getOrNull()?.let {
                // Only reached on success; a failure already returned null through getOrNull.
                UIConfigModel(it)
            }
    }

    /**
     * 样式类
     * @param design 设计信息
     * @param visibility 可见性
     * @param layout [layout] 布局信息
     */
    data class Style(
        @SerializedName("design")
        val design: Design? = null,
        @SerializedName("visibility")
        val visibility: Int = -1,
        @SerializedName("layout")
        val layout: Layout? = null
    ) {
        /**
         * An empty companion object lets companion extension members be declared on Style.
         */
        companion object
    }

    /**
     * 设计信息, 改变样式设计
     * @param bgColor 背景色
     * @param radius 圆角值
     * @param fontSize 字体规格
     * @param fontUseSp 字体使用 SP 单位
     * @param fontWeight 字重
     * @param fontColor 字体颜色
     * @param lineSpacingExtra 行间距
     * @param drawableScale 图片规格
     */
    data class Design(
        @SerializedName("bg_color")
        val bgColor: String? = null,
        @SerializedName("radius")
        val radius: FloatArray? = null,
        @SerializedName("font_size")
        val fontSize: Float = 0.0F,
        @SerializedName("font_sp")
        val fontUseSp: Boolean = true,
        @SerializedName("font_weight")
        val fontWeight: Int = 0,
        @SerializedName("font_color")
        val fontColor: String? = null,
        @SerializedName("line_spacing_extra")
        val lineSpacingExtra: Float = 0.0F,
        @SerializedName("drawable_scale")
        val drawableScale: Float = 1.0F
    ) {
        // radius is compared by content
        override fun equals(other: Any?): Boolean {
            // Identity shortcut before the field-by-field checks.
            if (this === other) return true
            // Requires the exact same class, so a null or any other type is never equal.
            if (javaClass != other?.javaClass) return false
            other as Design
            if (bgColor != other.bgColor) return false
            // Two null radius arrays count as equal; exactly one null makes the objects unequal.
            if (radius != null) {
                if (other.radius == null) return false
                if (!radius.contentEquals(other.radius)) return false
            } else if (other.radius != null) return false
            // The remaining scalar fields are compared one by one, and the first mismatch returns
            // false.
            if (fontSize != other.fontSize) return false
            if (fontUseSp != other.fontUseSp) return false
            if (fontWeight != other.fontWeight) return false
            if (lineSpacingExtra != other.lineSpacingExtra) return false
            if (drawableScale != other.drawableScale) return false
            // fontColor is checked last, and its result is the final answer.
            return fontColor == other.fontColor
        }

        /**
         * Mixes the same eight fields that equals compares, so objects equal under equals hash
         * alike. For example, with bgColor and radius both null the running value is still 0
         * before fontSize is mixed in.
         */
        override fun hashCode(): Int {
            var result = bgColor?.hashCode() ?: 0
            // contentHashCode keeps this consistent with the content-based radius check in equals;
            // the array's reference hash would differ for equal contents.
            result = 31 * result + (radius?.contentHashCode() ?: 0)
            result = 31 * result + fontSize.hashCode()
            result = 31 * result + fontUseSp.hashCode()
            // An Int field is added directly, since its own value serves as its hash.
            result = 31 * result + fontWeight
            result = 31 * result + (fontColor?.hashCode() ?: 0)
            result = 31 * result + lineSpacingExtra.hashCode()
            result = 31 * result + drawableScale.hashCode()
            return result
        }
    }

    /**
     * 布局信息, 改变控件和容器的布局属性
     */
    data class Layout(
        @SerializedName("width")
        val width: Int = 0,
        @SerializedName("height")
        val height: Int = 0,
        @SerializedName("top_padding")
        val topPadding: Int? = null,
        @SerializedName("right_padding")
        val rightPadding: Int? = null,
        @SerializedName("bottom_padding")
        val bottomPadding: Int? = null,
        @SerializedName("left_padding")
        val leftPadding: Int? = null,
        @SerializedName("top_margin")
        val topMargin: Int? = null,
        @SerializedName("right_margin")
        val rightMargin: Int? = null,
        @SerializedName("bottom_margin")
        val bottomMargin: Int? = null,
        @SerializedName("left_margin")
        val leftMargin: Int? = null,
        @SerializedName("left_to_left")
        val leftToLeft: PromotionCardModuleName? = null,
        @SerializedName("left_to_right")
        val leftToRight: PromotionCardModuleName? = null,
        @SerializedName("right_to_left")
        val rightToLeft: PromotionCardModuleName? = null,
        @SerializedName("right_to_right")
        val rightToRight: PromotionCardModuleName? = null,
        @SerializedName("top_to_top")
        val topToTop: PromotionCardModuleName? = null,
        @SerializedName("top_to_bottom")
        val topToBottom: PromotionCardModuleName? = null,
        @SerializedName("bottom_to_top")
        val bottomToTop: PromotionCardModuleName? = null,
        @SerializedName("bottom_to_bottom")
        val bottomToBottom: PromotionCardModuleName? = null,
    )
}
