/*
 * Immutable record of one pendant task. It holds the current PendantState, nullable string
 * identifiers and labels, two int settings and two maps whose key and value types are left open.
 * Equality and copy come from the data class.
 */
package app.model

import kotlin.collections.Map

data class PendantTaskModel(
    val curState: PendantState,
    val taskToken: String?,
    val pendantType: String?,
    val taskFrom: String?,
    val scenes: String?,
    val taskId: String?,
    val activityName: String?,
    val creatorId: String?,
    val supportShowAfterFinish: Int,
    val time: Int,
    val uiConfigMap: Map<*, *>,
    val pendantStateItemMap: Map<*, *>
) {
    /**
     * Prints all twelve fields in declaration order, with the two maps shown through their own
     * toString.
     */
    override fun toString(): String {
        return "JXPendantTaskModel(curState=$curState, taskToken=$taskToken, pendantType=$pendantType, " +
            "taskFrom=$taskFrom, scenes=$scenes, taskId=$taskId, activityName=$activityName, " +
            "creatorId=$creatorId, supportShowAfterFinish=$supportShowAfterFinish," +
            " time=$time, uiConfigMap=$uiConfigMap, pendantStateItemMap=$pendantStateItemMap)"
    }

}
