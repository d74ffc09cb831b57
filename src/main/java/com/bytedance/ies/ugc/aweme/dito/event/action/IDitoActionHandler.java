/*
 * Handles an action event against a DitoViewModel and returns a boolean result.
 */
package com.bytedance.ies.ugc.aweme.dito.event.action;

import X.DitoActionEvent;

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel;

/**
 * 处理 Dito 事件
 */
public interface IDitoActionHandler {
    /**
     * 名称
     */
    default String getName() {
        // Defaults to the implementing class's fully qualified name.
        return getClass().getName();
    }

    /**
     * 处理事件
     */
    boolean handleAction(DitoViewModel viewModel, DitoActionEvent actionEvent);
}
