/*
 * Gson-mapped relation between two users tied to a conversation, with a status check and a
 * field-by-field merge; every field is nullable.
 */
package com.ss.android.ugc.aweme.im.incentive_chat.api.model

import com.google.gson.annotations.SerializedName

data class PrivateRelation(
    @SerializedName("relation_id")
    val relationId: String? = null,
    @SerializedName("conversation_short_id")
    val conversationShortId: String? = null,
    @SerializedName("conversation_id")
    val conversationId: String? = null,
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("user_id")
    val userId: String? = null,
    @SerializedName("to_user_id")
    val toUserId: String? = null,
    @SerializedName("enter_from")
    val enterFrom: String? = null,
    @SerializedName("create_time")
    val createTime: String? = null,
    @SerializedName("last_update_time")
    val lastUpdateTime: String? = null,
    @SerializedName("establish_time")
    val establishTime: String? = null,
) {
    companion object {
        // 该关系已经建立
        const val STATUS_ESTABLISHED = 1
    }
    /**
     * True only when status is exactly 1; a null or any other value gives false.
     */
    fun isEstablished(): Boolean {
        return status != null && status == STATUS_ESTABLISHED
    }
    /**
     * Returns a new relation that keeps each non-null field of this one and fills each null field
     * from the argument; for example, a null status here and status 1 there gives 1. A null
     * argument returns this instance unchanged.
     */
    fun mergeWith(relation: PrivateRelation?): PrivateRelation {
        if (relation == null) {
            return this
        }
        // The arguments are positional, so they must stay in the constructor's parameter order.
        return PrivateRelation(
            relationId ?: relation.relationId,
            conversationShortId ?: relation.conversationShortId,
            conversationId ?: relation.conversationId,
            status ?: relation.status,
            userId ?: relation.userId,
            toUserId ?: relation.toUserId,
            enterFrom ?: relation.enterFrom,
            createTime ?: relation.createTime,
            lastUpdateTime ?: relation.lastUpdateTime,
            establishTime ?: relation.establishTime
        )
    }
}
