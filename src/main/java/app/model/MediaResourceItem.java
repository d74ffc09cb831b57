/*
 * Nested element model describing one media resource, keyed by a required localId. It carries
 * optional attributes: file type, width, height, duration, video path and rotation. Each attribute
 * is a setter and getter pair on the same payload key, so both annotations of a pair must stay in
 * step when a key is renamed. It has no param or result annotation and is built only as an element
 * of ResourceResult's resource list.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseModel;

public interface MediaResourceItem extends XBaseModel {
    /**
     * localId is the only required key. Every other attribute may be absent, and its getter then
     * returns null.
     */
    @XBridgeParamField(
            isGetter = false,
            keyPath = "localId",
            required = true
    )
    void setLocalId(String string);

    @XBridgeParamField(
            isGetter = true,
            keyPath = "localId",
            required = true
    )
    String getLocalId();

    /**
     * The numeric attributes are declared as Number. Readers should convert them with intValue or
     * doubleValue rather than casting them to one boxed type.
     */
    @XBridgeParamField(
            isGetter = false,
            keyPath = "fileType",
            required = false
    )
    void setFileType(Number number);

    @XBridgeParamField(
            isGetter = true,
            keyPath = "fileType",
            required = false
    )
    Number getFileType();

    @XBridgeParamField(
            isGetter = false,
            keyPath = "width",
            required = false
    )
    void setWidth(Number number);

    @XBridgeParamField(
            isGetter = true,
            keyPath = "width",
            required = false
    )
    Number getWidth();

    @XBridgeParamField(
            isGetter = false,
            keyPath = "height",
            required = false
    )
    void setHeight(Number number);

    @XBridgeParamField(
            isGetter = true,
            keyPath = "height",
            required = false
    )
    Number getHeight();

    @XBridgeParamField(
            isGetter = false,
            keyPath = "duration",
            required = false
    )
    void setDuration(Number number);

    @XBridgeParamField(
            isGetter = true,
            keyPath = "duration",
            required = false
    )
    Number getDuration();

    /**
     * videoPath is the only optional attribute typed as a string; the rest are numeric.
     */
    @XBridgeParamField(
            isGetter = false,
            keyPath = "videoPath",
            required = false
    )
    void setVideoPath(String string);

    @XBridgeParamField(
            isGetter = true,
            keyPath = "videoPath",
            required = false
    )
    String getVideoPath();

    @XBridgeParamField(
            isGetter = false,
            keyPath = "rotateDegree",
            required = false
    )
    void setRotateDegree(Number number);

    @XBridgeParamField(
            isGetter = true,
            keyPath = "rotateDegree",
            required = false
    )
    Number getRotateDegree();
}
