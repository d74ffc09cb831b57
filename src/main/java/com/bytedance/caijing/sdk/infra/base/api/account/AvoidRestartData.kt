/*
 * Holds an enabled switch, a string list and two more flags as one immutable value, and routes
 * equality, hashing and printing through the single array from fieldValues, so all three always
 * cover the same four values in the same order.
 */
package com.bytedance.caijing.sdk.infra.base.api.account

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe

import java.util.Objects

class AvoidRestartData(
    val enabled: Boolean = false,
    val list: List<String> = listOf<String>(),
    val secondaryFlag: Boolean = false,
    val tertiaryFlag: Boolean = false
) {
    /**
     * Values compared by equals, hashed by hashCode and printed by toString.
     */
    fun fieldValues(): Array<Any> = arrayOf(enabled, list, secondaryFlag, tertiaryFlag)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AvoidRestartData) return false
        return CheckNpe.checkEqual(other.fieldValues(), fieldValues())
    }

    override fun hashCode(): Int {
        // Objects.hash combines the four values in order, and the list adds a hash based on its
        // elements, so equal lists give equal hashes.
        return Objects.hash(*fieldValues())
    }

    override fun toString(): String {
        return CheckNpe.toStringFormat("AvoidRestartData:%s,%s,%s,%s", fieldValues())
    }
}
