/*
 * Waits for the Pitaya pre-host setup result for one ad and scene. On success it logs and asks
 * ensurePackageReady to run a PreHostSetupForwardTask that carries this aweme, scene and start
 * time. On failure it only logs, then always unregisters itself.
 */
package com.ss.android.ugc.aweme.commercialize.llm;

import X.PreHostSetupForwardTask;

import com.bytedance.pitaya.api.mutilinstance.PreHostSetupListener;
import com.bytedance.pitaya.api.mutilinstance.PreHostSetupWatcher;
import com.ss.android.ugc.aweme.feed.model.Aweme;

public final class StartForwardPreHostSetupListener implements PreHostSetupListener {
    public final Aweme aweme;
    public final String scene;
    public final long startTime;

    @Override
    public void onPreHostSetup(final boolean b) {
        if (b) {
            final CommercePTYSLMManager instance = CommercePTYSLMManager.INSTANCE;
            // Logs the same stage names as the host setup listener, so the logs do not tell the
            // two setup paths apart.
            CommercePTYSLMManager.logEvent(this.aweme, this.scene, "pitaya_host_setup_success", null);
            CommercePTYSLMManager.ensurePackageReady(this.aweme, this.scene, new PreHostSetupForwardTask(this.aweme, this.scene, this.startTime));
        }
        else {
            final CommercePTYSLMManager instance2 = CommercePTYSLMManager.INSTANCE;
            final Aweme aweme = this.aweme;
            CommercePTYSLMManager.logEvent(aweme, this.scene, "pitaya_host_setup_fail", null);
        }
        PreHostSetupWatcher.INSTANCE.unregisterListener(this);
    }

    public StartForwardPreHostSetupListener(final Aweme aweme, final String scene, final long startTime) {
        this.aweme = aweme;
        this.scene = scene;
        this.startTime = startTime;
    }
}
