package com.bytedance.ies.ugc.aweme.dito.event.action;

import X.DitoActionEvent;

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel;

/**
 * 事件调度监听
 */
public interface IDitoActionListener {
    /**
     * 事件分发前
     */
    void onActionBegin(DitoViewModel viewModel, DitoActionEvent actionEvent);

    /**
     * 事件分发后
     */
    void onActionEnd(DitoViewModel viewModel, DitoActionEvent actionEvent);

    /**
     * handler 未处理成功
     */
    void onHandleFailed(DitoViewModel viewModel, DitoActionEvent actionEvent, IDitoActionHandler actionHandler);

    /**
     * handler 处理成功
     */
    void onHandleSuccess(DitoViewModel viewModel, DitoActionEvent actionEvent, IDitoActionHandler actionHandler);
}
