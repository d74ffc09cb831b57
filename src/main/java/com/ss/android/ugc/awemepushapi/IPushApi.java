package com.ss.android.ugc.awemepushapi;

/** The push module's API, as the push-permission guide uses it. */
public interface IPushApi {
    /** Reports that a push-permission guide dialog could not show, and why. */
    void reportDialogShowFailedEvent(String enterFrom, IPushPermissionGuideData data, String reason);
}
