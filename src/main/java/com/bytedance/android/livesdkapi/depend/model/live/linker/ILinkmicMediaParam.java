/*
 * Model of a link-mic media update that @JsonAdapter ties to FlexModelTypeAdapterFactory, so Gson
 * uses that factory for this type. Beyond what ILinkmicMediaParamDef adds, it exposes a media-info
 * update notice, KTV component media info and stream info. The Companion holds the integer type
 * codes that name a media change, stream info and room entry.
 */
package com.bytedance.android.livesdkapi.depend.model.live.linker;

import com.bytedance.android.live.liveinteract.plantform.model.ILinkmicStreamInfo;
import com.bytedance.android.live.liveinteract.plantform.model.IUpdateMediaInfoNotify;
import com.bytedance.android.live.liveinteract.plantform.model.KTVComponentMediaInfo;
import com.bytedance.tools.kcp.modelx.runtime.FlexModel;
import com.bytedance.tools.kcp.modelx.runtime.internal.json.FlexModelTypeAdapterFactory;
import com.google.gson.annotations.JsonAdapter;

@JsonAdapter(value = FlexModelTypeAdapterFactory.class)
public interface ILinkmicMediaParam extends FlexModel<ILinkmicMediaParam>, ILinkmicMediaParamDef {
    /**
     * Static handle to the singleton Companion, so callers can reach the type codes and their
     * getters through the interface.
     */
    ILinkmicMediaParam.Companion Companion = ILinkmicMediaParam.Companion.INSTANCE;
    
    IUpdateMediaInfoNotify getUpdateMediaInfoNotify();
    
    KTVComponentMediaInfo getKtvComponentMediaInfo();
    
    ILinkmicStreamInfo getLinkmicStreamInfo();
    
    public static final class Companion {
        /**
         * The only instance, because the constructor is private.
         */
        public static final ILinkmicMediaParam.Companion INSTANCE = new ILinkmicMediaParam.Companion();
        /**
         * The codes are not contiguous (1, 5 and 6, with no constant here for 2 to 4), so a switch
         * over them must not assume a dense range.
         */
        public static final int TYPE_LINKMIC_MEDIA_CHANGE = 1;
        public static final int TYPE_LINKMIC_STREAM_INFO = 5;
        public static final int TYPE_LINKMIC_MEDIA_ENTER_ROOM = 6;
        
        /**
         * These getters return the same compile-time constants, for callers that read them through
         * the INSTANCE object.
         */
        public final int getTYPE_LINKMIC_MEDIA_CHANGE() {
            return TYPE_LINKMIC_MEDIA_CHANGE;
        }
        
        public final int getTYPE_LINKMIC_STREAM_INFO() {
            return TYPE_LINKMIC_STREAM_INFO;
        }
        
        public final int getTYPE_LINKMIC_MEDIA_ENTER_ROOM() {
            return TYPE_LINKMIC_MEDIA_ENTER_ROOM;
        }
        
        private Companion() {
            super();
        }
    }
}
