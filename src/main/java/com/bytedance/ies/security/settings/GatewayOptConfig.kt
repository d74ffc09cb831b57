/*
 * Holds the remote setting stored under the sec_gateway_opt key, with a default GatewayOpt whose
 * syncInitNeeded flag is true. The JSON field sync_init_needed maps onto that flag. Equality,
 * hashing and text form are all built from getKey, so a new field must be added to getKey to take
 * part in them.
 */
package com.bytedance.ies.security.settings

import com.bytedance.ies.abmock.annotations.Group
import com.bytedance.ies.abmock.settings.SettingsKey
import com.google.gson.annotations.SerializedName
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe

import java.util.Objects

@SettingsKey("sec_gateway_opt")
object GatewayOptConfig {
    @Group("sec_gateway_opt")
    @JvmField
    val VALUE: GatewayOpt = GatewayOpt()

    class GatewayOpt(
        @field:SerializedName("sync_init_needed")
        val syncInitNeeded: Boolean = true
    ) {

        fun getKey(): Array<Any> {
            return arrayOf(syncInitNeeded)
        }

        override fun hashCode(): Int {
            return Objects.hash(*getKey())
        }

        override fun toString(): String {
            return CheckNpe.toStringFormat("GatewayOptConfig\$GatewayOpt:%s", *getKey())
        }

        override fun equals(other: Any?): Boolean {
            if (this !== other) {
                // The same reference returns true at once; otherwise equality needs the same type
                // and equal key arrays.
                return (other is GatewayOpt) && CheckNpe.checkEqual(other.getKey(), getKey())
            }
            return true
        }
    }
}
