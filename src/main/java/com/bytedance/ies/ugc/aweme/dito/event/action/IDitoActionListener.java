/*
 * Observer hooks called around action dispatch, both for the whole event and for each handler,
 * including handler success and failure. Only onActionBegin must be implemented; every other hook
 * defaults to doing nothing. onActionDispatch, onHandlerBegin and onHandlerEnd forward to
 * onActionStart, onHandleActionStart and onHandleActionEnd, so a listener can override either name
 * of a pair, but overriding a forwarding hook without calling super stops its partner from being
 * called.
 */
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
    default void onActionEnd(DitoViewModel viewModel, DitoActionEvent actionEvent) {
    }

    /**
     * handler 未处理成功
     */
    default void onHandleFailed(DitoViewModel viewModel, DitoActionEvent actionEvent, IDitoActionHandler actionHandler) {
    }

    /**
     * handler 处理成功
     */
    default void onHandleSuccess(DitoViewModel viewModel, DitoActionEvent actionEvent, IDitoActionHandler actionHandler) {
    }

    /**
     * 事件开始分发
     */
    default void onActionStart(DitoViewModel viewModel, DitoActionEvent actionEvent) {
    }

    /**
     * handler 开始处理
     */
    default void onHandleActionStart(DitoViewModel viewModel, DitoActionEvent actionEvent, IDitoActionHandler actionHandler) {
    }

    /**
     * handler 处理结束
     */
    default void onHandleActionEnd(DitoViewModel viewModel, DitoActionEvent actionEvent, IDitoActionHandler actionHandler) {
    }

    /**
     * 事件交给 handler 之前（即事件开始）
     */
    default void onActionDispatch(DitoViewModel viewModel, DitoActionEvent actionEvent) {
        // Forwarding lets a listener that only overrides onActionStart still see the dispatch.
        onActionStart(viewModel, actionEvent);
    }

    /**
     * 单个 handler 处理前
     */
    default void onHandlerBegin(DitoViewModel viewModel, DitoActionEvent actionEvent, IDitoActionHandler actionHandler) {
        onHandleActionStart(viewModel, actionEvent, actionHandler);
    }

    /**
     * 单个 handler 处理后
     */
    default void onHandlerEnd(DitoViewModel viewModel, DitoActionEvent actionEvent, IDitoActionHandler actionHandler) {
        onHandleActionEnd(viewModel, actionEvent, actionHandler);
    }
}
