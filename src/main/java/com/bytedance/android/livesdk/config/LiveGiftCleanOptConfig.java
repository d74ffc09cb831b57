/*
 * Declares a config model with two boolean flags, which are read through the generated
 * implementation class. At class load the Companion builds the runtime metadata that the modelx
 * JSON adapter factory on the interface uses to map the "enable" and "enable_change_use_time" keys
 * onto instances: the field descriptors, the message type and the factory. Java class
 * initialization runs the static block before MODEL_META or either FieldMeta can be read.
 */
package com.bytedance.android.livesdk.config;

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
public interface LiveGiftCleanOptConfig extends SerializableObject<LiveGiftCleanOptConfig> {
  Companion COMPANION = Companion.INSTANCE;

  boolean getEnable();

  boolean getEnableChangeUseTime();

  final class Companion {
    public static final Companion INSTANCE = new Companion();
    public static final FieldMeta ENABLE_META;
    public static final FieldMeta ENABLE_CHANGE_USE_TIME_META;
    public static final DeclaredModelMeta MODEL_META;

    static {
      Type.Primitive.BOOLEAN booleanType = Type.Primitive.BOOLEAN.INSTANCE;
      // Each FieldMeta pairs a wire key with an index and a primitive type. The index stays with
      // the meta, so the position of the meta in the array below has no effect on it.
      ENABLE_META = new FieldMeta("enable", 0, booleanType, null);
      ENABLE_CHANGE_USE_TIME_META = new FieldMeta("enable_change_use_time", 1, booleanType, null);
      ProtoFieldMeta[] metas = {ENABLE_CHANGE_USE_TIME_META, ENABLE_META};
      // The factory is built from the implementation class, so instances that MODEL_META creates
      // are LiveGiftCleanOptConfigSerialImpl objects.
      Function1 factory = FlexModelMetaJVM.instantiation(Reflection.getOrCreateKotlinClass(LiveGiftCleanOptConfigSerialImpl.class));
      Type.Message message = new Type.Message("__serializable_object__.com.bytedance.android.livesdk.config.LiveGiftCleanOptConfig");
      // stays empty: every meta of this model is a plain field
      ArrayList otherMetas = new ArrayList<>();
      ArrayList fieldMetas = new ArrayList<>();
      // Both metas here are FieldMeta, so this loop fills fieldMetas with two entries in the
      // array's order.
      for (ProtoFieldMeta meta : metas) {
        if (meta instanceof FieldMeta) {
          fieldMetas.add(meta);
        }
      }
      MODEL_META = new DeclaredModelMeta<>(LiveGiftCleanOptConfigSerialImpl.class, message, otherMetas, fieldMetas, factory);
    }

    public static DeclaredModelMeta getModelMeta() {
      return MODEL_META;
    }
  }
}
