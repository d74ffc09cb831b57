/*
 * A Gson-mapped, serializable coupon model that combines a background string, a list of content
 * CouponText pieces, a Countdown, a head icon and a head text. equals and hashCode cover every
 * field by value. Two coupons match only when their nested Countdown, text list and ImageModel2
 * also compare equal under their own equals.
 */
package app.model

import com.bytedance.memoryx.StringBuilderCache
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CouponInfo(
    @field:SerializedName("background")
    val background: String? = "",
    @field:SerializedName("content_text")
    val contentText: MutableList<CouponText>? = null,
    @field:SerializedName("countdown")
    val countdown: Countdown? = null,
    @field:SerializedName("head_icon")
    val headIcon: ImageModel2? = null,
    @field:SerializedName("head_text")
    val headText: CouponText? = null
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CouponInfo) {
            return false
        }
        if (this.background != other.background) {
            return false
        }
        // List equality is element-wise and order-sensitive, so the same texts in another order
        // make two coupons unequal.
        if (this.contentText != other.contentText) {
            return false
        }
        if (this.countdown != other.countdown) {
            return false
        }
        if (this.headIcon != other.headIcon) {
            return false
        }
        return this.headText == other.headText
    }

    override fun hashCode(): Int {
        // Uses the same 31-multiplier fold as the other models over five fields in equals order,
        // with a null field adding 0. The list's hash depends on its elements, so mutating
        // contentText changes the coupon's hash.
        return ((((((if (this.background == null) 0 else this.background.hashCode()) * 31 + if (this.contentText == null) 0 else this.contentText.hashCode()) * 31) + if (this.countdown == null) 0 else this.countdown.hashCode()) * 31) + if (this.headIcon == null) 0 else this.headIcon.hashCode()) * 31 + if (this.headText == null) 0 else this.headText.hashCode()
    }

    override fun toString(): String {
        return StringBuilderCache.release(StringBuilderCache.get().append("CouponInfo(").append("background=").append(this.background).append(", ").append("contentText=").append(this.contentText).append(", ").append("countdown=").append(this.countdown).append(", ").append("headIcon=").append(this.headIcon).append(", ").append("headText=").append(this.headText).append(')'))
    }
}
