/*
 * Serializable holder of string and flag context, exposed as public JVM fields so Java code reads
 * and writes them without getters. Equals, hashCode and toString are written by hand over the same
 * twelve fields. Adding a field means updating all three, or equal objects could hash differently
 * or print incompletely.
 */
package com.bytedance.android.ec.model.playback

import java.io.Serializable

class LogExtraData : Serializable {
    @JvmField
    var sourcePage: String? = null
    // 入口类型
    @JvmField
    var enterMethod: String? = null
    @JvmField
    var eComEntranceForm: String? = null
    @JvmField
    var searchParam: String? = null
    @JvmField
    var searchType: String? = null
    @JvmField
    val roomId: String? = null
    @JvmField
    val entranceInfo: String? = null
    /**
     * Boxed Boolean, so null means unset and stays distinct from false, both in equals and in
     * hashCode.
     */
    @JvmField
    var fromSearch: Boolean? = null
    //是否需要展示主播主页
    @JvmField
    var needShowAnchorPage: Boolean? = null
    @JvmField
    val enterScene: String? = null
    //唤端来源
    @JvmField
    val carrierSource: String? = null

    @JvmField
    val fragmentId: String? = null

    /**
     * Compares all twelve fields with Kotlin ==, so two null fields match, but null and an empty
     * string, or null and false, do not.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LogExtraData) return false
        if (sourcePage != other.sourcePage) return false
        if (enterMethod != other.enterMethod) return false
        if (eComEntranceForm != other.eComEntranceForm) return false
        if (searchParam != other.searchParam) return false
        if (searchType != other.searchType) return false
        if (roomId != other.roomId) return false
        if (entranceInfo != other.entranceInfo) return false
        if (fromSearch != other.fromSearch) return false
        if (needShowAnchorPage != other.needShowAnchorPage) return false
        if (enterScene != other.enterScene) return false
        if (carrierSource != other.carrierSource) return false
        if (fragmentId != other.fragmentId) return false

        return true
    }

    /**
     * Folds each field as result = 31 * result + hash, with null adding 0; if only sourcePage is
     * set with hash h, the result is h times 31 to the eleventh power, wrapping in Int arithmetic.
     */
    override fun hashCode(): Int {
        var result: Int = sourcePage?.hashCode() ?: 0
        result = 31 * result + (enterMethod?.hashCode() ?: 0)
        result = 31 * result + (eComEntranceForm?.hashCode() ?: 0)
        result = 31 * result + (searchParam?.hashCode() ?: 0)
        result = 31 * result + (searchType?.hashCode() ?: 0)
        result = 31 * result + (roomId?.hashCode() ?: 0)
        result = 31 * result + (entranceInfo?.hashCode() ?: 0)
        result = 31 * result + (fromSearch?.hashCode() ?: 0)
        result = 31 * result + (needShowAnchorPage?.hashCode() ?: 0)
        result = 31 * result + (enterScene?.hashCode() ?: 0)
        result = 31 * result + (carrierSource?.hashCode() ?: 0)
        result = 31 * result + (fragmentId?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every field, including unset ones, which appear as the literal null.
     */
    override fun toString(): String {
        return "LogExtraData(sourcePage=$sourcePage, enterMethod=$enterMethod, eComEntranceForm=$eComEntranceForm, searchParam=$searchParam, searchType=$searchType, roomId=$roomId, entranceInfo=$entranceInfo, fromSearch=$fromSearch, needShowAnchorPage=$needShowAnchorPage, enterScene=$enterScene, carrierSource=$carrierSource, fragmentId=$fragmentId)"
    }

    /**
     * A const in the companion compiles to a static field on LogExtraData, where Java
     * serialization reads the version id; keeping it fixed lets compatible changes still read
     * older streams.
     */
    companion object {
        private const val serialVersionUID = 1L
    }
}
