/*
 * Implements ServerPermitParams by storing every property in the data node inherited from
 * SerializableObjectBase. Each getter and setter keys the node with the matching FieldMeta from
 * ServerPermitParams.Companion. These are the same objects registered in META, so accessor reads
 * and writes land on the fields that the model metadata declares. Long getters pass a Long 0 as
 * the fallback, and the String getter passes "".
 */
package com.bytedance.android.live.revenuelink.connect.params;

import com.bytedance.tools.kcp.modelx.runtime.ModelXModified;
import com.bytedance.tools.kcp.modelx.runtime.SerializableObjectBase;
import com.bytedance.tools.kcp.modelx.runtime.internal.json.FlexModelTypeAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

@JsonAdapter(FlexModelTypeAdapterFactory.class)
public class ServerPermitParamsSerialImpl extends SerializableObjectBase<ServerPermitParams> implements ServerPermitParams, ModelXModified {


  @Override
  public final long getApplyUserId() {
    return getDataNode().get(ServerPermitParams.Companion.applyUserIdMeta, (long) 0).longValue();
  }

  @Override
  public final long getChannelId() {
    return getDataNode().get(ServerPermitParams.Companion.channelIdMeta, (long) 0).longValue();
  }

  @Override
  public final long getPermitStatus() {
    return getDataNode().get(ServerPermitParams.Companion.permitStatusMeta, (long) 0).longValue();
  }

  @Override
  public final long getRoomId() {
    return getDataNode().get(ServerPermitParams.Companion.roomIdMeta, (long) 0).longValue();
  }

  @Override
  public final long getScene() {
    return getDataNode().get(ServerPermitParams.Companion.sceneMeta, (long) 0).longValue();
  }

  @Override
  public final String getSecApplyUserId() {
    // As the only String property, this is the one getter with a "" fallback instead of a Long 0.
    return getDataNode().get(ServerPermitParams.Companion.secApplyUserIdMeta, "");
  }

  @Override
  public final void setApplyUserId(long value) {
    getDataNode().set(ServerPermitParams.Companion.applyUserIdMeta, value);
  }

  @Override
  public final void setChannelId(long value) {
    getDataNode().set(ServerPermitParams.Companion.channelIdMeta, value);
  }

  @Override
  public final void setPermitStatus(long value) {
    getDataNode().set(ServerPermitParams.Companion.permitStatusMeta, value);
  }

  @Override
  public final void setRoomId(long value) {
    getDataNode().set(ServerPermitParams.Companion.roomIdMeta, value);
  }

  @Override
  public final void setScene(long value) {
    getDataNode().set(ServerPermitParams.Companion.sceneMeta, value);
  }

  @Override
  public final void setSecApplyUserId(String value) {
    // As the only String setter, this is the only one that sends its value through
    // CheckNpeV2.throwNpe1 before writing. The long setters take primitives and skip that call.
    CheckNpeV2.throwNpe1(value, 0);
    getDataNode().set(ServerPermitParams.Companion.secApplyUserIdMeta, value);
  }
}
