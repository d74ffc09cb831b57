/*
 * An action handler that also declares the business event type it serves.
 */
package com.bytedance.ies.ugc.aweme.dito.event.action;

public interface IDitoActionHandlerSpi extends IDitoActionHandler {
    /**
     * 业务事件类型
     */
    String getType();
}
