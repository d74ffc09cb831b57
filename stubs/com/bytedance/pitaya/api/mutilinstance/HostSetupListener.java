package com.bytedance.pitaya.api.mutilinstance;

/** Stand-in for the Pitaya on-device engine's listener for the host's setup. */
public interface HostSetupListener {
    void onHostSetup(boolean success);
}
