/*
 * Implements the cancel-parameter interface on top of the FlexDataNode returned by getDataNode(),
 * using the FieldMeta constants on ServerCancelParams.Companion as keys. The class declares no
 * fields, so all state lives in that node, and a value written by a setter is what the matching
 * getter reads back. Gson serializes the object through the FlexModelTypeAdapterFactory named in
 * @JsonAdapter.
 */
package com.bytedance.android.live.revenuelink.connect.params;

import com.bytedance.tools.kcp.modelx.runtime.FlexDataNode;
import com.bytedance.tools.kcp.modelx.runtime.ModelXModified;
import com.bytedance.tools.kcp.modelx.runtime.SerializableObjectBase;
import com.bytedance.tools.kcp.modelx.runtime.internal.json.FlexModelTypeAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

/**
 * Every accessor follows the same three steps: fetch the node, read ServerCancelParams.COMPANION,
 * then get or set one key, so adding a property means adding one more pair in the same shape.
 */
@JsonAdapter(FlexModelTypeAdapterFactory.class)
public class ServerCancelParamsSerialImpl extends SerializableObjectBase<ServerCancelParams> implements ServerCancelParams, ModelXModified {
   /**
    * Passes 0 as the fallback for CANCEL_TYPE; the type of that literal also selects which
    * overload of get runs, int here versus 0L in the long getters and "" in the String getters.
    */
   @Override
   public final int getCancelType() {
      FlexDataNode dataNode = this.getDataNode();
      ServerCancelParams.COMPANION.getClass();
      return dataNode.get(ServerCancelParams.Companion.CANCEL_TYPE, 0);
   }

   @Override
   public final long getChannelId() {
      FlexDataNode dataNode = this.getDataNode();
      ServerCancelParams.COMPANION.getClass();
      return dataNode.get(ServerCancelParams.Companion.CHANNEL_ID, 0L);
   }

   /**
    * Unlike the numeric getters, the fallback here is the empty string, so the declared result is
    * a String value rather than a primitive default.
    */
   @Override
   public final String getRequestSource() {
      FlexDataNode dataNode = this.getDataNode();
      ServerCancelParams.COMPANION.getClass();
      return dataNode.get(ServerCancelParams.Companion.REQUEST_SOURCE, "");
   }

   @Override
   public final long getScene() {
      FlexDataNode dataNode = this.getDataNode();
      ServerCancelParams.COMPANION.getClass();
      return dataNode.get(ServerCancelParams.Companion.SCENE, 0L);
   }

   @Override
   public final String getSecToUserId() {
      FlexDataNode dataNode = this.getDataNode();
      ServerCancelParams.COMPANION.getClass();
      return dataNode.get(ServerCancelParams.Companion.SEC_TO_USER_ID, "");
   }

   @Override
   public final long getToRoomId() {
      FlexDataNode dataNode = this.getDataNode();
      ServerCancelParams.COMPANION.getClass();
      return dataNode.get(ServerCancelParams.Companion.TO_ROOM_ID, 0L);
   }

   @Override
   public final long getToUserId() {
      FlexDataNode dataNode = this.getDataNode();
      ServerCancelParams.COMPANION.getClass();
      return dataNode.get(ServerCancelParams.Companion.TO_USER_ID, 0L);
   }

   /**
    * The argument goes through CheckNpeV2.throwNpe1 before getDataNode is called, so the check
    * finishes before the node is touched; setSecToUserId does the same, while the primitive
    * setters have nothing to check.
    */
   @Override
   public final void setRequestSource(String requestSource) {
      CheckNpeV2.throwNpe1(requestSource, 0);
      FlexDataNode dataNode = this.getDataNode();
      ServerCancelParams.COMPANION.getClass();
      dataNode.set(ServerCancelParams.Companion.REQUEST_SOURCE, requestSource);
   }

   /**
    * Stores the int as given, with no range check, under the same key that getCancelType reads
    * with an int fallback.
    */
   @Override
   public final void setCancelType(int cancelType) {
      FlexDataNode dataNode = this.getDataNode();
      ServerCancelParams.COMPANION.getClass();
      dataNode.set(ServerCancelParams.Companion.CANCEL_TYPE, cancelType);
   }

   /**
    * Long setters such as this one pass a long, matching the 0L fallback the paired getter uses.
    */
   @Override
   public final void setToRoomId(long toRoomId) {
      FlexDataNode dataNode = this.getDataNode();
      ServerCancelParams.COMPANION.getClass();
      dataNode.set(ServerCancelParams.Companion.TO_ROOM_ID, toRoomId);
   }

   @Override
   public final void setSecToUserId(String secToUserId) {
      CheckNpeV2.throwNpe1(secToUserId, 0);
      FlexDataNode dataNode = this.getDataNode();
      ServerCancelParams.COMPANION.getClass();
      dataNode.set(ServerCancelParams.Companion.SEC_TO_USER_ID, secToUserId);
   }

   @Override
   public final void setChannelId(long channelId) {
      FlexDataNode dataNode = this.getDataNode();
      ServerCancelParams.COMPANION.getClass();
      dataNode.set(ServerCancelParams.Companion.CHANNEL_ID, channelId);
   }

   @Override
   public final void setScene(long scene) {
      FlexDataNode dataNode = this.getDataNode();
      ServerCancelParams.COMPANION.getClass();
      dataNode.set(ServerCancelParams.Companion.SCENE, scene);
   }

   @Override
   public final void setToUserId(long toUserId) {
      FlexDataNode dataNode = this.getDataNode();
      ServerCancelParams.COMPANION.getClass();
      dataNode.set(ServerCancelParams.Companion.TO_USER_ID, toUserId);
   }
}
