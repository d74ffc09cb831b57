/*
 * Exposes invite parameters as typed properties whose values live in a data node inherited from
 * SerializableObjectBase, with no fields of its own. Each getter reads one key constant from
 * ServerInviteParams.Companion, and each setter writes that same key, so a getter and its setter
 * always address one slot. Reads hand the node a fallback of "" or 0 along with the key. String
 * writes first go through CheckNpeV2.throwNpe1, while numeric writes go straight to the node. Gson
 * routes JSON conversion through FlexModelTypeAdapterFactory, as named in the class annotation.
 */
package com.bytedance.android.live.revenuelink.connect.params;

import com.bytedance.tools.kcp.modelx.runtime.ModelXModified;
import com.bytedance.tools.kcp.modelx.runtime.SerializableObjectBase;
import com.bytedance.tools.kcp.modelx.runtime.internal.json.FlexModelTypeAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

/**
 * Keeps no state outside getDataNode(), so every accessor pair below reads and writes through that
 * one shared node. Adding a property means pairing a getter and a setter on the same Companion
 * key.
 */
@JsonAdapter(FlexModelTypeAdapterFactory.class)
public class ServerInviteParamsSerialImpl extends SerializableObjectBase<ServerInviteParams> implements ServerInviteParams, ModelXModified {


  @Override
  public final String getActivityName() {
    // String getters hand the node "" as the default value, and every String property in the class
    // uses that same fallback.
    return getDataNode().get(ServerInviteParams.Companion.ACTIVITY_NAME, "");
  }

  @Override
  public final String getBattleAttachedInfo() {
    return getDataNode().get(ServerInviteParams.Companion.BATTLE_ATTACHED_INFO, "");
  }

  @Override
  public final String getBattleConfigSetting() {
    return getDataNode().get(ServerInviteParams.Companion.BATTLE_CONFIG_SETTING, "");
  }

  @Override
  public final long getBitrateKbps() {
    // The (long) cast makes the default box as a Long, matching the long property so that
    // longValue() unboxes the right type; a bare 0 would box as an Integer instead.
    return getDataNode().get(ServerInviteParams.Companion.BITRATE_KBPS, (long) 0).longValue();
  }

  @Override
  public final int getBizType() {
    // BizType is stored as an int, so its default is an int 0 and it is read back with intValue().
    // InviteSource, MultiPkMode, InviteStatus and MatchSubType follow the same pattern.
    return getDataNode().get(ServerInviteParams.Companion.BIZ_TYPE, 0).intValue();
  }

  @Override
  public final long getChannelId() {
    return getDataNode().get(ServerInviteParams.Companion.CHANNEL_ID, (long) 0).longValue();
  }

  @Override
  public final String getClientAttachedInfo() {
    return getDataNode().get(ServerInviteParams.Companion.CLIENT_ATTACHED_INFO, "");
  }

  @Override
  public final long getDuration() {
    return getDataNode().get(ServerInviteParams.Companion.DURATION, (long) 0).longValue();
  }

  @Override
  public final String getInviteeFollowedUserIds() {
    return getDataNode().get(ServerInviteParams.Companion.INVITEE_FOLLOWED_USER_IDS, "");
  }

  @Override
  public final long getInviteeScene() {
    return getDataNode().get(ServerInviteParams.Companion.INVITEE_SCENE, (long) 0).longValue();
  }

  @Override
  public final long getInviteType() {
    // InviteType is a long, while InviteSource further down is an int, so the two differ in
    // default type and in unboxing call.
    return getDataNode().get(ServerInviteParams.Companion.INVITE_TYPE, (long) 0).longValue();
  }

  @Override
  public final String getMatchType() {
    return getDataNode().get(ServerInviteParams.Companion.MATCH_TYPE, "");
  }

  @Override
  public final long getResolutionHeight() {
    return getDataNode().get(ServerInviteParams.Companion.RESOLUTION_HEIGHT, (long) 0).longValue();
  }

  @Override
  public final long getResolutionWidth() {
    return getDataNode().get(ServerInviteParams.Companion.RESOLUTION_WIDTH, (long) 0).longValue();
  }

  @Override
  public final long getRoomId() {
    return getDataNode().get(ServerInviteParams.Companion.ROOM_ID, (long) 0).longValue();
  }

  @Override
  public final String getTheme() {
    return getDataNode().get(ServerInviteParams.Companion.THEME, "");
  }

  @Override
  public final long getToRoomId() {
    return getDataNode().get(ServerInviteParams.Companion.TO_ROOM_ID, (long) 0).longValue();
  }

  @Override
  public final long getToUserId() {
    // ToUserId and ToRoomId are long-valued and default to 0 like RoomId, but ToRoomId and RoomId
    // use different keys.
    return getDataNode().get(ServerInviteParams.Companion.TO_USER_ID, (long) 0).longValue();
  }

