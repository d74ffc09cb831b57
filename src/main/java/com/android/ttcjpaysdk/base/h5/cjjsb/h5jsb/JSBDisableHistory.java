/*
 * Clears navigation history for the page. It tells the BridgeContextProvider to disable history
 * and, when a settings switch is on, also clears history through the HistoryAdapter service.
 */
package com.android.ttcjpaysdk.base.h5.cjjsb.h5jsb;

import X.BridgeContextProvider;
import X.HistoryAdapter;
import X.JsbCallback;
import X.JsbParams;

import android.content.Context;

import com.android.ttcjpaysdk.base.h5.cjjsb.absJSB.AbsJsbDisableHistory;
import com.android.ttcjpaysdk.base.settings.CJPaySettingsManager;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class JSBDisableHistory extends AbsJsbDisableHistory {
    @Override
    public final void handleInvoke(Context context, JsbParams jsbParams, JsbCallback jsbCallback) {
        CheckNpeV2.throwNpe2(jsbParams, jsbCallback, 0, 0);
        BridgeContextProvider bridgeContextProvider = getService(BridgeContextProvider.class);
        if (bridgeContextProvider != null) {
            bridgeContextProvider.disableHistory();
        }
        CJPaySettingsManager.getInstance();
        // The HistoryAdapter step depends only on isOpenH52AnnieJSBAdapt, not on whether a
        // provider existed, so both steps can run for one call.
        if (CJPaySettingsManager.getSettings().isOpenH52AnnieJSBAdapt()) {
            HistoryAdapter historyAdapter = getService(HistoryAdapter.class);
            if (historyAdapter != null) {
                historyAdapter.clearHistory();
            }
        }
        // Success is reported even if neither service was found.
        jsbCallback.onSuccess();
    }
}
