/*
 * Reads each panel setting from the backing data node under the Companion's FieldMeta, passing a
 * fixed fallback with each lookup. The fallbacks leave the master switch off and every sub-switch
 * on, so the gated helpers stay off until total_switch is set.
 */
package com.bytedance.android.livesdk.config;

import com.bytedance.tools.kcp.modelx.runtime.ModelXModified;
import com.bytedance.tools.kcp.modelx.runtime.SerializableObjectBase;
import com.bytedance.tools.kcp.modelx.runtime.internal.json.FlexModelTypeAdapterFactory;
import com.google.gson.annotations.JsonAdapter;

@JsonAdapter(FlexModelTypeAdapterFactory.class)
public class LivePanelFirstFrameOptConfigSerialImpl extends SerializableObjectBase<LivePanelFirstFrameOptConfig> implements LivePanelFirstFrameOptConfig, ModelXModified {
    @Override
    public final boolean getTotalSwitch() {
        return getDataNode().get(LivePanelFirstFrameOptConfig.Companion.TOTAL_SWITCH_META, Boolean.FALSE);
    }

    @Override
    public final boolean getEnableOrderSongPanelOpt() {
        return getDataNode().get(LivePanelFirstFrameOptConfig.Companion.ENABLE_ORDER_SONG_PANEL_OPT_META, Boolean.TRUE);
    }

    @Override
    public final boolean getEnableLinkedPanelOpt() {
        return getDataNode().get(LivePanelFirstFrameOptConfig.Companion.ENABLE_LINKED_PANEL_OPT_META, Boolean.TRUE);
    }

    @Override
    public final boolean getLinkedPanelMemoryLeakFix() {
        return getDataNode().get(LivePanelFirstFrameOptConfig.Companion.LINKED_PANEL_MEMORY_LEAK_FIX_META, Boolean.TRUE);
    }

    @Override
    public final int getOrderSongPanelDefaultCountPerPage() {
        // The fallback here is 20, compared with 8 for the first-load count below.
        return getDataNode().get(LivePanelFirstFrameOptConfig.Companion.ORDER_SONG_PANEL_DEFAULT_COUNT_PER_PAGE_META, Integer.valueOf(20));
    }

    @Override
    public final int getOrderSongPanelFirstLoadCountPerPage() {
        return getDataNode().get(LivePanelFirstFrameOptConfig.Companion.ORDER_SONG_PANEL_FIRST_LOAD_COUNT_PER_PAGE_META, Integer.valueOf(8));
    }

    @Override
    public final long getLinkedApplyPanelCountPerPage() {
        // The two linked-panel counts use Long fallbacks (10 for apply, 15 for invite) to match
        // their LONG metas.
        return getDataNode().get(LivePanelFirstFrameOptConfig.Companion.LINKED_APPLY_PANEL_COUNT_PER_PAGE_META, Long.valueOf(10L));
    }

    @Override
    public final long getLinkedInvitePanelCountPerPage() {
        return getDataNode().get(LivePanelFirstFrameOptConfig.Companion.LINKED_INVITE_PANEL_COUNT_PER_PAGE_META, Long.valueOf(15L));
    }

    @Override
    public final long getLinkedPanelDelayLoadTime() {
        // The delay fallbacks are 3000 here and 1000 for the banner widget. Both are boxed as Long
        // to match their LONG metas.
        return getDataNode().get(LivePanelFirstFrameOptConfig.Companion.LINKED_PANEL_DELAY_LOAD_TIME_META, Long.valueOf(3000L));
    }

    @Override
    public final long getBannerWidgetDelayLoadTime() {
        return getDataNode().get(LivePanelFirstFrameOptConfig.Companion.BANNER_WIDGET_DELAY_LOAD_TIME_META, Long.valueOf(1000L));
    }
}
