package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseModel;

/**
 * Nested element model pairing one local id with two required numeric scores, score and vidaScore.
 * It is used inside the localIds list of a TagClusterItem.
 */
public interface LocalScoreItem extends XBaseModel {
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
     * Declared as Number, so readers should convert it with intValue or doubleValue rather than
     * casting it to one boxed type.
     */
    @XBridgeParamField(
            isGetter = false,
            keyPath = "score",
            required = true
    )
    void setScore(Number number);

    @XBridgeParamField(
            isGetter = true,
            keyPath = "score",
            required = true
    )
    Number getScore();

    /**
     * vidaScore is a separate required key from score, and each has its own setter and getter.
     */
    @XBridgeParamField(
            isGetter = false,
            keyPath = "vidaScore",
            required = true
    )
    void setVidaScore(Number number);

    @XBridgeParamField(
            isGetter = true,
            keyPath = "vidaScore",
            required = true
    )
    Number getVidaScore();
}
