/*
 * Declares the A/B setting under key aweme_action_data_record_ab, whose only field record_size
 * defaults to 90 in the default group. config is built lazily by ModelFactory, and ABModel is
 * filled key by key through setGsonField. equals, hashCode and toString all read the same values()
 * array, so they stay consistent with each other.
 */
package com.ss.android.ugc.aweme.commercialize.ab

import Y.ModelFactory
import com.bytedance.ies.abmock.annotations.ABKey
import com.bytedance.ies.abmock.annotations.Group
import com.bytedance.memoryx.IGsonSet
import com.bytedance.memoryx.TypeCast
import com.google.gson.annotations.SerializedName
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe
import java.util.Objects

@ABKey("aweme_action_data_record_ab")
object AwemeActionDataRecorderAB {
    @Group(isDefault = true, value = "")
    @JvmField
    val DEFAULT = ABModel()

    @JvmField
    val config = lazy(ModelFactory(20))

    class ABModel @JvmOverloads constructor(
        @SerializedName("record_size")
        @JvmField
        var recordSize: Int = 90
    ) : IGsonSet {
        fun getRecordSize(): Int = recordSize

        fun values(): Array<Any> = arrayOf(recordSize)

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ABModel) {
                return false
            }
            // Two models with the same recordSize are equal, even if they are different instances.
            return CheckNpe.checkEqual(other.values(), values())
        }

        override fun getGsonSetClass(): Class<*> = ABModel::class.java

        override fun hashCode(): Int = Objects.hash(*values())

        override fun setGsonField(s: String, o: Any?) {
            // Any other key is ignored and leaves recordSize unchanged.
            if (s == "record_size") {
                recordSize = TypeCast.toInt(o)
            }
        }

        override fun toString(): String =
            CheckNpe.toStringFormat("AwemeActionDataRecorderAB\$ABModel:%s", *values())
    }
}
