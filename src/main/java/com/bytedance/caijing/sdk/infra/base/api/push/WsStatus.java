/*
 * Mutable int status that starts at 1 and is read through getStatus.
 */
package com.bytedance.caijing.sdk.infra.base.api.push;

public final class WsStatus {
    public int status = 1;

    public final int getStatus() {
        return this.status;
    }
}
