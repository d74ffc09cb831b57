package com.ss.android.ugc.aweme.compliance.api.services;

import android.content.Context;

/** Guest mode and the personal-recommendation switch. */
public interface IComplianceBusinessService {
    boolean isGuestMode();

    void setGuestMode(boolean guestMode);

    boolean isPersonalRecommendOn();

    void setPersonalRecommendOn(boolean on);

    /** Offers to leave guest mode (only while in guest mode). */
    void showExitGuestModeDialog(Context context);
}
