/*
 * Parameter shape for a cache write with schema as its only required key, plus an optional
 * business id, cache key, expiry and three untyped map payloads. The cacheMode and
 * hunterSharedDataUseMode fields take only their listed options and fall back to
 * overwrite_if_exist and cover when absent.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.DefaultType;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeDefaultValue;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeStringEnum;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel;

import java.util.Map;

@XBridgeParamModel
public interface CacheWriteParamsLite extends XBaseParamModel {
    @XBridgeParamField(isGetter = true, keyPath = "bizId", required = false)
    String getBizId();
    @XBridgeParamField(isGetter = true, keyPath = "cacheKey", required = false)
    String getCacheKey();
    /**
     * The default covers a missing key; the two allowed strings equal the values carried by
     * CacheModeEnum.
     */
    @XBridgeParamField(defaultValue = @XBridgeDefaultValue(stringValue = "overwrite_if_exist", type = DefaultType.STRING), isEnum = true, isGetter = true, keyPath = "cacheMode", required = false)
    @XBridgeStringEnum(option = {"overwrite_if_exist", "add_if_has_space"})
    String getCacheMode();
    @XBridgeParamField(isGetter = true, keyPath = "clientData", required = false)
    Map<String, Object> getClientData();
    /**
     * expireTime is a plain Number with no declared unit or default.
     */
    @XBridgeParamField(isGetter = true, keyPath = "expireTime", required = false)
    Number getExpireTime();
    @XBridgeParamField(isGetter = true, keyPath = "globalProps", required = false)
    Map<String, Object> getGlobalProps();
    /**
     * The three option strings equal the HunterUseModeEnum values.
     */
    @XBridgeParamField(defaultValue = @XBridgeDefaultValue(stringValue = "cover", type = DefaultType.STRING), isEnum = true, isGetter = true, keyPath = "hunterSharedDataUseMode", required = false)
    @XBridgeStringEnum(option = {"cover", "merge", "useCache"})
    String getHunterSharedDataUseMode();

    @XBridgeParamField(isGetter = true, keyPath = "schema", required = true)

    String getSchema();
    @XBridgeParamField(isGetter = true, keyPath = "serverData", required = false)
    Map<String, Object> getServerData();

}
