/*
 * Holds the result of an action check, filled by Gson from snake_case JSON keys, and gives it
 * value semantics. equals and hashCode cover all four fields in the same order. toString renders
 * them on one line, with each list's elements joined by separators for logging.
 */
package com.bytedance.ug.sdk.luckydog.api.depend.container.model

import app.model.ActionRecord
import app.model.ActionTypeRecord
import com.bytedance.memoryx.StringBuilderCache
import com.google.gson.annotations.SerializedName

class ActionCheckModel {
    @SerializedName("check_timestamp")
    var checkTimestamp: Long? = null

    @SerializedName("has_action")
    var hasAction: Boolean = false

    @SerializedName("has_action_by_type")
    var hasActionByType: List<ActionTypeRecord>? = null

    @SerializedName("action_records")
    var actionRecords: List<ActionRecord>? = null

    override fun toString(): String {
        try {
            val action = StringBuilder()
            val record = StringBuilder()
            // Entries are tab-separated with no trailing tab; two records give "a\tb".
            if (hasActionByType != null) {
                for (i in hasActionByType!!.indices) {
                    action.append(hasActionByType!![i].toString())
                    if (i != hasActionByType!!.size - 1) {
                        action.append("\t")
                    }
                }
            } else {
                action.append("has_action_by_type is null")
            }
            if (actionRecords != null) {
                for (i in actionRecords!!.indices) {
                    record.append(actionRecords!![i].toString())
                    if (i != actionRecords!!.size - 1) {
                        record.append("<=records分割=>")
                    }
                }
            } else {
                // The null text for action_records ends with a tab, unlike the null text for
                // has_action_by_type.
                record.append("action_records is null\t")
            }
            return "checkTimestamp: ${checkTimestamp ?: "null"} hasAction: $hasAction <===分割===> has_action_by_type: ${action} <===分割===> action_records: ${record}"
        } catch (e: Throwable) {
            return StringBuilderCache.release(StringBuilderCache.get().append("exception caught: ").append(e.localizedMessage))
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ActionCheckModel) return false
        val otherModel = other as? ActionCheckModel
        if (checkTimestamp != otherModel?.checkTimestamp) return false
        if (hasAction != otherModel?.hasAction) return false
        // List equality compares element by element using the elements' own equals, so the same
        // records in a different order count as unequal.
        if (hasActionByType != otherModel?.hasActionByType) return false
        if (actionRecords != otherModel?.actionRecords) return false
        return true
    }

    override fun hashCode(): Int {
        var result = checkTimestamp?.hashCode() ?: 0
        // Each field is folded in with multiplier 31. Example: a null timestamp, hasAction true
        // and both lists null give ((0*31+1)*31+0)*31+0 = 961.
        result = result * 31 + (if (hasAction) 1 else 0)
        result = result * 31 + (hasActionByType?.hashCode() ?: 0)
        result = result * 31 + (actionRecords?.hashCode() ?: 0)
        return result
    }
}
