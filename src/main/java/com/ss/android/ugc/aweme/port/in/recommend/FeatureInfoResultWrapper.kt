/*
 * Holds a nullable success flag and material info string, which is returned by its getter.
 */
package com.ss.android.ugc.aweme.port.`in`.recommend

data class FeatureInfoResultWrapper(
    val success: Boolean?,
    val material_info: String?
) {
    fun getMaterialInfo(): String? {
        return material_info
    }
}
