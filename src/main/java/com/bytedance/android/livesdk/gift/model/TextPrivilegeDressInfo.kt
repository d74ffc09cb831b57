/*
 * Describes one dress applied to privileged text: its id, optional full text, template pieces
 * keyed by string, the user, a finish schema string and tracking pairs. It is an immutable value
 * whose equals, hashCode and toString cover all six fields in declaration order.
 */
package com.bytedance.android.livesdk.gift.model

import com.bytedance.android.live.base.model.message.IText
import com.bytedance.android.live.base.model.message.ITextPiece
import com.bytedance.android.live.base.model.user.IBaseUser

class TextPrivilegeDressInfo(
    val dressId: String,
    val fullText: IText?,
    val templateValues: Map<String, ITextPiece>?,
    val user: IBaseUser,
    val finishSelfSchema: String,
    val trackingMap: Map<String, String>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextPrivilegeDressInfo) return false

        if (dressId != other.dressId) return false
        if (fullText != other.fullText) return false
        if (templateValues != other.templateValues) return false
        // The user, the text and the map values are compared with their own equals, so two
        // instances match only as far as those types define equality.
        if (user != other.user) return false
        if (finishSelfSchema != other.finishSelfSchema) return false
        if (trackingMap != other.trackingMap) return false

        return true
    }

    override fun hashCode(): Int {
        var result = dressId.hashCode()
        // A null text or template map adds 0; the other fields are non-null and hashed as they
        // are.
        result = 31 * result + (fullText?.hashCode() ?: 0)
        result = 31 * result + (templateValues?.hashCode() ?: 0)
        result = 31 * result + user.hashCode()
        result = 31 * result + finishSelfSchema.hashCode()
        result = 31 * result + trackingMap.hashCode()
        return result
    }

    override fun toString(): String {
        return "TextPrivilegeDressInfo(dressId=$dressId, fullText=$fullText, " +
                "templateValues=$templateValues, user=$user, finishSelfSchema=$finishSelfSchema, " +
                "trackingMap=$trackingMap)"
    }
}
