/*
 * Declares the multi-link pull-stream AGC config model: an on flag, a target loudness and two
 * integer lists, with getter names that keep the underscores of the wire keys. At class load the
 * Companion builds one FieldMeta per key, using a Repeated type over INT32 for the lists. It then
 * wraps the metas, the implementation class and its factory into MODEL_META for the JSON adapter
 * factory named on the interface.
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
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

@JsonAdapter(FlexModelTypeAdapterFactory.class)
public interface MultiLinkRtcPullStreamAgcConfig extends SerializableObject<MultiLinkRtcPullStreamAgcConfig> {
    Companion COMPANION = Companion.INSTANCE;

    boolean getOpen();

    /**
     * The implementation passes -12 as the fallback for this value.
     */
    int getTarget_loudness();

    List<Integer> getSupport_scene_list();

    List<Integer> getSupport_layout_list();

    final class Companion {
        public static final Companion INSTANCE = new Companion();
        public static final FieldMeta OPEN_META;
        public static final FieldMeta TARGET_LOUDNESS_META;
        public static final FieldMeta SUPPORT_SCENE_LIST_META;
        public static final FieldMeta SUPPORT_LAYOUT_LIST_META;
        public static final DeclaredModelMeta MODEL_META;

        static {
            Type.Primitive.BOOLEAN booleanType = Type.Primitive.BOOLEAN.INSTANCE;
            OPEN_META = new FieldMeta("open", 0, booleanType, null);
            Type.Primitive.INT32 intType = Type.Primitive.INT32.INSTANCE;
            TARGET_LOUDNESS_META = new FieldMeta("target_loudness", 1, intType, null);
            // Each list field gets its own Repeated instance over the shared INT32 type. The
            // FieldMeta indices 2 and 3 identify the two lists, whatever their position in the
            // metas array.
            Type.Repeated sceneListType = new Type.Repeated<>(intType);
            SUPPORT_SCENE_LIST_META = new FieldMeta("support_scene_list", 2, sceneListType, null);
            Type.Repeated layoutListType = new Type.Repeated<>(intType);
            SUPPORT_LAYOUT_LIST_META = new FieldMeta("support_layout_list", 3, layoutListType, null);
            // The array order differs from the index order. All four entries are FieldMeta, so
            // fieldMetas receives four entries and otherMetas receives none.
            ProtoFieldMeta[] metas = {TARGET_LOUDNESS_META, SUPPORT_SCENE_LIST_META, OPEN_META, SUPPORT_LAYOUT_LIST_META};
            Function1 factory = FlexModelMetaJVM.instantiation(Reflection.getOrCreateKotlinClass(MultiLinkRtcPullStreamAgcConfigSerialImpl.class));
            Type.Message message = new Type.Message("__serializable_object__.com.bytedance.android.livesdk.config.MultiLinkRtcPullStreamAgcConfig");
            // stays empty: every meta of this model is a plain field
            ArrayList otherMetas = new ArrayList<>();
            ArrayList fieldMetas = new ArrayList<>();
            for (ProtoFieldMeta meta : metas) {
                if (meta instanceof FieldMeta) {
                    fieldMetas.add(meta);
                }
            }
            MODEL_META = new DeclaredModelMeta<>(MultiLinkRtcPullStreamAgcConfigSerialImpl.class, message, otherMetas, fieldMetas, factory);
        }
    }
}
