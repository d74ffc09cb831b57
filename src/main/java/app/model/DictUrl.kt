/*
 * Holds a dictionary download URL and its checksum, both read by Gson through their serialized
 * names, with value equality over the two nullable fields.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * 字典下载链接和校验信息
 */
class DictUrl(@SerializedName("url") val url: String? = null, @SerializedName("checksum") val checksum: String? = null) {
    override fun equals(other: Any?): Boolean {
        // 自反性
        if (this === other) {
            return true
        }
        // 比较类型
        if (other !is DictUrl) {
            return false
        }

        if (url != other.url) {
            return false
        }

        if (checksum != other.checksum) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // Combines the two field hashes with the usual 31 multiplier, a null field counting as 0,
        // so objects that are equal hash alike.
        var result = url?.hashCode() ?: 0
        result = 31 * result + (checksum?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DictUrl(url=$url, checksum=$checksum)"
    }
}
