/*
 * Smallest cache write parameter shape: cacheKey and schema are both required, while bizId,
 * cacheMode and expireTime are optional and no map payloads are carried.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.DefaultType;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeDefaultValue;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeStringEnum;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel;

@XBridgeParamModel

public interface CacheWriteMinimalParams extends XBaseParamModel {
    @XBridgeParamField(isGetter = true, keyPath = "bizId", required = false)
    String getBizId();

    /**
     * Marked required here, so a request lacking cacheKey does not satisfy this model.
     */
    @XBridgeParamField(isGetter = true, keyPath = "cacheKey", required = true)
    String getCacheKey();

    /**
     * A missing cacheMode takes the default overwrite_if_exist; the two allowed strings equal the
     * CacheModeEnum values.
     */
    @XBridgeParamField(defaultValue = @XBridgeDefaultValue(stringValue = "overwrite_if_exist", type = DefaultType.STRING), isEnum = true, isGetter = true, keyPath = "cacheMode", required = false)
    @XBridgeStringEnum(option = {"overwrite_if_exist", "add_if_has_space"})
    String getCacheMode();

    @XBridgeParamField(isGetter = true, keyPath = "expireTime", required = false)
    Number getExpireTime();

    @XBridgeParamField(isGetter = true, keyPath = "schema", required = true)
    String getSchema();
}
