package com.ss.ugc.clientai.core.api;

import java.util.Set;

/**
 * Receives app log events whose names appear in the set returned by getEventNames.
 */
public interface IAppLogListener {

    /**
     * 注册需要获取日志的事件名
     * @return 需要获取日志的事件名
     */
    Set<String> getEventNames();

    /**
     * 获取事件的回调
     * @param event 事件名
     * @param params 事件参数
     */
    void onEvent(String event, SmartMethodParams params);
}
