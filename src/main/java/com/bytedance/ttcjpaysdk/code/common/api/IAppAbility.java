/*
 * Host-side contract reporting process and app status and whether the app is hot, and registering
 * or removing background listeners.
 */
package com.bytedance.ttcjpaysdk.code.common.api;

import X.AppProcessInfo;
import X.AppStatusInfo;
import X.AppBackgroundListener;

public interface IAppAbility extends IHostAbility {
    AppProcessInfo getProcessInfo(int i);

    AppStatusInfo getAppStatusInfo();

    boolean isAppHot();

    void registerAppBackgroundListener(AppBackgroundListener listener);

    void unRegisterAppBackgroundListener(AppBackgroundListener listener);
}
