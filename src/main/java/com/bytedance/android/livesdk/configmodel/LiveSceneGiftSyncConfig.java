/*
 * Declares a serializable gift-sync config model with a repeated long field and two booleans, plus
 * the metadata the model runtime uses for it. The Companion's static initializer builds one
 * FieldMeta per field and stores each in a constant. It then wraps them in DECLARED_META, which
 * FlexModelTypeAdapterFactory relies on for Gson reads and writes.
 * LiveSceneGiftSyncConfigSerialImpl uses the constants as keys into its data node.
 * LiveSceneGiftSyncConfigKt combines the getters into feature checks.
 */
package com.bytedance.android.livesdk.configmodel;

import com.bytedance.tools.kcp.modelx.runtime.FlexModelMetaJVM;
import com.bytedance.tools.kcp.modelx.runtime.ProtoFieldMeta;
import com.bytedance.tools.kcp.modelx.runtime.SerializableObject;
import com.bytedance.tools.kcp.modelx.runtime.internal.DeclaredModelMeta;
import com.bytedance.tools.kcp.modelx.runtime.internal.FieldMeta;
import com.bytedance.tools.kcp.modelx.runtime.internal.Type;
import com.bytedance.tools.kcp.modelx.runtime.internal.json.FlexModelTypeAdapterFactory;
import com.google.gson.annotations.JsonAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Reflection;

@JsonAdapter(FlexModelTypeAdapterFactory.class)
public interface LiveSceneGiftSyncConfig extends SerializableObject<LiveSceneGiftSyncConfig> {
    /**
     * Reading this constant loads Companion and runs its static initializer, so the metadata
     * exists before any getter uses it.
     */
    public static final Companion COMPANION_REF = Companion.INSTANCE;

    public List<Long> getPkTimeToEnd();

    public boolean getResetGiftAfterPk();

    public boolean getFeatureEnable();

    public final class Companion {
        public static final Companion INSTANCE = new Companion();

        public static final FieldMeta pkTimeToEndMeta;

        public static final FieldMeta resetGiftAfterPkMeta;

        public static final FieldMeta featureEnableMeta;

        public static final DeclaredModelMeta DECLARED_META;

        static {
            ProtoFieldMeta[] protoFieldMetaArr = {new FieldMeta("pk_time_to_end", 0, new Type.Repeated(Type.Primitive.LONG.INSTANCE), null), new FieldMeta("reset_gift_after_pk", 1, Type.Primitive.BOOLEAN.INSTANCE, null), new FieldMeta("feature_enable", 2, Type.Primitive.BOOLEAN.INSTANCE, null)};
            pkTimeToEndMeta = (FieldMeta) protoFieldMetaArr[0];
            resetGiftAfterPkMeta = (FieldMeta) protoFieldMetaArr[1];
            featureEnableMeta = (FieldMeta) protoFieldMetaArr[2];
            ArrayList fieldsMeta = new ArrayList();
            int i = 0;
            // The loop bound 3 is fixed, not the array length, so it must change with the field
            // count. Every entry is a FieldMeta, so all three are kept in order.
            do {
                int index = i;
                i++;
                ProtoFieldMeta protoFieldMeta = protoFieldMetaArr[index];
                if (protoFieldMeta instanceof FieldMeta) {
                    fieldsMeta.add(protoFieldMeta);
                }
            } while (i < 3);
            // Binds the field list and a type name to LiveSceneGiftSyncConfigSerialImpl, and
            // registers an instantiation hook the runtime uses to create it.
            DeclaredModelMeta declaredModelMeta = new DeclaredModelMeta<>(LiveSceneGiftSyncConfigSerialImpl.class, new Type.Message("__serializable_object__.com.bytedance.android.livesdk.configmodel.LiveSceneGiftSyncConfig"), new ArrayList(), fieldsMeta, FlexModelMetaJVM.instantiation(Reflection.getOrCreateKotlinClass(LiveSceneGiftSyncConfigSerialImpl.class)));
            DECLARED_META = declaredModelMeta;
        }
    }
}
