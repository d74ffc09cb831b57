package com.ss.android.ugc.aweme.service;

import X.BootInfo;

import com.bytedance.ies.abmock.ABManager;

/**
 * The app's performance service: one instance, holding the boot information.
 */
public final class PerfServiceImpl {
    private static final PerfServiceImpl INSTANCE = new PerfServiceImpl();
    private final BootInfo bootInfo = new BootInfo();

    public static PerfServiceImpl getInstance() {
        return INSTANCE;
    }

    public BootInfo getBootInfo() {
        return bootInfo;
    }

    /** The AB switch that lightens a new user's first launch (work put off until later). */
    public boolean newUserFirstLaunchOptEnable() {
        return ABManager.getInstance().getBooleanValue(true, "new_user_first_launch_opt_enable", 31744, false);
    }
}
