package com.bytedance.ies.bullet.service.base;

import android.view.View;

import java.util.Map;

/**
 * One view of a hybrid kit (a web page or a Lynx card) that a bullet container shows: its real
 * view, its visibility, the events and global props sent into its page, and its session.
 */
public interface IKitViewService {

    /** The view that shows the page, or null before it is made. */
    View realView();

    /** The session the page was loaded in, or null. */
    String getSessionId();

    void onShow();

    void onHide();

    /** Sends an event with its params (a JSON object or the kit's own map) into the page. */
    void sendEvent(String eventName, Object params);

    void updateGlobalProps(Map<String, Object> props);

    void updateScreenMetrics(int width, int height);
}
