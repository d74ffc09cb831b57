// Stand-in for the XBridge SDK (outside code no registry serves): answers one IDL bridge call.
package com.bytedance.sdk.xbridge.cn.registry.core.model.idl;

public interface CompletionBlock {
    void onSuccess(XBaseResultModel result, String msg);

    default void onSuccess(XBaseResultModel result) {
        onSuccess(result, "");
    }

    void onFailure(int code, String msg, XBaseResultModel data);

    default void onFailure(int code, String msg) {
        onFailure(code, msg, null);
    }
}
