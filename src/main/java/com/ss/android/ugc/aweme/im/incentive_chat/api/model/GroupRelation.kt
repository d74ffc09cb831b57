/*
 * Holds one group-chat relation record read from JSON by Gson, with every field optional.
 * isEstablished reads the status code, and mergeWith combines two partial records so that values
 * in this record take precedence.
 */
package com.ss.android.ugc.aweme.im.incentive_chat.api.model

import com.google.gson.annotations.SerializedName

data class GroupRelation(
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
    @SerializedName("enter_from")
    val enterFrom: String? = null,
    @SerializedName("create_time")
    val createTime: String? = null,
    @SerializedName("last_update_time")
    val lastUpdateTime: String? = null,
    @SerializedName("establish_time")
    val establishTime: String? = null
) {
    /**
     * Only a status of exactly 1 counts as established, so a null or any other code returns false.
     */
    fun isEstablished(): Boolean {
        return status == 1
    }

    /**
     * Fills each null field of this record from relation, field by field; for example, this.status
     * = null and relation.status = 1 gives status 1, while this.status = 0 keeps 0.
     */
    fun mergeWith(relation: GroupRelation?): GroupRelation {
        if (relation == null) {
            // A null argument returns this same instance rather than a new one.
            return this
        }
        return GroupRelation(
            relationId = relationId ?: relation.relationId,
            conversationShortId = conversationShortId ?: relation.conversationShortId,
            conversationId = conversationId ?: relation.conversationId,
            status = status ?: relation.status,
            userId = userId ?: relation.userId,
            enterFrom = enterFrom ?: relation.enterFrom,
            createTime = createTime ?: relation.createTime,
            lastUpdateTime = lastUpdateTime ?: relation.lastUpdateTime,
            establishTime = establishTime ?: relation.establishTime
        )
    }
}
