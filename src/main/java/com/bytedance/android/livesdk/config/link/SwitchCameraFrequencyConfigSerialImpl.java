/*
 * Backs SwitchCameraFrequencyConfig by reading each integer from the inherited data node, keyed by
 * the Companion's FieldMeta constants. Absent fields fall back to fixed defaults. An empty config
 * therefore yields maxCount 2, gapTime 3 and cdTime 15, while a stored value overrides only its
 * own field.
 */
package com.bytedance.android.livesdk.config.link;

import com.bytedance.tools.kcp.modelx.runtime.ModelXModified;
import com.bytedance.tools.kcp.modelx.runtime.SerializableObjectBase;
import com.bytedance.tools.kcp.modelx.runtime.internal.json.FlexModelTypeAdapterFactory;
import com.google.gson.annotations.JsonAdapter;

@JsonAdapter(FlexModelTypeAdapterFactory.class)
public class SwitchCameraFrequencyConfigSerialImpl extends SerializableObjectBase<SwitchCameraFrequencyConfig> implements SwitchCameraFrequencyConfig, ModelXModified {

    @Override
    public final int getCdTime() {
        return getDataNode().get(SwitchCameraFrequencyConfig.Companion.cdTimeMeta, Integer.valueOf(15)).intValue();
    }

    @Override
    public final int getGapTime() {
        return getDataNode().get(SwitchCameraFrequencyConfig.Companion.gapTimeMeta, Integer.valueOf(3)).intValue();
    }

    @Override
    public final int getMaxCount() {
        return getDataNode().get(SwitchCameraFrequencyConfig.Companion.maxCountMeta, Integer.valueOf(2)).intValue();
    }
}
