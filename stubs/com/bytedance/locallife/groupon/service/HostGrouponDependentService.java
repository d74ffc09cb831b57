/*
 * Stand-in for the local-life (groupon) plug-in's host service: what the groupon pages ask of the
 * host app. It keeps the times recorded by key; no search sheet is open here, so both sheet
 * controllers are null; the host's location-permission dialog is not shown (no groupon plug-in
 * page runs), and its callback is not called.
 */
package com.bytedance.locallife.groupon.service;

import android.app.Activity;

import X.SearchSheetState;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class HostGrouponDependentService {
    public static final HostGrouponDependentService INSTANCE = new HostGrouponDependentService();

    /** The same as INSTANCE. */
    public static final HostGrouponDependentService instance = INSTANCE;

    /** The sheet that slides over a local-life page. */
    public interface SheetController {
        void changeState(SearchSheetState state);

        void setSheetState(SearchSheetState state);
    }

    private final Map<String, Long> times = new ConcurrentHashMap<>();
    private SheetController sheetController;

    private HostGrouponDependentService() {
    }

    /** Records time (ms) under key, replacing the time recorded before. */
    public void recordTime(String key, long time) {
        if (key != null) {
            times.put(key, time);
        }
    }

    /** The time recorded under key, or 0 when none is. */
    public long getRecordTime(String key) {
        Long time = key == null ? null : times.get(key);
        return time == null ? 0L : time;
    }

    public static SheetController getSearchSheetController() {
        return INSTANCE.sheetController;
    }

    public SheetController getSheetController() {
        return sheetController;
    }

    /** The open search sheet's controller; null when it closes. */
    public void setSheetController(SheetController controller) {
        sheetController = controller;
    }

    /** Asks the host to show its location-permission dialog for a groupon page (see the header). */
    public void showGrouponPermissionDialog(Activity activity, Object enterFrom, Object callback) {
    }
}
