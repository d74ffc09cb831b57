/*
 * Declares the container module contract: setting up, preparing, closing and resetting the
 * container, removing one by scene, sending typed JSON events and reporting a device score.
 */
package com.bytedance.ug.sdk.luckydog.service;

import com.bytedance.ug.sdk.service.IUgService;

import org.json.JSONObject;

/**
 * <p>
 *     容器接口
 * </p>
 */
public interface ILuckyDogContainerService extends IUgService {

    /**
     * 初始化容器模块
     */
    void initialize();

    void prepareContainer();

    void closeContainer();

    void resetContainer();

    void removeContainer(String scene);

    void sendEvent(String type, JSONObject json);

    float getDeviceScore();
}
