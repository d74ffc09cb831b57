/*
 * Reads the AGC settings from the backing data node, keyed by the Companion's FieldMeta. The
 * fallbacks are false for open, -12 for target_loudness and an empty list for each list field.
 */
package com.bytedance.android.livesdk.config;

import com.bytedance.revenue.platform.api.core.List_jvmAndroidSharedKt;
import com.bytedance.tools.kcp.modelx.runtime.ModelXModified;
import com.bytedance.tools.kcp.modelx.runtime.SerializableObjectBase;
import com.bytedance.tools.kcp.modelx.runtime.internal.json.FlexModelTypeAdapterFactory;
import com.google.gson.annotations.JsonAdapter;

import java.util.List;

@JsonAdapter(FlexModelTypeAdapterFactory.class)
public class MultiLinkRtcPullStreamAgcConfigSerialImpl extends SerializableObjectBase<MultiLinkRtcPullStreamAgcConfig> implements MultiLinkRtcPullStreamAgcConfig, ModelXModified {
    @Override
    public final boolean getOpen() {
        return getDataNode().get(MultiLinkRtcPullStreamAgcConfig.Companion.OPEN_META, Boolean.FALSE);
    }

    @Override
    public final int getTarget_loudness() {
        return getDataNode().get(MultiLinkRtcPullStreamAgcConfig.Companion.TARGET_LOUDNESS_META, Integer.valueOf(-12));
    }

    @Override
    public final List getSupport_scene_list() {
        // A new empty list is built with kmpListOf on every call and passed as the fallback, so
        // the list fallback is never shared between calls or between the two list getters. The
        // method returns a raw List, while the interface declares List<Integer>.
        List defaultList = List_jvmAndroidSharedKt.kmpListOf(new Integer[0]);
        return getDataNode().get(MultiLinkRtcPullStreamAgcConfig.Companion.SUPPORT_SCENE_LIST_META, defaultList);
    }

    @Override
    public final List getSupport_layout_list() {
        List defaultList = List_jvmAndroidSharedKt.kmpListOf(new Integer[0]);
        return getDataNode().get(MultiLinkRtcPullStreamAgcConfig.Companion.SUPPORT_LAYOUT_LIST_META, defaultList);
    }
}
