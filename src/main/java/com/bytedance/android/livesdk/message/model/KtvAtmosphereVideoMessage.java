/*
 * Live message model that carries a KTV atmosphere video payload. Gson decodes it through
 * FlexModelJsonAdapter, and both FlexModel cast calls are forwarded to a FlexModelDelegate that is
 * built per instance and bound to IKtvAtmosphereVideoMessage.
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
public class KtvAtmosphereVideoMessage extends BaseLiveMessage implements FlexModel.Delegated<IKtvAtmosphereVideoMessage>, IKtvAtmosphereVideoMessage {

    /**
     * Being transient, this field is skipped by Gson's reflective field handling. The initializer
     * ties the delegate to this instance, so each message has its own delegate, and getDelegate
     * and both cast methods all reach that one object.
     */
    public transient FlexModelDelegate<IKtvAtmosphereVideoMessage> modelDefaultDelegate = new FlexModelDelegate<>(IKtvAtmosphereVideoMessage.class, this);

    /**
     * Filled from the JSON key ktv_atmosphere_video_content, and stays null when that key is
     * absent.
     */
    @SerializedName("ktv_atmosphere_video_content")
    public KtvAtmosphereVideoContent videoContent;

    @Override // com.bytedance.tools.kcp.modelx.runtime.FlexModel.Delegated
    public final FlexModelDelegate<IKtvAtmosphereVideoMessage> getDelegate() {
        return this.modelDefaultDelegate;
    }

    /**
     * Presets the inherited type field to KTV_MV_VIDEO_MESSAGE, so a newly built message carries
     * that MessageType without any input.
     */
    public KtvAtmosphereVideoMessage() {
        this.type = MessageType.KTV_MV_VIDEO_MESSAGE;
    }

    @Override // com.bytedance.tools.kcp.modelx.runtime.FlexModel
    public final <R extends ModelExtension<IKtvAtmosphereVideoMessage>> R castTo(Class<R> clazz) {
        return this.modelDefaultDelegate.castTo(clazz);
    }

    @Override // com.bytedance.tools.kcp.modelx.runtime.FlexModel
    public final <R extends ModelExtension<IKtvAtmosphereVideoMessage>> R castToOrNull(Class<R> clazz) {
        return this.modelDefaultDelegate.castToOrNull(clazz);
    }
}