  @Override
  public final void setActivityName(String value) {
    // String setters pass the incoming value to CheckNpeV2.throwNpe1 before it reaches the node.
    // This check runs in every String setter in the class and in none of the numeric ones.
    CheckNpeV2.throwNpe1(value, 0);
    getDataNode().set(ServerInviteParams.Companion.ACTIVITY_NAME, value);
  }

  @Override
  public final void setBattleAttachedInfo(String value) {
    CheckNpeV2.throwNpe1(value, 0);
    getDataNode().set(ServerInviteParams.Companion.BATTLE_ATTACHED_INFO, value);
  }

  @Override
  public final void setBattleConfigSetting(String value) {
    CheckNpeV2.throwNpe1(value, 0);
    getDataNode().set(ServerInviteParams.Companion.BATTLE_CONFIG_SETTING, value);
  }

  @Override
  public final void setBitrateKbps(long value) {
    // Numeric setters take a primitive, which cannot be null, so they write straight to the node
    // without the CheckNpeV2 call.
    getDataNode().set(ServerInviteParams.Companion.BITRATE_KBPS, value);
  }

  @Override
  public final void setBizType(int value) {
    getDataNode().set(ServerInviteParams.Companion.BIZ_TYPE, value);
  }

  @Override
  public final void setChannelId(long value) {
    getDataNode().set(ServerInviteParams.Companion.CHANNEL_ID, value);
  }

  @Override
  public final void setClientAttachedInfo(String value) {
    CheckNpeV2.throwNpe1(value, 0);
    getDataNode().set(ServerInviteParams.Companion.CLIENT_ATTACHED_INFO, value);
  }

  @Override
  public final void setDuration(long value) {
    getDataNode().set(ServerInviteParams.Companion.DURATION, value);
  }

  @Override
  public final void setInviteeFollowedUserIds(String value) {
    CheckNpeV2.throwNpe1(value, 0);
    getDataNode().set(ServerInviteParams.Companion.INVITEE_FOLLOWED_USER_IDS, value);
  }

  @Override
  public final void setInviteeScene(long value) {
    getDataNode().set(ServerInviteParams.Companion.INVITEE_SCENE, value);
  }

  @Override
  public final void setInviteType(long value) {
    getDataNode().set(ServerInviteParams.Companion.INVITE_TYPE, value);
  }

  @Override
  public final void setMatchType(String value) {
    CheckNpeV2.throwNpe1(value, 0);
    getDataNode().set(ServerInviteParams.Companion.MATCH_TYPE, value);
  }

  @Override
  public final void setResolutionHeight(long value) {
    getDataNode().set(ServerInviteParams.Companion.RESOLUTION_HEIGHT, value);
  }

  @Override
  public final void setResolutionWidth(long value) {
    getDataNode().set(ServerInviteParams.Companion.RESOLUTION_WIDTH, value);
  }

  @Override
  public final void setRoomId(long value) {
    getDataNode().set(ServerInviteParams.Companion.ROOM_ID, value);
  }

  @Override
  public final void setTheme(String value) {
    CheckNpeV2.throwNpe1(value, 0);
    getDataNode().set(ServerInviteParams.Companion.THEME, value);
  }

  @Override
  public final void setToRoomId(long value) {
    getDataNode().set(ServerInviteParams.Companion.TO_ROOM_ID, value);
  }

  @Override
  public final void setToUserId(long value) {
    getDataNode().set(ServerInviteParams.Companion.TO_USER_ID, value);
  }

  @Override
  public final int getInviteSource() {
    return getDataNode().get(ServerInviteParams.Companion.INVITE_SOURCE, 0).intValue();
  }

  @Override
  public final void setInviteSource(int value) {
    getDataNode().set(ServerInviteParams.Companion.INVITE_SOURCE, value);
  }

  @Override
  public final int getMultiPkMode() {
    return getDataNode().get(ServerInviteParams.Companion.MULTI_PK_MODE, 0).intValue();
  }

  @Override
  public final void setMultiPkMode(int value) {
    getDataNode().set(ServerInviteParams.Companion.MULTI_PK_MODE, value);
  }

  @Override
  public final int getInviteStatus() {
    return getDataNode().get(ServerInviteParams.Companion.INVITE_STATUS, 0).intValue();
  }

  @Override
  public final void setInviteStatus(int value) {
    getDataNode().set(ServerInviteParams.Companion.INVITE_STATUS, value);
  }

  @Override
  public final String getOpenGameAppId() {
    // OpenGameAppId is held as a String despite the Id suffix, so it defaults to "" rather than 0.
    return getDataNode().get(ServerInviteParams.Companion.OPEN_GAME_APP_ID, "");
  }

  @Override
  public final void setOpenGameAppId(String value) {
    CheckNpeV2.throwNpe1(value, 0);
    getDataNode().set(ServerInviteParams.Companion.OPEN_GAME_APP_ID, value);
  }

