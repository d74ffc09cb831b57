/*
 * Declares the tracking hooks for one pin-top call. Every hook except reset takes an action
 * string, and the info and result hooks also take the call's params. The interface fixes no call
 * order, so each implementation decides how start, cancel, result, success, fail and reset relate.
 */
package com.ss.android.ugc.aweme.homepage.edit;

import X.PinTopEvent;
import X.PinTopExtra;
import X.PinTopInfo;
import X.PinTopParams;
import X.PinTopResult;

public interface IPinTopTracker {
    // 记录首页置顶调用过程中的埋点
    void reset();
    void trackInfo(String action, PinTopParams pinTopParams, PinTopInfo pinTopInfo);
    void trackStart(String action);
    void trackCancel(String action);
    void trackResult(String action, PinTopParams pinTopParams, PinTopResult pinTopResult, PinTopExtra pinTopExtra);
    void trackEvent(String action, PinTopEvent pinTopEvent);
    void trackSuccess(String action);
    void trackFail(String action);
}
