/*
 * Gson model of a command message with version, cmd and data, plus a helper that reads the module
 * prefix of cmd. Equality, hashing and toString use all three fields.
 */
package app.model

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

class Message3 {

    @SerializedName("version")
    var version: Long? = null
    @SerializedName("cmd")
    private val cmd: String? = null
    @SerializedName("data")
    private val data: JsonElement? = null

    fun getCmd(): String? {
        return cmd
    }

    fun getData(): JsonElement? {
        return data
    }

    fun getCmdModule(): String? {
        // Returns the text before the first '/'. "pay/open" gives "pay" and "pay" gives "pay",
        // while "/open" or a null cmd gives null.
        return cmd?.split('/')?.getOrNull(0)?.takeIf { it.isNotEmpty() }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Message3) return false
        if (version != other.version) return false
        if (cmd != other.cmd) return false
        if (data != other.data) return false
        return true
    }

    override fun hashCode(): Int {
        var result = version?.hashCode() ?: 0
        result = 31 * result + (cmd?.hashCode() ?: 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Message(version=$version, cmd=$cmd, data=$data)"
    }
}
