/*
 * Declares a serializable config model with one boolean and two 32-bit integer fields, plus the
 * static metadata the model runtime needs to read and write it. Gson reaches the model through
 * FlexModelTypeAdapterFactory, which works from DECLARED_META. The Companion's static initializer
 * builds one FieldMeta per field and keeps each in a named constant. It then bundles them with the
 * SerialImpl class into DECLARED_META. The SerialImpl getters use those same constants as lookup
 * keys.
 */
package com.bytedance.android.livesdk.config.blackframe;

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
public interface AudioBlackFrameOptConfig extends SerializableObject<AudioBlackFrameOptConfig> {
    /**
     * Reading this constant loads Companion, so its static initializer runs and the field metadata
     * exists before any model is built.
     */
    public static final Companion COMPANION_REF = Companion.INSTANCE;

    public boolean getMEnable();

    public int getMOptWidth();

    public int getMOptHeight();

    public final class Companion {
        public static final Companion INSTANCE = new Companion();

        public static final FieldMeta enableMeta;

        public static final FieldMeta optWidthMeta;

        public static final FieldMeta optHeightMeta;

        public static final DeclaredModelMeta DECLARED_META;

        static {
            ProtoFieldMeta[] protoFieldMetaArr = {new FieldMeta("enable", 0, Type.Primitive.BOOLEAN.INSTANCE, null), new FieldMeta("opt_width", 1, Type.Primitive.INT32.INSTANCE, null), new FieldMeta("opt_height", 2, Type.Primitive.INT32.INSTANCE, null)};
            enableMeta = (FieldMeta) protoFieldMetaArr[0];
            optWidthMeta = (FieldMeta) protoFieldMetaArr[1];
            optHeightMeta = (FieldMeta) protoFieldMetaArr[2];
            ArrayList fieldsMeta = new ArrayList();
            int length = protoFieldMetaArr.length;
            for (int i = 0; i < length; i++) {
                ProtoFieldMeta protoFieldMeta = protoFieldMetaArr[i];
                // All three entries are FieldMeta, so fieldsMeta ends up holding every field in
                // declaration order.
                if (protoFieldMeta instanceof FieldMeta) {
                    fieldsMeta.add(protoFieldMeta);
                }
            }
            // Ties the field list and a type name to AudioBlackFrameOptConfigSerialImpl, and
            // registers an instantiation hook so the runtime can build that class when it creates
            // a model.
            DeclaredModelMeta declaredModelMeta = new DeclaredModelMeta<>(AudioBlackFrameOptConfigSerialImpl.class, new Type.Message("__serializable_object__.com.bytedance.android.livesdk.config.blackframe.AudioBlackFrameOptConfig"), new ArrayList(), fieldsMeta, FlexModelMetaJVM.instantiation(Reflection.getOrCreateKotlinClass(AudioBlackFrameOptConfigSerialImpl.class)));
            DECLARED_META = declaredModelMeta;
        }
    }
}
