/*
 * Carries one optional Gson-mapped hint text, which is null when the key is absent.
 */
package com.ss.android.ugc.aweme.im.group.api.config.exp

import com.google.gson.annotations.SerializedName

data class ImGroupInputBarAbnormalStatusSettingBean(
    @SerializedName("non_group_member_hint") val nonGroupMemberHint: String? = null)
