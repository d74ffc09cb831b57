package com.ss.android.ugc.aweme.app;

import android.app.Application;
import android.content.Context;

import com.bytedance.ies.ugc.appcontext.AppContextManager;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.ss.android.ugc.aweme.bizmodule.diamond.cache.task.PreloadDiamondTask;
import com.ss.android.ugc.aweme.bizmodule.diamond.cache.task.PreloadLynxCardTask;
import com.ss.android.ugc.aweme.compliance.protection.eldermode.lego.AddPageSelectedListenerLegoTask;
import com.ss.android.ugc.aweme.compliance.protection.eldermode.lego.LaunchCountLegoTask;
import com.ss.android.ugc.aweme.device.DeviceInfoReporter;
import com.ss.android.ugc.aweme.impl.downgrade.OptimizePushProcessImpl;
import com.ss.android.ugc.aweme.launcher.config.InitQuotaTaskHelper;
import com.ss.android.ugc.aweme.lego.Lego;
import com.ss.android.ugc.aweme.legoImp.task.sweep.SweepTask;
import com.ss.android.ugc.aweme.location.BootStatusMonitor;
import com.ss.android.ugc.aweme.ttwebview.TTWebViewEventHelper;
import com.ss.android.ugc.aweme.utils.ActivityStack;

/**
 * The program's start. The app-context holders, the activity stack and Lego are set up first,
 * before content providers and onCreate commit any task; Lego then runs each committed startup
 * task at the stage the task asks for. onCreate sets up Fresco (the image views' pipeline), commits
 * the app's own startup tasks and reports the cold start.
 */
public class MainApplication extends Application {
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        AppContextManager.init(this);
        ActivityStack.init(this);
        Lego.init(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Fresco's Java decoders and buffer memory: its native libraries are not loaded on this JVM.
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this).setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY).build(), null, false);
        Lego.transaction()
                .add(new TTWebViewEventHelper.TriggerReportEventTask())
                .add(new LaunchCountLegoTask())
                .add(new AddPageSelectedListenerLegoTask())
                .add(BootStatusMonitor.launchStatusMonitorTask)
                .add(new DeviceInfoReporter.ReportWebViewInfoTask())
                .add(new SweepTask())
                .add(new PreloadDiamondTask())
                .add(new PreloadLynxCardTask())
                .commit();
        // This start is a cold start.
        InitQuotaTaskHelper.reportLaunchType(0);
        // The push process starts later, once the app first enters the background.
        OptimizePushProcessImpl.subscribeBackgroundEvent();
    }
}
