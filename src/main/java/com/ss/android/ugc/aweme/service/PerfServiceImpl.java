package com.ss.android.ugc.aweme.service;

import X.BootInfo;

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
}
