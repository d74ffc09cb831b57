/*
 * Waits for the Pitaya host setup result for one ad and scene. On success it logs and asks
 * ensurePackageReady to run a HostSetupForwardTask that carries this aweme, scene and start time.
 * On failure it only logs.
 */
package com.ss.android.ugc.aweme.commercialize.llm;

import X.HostSetupForwardTask;

import com.bytedance.pitaya.api.mutilinstance.HostSetupListener;
import com.bytedance.pitaya.api.mutilinstance.HostSetupWatcher;
import com.ss.android.ugc.aweme.feed.model.Aweme;

public final class StartForwardHostSetupListener implements HostSetupListener {
    public final Aweme aweme;
    public final String scene;
    public final long startTime;

    @Override
    public void onHostSetup(final boolean b) {
        if (b) {
            final CommercePTYSLMManager instance = CommercePTYSLMManager.INSTANCE;
            CommercePTYSLMManager.logEvent(this.aweme, this.scene, "pitaya_host_setup_success", null);
            CommercePTYSLMManager.ensurePackageReady(this.aweme, this.scene, new HostSetupForwardTask(this.aweme, this.scene, this.startTime));
        }
        else {
            final CommercePTYSLMManager instance2 = CommercePTYSLMManager.INSTANCE;
            final Aweme aweme = this.aweme;
            CommercePTYSLMManager.logEvent(aweme, this.scene, "pitaya_host_setup_fail", null);
        }
        // Unregistering inside the callback makes this a one-shot listener, so a later setup
        // result will not reach it.
        HostSetupWatcher.INSTANCE.unregisterHostSetupListener(this);
    }

    public StartForwardHostSetupListener(final Aweme aweme, final String scene, final long startTime) {
        this.aweme = aweme;
        this.scene = scene;
        this.startTime = startTime;
    }
}
