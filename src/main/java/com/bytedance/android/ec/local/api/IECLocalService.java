/*
 * Local service contract covering room-entry records, error and page reporting, and access to
 * debug sub-services.
 */
package com.bytedance.android.ec.local.api;

import shared.ECLocalServiceInstance;
import shared.ErrorReportInfo;

import com.bytedance.android.btm.api.model.PageFinder;
import com.bytedance.android.ec.local.api.live.card.ILivePopCardDebugService;
import com.bytedance.android.ec.local.api.tabkit.ITabKitDebugService;

import java.util.Map;

public interface IECLocalService {
    /**
     * Interface fields are implicitly static and final, so every caller shares this single
     * ECLocalServiceInstance.INSTANCE.
     */
    public static final ECLocalServiceInstance defaultInstance = ECLocalServiceInstance.INSTANCE;

    void clearEnterRoomInfo();

    ILivePopCardDebugService livePopCardDebugService();

    /**
     * Pairs with clearEnterRoomInfo, which discards what this records.
     */
    void recordEnterRoomInfo(String str, Object obj);

    /**
     * Carries a message pair, a string map, the Throwable and an ErrorReportInfo in one call.
     */
    void reportErrorMsg(String str, String str2, Map<String, String> map, Throwable th, ErrorReportInfo errorReportInfo);

    /**
     * The boolean result tells the caller whether the page report succeeded.
     */
    boolean reportPageInfo(PageFinder pageFinder, Map<String, String> map);

    void resetDebugState();

    ITabKitDebugService tabKitDebugService();
}
