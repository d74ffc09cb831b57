/*
 * Carries an anchor's allow or reject decision on a connection application and converts it into a
 * ServerPermitParams request model created through ModelXFacade.
 */
package com.bytedance.android.live.revenuelink.connect.params

import com.bytedance.tools.kcp.modelx.runtime.ModelXFacade

/**
 * 允许/拒绝连线申请的参数
 * <p>
 * channelId: 连线的channelId
 * permitStatus: 允许/拒绝的连线状态
 * roomId: 房间ID
 * applyUserId: 申请连线的用户ID
 * scene: 连线的场景
 * applyAnchorSecId: 申请连线主播的secUid
 * applyFromInteractId: 从哪个连线会话申请
 */
data class PermitParams(
    val scene: Int,
    val channelId: Long,
    val permitStatus: Int,
    val roomId: Long,
    val applyUserId: String?,
    val applyAnchorSecId: String?,
    val applyFromInteractId: String?
) {

    /**
     * Returns a new request each call. permitStatus is widened to Long, and applyUserId is parsed
     * so that "42" gives 42 while null or non-numeric text gives 0. A null secUid is sent as "".
     */
    fun toServerParams(): ServerPermitParams {
        ModelXFacade.instantiate(ServerPermitParams::class.java).apply {
            this.channelId = this@PermitParams.channelId
            this.permitStatus = this@PermitParams.permitStatus.toLong()
            this.roomId = this@PermitParams.roomId
            this.applyUserId = this@PermitParams.applyUserId?.toLongOrNull() ?: 0
            this.applyAnchorSecId = this@PermitParams.applyAnchorSecId.orEmpty()
            this.scene = this@PermitParams.scene
        }.let { return it }
    }

}
