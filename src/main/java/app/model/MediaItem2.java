/*
 * Bridge model for one media material, and the element type of ImageEditResult's materials list.
 * Each key has a getter and a setter bound to the same keyPath and told apart by isGetter. Only
 * id, mediaType and path are marked required. The remaining keys are optional: base64,
 * contentSource, duration, liveVideoPath, uri, vid and videoCoverURL.
 */
package app.model;

import com.bytedance.ies.xbridge.annotation.XBridgeParamField;
import com.bytedance.ies.xbridge.model.idl.XBaseModel;

public interface MediaItem2 extends XBaseModel {
    @XBridgeParamField(required = false, keyPath = "base64", isGetter = true)
    String getBase64();
    @XBridgeParamField(required = false, keyPath = "base64", isGetter = false)
    void setBase64(String base64);
    /**
     * Here contentSource is a plain optional String with no isEnum flag or option list, so any
     * value passes this model.
     */
    @XBridgeParamField(required = false, keyPath = "contentSource", isGetter = true)
    String getContentSource();
    @XBridgeParamField(required = false, keyPath = "contentSource", isGetter = false)
    void setContentSource(String contentSource);
    /**
     * duration is an optional Number, so it may hold an integer or a floating value; read it
     * through Number's conversion methods.
     */
    @XBridgeParamField(required = false, keyPath = "duration", isGetter = true)
    Number getDuration();
    @XBridgeParamField(required = false, keyPath = "duration", isGetter = false)
    void setDuration(Number duration);
    @XBridgeParamField(required = true, keyPath = "id", isGetter = true)
    String getId();
    @XBridgeParamField(required = true, keyPath = "id", isGetter = false)
    void setId(String id);
    @XBridgeParamField(required = false, keyPath = "liveVideoPath", isGetter = true)
    String getLiveVideoPath();
    @XBridgeParamField(required = false, keyPath = "liveVideoPath", isGetter = false)
    void setLiveVideoPath(String liveVideoPath);
    /**
     * mediaType is a required Number, and this model lists no allowed values for it.
     */
    @XBridgeParamField(required = true, keyPath = "mediaType", isGetter = true)
    Number getMediaType();
    @XBridgeParamField(required = true, keyPath = "mediaType", isGetter = false)
    void setMediaType(Number mediaType);
    @XBridgeParamField(required = true, keyPath = "path", isGetter = true)
    String getPath();
    @XBridgeParamField(required = true, keyPath = "path", isGetter = false)
    void setPath(String path);
    /**
     * uri, vid and videoCoverURL are optional Strings, so callers must handle them being unset.
     */
    @XBridgeParamField(required = false, keyPath = "uri", isGetter = true)
    String getUri();
    @XBridgeParamField(required = false, keyPath = "uri", isGetter = false)
    void setUri(String uri);
    @XBridgeParamField(required = false, keyPath = "vid", isGetter = true)
    String getVid();
    @XBridgeParamField(required = false, keyPath = "vid", isGetter = false)
    void setVid(String vid);
    @XBridgeParamField(required = false, keyPath = "videoCoverURL", isGetter = true)
    String getVideoCoverURL();
    @XBridgeParamField(required = false, keyPath = "videoCoverURL", isGetter = false)
    void setVideoCoverURL(String videoCoverURL);
}
