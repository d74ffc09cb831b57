/*
 * Holds the size, offset and badge layout values for a bottom bar item style, read from JSON
 * through Gson's @SerializedName keys. Every value is nullable, so an absent key stays null.
 * isValid passes a fixed subset of these values to ConfigValidator.checkRequired. equals, hashCode
 * and toString each walk every property, constructor and body alike, in one shared order, so two
 * configs parsed from identical JSON compare equal and hash alike.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * Most values are constructor parameters, so code can also build a config directly. Each is a
 * nullable Float, so a missing JSON key or an explicit null leaves it null rather than zero.
 */
class BottomConfig(
    @SerializedName("ratio")
    var ratio:Float?,
    @SerializedName("bubble_ratio")
    var bubbleRatio:Float?,
    @SerializedName("font_size")
    val fontSize: Float?,
    @SerializedName("avatar_size")
    val avatarSize: Float?,// 头像大小
    @SerializedName("badge_size")
    val badgeSize: Float?,// 角标大小
    @SerializedName("count_badge_size")
    val countBadgeSize: Float?,// 数字角标大小
    @SerializedName("count_badge_font_size")
    val countBadgeFontSize: Float?,// 数字角标字号
    @SerializedName("count_badge_margin")
    val countBadgeMargin: Float?,// 数字角标margin
    @SerializedName("text_badge_size")
    val textBadgeSize: Float?,// 文本角标大小
    @SerializedName("text_badge_font_size")
    val textBadgeFontSize: Float?,// 文本角标字号
    @SerializedName("text_badge_margin")
    val textBadgeMargin: Float?,// 文本角标margin
    @SerializedName("text_badge_right_adjust_width")
    val textBadgeRightAdjustWidth: Float?,// 文本角标宽度调整值
    // 文本角标的最大宽度
    @SerializedName("text_badge_max_width")
    val textBadgeMaxWidth: Float?,
    @SerializedName("badge_baseline_android")
    val badgeBaselineAndroid: Float?,// android 角标基线偏移
    @SerializedName("badge_baseline_ios")
    val badgeBaselineIos: Float?,// iOS 角标基线偏移
    // 角标偏移量
    @SerializedName("badge_offset_y")
    val badgeOffsetY: Float?,// y轴
    @SerializedName("badge_offset_x")
    val badgeOffsetX: Float?,// x轴
    @SerializedName("big_badge_offset_y")
    val bigBadgeOffsetY: Float?,
    @SerializedName("big_badge_offset_x")
    val bigBadgeOffsetX: Float?,
    @SerializedName("avatar_badge_offset_y") // 头像类型角标y轴
    val avatarBadgeOffsetY: Float?,
    @SerializedName("avatar_badge_offset_x")
    val avatarBadgeOffsetX: Float?,

    @SerializedName("vertical_style_font_size")
    val verticalStyleFontSize: Float?,
    @SerializedName("pure_icon_style_icon_height") // 纯图标样式的图标高度
    val pureIconStyleIconHeight: Float?,
) : Validatable {

    // The properties from here down are not constructor parameters, so an instance built in code
    // always carries these defaults. Only reflective deserialization sets them from JSON.
    @SerializedName("with_icon_font_size")
    val withIconFontSize: Float? = null// 带icon文字的字体大小
    @SerializedName("text_icon_size")
    val textIconSize: Float? = null//带icon文字的icon大小
    @SerializedName("live_avatar_size")
    val liveAvatarSize: Float? = null//直播头像大小
    @SerializedName("big_image_width")
    val bigImageWidth: Float? = null
    @SerializedName("big_image_height")
    val bigImageHeight: Float? = null
    @SerializedName("big_lottie_ratio")
    val bigLottieRatio: Float? = null
    // Keyed by Int: Gson converts the JSON object's string keys to Int using the declared type.
    // equals compares this map by its entries, not by identity.
    @SerializedName("badge_baseline_android_map")
    val badgeBaselineAndroidMap:Map<Int,Float>? = null
    // Unlike the properties around it, this defaults to false rather than null when built in code.
    // The type still allows null, and equals treats null and false as different values.
    @SerializedName("avatar_badge_hollow_display")
    val avatarBadgeHollowDisplay: Boolean? = false // 头像角标镂空文字展示
    @SerializedName("avatar_badge_hollow_size")
    val avatarBadgeHollowSize: Float? = null // 头像角标镂空文字大小

    @SerializedName("vertical_style_font_weight_android")
    val verticalStyleFontWeight: Int? = null// 竖形样式文字的字体权重，安卓平台
    @SerializedName("vertical_style_top_margin")
    val verticalStyleTopMargin: Float? = null// 竖形样式文字顶部的间距
    @SerializedName("vertical_style_icon_height")
    val verticalStyleIconHeight: Float? = null// 竖形样式图标的高度
    @SerializedName("vertical_style_inner_gap")
    val verticalStyleInnerGap: Float? = null// 竖形样式下图标与文字的间距大小
    // Only sixteen properties are passed to the check. ratio, bubbleRatio, badgeBaselineIos, the
    // avatar badge offsets, the vertical and pure-icon style values and every body property are
    // left out, so their presence or absence never affects the result.
    override fun isValid(): Boolean {
        return ConfigValidator.checkRequired(
            fontSize, avatarSize, badgeSize,countBadgeSize, countBadgeFontSize, countBadgeMargin,
            textBadgeSize, textBadgeFontSize, textBadgeMargin, textBadgeRightAdjustWidth,
            textBadgeMaxWidth, badgeBaselineAndroid, badgeOffsetX, badgeOffsetY,
            bigBadgeOffsetY, bigBadgeOffsetX
        )
    }

    // Float fields are compared with equals() (boxed semantics), not IEEE 754 comparison
    override fun equals(other: Any?): Boolean {
        // Returns at once when an object is compared with itself, skipping the field-by-field
        // walk.
        if (this === other) return true
        // Any other type, including null, is never equal to a BottomConfig.
        if (other !is BottomConfig) return false

        // Casting to Any? sends the comparison through Float.equals. Two NaN values count as
        // equal, while 0.0f and -0.0f count as different: ratio = -0.0f against ratio = 0.0f
        // returns false here. This matches the bit-based Float.hashCode used below.
        if ((ratio as Any?) != other.ratio) return false
        if ((bubbleRatio as Any?) != other.bubbleRatio) return false
        if ((fontSize as Any?) != other.fontSize) return false
        if ((withIconFontSize as Any?) != other.withIconFontSize) return false
        if ((textIconSize as Any?) != other.textIconSize) return false
        if ((avatarSize as Any?) != other.avatarSize) return false
        if ((liveAvatarSize as Any?) != other.liveAvatarSize) return false
        if ((bigImageWidth as Any?) != other.bigImageWidth) return false
        if ((bigImageHeight as Any?) != other.bigImageHeight) return false
        if ((bigLottieRatio as Any?) != other.bigLottieRatio) return false
        if ((badgeSize as Any?) != other.badgeSize) return false
        if ((countBadgeSize as Any?) != other.countBadgeSize) return false
        if ((countBadgeFontSize as Any?) != other.countBadgeFontSize) return false
        if ((countBadgeMargin as Any?) != other.countBadgeMargin) return false
        if ((textBadgeSize as Any?) != other.textBadgeSize) return false
        if ((textBadgeFontSize as Any?) != other.textBadgeFontSize) return false
        if ((textBadgeMargin as Any?) != other.textBadgeMargin) return false
        if ((textBadgeRightAdjustWidth as Any?) != other.textBadgeRightAdjustWidth) return false
        if ((textBadgeMaxWidth as Any?) != other.textBadgeMaxWidth) return false
        if ((badgeBaselineAndroid as Any?) != other.badgeBaselineAndroid) return false
        // Map equality compares entries, so {1: 2.0f} equals any other map holding {1: 2.0f},
        // whatever its implementation class.
        if (badgeBaselineAndroidMap != other.badgeBaselineAndroidMap) return false
        if ((badgeBaselineIos as Any?) != other.badgeBaselineIos) return false
        if ((badgeOffsetY as Any?) != other.badgeOffsetY) return false
        if ((badgeOffsetX as Any?) != other.badgeOffsetX) return false
        if ((bigBadgeOffsetY as Any?) != other.bigBadgeOffsetY) return false
        if ((bigBadgeOffsetX as Any?) != other.bigBadgeOffsetX) return false
        if ((avatarBadgeOffsetY as Any?) != other.avatarBadgeOffsetY) return false
        if ((avatarBadgeOffsetX as Any?) != other.avatarBadgeOffsetX) return false
        // Boolean? and Int? need no cast, because == on nullable boxed values already calls
        // equals, so null equals only null.
        if (avatarBadgeHollowDisplay != other.avatarBadgeHollowDisplay) return false
        if ((avatarBadgeHollowSize as Any?) != other.avatarBadgeHollowSize) return false
        if (verticalStyleFontWeight != other.verticalStyleFontWeight) return false
        if ((verticalStyleTopMargin as Any?) != other.verticalStyleTopMargin) return false
        if ((verticalStyleIconHeight as Any?) != other.verticalStyleIconHeight) return false
        if ((verticalStyleFontSize as Any?) != other.verticalStyleFontSize) return false
        if ((verticalStyleInnerGap as Any?) != other.verticalStyleInnerGap) return false
        if ((pureIconStyleIconHeight as Any?) != other.pureIconStyleIconHeight) return false

        // Reached only when every property matched, where two nulls on the same property count as
        // a match.
        return true
    }

    // Mixes every property in the same order that equals checks them, multiplying the running
    // value by 31 at each step. Any property added to equals must be added here too, so that equal
    // configs keep equal hashes.
    override fun hashCode(): Int {
        // ratio needs no elvis fallback, because Kotlin's hashCode extension on a nullable value
        // already returns 0 for null. That is the same value the ?: 0 form gives for the other
        // properties.
        var result = ratio.hashCode()
        result = 31 * result + bubbleRatio.hashCode()
        // A null property adds 0, so a config whose fields are all null has hash 0. A config where
        // only ratio = 1.0f, and every other property is null, hashes to Float.hashCode(1.0f)
        // multiplied by 31 once for each later property.
        result = 31 * result + (fontSize?.hashCode() ?: 0)
        result = 31 * result + (withIconFontSize?.hashCode() ?: 0)
        result = 31 * result + (textIconSize?.hashCode() ?: 0)
        result = 31 * result + (avatarSize?.hashCode() ?: 0)
        result = 31 * result + (liveAvatarSize?.hashCode() ?: 0)
        result = 31 * result + (bigImageWidth?.hashCode() ?: 0)
        result = 31 * result + (bigImageHeight?.hashCode() ?: 0)
        result = 31 * result + (bigLottieRatio?.hashCode() ?: 0)
        result = 31 * result + (badgeSize?.hashCode() ?: 0)
        result = 31 * result + (countBadgeSize?.hashCode() ?: 0)
        result = 31 * result + (countBadgeFontSize?.hashCode() ?: 0)
        result = 31 * result + (countBadgeMargin?.hashCode() ?: 0)
        result = 31 * result + (textBadgeSize?.hashCode() ?: 0)
        result = 31 * result + (textBadgeFontSize?.hashCode() ?: 0)
        result = 31 * result + (textBadgeMargin?.hashCode() ?: 0)
        result = 31 * result + (textBadgeRightAdjustWidth?.hashCode() ?: 0)
        result = 31 * result + (textBadgeMaxWidth?.hashCode() ?: 0)
        result = 31 * result + (badgeBaselineAndroid?.hashCode() ?: 0)
        // Map.hashCode sums its entries' hashes, so two maps with the same entries add the same
        // value here, which agrees with the entry-based equality above.
        result = 31 * result + (badgeBaselineAndroidMap?.hashCode() ?: 0)
        result = 31 * result + (badgeBaselineIos?.hashCode() ?: 0)
        result = 31 * result + (badgeOffsetY?.hashCode() ?: 0)
        result = 31 * result + (badgeOffsetX?.hashCode() ?: 0)
        result = 31 * result + (bigBadgeOffsetY?.hashCode() ?: 0)
        result = 31 * result + (bigBadgeOffsetX?.hashCode() ?: 0)
        result = 31 * result + (avatarBadgeOffsetY?.hashCode() ?: 0)
        result = 31 * result + (avatarBadgeOffsetX?.hashCode() ?: 0)
        result = 31 * result + (avatarBadgeHollowDisplay?.hashCode() ?: 0)
        result = 31 * result + (avatarBadgeHollowSize?.hashCode() ?: 0)
        result = 31 * result + (verticalStyleFontWeight?.hashCode() ?: 0)
        result = 31 * result + (verticalStyleTopMargin?.hashCode() ?: 0)
        result = 31 * result + (verticalStyleIconHeight?.hashCode() ?: 0)
        result = 31 * result + (verticalStyleFontSize?.hashCode() ?: 0)
        result = 31 * result + (verticalStyleInnerGap?.hashCode() ?: 0)
        result = 31 * result + (pureIconStyleIconHeight?.hashCode() ?: 0)
        return result
    }

    // Lists every property in the same order as equals, so a log line shows each value that takes
    // part in equality and hashing.
    override fun toString(): String {
        return "BottomConfig(ratio=$ratio, bubbleRadio=$bubbleRatio, fontSize=$fontSize, withIconFontSize=$withIconFontSize, textIconSize=$textIconSize, avatarSize=$avatarSize, liveAvatarSize=$liveAvatarSize, bigImageWidth=$bigImageWidth, bigImageHeight=$bigImageHeight, bigLottieRatio=$bigLottieRatio, badgeSize=$badgeSize, countBadgeSize=$countBadgeSize, countBadgeFontSize=$countBadgeFontSize, countBadgeMargin=$countBadgeMargin, textBadgeSize=$textBadgeSize, textBadgeFontSize=$textBadgeFontSize, textBadgeMargin=$textBadgeMargin, textBadgeRightAdjustWidth=$textBadgeRightAdjustWidth, textBadgeMaxWidth=$textBadgeMaxWidth, badgeBaselineAndroid=$badgeBaselineAndroid, badgeBaselineAndroidMap=$badgeBaselineAndroidMap, badgeBaselineIos=$badgeBaselineIos, badgeOffsetY=$badgeOffsetY, badgeOffsetX=$badgeOffsetX, bigBadgeOffsetY=$bigBadgeOffsetY, bigBadgeOffsetX=$bigBadgeOffsetX, avatarBadgeOffsetY=$avatarBadgeOffsetY, avatarBadgeOffsetX=$avatarBadgeOffsetX, avatarBadgeHollowDisplay=$avatarBadgeHollowDisplay, avatarBadgeHollowSize=$avatarBadgeHollowSize, verticalStyleFontWeight=$verticalStyleFontWeight, verticalStyleTopMargin=$verticalStyleTopMargin, verticalStyleIconHeight=$verticalStyleIconHeight, verticalStyleFontSize=$verticalStyleFontSize, verticalStyleInnerGap=$verticalStyleInnerGap, pureIconStyleIconHeight=$pureIconStyleIconHeight)"
    }


}
