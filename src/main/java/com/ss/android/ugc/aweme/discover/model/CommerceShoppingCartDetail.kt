/*
 * Holds a shopping-cart detail response as a Gson-mapped, Serializable model whose seven nullable
 * properties are each bound to a snake_case JSON key. equals, hashCode and toString are written by
 * hand over the same seven properties in declaration order. This gives the class value semantics
 * like a data class, and keeps equal objects producing equal hashes.
 */
package com.ss.android.ugc.aweme.discover.model

import com.bytedance.memoryx.StringBuilderCache
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The class has a no-argument constructor, so Gson runs the property initializers first; keys
 * absent from the JSON keep these defaults instead of becoming null.
 */
class CommerceShoppingCartDetail : Serializable {
    @SerializedName("status_code")
    public val statusCode: Int? = null

    @SerializedName("status_msg")
    public val statusMsg: String? = null

    @SerializedName("has_shopping_cart_authority")
    public val hasShoppingCartAuthority: Boolean? = false

    @SerializedName("pid_bind")
    public val pidBinds: List<ShoppingCartPidBind>? = null

    @SerializedName("is_limited")
    public val isLimited: Boolean? = hasShoppingCartAuthority

    @SerializedName("alliance_open_status")
    public val allianceOpenStatus: Int? = 0

    @SerializedName("shopping_cart_schema")
    public val shoppingCartSchemas: List<Any>? = null

    public override fun equals(other: Any?): Boolean {
        // The identity check short-circuits. Each property is then compared with Kotlin's
        // null-safe ==, so two nulls count as equal and the two lists compare by content.
        if (this === other) {
            return true
        }
        if (other !is CommerceShoppingCartDetail) {
            return false
        }
        if (statusCode != other.statusCode) {
            return false
        }
        if (statusMsg != other.statusMsg) {
            return false
        }
        if (hasShoppingCartAuthority != other.hasShoppingCartAuthority) {
            return false
        }
        if (pidBinds != other.pidBinds) {
            return false
        }
        if (isLimited != other.isLimited) {
            return false
        }
        if (allianceOpenStatus != other.allianceOpenStatus) {
            return false
        }
        if (shoppingCartSchemas != other.shoppingCartSchemas) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        // Each null maps to 0 and is folded as 31 * result + next. For example, statusCode 2 with
        // every other property null gives 2 * 31^6.
        val statusCodeInt: Int = if (statusCode == null) 0 else statusCode.hashCode()
        val statusMsgInt: Int = if (statusMsg == null) 0 else statusMsg.hashCode()
        val hasShoppingCartAuthorityInt: Int = if (hasShoppingCartAuthority == null) 0 else hasShoppingCartAuthority.hashCode()
        val pidBindsInt: Int = if (pidBinds == null) 0 else pidBinds.hashCode()
        val isLimitedInt: Int = if (isLimited == null) 0 else isLimited.hashCode()
        val allianceOpenStatusInt: Int = if (allianceOpenStatus == null) 0 else allianceOpenStatus.hashCode()
        val shoppingCartSchemaInt: Int = if (shoppingCartSchemas == null) 0 else shoppingCartSchemas.hashCode()
        var result = statusCodeInt
        result = 31 * result + statusMsgInt
        result = 31 * result + hasShoppingCartAuthorityInt
        result = 31 * result + pidBindsInt
        result = 31 * result + isLimitedInt
        result = 31 * result + allianceOpenStatusInt
        result = 31 * result + shoppingCartSchemaInt
        return result
    }

    public override fun toString(): String {
        // Produces text such as "CommerceShoppingCartDetail(statusCode=0, statusMsg=null, ...)".
        // release returns the string and gives the builder back to the cache, so the builder must
        // not be touched afterwards.
        val sb = StringBuilderCache.get()
        return StringBuilderCache.release(sb.append("CommerceShoppingCartDetail").append("(")
            .append("statusCode=").append(statusCode).append(", ")
            .append("statusMsg=").append(statusMsg).append(", ")
            .append("hasShoppingCartAuthority=").append(hasShoppingCartAuthority).append(", ")
            .append("pidBinds=").append(pidBinds).append(", ")
            .append("isLimited=").append(isLimited).append(", ")
            .append("allianceOpenStatus=").append(allianceOpenStatus).append(", ")
            .append("shoppingCartSchemas=").append(shoppingCartSchemas).append(')'))
    }
}
