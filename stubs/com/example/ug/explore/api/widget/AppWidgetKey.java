package com.example.ug.explore.api.widget;

/**
 * Stand-in for the growth explore module's widget API (outside code no registry serves): the home-screen widgets the
 * app offers, each by the key its guides and reports use.
 */
public enum AppWidgetKey {
    CAMERA_APP_WIDGET("camera_widget"),
    TASK_PAGE_APP_WIDGET("task_page_widget"),
    TASK_PAGE_APP_WIDGET_42("task_page_widget_4x2"),
    TASK_PAGE_APP_WIDGET_11("task_page_widget_1x1");

    public final String key;

    AppWidgetKey(String key) {
        this.key = key;
    }
}
