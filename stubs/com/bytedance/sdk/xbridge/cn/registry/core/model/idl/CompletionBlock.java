// Stand-in for the XBridge SDK (outside code no registry serves): answers one IDL bridge call.
package com.bytedance.sdk.xbridge.cn.registry.core.model.idl;

public interface CompletionBlock<T extends XBaseResultModel> {
    void onSuccess(T result, String msg);

    default void onSuccess(T result) {
        onSuccess(result, "");
    }

    void onFailure(int code, String msg, T data);

    default void onFailure(int code, String msg) {
        onFailure(code, msg, null);
    }
}
