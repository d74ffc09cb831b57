/*
 * Holds Gson-mapped FileProvider governance settings: an on switch, a list of providers to review,
 * a block map from keys to string lists, and a report sample rate that defaults to 100. Equality,
 * hashing and the string form are all built from one shared value array.
 */
package app.model

import com.google.gson.annotations.SerializedName
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe
import java.util.Objects

/**
 * FileProvider 治理配置
 */
class FileProviderGovernConfig(
        /**
         * 治理策略开关
         */
        @SerializedName("enable") val enable: Boolean = false,

        /**
         * 需要审查的 fp 列表
         */
        @SerializedName("review_fp_list") val reviewFpList: List<String> = emptyList(),

        /**
         * 拦截配置
         */
        @SerializedName("block_config") val blockConfig: Map<String, List<String>> = emptyMap(),

        /**
         * 上报采样率，默认100
         */
        @SerializedName("report_sample") val reportSample: Int = 100
) {
    /**
     * The field order here drives equals, hashCode and toString. A new field must be added to this
     * array, or all three will ignore it.
     */
    fun toValueArray(): Array<Any> = arrayOf(enable, reviewFpList, blockConfig, reportSample)

    override fun equals(other: Any?): Boolean {
        // 自反性
        if (this === other) {
            return true
        }
        // 比较类型
        if (other !is FileProviderGovernConfig) {
            return false
        }

        // Both sides pass their arrays in the same order, so matching entries are compared
        // position by position.
        return CheckNpe.checkEqual(other.toValueArray(), this.toValueArray())
    }

    override fun hashCode(): Int = Objects.hash(*this.toValueArray())

    override fun toString(): String {
        // The four %s slots take the four array entries in order.
        return CheckNpe.toStringFormat("FileProviderGovernSettings\$FileProviderGovernConfig:%s,%s,%s,%s", *this.toValueArray())
    }
}
