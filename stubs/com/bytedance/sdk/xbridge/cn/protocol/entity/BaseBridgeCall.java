// Stand-in for the XBridge SDK (outside code no registry serves): one call from the page: its method, namespace, params and outcome.
package com.bytedance.sdk.xbridge.cn.protocol.entity;

public class BaseBridgeCall<T> {
    private final String methodName;
    private final String namespace;
    private final T params;
    private int code;
    private String message = "";
    private boolean isSuccess = true;

    public BaseBridgeCall(String methodName, String namespace, T params) {
        this.methodName = methodName;
        this.namespace = namespace;
        this.params = params;
    }

    public String getMethodName() {
        return methodName;
    }

    public String getNamespace() {
        return namespace;
    }

    public T getParams() {
        return params;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }
}
