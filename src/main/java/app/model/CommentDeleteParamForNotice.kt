/*
 * Parameters for deleting a comment from a notice, with channelId defaulting to -1. The class
 * overrides the generated data-class members with its own equality, hashing and text.
 */
package app.model

import com.bytedance.memoryx.StringBuilderCache

data class CommentDeleteParamForNotice(
    val groupId: String?,
    val enterFrom: String?,
    val channelId: Int = -1
) {
    /**
     * Equal when groupId and enterFrom match, with nulls matching nulls; channelId is not
     * compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return when (other) {
            !is CommentDeleteParamForNotice -> false
            else -> groupId == other.groupId &&
                    enterFrom == other.enterFrom
        }
    }

    override fun hashCode(): Int {
        var result = groupId?.hashCode() ?: 0
        result = 31 * result + (enterFrom?.hashCode() ?: 0)
        return result
    }

    /**
     * For example, groupId "g", enterFrom null and the default channel give
     * "CommentDeleteParamForNotice(groupId=g, enterFrom=null, channelId=-1)".
     */
    override fun toString(): String = StringBuilderCache.release(with(StringBuilderCache.get()) {
        append("CommentDeleteParamForNotice(groupId=")
        append(groupId)
        append(", enterFrom=")
        append(enterFrom)
        append(", channelId=")
        append(channelId)
        append(')')
    })
}
