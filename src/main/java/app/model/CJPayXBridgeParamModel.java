/*
 * XBridge parameter model declaring nothing beyond what XBaseParamModel provides.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel;

@XBridgeParamModel
public interface CJPayXBridgeParamModel extends XBaseParamModel
{
}
