/*
 * Default mob-parameter service that supplies no parameters and needs no setup.
 */
package com.ss.android.ugc.aweme.hotsoon.feed.service;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.HashMap;

public final class HotsoonFeedMobServiceDefault implements IHotsoonFeedMobService {
    @Override
    public final HashMap<String, String> getMobParams(String str) {
        CheckNpeV2.throwNpe1(str, 0);
        // Returns a fresh empty map per call, so a caller's additions affect no one else.
        return new HashMap<>();
    }

    @Override
    public final void init() {
    }
}
