/*
 * Holds one event's task configuration as mapped from JSON: the event name, optional match rules
 * from string keys to string lists, and optional associated global task ids. Two instances are
 * equal when all three fields are equal.
 */
package com.bytedance.ug.sdk.luckydog.api.task.taskmanager

import com.google.gson.annotations.SerializedName
import java.util.ArrayList
import java.util.HashMap

class SingleEventConfigModel(
    @SerializedName("event_name")
    val eventName: String,
    @SerializedName("match_rules")
    val matchRules: HashMap<String, ArrayList<String>>?,
    @SerializedName("associated_global_task_id")
    val associatedGlobalTaskIds: ArrayList<String>?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SingleEventConfigModel) return false

        if (eventName != other.eventName) return false
        if (matchRules != other.matchRules) return false
        if (associatedGlobalTaskIds != other.associatedGlobalTaskIds) return false

        return true
    }

    /**
     * Each field is folded in with factor 31, and a null collection counts as 0. This matches
     * equals, so equal models hash alike as map keys or set members.
     */
    override fun hashCode(): Int {
        var result = eventName.hashCode()
        result = 31 * result + (matchRules?.hashCode() ?: 0)
        result = 31 * result + (associatedGlobalTaskIds?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SingleEventConfigModel(eventName=$eventName, matchRule=$matchRules, associatedGlobalTaskId=$associatedGlobalTaskIds)"
    }
}
