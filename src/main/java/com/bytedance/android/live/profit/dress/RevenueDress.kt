/*
 * Revenue-side dress data: MVP emoji decoration id and image, a blood bar style, and maps of prop
 * configs and team player decorations keyed by Long. equals, hashCode and toString all handle the
 * two maps first and then the three strings, unlike the constructor order. Any field may be null,
 * and null fields still compare as equal.
 */
package com.bytedance.android.live.profit.dress

import com.bytedance.android.live.profit.dress.config.IPlayerDecoration
import com.bytedance.android.live.profit.dress.config.IPropConfig

class RevenueDress(
    val mvpEmojiDecorationId: String?,
    val bloodBarStyleWebp: String?,
    val mvpEmojiDecorationImg: String?,
    val propConfigs: Map<Long, IPropConfig>?,
    val teamPlayerProps : Map<Long, IPlayerDecoration>?
) : DressData() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RevenueDress) return false
        // Maps compare entry by entry, so the order in which they were filled does not matter.
        if (propConfigs != other.propConfigs) return false
        if (teamPlayerProps != other.teamPlayerProps) return false
        if (mvpEmojiDecorationId != other.mvpEmojiDecorationId) return false
        if (bloodBarStyleWebp != other.bloodBarStyleWebp) return false
        if (mvpEmojiDecorationImg != other.mvpEmojiDecorationImg) return false
        return true
    }

    override fun hashCode(): Int {
        // Follows the same field order as equals: 31 * result + hash for each field, with null
        // adding 0.
        var result = propConfigs?.hashCode() ?: 0
        result = 31 * result + (teamPlayerProps?.hashCode() ?: 0)
        result = 31 * result + (mvpEmojiDecorationId?.hashCode() ?: 0)
        result = 31 * result + (bloodBarStyleWebp?.hashCode() ?: 0)
        result = 31 * result + (mvpEmojiDecorationImg?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RevenueDress(propConfigs=$propConfigs, teamPlayerProps=$teamPlayerProps, mvpEmojiDecorationId=$mvpEmojiDecorationId, bloodBarStyleWebp=$bloodBarStyleWebp, mvpEmojiDecorationImg=$mvpEmojiDecorationImg)"
    }
}
