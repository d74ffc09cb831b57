/*
 * Implements ServerReplyParams by storing every field in the FlexDataNode obtained from
 * getDataNode, keyed by the FieldMeta constants of ServerReplyParams.Companion. Each getter passes
 * a type default (0, 0L or an empty string) to the node and casts the result to the boxed type of
 * that field. Each setter boxes its argument and writes it under the same meta. String setters
 * first pass their argument to CheckNpeV2.throwNpe1, which runs before any write.
 */
package com.bytedance.android.live.revenuelink.connect.params;

import com.bytedance.tools.kcp.modelx.runtime.FlexDataNode;
import com.bytedance.tools.kcp.modelx.runtime.ModelXModified;
import com.bytedance.tools.kcp.modelx.runtime.SerializableObjectBase;
import com.bytedance.tools.kcp.modelx.runtime.internal.json.FlexModelTypeAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

/**
 * 反馈消息体
 */
@JsonAdapter(FlexModelTypeAdapterFactory.class)
public class ServerReplyParamsSerialImpl extends SerializableObjectBase<ServerReplyParams> implements ServerReplyParams,
        ModelXModified {

   /**
    * Reads under INVITE_USER_ID_META with default 0L; the cast to Long and the unboxing require
    * whatever is stored there to be a non-null Long.
    */
   @Override
   public final long getInviteUserId() {
      FlexDataNode dataNode = this.getDataNode();
      return (Long)dataNode.get(Companion.INVITE_USER_ID_META, 0L);
   }

   @Override
   public final long getBitrateKbps() {
      FlexDataNode dataNode = this.getDataNode();
      return (Long)dataNode.get(Companion.BITRATE_KBPS_META, 0L);
   }

   /**
    * biz_type is an INT32 field, so the default is the int 0 and the result is cast to Integer; a
    * Long stored here would fail the cast.
    */
   @Override
   public final int getBizType() {
      FlexDataNode dataNode = this.getDataNode();
      return (Integer)dataNode.get(Companion.BIZ_TYPE_META, 0);
   }

   @Override
   public final long getChannelId() {
      FlexDataNode dataNode = this.getDataNode();
      return (Long)dataNode.get(Companion.CHANNEL_ID_META, 0L);
   }

   /**
    * The empty string is the default passed for this STRING field; the cast needs the stored value
    * to be a String.
    */
   @Override
   public final String getClientAttachedInfo() {
      FlexDataNode dataNode = this.getDataNode();
      return (String)dataNode.get(Companion.CLIENT_ATTACHED_INFO_META, "");
   }

   @Override
   public final long getMatchType() {
      FlexDataNode dataNode = this.getDataNode();
      return (Long)dataNode.get(Companion.MATCH_TYPE_META, 0L);
   }

   @Override
   public final int getMultiPkMode() {
      FlexDataNode dataNode = this.getDataNode();
      return (Integer)dataNode.get(Companion.MULTI_PK_MODE_META, 0);
   }

   @Override
   public final String getOpenGameAppId() {
      FlexDataNode dataNode = this.getDataNode();
      return (String)dataNode.get(Companion.OPEN_GAME_APP_ID_META, "");
   }

   @Override
   public final long getReplyStatus() {
      FlexDataNode dataNode = this.getDataNode();
      return (Long)dataNode.get(Companion.REPLY_STATUS_META, 0L);
   }

   @Override
   public final long getResolutionHeight() {
      FlexDataNode dataNode = this.getDataNode();
      return (Long)dataNode.get(Companion.RESOLUTION_HEIGHT_META, 0L);
   }

   @Override
   public final long getResolutionWidth() {
      FlexDataNode dataNode = this.getDataNode();
      return (Long)dataNode.get(Companion.RESOLUTION_WIDTH_META, 0L);
   }

   @Override
   public final long getRoomId() {
      FlexDataNode dataNode = this.getDataNode();
      return (Long)dataNode.get(Companion.ROOM_ID_META, 0L);
   }

   @Override
   public final long getScene() {
      FlexDataNode dataNode = this.getDataNode();
      return (Long)dataNode.get(Companion.SCENE_META, 0L);
   }

   @Override
   public final String getSecInviteUserId() {
      FlexDataNode dataNode = this.getDataNode();
      return (String)dataNode.get(Companion.SEC_INVITE_USER_ID_META, "");
   }

   @Override
   public final int getSwitchPlayMode() {
      FlexDataNode dataNode = this.getDataNode();
      return (Integer)dataNode.get(Companion.SWITCH_PLAY_MODE_META, 0);
   }

   /**
    * The long is boxed to Long, matching the cast in getInviteUserId; no check bounds the value,
    * so negatives and 0 are stored as given.
    */
   @Override
   public final void setInviteUserId(long value) {
      this.getDataNode().set(Companion.INVITE_USER_ID_META, value);
   }

   @Override
   public final void setClientAttachedInfo(String value) {
      // The argument is checked before set is called, so the node is not written when this call
      // throws.
      CheckNpeV2.throwNpe1(value, 0);
      this.getDataNode().set(Companion.CLIENT_ATTACHED_INFO_META, value);
   }

   @Override
   public final void setOpenGameAppId(String value) {
      CheckNpeV2.throwNpe1(value, 0);
      this.getDataNode().set(Companion.OPEN_GAME_APP_ID_META, value);
   }

   @Override
   public final void setResolutionHeight(long value) {
      this.getDataNode().set(Companion.RESOLUTION_HEIGHT_META, value);
   }

   @Override
   public final void setResolutionWidth(long value) {
      this.getDataNode().set(Companion.RESOLUTION_WIDTH_META, value);
   }

   @Override
   public final void setBitrateKbps(long value) {
      this.getDataNode().set(Companion.BITRATE_KBPS_META, value);
   }

   /**
    * Boxed to Integer, the type getMultiPkMode casts to; widening this parameter to long would
    * store a Long and break that getter.
    */
   @Override
   public final void setMultiPkMode(int value) {
      this.getDataNode().set(Companion.MULTI_PK_MODE_META, value);
   }

   @Override
   public final void setSwitchPlayMode(int value) {
      this.getDataNode().set(Companion.SWITCH_PLAY_MODE_META, value);
   }

   @Override
   public final void setSecInviteUserId(String value) {
      CheckNpeV2.throwNpe1(value, 0);
      this.getDataNode().set(Companion.SEC_INVITE_USER_ID_META, value);
   }

   @Override
   public final void setMatchType(long value) {
      this.getDataNode().set(Companion.MATCH_TYPE_META, value);
   }

   /**
    * Writes under REPLY_STATUS_META, the same key getReplyStatus reads from the node.
    */
   @Override
   public final void setReplyStatus(long value) {
      this.getDataNode().set(Companion.REPLY_STATUS_META, value);
   }

   @Override
   public final void setBizType(int value) {
      this.getDataNode().set(Companion.BIZ_TYPE_META, value);
   }

   @Override
   public final void setChannelId(long value) {
      this.getDataNode().set(Companion.CHANNEL_ID_META, value);
   }

   @Override
   public final void setRoomId(long value) {
      this.getDataNode().set(Companion.ROOM_ID_META, value);
   }

   /**
    * Boxed to Long under SCENE_META, the key getScene reads with default 0L.
    */
   @Override
   public final void setScene(long value) {
      this.getDataNode().set(Companion.SCENE_META, value);
   }
}
