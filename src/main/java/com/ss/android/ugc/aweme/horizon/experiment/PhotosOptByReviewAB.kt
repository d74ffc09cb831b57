/*
 * Holds the experiment settings read under the key PhotosOptByReviewAB as four independent boolean
 * switches, all false by default. DEFAULT, built from those defaults, is tagged with the group
 * marked as the default one. lazyValue produces the live Config through its initializer on first
 * read. Config compares, hashes and prints itself only through getFieldValues.
 */
package com.ss.android.ugc.aweme.horizon.experiment

import X.PhotosOptByReviewABInitializer
import com.bytedance.ies.abmock.annotations.ABKey
import com.bytedance.ies.abmock.annotations.Group
import com.google.gson.annotations.SerializedName

@ABKey("PhotosOptByReviewAB")
object PhotosOptByReviewAB {
    @Group(value = "线上，不优化", isDefault = true)
    @JvmField
    val DEFAULT = Config()

    @JvmField
    val lazyValue = lazy(PhotosOptByReviewABInitializer())


    class Config(
        @SerializedName("desc_line_opt")
        val descLineOpt: Boolean = false,
        @SerializedName("retry_bitmap_opt")
        val retryBitmapOpt: Boolean = false,
        @SerializedName("flow_page_collect_opt")
        val flowPageCollectOpt: Boolean = false,
        @SerializedName("flow_page_out_anim")
        val flowPageOutAnim: Boolean = false
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Config) {
                return false
            }
            return com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe.checkEqual(other.getFieldValues(), getFieldValues())
        }
        override fun hashCode(): Int {
            return java.util.Objects.hash(*getFieldValues())
        }
        override fun toString(): String {
            return com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe.toStringFormat("PhotosOptByReviewAB\$Config:%s,%s,%s,%s", getFieldValues())
        }

        // The four values go in constructor order to match the four %s slots in toString. Adding a
        // switch means extending both this array and that format string, or the switch drops out
        // of equals, hashCode and the printed form.
        fun getFieldValues(): Array<Any> {
            return arrayOf(descLineOpt, retryBitmapOpt, flowPageCollectOpt, flowPageOutAnim)
        }

    }
}
