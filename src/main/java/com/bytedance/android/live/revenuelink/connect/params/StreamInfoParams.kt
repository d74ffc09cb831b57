/*
 * Stream settings that an invite may carry: InviteParams.toServerParams copies each into the
 * request's stream fields, a null value there being sent as 0.
 */
package com.bytedance.android.live.revenuelink.connect.params

data class StreamInfoParams(
    val bitrateKbps: Int? = null,
    val inviteType: Int? = null,
    val inviteeScene: Int? = null
)
