/*
 * Bridge method named get_downloading_task that hands the download manager's current downloading
 * tasks to the page. handle fetches a DownloadManager from the context provider factory supplied
 * at construction. If there is none, the callback gets onFailed(-1, ...); otherwise it gets
 * onSuccess with whatever getDownloadingTasks returns, passed through unchanged. Access starts as
 * PRIVATE and may be replaced through setAccess.
 */
package com.bytedance.ies.android.rifle.initializer.ad.download.bridge.method;

import common.AccessType;
import common.BridgeCallback;
import common.BridgeResultCallback;
import common.DownloadManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.ies.android.rifle.initializer.bridge.BaseBridgeMethod;
import com.bytedance.ies.bullet.core.model.context.ContextProviderFactory;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import org.json.JSONObject;

public final class GetDownloadingTaskMethod extends BaseBridgeMethod {
    public AccessType access;
    public final String name;

    @Override
    public final AccessType getAccess() {
        return this.access;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    /**
     * handle keeps nothing between calls, so lifecycle events need no handling.
     */
    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
    }

    @Override
    public final void setAccess(AccessType accessType) {
        CheckNpeV2.throwNpe1(accessType, 0);
        this.access = accessType;
    }

    @Override
    public final void handle(JSONObject params, BridgeCallback callback) {
        CheckNpeV2.throwNpe2(params, callback, 0, 0);
        // Held in a local so the instance that passed the null test is the same one queried,
        // instead of asking the factory twice.
        DownloadManager downloadManager = getContextProviderFactory().provideInstance(DownloadManager.class);
        if (downloadManager == null) {
            ((BridgeResultCallback) callback).onFailed(-1, "jsdownload manager missing");
        } else {
            ((BridgeResultCallback) callback).onSuccess(downloadManager.getDownloadingTasks());
        }
    }

    public GetDownloadingTaskMethod(ContextProviderFactory contextProviderFactory) {
        super(contextProviderFactory);
        CheckNpeV2.throwNpe1(contextProviderFactory, 0);
        this.name = "get_downloading_task";
        this.access = AccessType.PRIVATE;
    }
}
