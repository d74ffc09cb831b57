/*
 * Holds nine Gson-mapped boolean switches, each defaulting to false. It overrides equals, hashCode
 * and toString, and all three read the single ordered array from toValues, so a field counts
 * toward them only if that array includes it.
 */
package com.ss.android.ugc.aweme.im.group.api.config.exp

import com.google.gson.annotations.SerializedName
import java.util.Objects

/**
 * 群聊体验优化
 */

data class IMGroupChatExperienceOptimizeConfig(
    @SerializedName("enable_banner_init_timing_opt")
    val enableBannerInitTimingOpt: Boolean = false,
    @SerializedName("enable_muted_input_bar_init_timing_opt")
    val enableMutedInputBarInitTimingOpt: Boolean = false,
    @SerializedName("enable_group_invite_card_opt")
    val enableGroupInviteCardOpt: Boolean = false,
    @SerializedName("enable_ai_reply_icon_opt")
    val enableAiReplyIconOpt: Boolean = false,
    @SerializedName("enable_read_state_opt")
    val enableReadStateOpt: Boolean = false,
    @SerializedName("enable_top_float_bar_opt")
    val enableTopFloatBarOpt: Boolean = false,
    @SerializedName("enable_group_link_msg_opt")
    val enableGroupLinkMsgOpt: Boolean = false,
    @SerializedName("enable_dynamic_info_cache_opt")
    val enableDynamicInfoCacheOpt: Boolean = false,
    @SerializedName("enable_new_system_preload")
    val enableNewSystemPreload: Boolean = false
) {

    // Field values in declaration order, shared by equals, hashCode and toString
    fun toValues(): Array<Any> {
        // The order here sets the order of the nine %s slots in toString. A field left out of this
        // array is also ignored by equals and hashCode.
        return arrayOf(
            enableBannerInitTimingOpt,
            enableMutedInputBarInitTimingOpt,
            enableGroupInviteCardOpt,
            enableAiReplyIconOpt,
            enableReadStateOpt,
            enableTopFloatBarOpt,
            enableGroupLinkMsgOpt,
            enableDynamicInfoCacheOpt,
            enableNewSystemPreload
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is IMGroupChatExperienceOptimizeConfig) {
            return false
        }
        // contentEquals compares the arrays element by element, so two separate instances holding
        // the same nine flags are equal.
        return other.toValues().contentEquals(toValues())
    }

    override fun hashCode(): Int {
        // The spread operator passes the array as varargs, so configs that are equal always
        // produce the same hash.
        return Objects.hash(*toValues())
    }

    override fun toString(): String {
        // A default instance prints the prefix followed by nine comma-separated false values.
        // String.format ignores surplus arguments, so a tenth field would need its own %s.
        return String.format("IMGroupChatExperienceOptimizeConfig:%s,%s,%s,%s,%s,%s,%s,%s,%s", *toValues())
    }
}
