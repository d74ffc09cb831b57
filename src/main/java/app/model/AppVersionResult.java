/*
 * Result model reporting an app version, declared as an annotated interface whose getter and
 * setter pairs share the keys versionCode and versionName.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel;

@XBridgeResultModel
public interface AppVersionResult extends XBaseResultModel {

    /**
     * Both versionCode accessors are marked required = false, so a result may leave it unset; the
     * Integer box lets the value be null.
     */
    @XBridgeParamField(
            keyPath = "versionCode",
            isGetter = true,
            required = false
    )
    Integer getVersionCode();

    @XBridgeParamField(
            keyPath = "versionCode",
            isGetter = false,
            required = false
    )
    void setVersionCode(Integer value);

    @XBridgeParamField(
            keyPath = "versionName",
            isGetter = true,
            required = false
    )
    String getVersionName();

    @XBridgeParamField(
            keyPath = "versionName",
            isGetter = false,
            required = false
    )
    void setVersionName(String value);

}
