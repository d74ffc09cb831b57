/*
 * Gson-mapped holder for the cross_tokens string list, null when absent.
 */
package com.ss.android.ugc.aweme.task.tribute.bean

import com.google.gson.annotations.SerializedName

data class PayTributeTokenData(@SerializedName("cross_tokens") val crossTokens: List<String>? = null)
