/*
 * Parameter shape for a cache write request, declared through annotations that give each JSON key,
 * whether it is required and any default. Only schema is required; every other field may be
 * absent. Two fields are string enums with fixed options and defaults, and the data payloads
 * arrive as untyped string-keyed maps.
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
public interface CacheWriteParams extends XBaseParamModel {
    @XBridgeParamField(isGetter = true, keyPath = "bizId", required = false)
    String getBizId();

    @XBridgeParamField(isGetter = true, keyPath = "cacheKey", required = false)
    String getCacheKey();

    /**
     * The option strings equal the CacheModeEnum values; a missing cacheMode falls back to
     * overwrite_if_exist.
     */
    @XBridgeStringEnum(option = {"overwrite_if_exist", "add_if_has_space"})
    @XBridgeParamField(defaultValue = @XBridgeDefaultValue(stringValue = "overwrite_if_exist", type = DefaultType.STRING), isEnum = true, isGetter = true, keyPath = "cacheMode", required = false)
    String getCacheMode();

    @XBridgeParamField(isGetter = true, keyPath = "clientData", required = false)
    Map<String, Object> getClientData();

    @XBridgeParamField(isGetter = true, keyPath = "expireTime", required = false)
    Number getExpireTime();

    @XBridgeParamField(isGetter = true, keyPath = "globalProps", required = false)
    Map<String, Object> getGlobalProps();

    /**
     * The option strings equal the HunterUseModeEnum values; a missing value falls back to cover.
     */
    @XBridgeParamField(defaultValue = @XBridgeDefaultValue(stringValue = "cover", type = DefaultType.STRING), isEnum = true, isGetter = true, keyPath = "hunterSharedDataUseMode", required = false)
    @XBridgeStringEnum(option = {"cover", "merge", "useCache"})
    String getHunterSharedDataUseMode();

    @XBridgeParamField(isGetter = true, keyPath = "schema", required = true)
    String getSchema();

    @XBridgeParamField(isGetter = true, keyPath = "serverData", required = false)
    Map<String, Object> getServerData();


    /**
     * Declared as a String with default "0" rather than a boolean, so readers compare text. The
     * name lacks a get prefix, but isGetter still marks it as a reader.
     */
    @XBridgeParamField(defaultValue = @XBridgeDefaultValue(stringValue = "0", type = DefaultType.STRING), isGetter = true, keyPath = "isMainThreadLoad", required = false)
    String isMainThreadLoad();
}
