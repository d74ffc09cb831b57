package com.ss.android.ugc.aweme.im.streak.api;

import com.ss.android.ugc.aweme.im.streak.core.SUI;

/** Chat streaks; the IM module is not part of this app, so there is no streak UI. */
public final class StreakApiService {
    private StreakApiService() {
    }

    public static SUI provideStreakUI() {
        return null;
    }
}
