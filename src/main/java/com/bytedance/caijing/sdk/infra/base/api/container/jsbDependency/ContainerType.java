package com.bytedance.caijing.sdk.infra.base.api.container.jsbDependency;

/**
 * The kind of container a payment page runs in, with the name reported for it.
 */
public enum ContainerType {
    WebView("webview"),
    Lynx("lynx");

    private final String type;

    ContainerType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
