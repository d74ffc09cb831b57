package com.ss.android.ugc.aweme.compliance.api.interfaces;

/** Told when teen mode is switched, and when the server reports the account's teen-mode status. */
public interface TeenModeStatusListener {
    void onTeenModeStatusChange(boolean enabled);

    void onReceiveServerStatus(boolean enabled);
}
