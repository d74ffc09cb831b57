/*
 * Backs AudioBlackFrameOptConfig by reading each field from the data node that
 * SerializableObjectBase holds, using the Companion's FieldMeta constants as keys. A field absent
 * from the data falls back to the given default. An empty config therefore reads as disabled, with
 * width 0 and height 0.
 */
package com.bytedance.android.livesdk.config.blackframe;

import com.bytedance.tools.kcp.modelx.runtime.ModelXModified;
import com.bytedance.tools.kcp.modelx.runtime.SerializableObjectBase;
import com.bytedance.tools.kcp.modelx.runtime.internal.json.FlexModelTypeAdapterFactory;
import com.google.gson.annotations.JsonAdapter;

@JsonAdapter(FlexModelTypeAdapterFactory.class)
public class AudioBlackFrameOptConfigSerialImpl extends SerializableObjectBase<AudioBlackFrameOptConfig> implements AudioBlackFrameOptConfig, ModelXModified {

    @Override
    public final boolean getMEnable() {
        return getDataNode().get(AudioBlackFrameOptConfig.Companion.enableMeta, Boolean.FALSE).booleanValue();
    }

    @Override
    public final int getMOptHeight() {
        return getDataNode().get(AudioBlackFrameOptConfig.Companion.optHeightMeta, Integer.valueOf(0)).intValue();
    }

    @Override
    public final int getMOptWidth() {
        return getDataNode().get(AudioBlackFrameOptConfig.Companion.optWidthMeta, Integer.valueOf(0)).intValue();
    }
}
