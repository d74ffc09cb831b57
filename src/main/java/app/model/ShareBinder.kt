/*
 * Gson model naming an interface and the methods listed for it, with equality, hashing and
 * toString all built from one array.
 */
package app.model

import com.google.gson.annotations.SerializedName
import java.util.Objects

class ShareBinder(
    @SerializedName("interface")
    val interfaceName: String = "",
    @SerializedName("methods")
    val methods:List<String> = emptyList()
){
    fun toArray(): Array<Any> {
        return arrayOf(interfaceName,methods)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShareBinder) return false
        // The methods list is a single element of the array, so it is compared with List equals:
        // the same strings in the same order.
        return other.toArray().contentEquals(toArray())
    }

    override fun hashCode(): Int {
        return Objects.hash(*toArray())
    }

    override fun toString(): String {
        // The list prints through its own toString, for example ShareBinder:Foo,[a, b].
        return String.format("ShareBinder:%s,%s", *toArray())
    }
}
