/*
 * Delegates Retrofit creation to the configured network listener, and returns null when Mannor has
 * no config or listener.
 */
package com.ss.android.mannor.api.retrofit

import com.ss.android.mannor.api.Mannor

object MannorNetworkAbility {

    @JvmStatic
    fun createRetrofit(baseUrl: String, isCache: Boolean = false): IMannorRetrofit? {
        return Mannor.getConfig()?.networkListener?.createRetrofit(baseUrl, isCache)
    }
}
