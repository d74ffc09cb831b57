/*
 * A Gson-mapped, serializable countdown model holding two color strings, an end time and three
 * CouponText pieces for the head, tail and end texts. Equality and hashing are by value over all
 * six fields. For the text pieces they defer to CouponText's own equals and hashCode, and toString
 * prints those pieces through their own toString.
 */
package app.model

import com.bytedance.memoryx.StringBuilderCache
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field has a nullable type, so any of them may be null despite the defaults, and equals,
 * hashCode and toString all handle null.
 */
class Countdown(
    @field:SerializedName("countdown_background_color")
    val countdownBackgroundColor: String? = "",
    @field:SerializedName("countdown_end_text")
    val countdownEndText: CouponText? = null,
    @field:SerializedName("countdown_text_color")
    val countdownTextColor: String? = "",
    @field:SerializedName("end_time")
    val endTime: Long? = 0L,
    @field:SerializedName("head_text")
    val headText: CouponText? = null,
    @field:SerializedName("tail_text")
    val tailText: CouponText? = null
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Countdown) {
            return false
        }
        if (this.countdownBackgroundColor != other.countdownBackgroundColor) {
            return false
        }
        if (this.countdownEndText != other.countdownEndText) {
            return false
        }
        if (this.countdownTextColor != other.countdownTextColor) {
            return false
        }
        // endTime is a boxed Long?, so the comparison checks values through equals, not identity.
        if (this.endTime != other.endTime) {
            return false
        }
        if (this.headText != other.headText) {
            return false
        }
        return this.tailText == other.tailText
    }

    override fun hashCode(): Int {
        // Folds the six field hashes with multiplier 31 in the same order as equals, with null as
        // 0. For example, with only endTime set to 5, the 5 is multiplied by 31 twice more, giving
        // 4805.
        return (((((((((if (this.countdownBackgroundColor == null) 0 else this.countdownBackgroundColor.hashCode()) * 31 + if (this.countdownEndText == null) 0 else this.countdownEndText.hashCode()) * 31) + if (this.countdownTextColor == null) 0 else this.countdownTextColor.hashCode()) * 31) + if (this.endTime == null) 0 else this.endTime.hashCode()) * 31) + if (this.headText == null) 0 else this.headText.hashCode()) * 31) + if (this.tailText == null) 0 else this.tailText.hashCode()
    }

    override fun toString(): String {
        return StringBuilderCache.release(StringBuilderCache.get().append("Countdown(").append("countdownBackgroundColor=").append(this.countdownBackgroundColor).append(", ").append("countdownEndText=").append(this.countdownEndText).append(", ").append("countdownTextColor=").append(this.countdownTextColor).append(", ").append("endTime=").append(this.endTime).append(", ").append("headText=").append(this.headText).append(", ").append("tailText=").append(this.tailText).append(')'))
    }
}
