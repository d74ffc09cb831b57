/*
 * An immutable state model for a reply-relation line, made of five optional texts and a flag for
 * showing the tag.
 */
package app.model

data class ReplyRelationState(
        val fromText: String?,
        val toText: String?,
        val labelText: String?,
        val ipText: String?,
        val timeText: String?,
        val shouldShowReplyRelationTag: Boolean) : StateModel {

    /**
     * Equality needs the exact same runtime class and compares all six properties, starting with
     * the flag because it is the cheapest check.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ReplyRelationState
        if (shouldShowReplyRelationTag != other.shouldShowReplyRelationTag) return false
        if (fromText != other.fromText) return false
        if (toText != other.toText) return false
        if (labelText != other.labelText) return false
        if (ipText != other.ipText) return false
        if (timeText != other.timeText) return false
        return true
    }

    // labelText does not take part in the hash
    override fun hashCode(): Int {
        // Equal objects still hash alike because the hash uses a subset of the fields that equals
        // compares; states that differ only in labelText share a hash. Null fields contribute 0.
        var result = shouldShowReplyRelationTag.hashCode()
        result = 31 * result + (fromText?.hashCode() ?: 0)
        result = 31 * result + (toText?.hashCode() ?: 0)
        result = 31 * result + (ipText?.hashCode() ?: 0)
        result = 31 * result + (timeText?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "ReplyRelationState(shouldShowReplyRelationTag=$shouldShowReplyRelationTag, fromText=$fromText, toText=$toText, labelText=$labelText, ipText=$ipText, timeText=$timeText)"
}
