/*
 * Live message model announcing the start of a KTV play mode, with a numeric mode type and a
 * prompt string. It is decoded through FlexModelJsonAdapter, and the FlexModel cast calls are
 * forwarded to a per-instance FlexModelDelegate.
 */
package com.bytedance.android.livesdk.message.model;

import com.bytedance.android.livesdkapi.depend.message.MessageType;
import com.bytedance.tools.kcp.modelx.runtime.FlexModel;
import com.bytedance.tools.kcp.modelx.runtime.ModelExtension;
import com.bytedance.tools.kcp.modelx.runtime.internal.FlexModelDelegate;
import com.bytedance.tools.kcp.modelx.runtime.internal.decode.FlexModelJsonAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

@JsonAdapter(FlexModelJsonAdapter.class)
public class KtvPlayModeStartMessage extends BaseLiveMessage implements FlexModel.Delegated<IKtvPlayModeStartMessage>, IKtvPlayModeStartMessage {

    /**
     * This field is transient so Gson skips it. Because it is created with this instance, castTo
     * and castToOrNull always go through the delegate owned by this message.
     */
    public transient FlexModelDelegate<IKtvPlayModeStartMessage> modelDefaultDelegate = new FlexModelDelegate<>(IKtvPlayModeStartMessage.class, this);

    /**
     * Filled from play_mode_type. As a primitive int it holds 0 rather than null when no value is
     * set.
     */
    @SerializedName("play_mode_type")
    public int playModeType;

    @SerializedName("prompt")
    public String prompt;

    @Override // com.bytedance.tools.kcp.modelx.runtime.FlexModel.Delegated
    public final FlexModelDelegate<IKtvPlayModeStartMessage> getDelegate() {
        return this.modelDefaultDelegate;
    }

    /**
     * Only mode type 1 counts as cold-start recommendation. For example, 0 (the int default) or 2
     * both return false.
     */
    public boolean isForColdStartRecommend() {
        return this.playModeType == 1;
    }

    public KtvPlayModeStartMessage() {
        // The constructor fixes the inherited type to KTV_PLAY_MODE_START_MESSAGE, so each
        // instance starts out tagged with this message type.
        this.type = MessageType.KTV_PLAY_MODE_START_MESSAGE;
    }

    @Override // com.bytedance.tools.kcp.modelx.runtime.FlexModel
    public final <R extends ModelExtension<IKtvPlayModeStartMessage>> R castTo(Class<R> clazz) {
        return this.modelDefaultDelegate.castTo(clazz);
    }

    @Override // com.bytedance.tools.kcp.modelx.runtime.FlexModel
    public final <R extends ModelExtension<IKtvPlayModeStartMessage>> R castToOrNull(Class<R> clazz) {
        return this.modelDefaultDelegate.castToOrNull(clazz);
    }
}
