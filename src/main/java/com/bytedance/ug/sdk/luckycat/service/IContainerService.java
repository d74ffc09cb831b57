/*
 * Declares a container service, obtained as an IUgService. Callers use it to check whether a named
 * container exists, to release or refresh containers, to register XBridge method classes (getting
 * a ContainerResult back) and to read container settings by a local key.
 */
package com.bytedance.ug.sdk.luckycat.service;

import X.ContainerResult;

import com.bytedance.ies.xbridge.XBridgeMethod;
import com.bytedance.ug.sdk.service.IUgService;

import java.util.List;

public interface IContainerService extends IUgService {

    /**
     * @param name: 容器名称
     * @return true: 容器存在; false: 容器不存在
     */
    boolean hasContainer(String name);

    /**
     * 释放容器
     */
    void release();

    void refresh();

    /**
     * 注册容器的XBridge方法
     */
    ContainerResult registerMethods(List<Class<? extends XBridgeMethod>> bridgeMethods);

    /**
     * 获取容器的settings
     */
    Object getContainerSetting(String localKey);
}
