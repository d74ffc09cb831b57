package com.ss.android.ugc.aweme.compliance.api.services;

import com.ss.android.ugc.aweme.compliance.api.interfaces.TeenModeStatusListener;

/** Teen (minor protection) mode: whether it is on, and who hears when it changes. */
public interface ITeenModeService {
    boolean isTeenModeON();

    /** Restricted mode: teen mode's content restriction. */
    boolean isRestrictedMode();

    void setTeenModeON(boolean on);

    /** The server's status report for the account. */
    void onReceiveServerStatus(boolean on);

    void registerTeenModeStatusListener(TeenModeStatusListener listener);

    void addTeenModeStatusListener(TeenModeStatusListener listener);

    /** Adds the listener; with {@code sticky}, it is told the current status at once. */
    void registerTeenModeStatusListener(TeenModeStatusListener listener, boolean sticky);

    void addTeenModeStatusListener(TeenModeStatusListener listener, boolean sticky);

    void removeTeenModeStatusListener(TeenModeStatusListener listener);

    /** In teen mode, shows the tip with the given text (the feature is not open to teens) and answers true. */
    boolean isEnableShowTeenageTip(int tipRes);

    /** Whether the teen-mode verification pop-up will be shown now. */
    boolean showTeenagerVerifyPopView();

    /** Restarts the app at its launcher screen (after a mode switch). */
    void restartApp();
}
