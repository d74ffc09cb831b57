/*
 * Parameter model with no fields, for bridge calls that take no input but still need a declared
 * XBaseParamModel type.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel;

@XBridgeParamModel
public interface EmptyAlbumParam extends XBaseParamModel {
}
