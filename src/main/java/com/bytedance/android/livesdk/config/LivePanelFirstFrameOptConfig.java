/*
 * Declares the panel first-frame config model: four boolean switches, two int page sizes and four
 * long values, each with one getter. At class load the Companion builds one FieldMeta per wire key
 * and gathers them into a DeclaredModelMeta tied to the generated implementation class. The JSON
 * adapter factory named on the interface reads keys into instances using that metadata. The
 * sub-switch getters return raw values; the gated forms, which also require total_switch, are in
 * LivePanelFirstFrameOptConfigKt.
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
public interface LivePanelFirstFrameOptConfig extends SerializableObject<LivePanelFirstFrameOptConfig> {
    Companion COMPANION = Companion.INSTANCE;

    boolean getTotalSwitch();

    /**
     * Returns the raw switch only. LivePanelFirstFrameOptConfigKt.getEnableOrderSongPanelOpt also
     * requires getTotalSwitch() to be true.
     */
    boolean getEnableOrderSongPanelOpt();

    boolean getEnableLinkedPanelOpt();

    boolean getLinkedPanelMemoryLeakFix();

    /**
     * The two order-song page sizes are plain reads and are not gated by total_switch.
     */
    int getOrderSongPanelDefaultCountPerPage();

    int getOrderSongPanelFirstLoadCountPerPage();

    /**
     * This getter is declared long to match the LONG wire type of its FieldMeta, unlike the INT32
     * order-song counts.
     */
    long getLinkedApplyPanelCountPerPage();

    long getLinkedInvitePanelCountPerPage();

    long getLinkedPanelDelayLoadTime();

    long getBannerWidgetDelayLoadTime();

    final class Companion {
        public static final Companion INSTANCE = new Companion();
        public static final FieldMeta TOTAL_SWITCH_META;
        public static final FieldMeta ENABLE_LINKED_PANEL_OPT_META;
        public static final FieldMeta ENABLE_ORDER_SONG_PANEL_OPT_META;
        public static final FieldMeta LINKED_PANEL_MEMORY_LEAK_FIX_META;
        public static final FieldMeta LINKED_APPLY_PANEL_COUNT_PER_PAGE_META;
        public static final FieldMeta LINKED_INVITE_PANEL_COUNT_PER_PAGE_META;
        public static final FieldMeta ORDER_SONG_PANEL_DEFAULT_COUNT_PER_PAGE_META;
        public static final FieldMeta ORDER_SONG_PANEL_FIRST_LOAD_COUNT_PER_PAGE_META;
        public static final FieldMeta LINKED_PANEL_DELAY_LOAD_TIME_META;
        public static final FieldMeta BANNER_WIDGET_DELAY_LOAD_TIME_META;
        public static final DeclaredModelMeta MODEL_META;

        static {
            // Indices 0 to 9 are assigned in declaration order. The implementation's getters look
            // values up by these same FieldMeta objects.
            Type.Primitive.BOOLEAN booleanType = Type.Primitive.BOOLEAN.INSTANCE;
            TOTAL_SWITCH_META = new FieldMeta("total_switch", 0, booleanType, null);
            ENABLE_LINKED_PANEL_OPT_META = new FieldMeta("enable_linked_panel_opt", 1, booleanType, null);
            ENABLE_ORDER_SONG_PANEL_OPT_META = new FieldMeta("enable_order_song_panel_opt", 2, booleanType, null);
            LINKED_PANEL_MEMORY_LEAK_FIX_META = new FieldMeta("linked_panel_memory_leak_fix", 3, booleanType, null);
            // The wire types match the getter return types: LONG for the long getters and INT32
            // for the int getters. The boxed fallbacks in the implementation follow the same
            // split.
            Type.Primitive.LONG longType = Type.Primitive.LONG.INSTANCE;
            LINKED_APPLY_PANEL_COUNT_PER_PAGE_META = new FieldMeta("linked_apply_panel_count_per_page", 4, longType, null);
            LINKED_INVITE_PANEL_COUNT_PER_PAGE_META = new FieldMeta("linked_invite_panel_count_per_page", 5, longType, null);
            Type.Primitive.INT32 intType = Type.Primitive.INT32.INSTANCE;
            ORDER_SONG_PANEL_DEFAULT_COUNT_PER_PAGE_META = new FieldMeta("order_song_panel_default_count_per_page", 6, intType, null);
            ORDER_SONG_PANEL_FIRST_LOAD_COUNT_PER_PAGE_META = new FieldMeta("order_song_panel_first_load_count_per_page", 7, intType, null);
            LINKED_PANEL_DELAY_LOAD_TIME_META = new FieldMeta("linked_panel_delay_load_time", 8, longType, null);
            BANNER_WIDGET_DELAY_LOAD_TIME_META = new FieldMeta("banner_widget_delay_load_time", 9, longType, null);
            // The array lists the ten metas in an order unrelated to their indices. Each meta
            // carries its own index, so reordering this array does not renumber any field.
            ProtoFieldMeta[] metas = {
                    LINKED_PANEL_MEMORY_LEAK_FIX_META,
                    ORDER_SONG_PANEL_FIRST_LOAD_COUNT_PER_PAGE_META,
                    TOTAL_SWITCH_META,
                    BANNER_WIDGET_DELAY_LOAD_TIME_META,
                    ORDER_SONG_PANEL_DEFAULT_COUNT_PER_PAGE_META,
                    ENABLE_LINKED_PANEL_OPT_META,
                    LINKED_INVITE_PANEL_COUNT_PER_PAGE_META,
                    ENABLE_ORDER_SONG_PANEL_OPT_META,
                    LINKED_PANEL_DELAY_LOAD_TIME_META,
                    LINKED_APPLY_PANEL_COUNT_PER_PAGE_META
            };
            Function1 factory = FlexModelMetaJVM.instantiation(Reflection.getOrCreateKotlinClass(LivePanelFirstFrameOptConfigSerialImpl.class));
            Type.Message message = new Type.Message("__serializable_object__.com.bytedance.android.livesdk.config.LivePanelFirstFrameOptConfig");
            // stays empty: every meta of this model is a plain field
            ArrayList otherMetas = new ArrayList<>();
            ArrayList fieldMetas = new ArrayList<>();
            // All ten entries are FieldMeta, so fieldMetas ends up with ten entries in the array's
            // order, while otherMetas holds none.
            for (ProtoFieldMeta meta : metas) {
                if (meta instanceof FieldMeta) {
                    fieldMetas.add(meta);
                }
            }
            // Binds the implementation class, the message type name, the metas and the factory
            // into one model descriptor. The message type name is the interface's qualified name
            // with a fixed prefix.
            MODEL_META = new DeclaredModelMeta<>(LivePanelFirstFrameOptConfigSerialImpl.class, message, otherMetas, fieldMetas, factory);
        }
    }
}
