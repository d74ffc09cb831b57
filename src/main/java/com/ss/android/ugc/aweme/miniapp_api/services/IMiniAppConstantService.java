package com.ss.android.ugc.aweme.miniapp_api.services;

/**
 * Resolves a scene key to the value used for that scene.
 */
public interface IMiniAppConstantService {

    /**
     *  根据场景获取对应的value.
     * @param key 场景key;
     * @return value 当前场景值;
     */
    String getScene(String key);

}
