/*
 * Declares a serializable config model with three 32-bit integer fields, plus the static metadata
 * the model runtime needs to read and write it. Gson goes through FlexModelTypeAdapterFactory,
 * which relies on DECLARED_META. The Companion's static initializer creates one FieldMeta per
 * field and stores each in a constant. The SerialImpl getters use those constants as keys into
 * their data node.
 */
package com.bytedance.android.livesdk.config.link;

import com.bytedance.tools.kcp.modelx.runtime.FlexModelMetaJVM;
import com.bytedance.tools.kcp.modelx.runtime.ProtoFieldMeta;
import com.bytedance.tools.kcp.modelx.runtime.SerializableObject;
import com.bytedance.tools.kcp.modelx.runtime.internal.DeclaredModelMeta;
import com.bytedance.tools.kcp.modelx.runtime.internal.FieldMeta;
import com.bytedance.tools.kcp.modelx.runtime.internal.Type;
import com.bytedance.tools.kcp.modelx.runtime.internal.json.FlexModelTypeAdapterFactory;
import com.google.gson.annotations.JsonAdapter;

import java.util.ArrayList;

import kotlin.jvm.internal.Reflection;

@JsonAdapter(FlexModelTypeAdapterFactory.class)
public interface SwitchCameraFrequencyConfig extends SerializableObject<SwitchCameraFrequencyConfig> {
    /**
     * Reading this constant loads Companion and runs its static initializer, so the field metadata
     * is ready before any lookup.
     */
    public static final Companion COMPANION_REF = Companion.INSTANCE;

    public int getMaxCount();

    public int getGapTime();

    public int getCdTime();

    public final class Companion {
        public static final Companion INSTANCE = new Companion();

        public static final FieldMeta maxCountMeta;

        public static final FieldMeta gapTimeMeta;

        public static final FieldMeta cdTimeMeta;

        public static final DeclaredModelMeta DECLARED_META;

        static {
            ProtoFieldMeta[] protoFieldMetaArr = {new FieldMeta("max_count", 0, Type.Primitive.INT32.INSTANCE, null), new FieldMeta("gap_time", 1, Type.Primitive.INT32.INSTANCE, null), new FieldMeta("cd_time", 2, Type.Primitive.INT32.INSTANCE, null)};
            maxCountMeta = (FieldMeta) protoFieldMetaArr[0];
            gapTimeMeta = (FieldMeta) protoFieldMetaArr[1];
            cdTimeMeta = (FieldMeta) protoFieldMetaArr[2];
            ArrayList fieldsMeta = new ArrayList();
            int i = 0;
            // The bound 3 is fixed rather than taken from the array length, so adding a field
            // means raising it as well. The do-while runs its body once before checking, which is
            // fine because the array is never empty.
            do {
                int index = i;
                i++;
                ProtoFieldMeta protoFieldMeta = protoFieldMetaArr[index];
                if (protoFieldMeta instanceof FieldMeta) {
                    fieldsMeta.add(protoFieldMeta);
                }
            } while (i < 3);
            // Links the collected fields and a type name to SwitchCameraFrequencyConfigSerialImpl,
            // with an instantiation hook the runtime uses to create that class.
            DeclaredModelMeta declaredModelMeta = new DeclaredModelMeta<>(SwitchCameraFrequencyConfigSerialImpl.class, new Type.Message("__serializable_object__.com.bytedance.android.livesdk.config.link.SwitchCameraFrequencyConfig"), new ArrayList(), fieldsMeta, FlexModelMetaJVM.instantiation(Reflection.getOrCreateKotlinClass(SwitchCameraFrequencyConfigSerialImpl.class)));
            DECLARED_META = declaredModelMeta;
        }
    }
}
