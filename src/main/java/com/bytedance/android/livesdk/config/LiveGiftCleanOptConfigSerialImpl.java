/*
 * Implements the two getters by looking each flag up in the backing data node under its Companion
 * FieldMeta. Boolean.FALSE is passed as the fallback, so both flags are off unless the data sets
 * them.
 */
package com.bytedance.android.livesdk.config;

import com.bytedance.tools.kcp.modelx.runtime.ModelXModified;
import com.bytedance.tools.kcp.modelx.runtime.SerializableObjectBase;
import com.bytedance.tools.kcp.modelx.runtime.internal.json.FlexModelTypeAdapterFactory;
import com.google.gson.annotations.JsonAdapter;

@JsonAdapter(FlexModelTypeAdapterFactory.class)
public class LiveGiftCleanOptConfigSerialImpl extends SerializableObjectBase<LiveGiftCleanOptConfig> implements LiveGiftCleanOptConfig, ModelXModified {
    @Override
    public final boolean getEnable() {
        return getDataNode().get(LiveGiftCleanOptConfig.Companion.ENABLE_META, Boolean.FALSE);
    }

    @Override
    public final boolean getEnableChangeUseTime() {
        return getDataNode().get(LiveGiftCleanOptConfig.Companion.ENABLE_CHANGE_USE_TIME_META, Boolean.FALSE);
    }
}
