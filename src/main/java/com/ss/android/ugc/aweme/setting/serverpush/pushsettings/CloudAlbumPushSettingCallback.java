/*
 * Responds to loaded push settings by registering a listener that receives those settings once the
 * tools plugin finishes loading. onSuccess takes one of two paths. When the launch optimizer or
 * the delay experiment is on, it schedules a boot-finish task that adds a
 * CloudAlbumSettingListener. Otherwise it starts ACallableS59S0200000_1 in the background right
 * away. Either way it logs how long scheduling took.
 */
package com.ss.android.ugc.aweme.setting.serverpush.pushsettings;

import shared.CloudAlbumSettingListener;
import shared.LaunchOptimizer;

import Y.ACallableS59S0200000_1;

import android.content.Context;

import bolts.Task;

import com.bytedance.ies.abmock.ABManager;
import com.ss.android.agilelogger.ALog;
import com.ss.android.ugc.aweme.lego.Lego;
import com.ss.android.ugc.aweme.lego.LegoTask;
import com.ss.android.ugc.aweme.lego.WorkType;
import com.ss.android.ugc.aweme.services.IExternalService;
import com.ss.android.ugc.aweme.setting.serverpush.PushSettingCallback;
import com.ss.android.ugc.aweme.setting.serverpush.model.PushSettings;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class CloudAlbumPushSettingCallback implements PushSettingCallback {
    @Override
    public final boolean canAsync() {
        return PushSettingCallback.DefaultImpls.canAsync(this);
    }

    @Override
    public final void onSuccess(final PushSettings pushSettings) {
        // Throws if pushSettings is null, before any work is scheduled.
        CheckNpeV2.throwNpe1(pushSettings, 0);
        final long nanoTime = System.nanoTime();
        // Defer the listener registration until boot has finished when delaying is enabled
        if (LaunchOptimizer.isEnabled() || ABManager.getInstance().getBooleanValue(true, "cloud_album_setting_delay_opt", 31744, false)) {
            Lego.Transaction transaction = Lego.INSTANCE.transaction();
            // Captures pushSettings so the deferred task registers the exact settings received
            // here.
            transaction.add(new LegoTask() {
                @Override
                public final WorkType type() {
                    // BOOT_FINISH makes the registration wait until boot has finished.
                    return WorkType.BOOT_FINISH;
                }

                @Override
                public final void run(Context context) {
                    IExternalService.Companion_2.addPostLoadListener(new CloudAlbumSettingListener(pushSettings));
                }
            });
            transaction.commit();
        } else {
            // Non-delayed path: hands the callback and settings to a bolts background task
            // immediately.
            Task.callInBackground(new ACallableS59S0200000_1(this, pushSettings, 4));
        }
        // The logged duration covers only scheduling, not the listener registration, which runs
        // later or on another thread.
        ALog.d("Tools-Client.album.ec", "[CloudAlbumPushSettingCallback] register tools_plugin post load listener done in " + (System.nanoTime() - nanoTime) + " ns");
    }

    @Override
    public final void onFailed(Exception e) {
        // Failures are only null-checked; nothing else is done.
        CheckNpeV2.throwNpe1(e, 0);
    }
}
