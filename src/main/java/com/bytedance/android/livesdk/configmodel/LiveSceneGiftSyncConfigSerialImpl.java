/*
 * Backs LiveSceneGiftSyncConfig by reading each field from the inherited data node, keyed by the
 * Companion's FieldMeta constants. Missing booleans read as false.
 */
package com.bytedance.android.livesdk.configmodel;

import com.bytedance.revenue.platform.api.core.List_jvmAndroidSharedKt;
import com.bytedance.tools.kcp.modelx.runtime.ModelXModified;
import com.bytedance.tools.kcp.modelx.runtime.SerializableObjectBase;
import com.bytedance.tools.kcp.modelx.runtime.internal.json.FlexModelTypeAdapterFactory;
import com.google.gson.annotations.JsonAdapter;

import java.util.List;

@JsonAdapter(FlexModelTypeAdapterFactory.class)
public class LiveSceneGiftSyncConfigSerialImpl extends SerializableObjectBase<LiveSceneGiftSyncConfig> implements LiveSceneGiftSyncConfig, ModelXModified {

    @Override
    public final boolean getFeatureEnable() {
        return getDataNode().get(LiveSceneGiftSyncConfig.Companion.featureEnableMeta, Boolean.FALSE).booleanValue();
    }

    @Override
    public final List getPkTimeToEnd() {
        // A new default list is built from an empty Long array on every call. A missing
        // pk_time_to_end therefore reads as an empty list rather than null, and isPkFeatureEnable
        // returns false for it.
        List defaultValue = List_jvmAndroidSharedKt.kmpListOf(new Long[0]);
        return getDataNode().get(LiveSceneGiftSyncConfig.Companion.pkTimeToEndMeta, defaultValue);
    }

    @Override
    public final boolean getResetGiftAfterPk() {
        return getDataNode().get(LiveSceneGiftSyncConfig.Companion.resetGiftAfterPkMeta, Boolean.FALSE).booleanValue();
    }
}
