/*
 * Holds four template and group fields for an inner push, and builds equality, hashing and text
 * from one ordered array of those fields, so the three always agree.
 */
package com.ss.android.ugc.aweme.innerpush.api.model

import java.util.Arrays
import java.util.Objects

data class InnerPushBizInfo(
        var templateTag: String = "",
        var templateID: Long = 0,
        var imcGroup: String = "",
        var imcType: String = "") {
    /**
     * Fixed field order shared by equals, hashCode and toString; adding a field here changes all
     * three at once.
     */
    fun getFieldValues(): Array<*> {
        return arrayOf(
                templateTag, templateID, imcGroup, imcType
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InnerPushBizInfo) return false
        return Arrays.equals(other.getFieldValues(), getFieldValues())
    }

    override fun hashCode(): Int {
        return Objects.hash(*getFieldValues())
    }

    override fun toString(): String {
        return String.format("InnerPushBizInfo:%s,%s,%s,%s", *getFieldValues())
    }
}
