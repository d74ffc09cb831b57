package app.model;

import com.bytedance.ies.xbridge.annotation.XBridgeParamField;
import com.bytedance.ies.xbridge.model.idl.XBaseModel;

/**
 * Read-only media description with getters only. Unlike the result item models, it declares no
 * setters. mediaId, mediaType and mediaUrl are required; the sizes, duration, live video URL and
 * identifiers are optional.
 */
public interface MediaInfo extends XBaseModel {
    /**
     * duration, height and width are optional Numbers, so each may be unset and may hold integer
     * or floating values.
     */
    @XBridgeParamField(required = false, keyPath = "duration", isGetter = true)
    Number getDuration();
    @XBridgeParamField(required = false, keyPath = "height", isGetter = true)
    Number getHeight();
    @XBridgeParamField(required = false, keyPath = "liveVideoUrl", isGetter = true)
    String getLiveVideoUrl();
    @XBridgeParamField(required = true, keyPath = "mediaId", isGetter = true)
    String getMediaId();
    @XBridgeParamField(required = true, keyPath = "mediaType", isGetter = true)
    Number getMediaType();
    @XBridgeParamField(required = true, keyPath = "mediaUrl", isGetter = true)
    String getMediaUrl();
    @XBridgeParamField(required = false, keyPath = "uri", isGetter = true)
    String getUri();
    @XBridgeParamField(required = false, keyPath = "vid", isGetter = true)
    String getVid();
    @XBridgeParamField(required = false, keyPath = "videoCoverURL", isGetter = true)
    String getVideoCoverURL();
    @XBridgeParamField(required = false, keyPath = "width", isGetter = true)
    Number getWidth();
}
