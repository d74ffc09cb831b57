/*
 * Holds the arguments for sending a connection invite and turns them into a ServerInviteParams
 * request model created through ModelXFacade. Callers build it in one of two ways: the primary
 * constructor, which leans on its named defaults, or one of the two shorter secondary
 * constructors. toServerParams then copies each field into the request, turning nullable strings
 * into empty strings, string user ids into Long and Int values into the widths the request
 * expects. targetRoom is the only property that can be reassigned after construction.
 */
package com.bytedance.android.live.revenuelink.connect.params

import com.bytedance.android.livesdkapi.depend.model.live.IRoom
import com.bytedance.tools.kcp.modelx.runtime.ModelXFacade

data class InviteParams(
    val scene: Int,
    val roomId: Long,
    val toRoomId: Long,
    val inviteType: Int,
    val matchType: Int,
    val toUserId: String?,
    val secToUserId: String?,
    var targetRoom: IRoom?,
    val bizType: Int,
    val theme: String? = "",
    val duration: Int = 0,
    val activityName: String = "",
    val matchSubType: Long = 0,
    val inviteSource: Int = 0,
    val multiPkMode: Int? = null,
    val inviteeScene: Int = 0,
    val inviteeUserIds: List<String>? = null,
    val battleConfigSettingStr: String? = "",
    val panelType: String? = null,
    val battleAttachedInfo: String? = "",
    val inviterRoomStatus: Int = 0,
    val inviteIndex: Int = 0,
    val stayDuration: Long = 0,
    val requestID: String = "",
    val clientAttachedInfo: String = "",
    val openGameAppId: String = "",
    val serverAttachedInfo: String = "",
    val logMap: HashMap<String, String>? = null,
    val streamInfoParams: StreamInfoParams? = null
) {

    /**
     * Positional arguments after matchSubType fill, in order, inviteSource = 0, multiPkMode =
     * null, inviteeScene = 0, inviteeUserIds = null and battleConfigSettingStr = "". Only the
     * trailing fields are passed by name, so reordering the primary constructor's parameters would
     * silently shift these values. targetRoom must be non-null here.
     */
    constructor(
        scene: Int,
        roomId: Long,
        toRoomId: Long,
        inviteType: Int,
        matchType: Int,
        toUserId: String?,
        secToUserId: String?,
        targetRoom: IRoom,
        bizType: Int,
        theme: String?,
        duration: Int,
        activityName: String,
        matchSubType: Long,
        inviteIndex: Int,
        stayDuration: Long,
        clientAttachedInfo: String
    ) : this(
        scene, roomId, toRoomId, inviteType, matchType, toUserId, secToUserId, targetRoom, bizType, theme,
        duration, activityName, matchSubType, 0, null, 0, null, "",
        inviteIndex = inviteIndex,
        stayDuration = stayDuration,
        clientAttachedInfo = clientAttachedInfo
    )

    /**
     * Same positional defaults as the shorter overload, but it also forwards streamInfoParams so
     * toServerParams can fill the stream fields. Callers pick between the two overloads by
     * argument count alone.
     */
    constructor(
        scene: Int,
        roomId: Long,
        toRoomId: Long,
        inviteType: Int,
        matchType: Int,
        toUserId: String?,
        secToUserId: String?,
        targetRoom: IRoom,
        bizType: Int,
        theme: String?,
        duration: Int,
        activityName: String,
        matchSubType: Long,
        inviteIndex: Int,
        stayDuration: Long,
        clientAttachedInfo: String,
        streamInfoParams: StreamInfoParams?
    ) : this(
        scene, roomId, toRoomId, inviteType, matchType, toUserId, secToUserId, targetRoom, bizType, theme,
        duration, activityName, matchSubType, 0, null, 0, null, "",
        inviteIndex = inviteIndex,
        stayDuration = stayDuration,
        clientAttachedInfo = clientAttachedInfo,
        streamInfoParams = streamInfoParams
    )

    /**
     * 是否为邀请多主播PK
     */
    val isInviteMultiAnchor: Boolean
        get() = inviteSource == 2

    /**
     * Builds a fresh request on every call, and channelId comes only from the caller because this
     * class does not store it.
     */
    fun toServerParams(channelId: Long): ServerInviteParams {
        ModelXFacade.instantiate(ServerInviteParams::class.java).apply {
            this.roomId = this@InviteParams.roomId
            this.toRoomId = this@InviteParams.toRoomId
            // A null or non-numeric id becomes 0, for example "123" gives 123 but "abc" or null
            // gives 0.
            this.toUserId = this@InviteParams.toUserId?.toLongOrNull() ?: 0
            this.matchType = this@InviteParams.matchType.toString()
            this.duration = this@InviteParams.duration.toLong()
            this.theme = this@InviteParams.theme.orEmpty()
            this.secToUserId = this@InviteParams.secToUserId.orEmpty()
            this.mode = this@InviteParams.inviteType.toLong()
            this.scene = this@InviteParams.scene.toLong()
            this.roundInfo = this@InviteParams.activityName
            // toInt keeps only the low 32 bits, so 4294967297 becomes 1.
            this.colorIndex = this@InviteParams.matchSubType.toInt()
            this.showPrompt = this@InviteParams.inviteSource
            // A null multiPkMode is sent as 0.
            this.linkMicBattleVersion = this@InviteParams.multiPkMode ?: 0
            this.linkGuest = this@InviteParams.inviteeScene
            this.matchSubType = this@InviteParams.inviterRoomStatus
            this.enableAi = battleConfigSettingStr.orEmpty()
            this.panelType = this@InviteParams.battleAttachedInfo.orEmpty()
            this.clientAttachedInfo = this@InviteParams.clientAttachedInfo
            this.openGameAppId = this@InviteParams.openGameAppId
            this.channelId = channelId
            this.bizType = this@InviteParams.bizType
            // These three fields are set only when streamInfoParams is present. Otherwise they
            // keep whatever value the instantiated model starts with, and each null inner value
            // maps to 0.
            this@InviteParams.streamInfoParams?.let { params ->
                this.bitrateKbps = params.bitrateKbps?.toLong() ?: 0
                this.songId = params.inviteType?.toLong() ?: 0
                this.orientation = params.inviteeScene?.toLong() ?: 0
            }
            // Joins the ids with commas, for example ["1", "2"] gives "1,2". A null or empty list
            // gives "".
            this.roomToErrMsg = inviteeUserIds?.joinToString(",").orEmpty()
        }.let { return it }
    }

}