  @Override
  public final long getScene() {
    // Scene and InviteeScene use separate keys, SCENE and INVITEE_SCENE, so writing one leaves the
    // other unchanged.
    return getDataNode().get(ServerInviteParams.Companion.SCENE, (long) 0).longValue();
  }

  @Override
  public final void setScene(long value) {
    getDataNode().set(ServerInviteParams.Companion.SCENE, value);
  }

  @Override
  public final int getMatchSubType() {
    return getDataNode().get(ServerInviteParams.Companion.MATCH_SUB_TYPE, 0).intValue();
  }

  @Override
  public final void setMatchSubType(int value) {
    getDataNode().set(ServerInviteParams.Companion.MATCH_SUB_TYPE, value);
  }

  @Override
  public final String getSecToUserId() {
    // SecToUserId is a String under its own SEC_TO_USER_ID key, distinct from the long ToUserId,
    // so setting one does not update the other.
    return getDataNode().get(ServerInviteParams.Companion.SEC_TO_USER_ID, "");
  }

  @Override
  public final void setSecToUserId(String value) {
    CheckNpeV2.throwNpe1(value, 0);
    getDataNode().set(ServerInviteParams.Companion.SEC_TO_USER_ID, value);
  }

  @Override
  public final long getMode() {
    return getDataNode().get(ServerInviteParams.Companion.MODE, (long) 0).longValue();
  }

  @Override
  public final void setMode(long value) {
    getDataNode().set(ServerInviteParams.Companion.MODE, value);
  }

  @Override
  public final String getRoundInfo() {
    return getDataNode().get(ServerInviteParams.Companion.ROUND_INFO, "");
  }

  @Override
  public final void setRoundInfo(String value) {
    CheckNpeV2.throwNpe1(value, 0);
    getDataNode().set(ServerInviteParams.Companion.ROUND_INFO, value);
  }

  @Override
  public final int getColorIndex() {
    return getDataNode().get(ServerInviteParams.Companion.COLOR_INDEX, 0).intValue();
  }

  @Override
  public final void setColorIndex(int value) {
    getDataNode().set(ServerInviteParams.Companion.COLOR_INDEX, value);
  }

  @Override
  public final int getShowPrompt() {
    return getDataNode().get(ServerInviteParams.Companion.SHOW_PROMPT, 0).intValue();
  }

  @Override
  public final void setShowPrompt(int value) {
    getDataNode().set(ServerInviteParams.Companion.SHOW_PROMPT, value);
  }

  @Override
  public final int getLinkMicBattleVersion() {
    return getDataNode().get(ServerInviteParams.Companion.LINK_MIC_BATTLE_VERSION, 0).intValue();
  }

  @Override
  public final void setLinkMicBattleVersion(int value) {
    getDataNode().set(ServerInviteParams.Companion.LINK_MIC_BATTLE_VERSION, value);
  }

  @Override
  public final int getLinkGuest() {
    return getDataNode().get(ServerInviteParams.Companion.LINK_GUEST, 0).intValue();
  }

  @Override
  public final void setLinkGuest(int value) {
    getDataNode().set(ServerInviteParams.Companion.LINK_GUEST, value);
  }

  @Override
  public final String getEnableAi() {
    return getDataNode().get(ServerInviteParams.Companion.ENABLE_AI, "");
  }

  @Override
  public final void setEnableAi(String value) {
    CheckNpeV2.throwNpe1(value, 0);
    getDataNode().set(ServerInviteParams.Companion.ENABLE_AI, value);
  }

  @Override
  public final String getPanelType() {
    return getDataNode().get(ServerInviteParams.Companion.PANEL_TYPE, "");
  }

  @Override
  public final void setPanelType(String value) {
    CheckNpeV2.throwNpe1(value, 0);
    getDataNode().set(ServerInviteParams.Companion.PANEL_TYPE, value);
  }

  @Override
  public final long getSongId() {
    return getDataNode().get(ServerInviteParams.Companion.SONG_ID, (long) 0).longValue();
  }

  @Override
  public final void setSongId(long value) {
    getDataNode().set(ServerInviteParams.Companion.SONG_ID, value);
  }

  @Override
  public final long getOrientation() {
    return getDataNode().get(ServerInviteParams.Companion.ORIENTATION, (long) 0).longValue();
  }

  @Override
  public final void setOrientation(long value) {
    getDataNode().set(ServerInviteParams.Companion.ORIENTATION, value);
  }

  @Override
  public final String getRoomToErrMsg() {
    return getDataNode().get(ServerInviteParams.Companion.ROOM_TO_ERR_MSG, "");
  }

  @Override
  public final void setRoomToErrMsg(String value) {
    CheckNpeV2.throwNpe1(value, 0);
    getDataNode().set(ServerInviteParams.Companion.ROOM_TO_ERR_MSG, value);
  }
}
