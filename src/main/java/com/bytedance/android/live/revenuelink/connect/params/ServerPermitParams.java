/*
 * Declares the permit parameter model as an interface of six long and String accessors, and builds
 * in its Companion the metadata that describes the model's serialized fields. The static block
 * creates one FieldMeta per accessor, each with a wire name, an index and a primitive type. It
 * then collects them, with two extra fields, into the DeclaredModelMeta exposed as META.
 * ServerPermitParamsSerialImpl supplies the accessors and reuses these same FieldMeta objects as
 * its data-node keys.
 */
package com.bytedance.android.live.revenuelink.connect.params;

import com.bytedance.tools.kcp.modelx.runtime.ExportedModelMeta;
import com.bytedance.tools.kcp.modelx.runtime.FlexModelMetaJVM;
import com.bytedance.tools.kcp.modelx.runtime.ProtoFieldMeta;
import com.bytedance.tools.kcp.modelx.runtime.SerializableObject;
import com.bytedance.tools.kcp.modelx.runtime.internal.DeclaredModelMeta;
import com.bytedance.tools.kcp.modelx.runtime.internal.FieldMeta;
import com.bytedance.tools.kcp.modelx.runtime.internal.Type;
import com.bytedance.tools.kcp.modelx.runtime.internal.json.FlexModelTypeAdapterFactory;
import com.google.gson.annotations.JsonAdapter;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

@JsonAdapter(FlexModelTypeAdapterFactory.class)
public interface ServerPermitParams extends SerializableObject<ServerPermitParams> {
  Companion COMPANION = Companion.INSTANCE;

  long getApplyUserId();

  long getChannelId();

  long getPermitStatus();

  long getRoomId();

  long getScene();

  String getSecApplyUserId();

  void setApplyUserId(long value);

  void setChannelId(long value);

  void setPermitStatus(long value);

  void setRoomId(long value);

  void setScene(long value);

  void setSecApplyUserId(String value);

  public static final class Companion {
    public static final DeclaredModelMeta META;

    public static final FieldMeta applyUserIdMeta;

    public static final FieldMeta channelIdMeta;

    public static final FieldMeta permitStatusMeta;

    public static final FieldMeta roomIdMeta;

    public static final FieldMeta sceneMeta;

    public static final FieldMeta secApplyUserIdMeta;
    public static final Companion INSTANCE;

    static {
      INSTANCE = new Companion();
      // These metas must be assigned before the array below reads them. An entry still null at
      // that point would fail the instanceof test and be left out of the model without any error.
      channelIdMeta = new FieldMeta("channel_id", 0, Type.Primitive.LONG.INSTANCE, null);
      permitStatusMeta = new FieldMeta("permit_status", 1, Type.Primitive.LONG.INSTANCE, null);
      roomIdMeta = new FieldMeta("room_id", 2, Type.Primitive.LONG.INSTANCE, null);
      applyUserIdMeta = new FieldMeta("apply_user_id", 3, Type.Primitive.LONG.INSTANCE, null);
      secApplyUserIdMeta = new FieldMeta("sec_apply_user_id", 4, Type.Primitive.STRING.INSTANCE, null);
      sceneMeta = new FieldMeta("scene", 5, Type.Primitive.LONG.INSTANCE, null);
      // The array order differs from the index order: room_id comes first although its index is 2.
      // sign_extra (6) and apply_open_id (7) are declared inline and have no accessor on the
      // interface.
      ProtoFieldMeta[] metas = {
          roomIdMeta,
          applyUserIdMeta,
          new FieldMeta("sign_extra", 6, Type.Primitive.STRING.INSTANCE, null),
          new FieldMeta("apply_open_id", 7, Type.Primitive.STRING.INSTANCE, null),
          permitStatusMeta,
          channelIdMeta,
          secApplyUserIdMeta,
          sceneMeta
      };
      // instantiation is derived from the Kotlin class of ServerPermitParamsSerialImpl, and the
      // same class is passed to DeclaredModelMeta below.
      Function1 instantiation = FlexModelMetaJVM.instantiation(Reflection.getOrCreateKotlinClass(ServerPermitParamsSerialImpl.class));
      Type.Message message = new Type.Message("__serializable_object__.com.bytedance.android.live.revenuelink.connect.params.ServerPermitParams");
      ArrayList otherMetas = new ArrayList<>();
      ArrayList fieldMetas = new ArrayList<>();
      // Only plain field metas are registered as the model's fields.
      for (ProtoFieldMeta meta : metas) {
        if (meta instanceof FieldMeta) {
          fieldMetas.add(meta);
        }
      }
      // All eight entries are FieldMeta, so fieldMetas ends up holding eight and otherMetas stays
      // empty.
      META = new DeclaredModelMeta<>(ServerPermitParamsSerialImpl.class, message, otherMetas, fieldMetas, instantiation);
    }

    private Companion() {
    }

    public final ExportedModelMeta<ServerPermitParams> getMETA() {
      return META;
    }
  }
}
