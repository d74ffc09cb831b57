/*
 * One-shot Lego task queued by BCMForestLoader.fetchResourceAsync that fetches the bundle
 * synchronously, reports the attempt, records its length on the loader and hands the stream to the
 * caller's callback. When the loader has Gecko enabled, it then marks the loader fetched, reports
 * a ConfigReset and registers a GeckoCallback with GeckoGlobalManager that holds the same callback
 * and loader. The loader's contentLength and fetched fields are written here.
 */
package com.ss.android.ugc.aweme.init.runnable;

import X.ConfigLogTask;
import X.ConfigManager;
import X.ConfigReset;
import X.GeckoCallback;
import X.StreamCallback;

import android.content.Context;

import com.bytedance.forest.model.RequestOperation;
import com.bytedance.forest.model.Response;
import com.bytedance.geckox.GeckoGlobalManager;
import com.ss.android.ugc.aweme.lego.LegoComponent$_CC;
import com.ss.android.ugc.aweme.lego.LegoTask;
import com.ss.android.ugc.aweme.lego.LegoTask$_CC;
import com.ss.android.ugc.aweme.lego.ProcessType;
import com.ss.android.ugc.aweme.lego.TriggerType;
import com.ss.android.ugc.aweme.lego.WorkType;
import com.ss.android.ugc.nimbleworker.Condition;
import com.ss.android.ugc.nimbleworker.ResourceType;
import com.ss.android.ugc.nimbleworker.ScheduleType;
import com.ss.android.ugc.nimbleworker.Worker;

import java.io.InputStream;

public final class BCMForestLoader$fetchResourceAsync$1 implements LegoTask {
    public final BCMForestLoader forestLoader;
    public final StreamCallback callback;

    public BCMForestLoader$fetchResourceAsync$1(StreamCallback streamCallback, BCMForestLoader bCMForestLoader) {
        this.forestLoader = bCMForestLoader;
        this.callback = streamCallback;
    }

    @Override
    public WorkType type() {
        return WorkType.BOOT_FINISH;
    }

    @Override
    public void run(Context context) {
        Response response;
        InputStream provideInputStream;
        RequestOperation createOperation = this.forestLoader.createOperation();
        // A null operation yields a null response, which the later steps treat as a failed fetch
        // instead of throwing.
        if (createOperation != null) {
            response = createOperation.execute();
        } else {
            response = null;
        }
        // Reporting happens before the callback and receives the possibly null response, so failed
        // fetches are reported too.
        ConfigManager.INSTANCE.report("BcmConfig", false, new ConfigLogTask(this.forestLoader, response));
        // The length stays -1 when there is no response, matching the loader's initial value;
        // otherwise it is read from the response.
        this.forestLoader.contentLength = response != null ? response.LJIJJLI() : -1;
        StreamCallback streamCallback = this.callback;
        if (response != null) {
            provideInputStream = response.provideInputStream();
        } else {
            provideInputStream = null;
        }
        // The callback is invoked exactly once here, with null when there was no response, so
        // callers must handle a null stream.
        streamCallback.onResult(provideInputStream);
        if (this.forestLoader.geckoEnabled) {
            final StreamCallback streamCallback2 = this.callback;
            final BCMForestLoader bCMForestLoader = this.forestLoader;
            // The check only avoids a redundant write, since fetched ends up true either way.
            if (!bCMForestLoader.fetched) {
                bCMForestLoader.fetched = true;
            }
            ConfigManager.INSTANCE.report("BcmConfig", false, new ConfigReset());
            // Each run with Gecko enabled adds another listener.
            GeckoGlobalManager.addUpdateListener(new GeckoCallback(streamCallback2, bCMForestLoader));
        }
    }

    @Override
    public final Worker.Result doWork() {
        return LegoTask$_CC.$default$doWork(this);
    }

    @Override
    public final Condition getCondition() {
        return LegoTask$_CC.$default$getCondition(this);
    }

    @Override
    public final int getPriority() {
        return LegoTask$_CC.$default$getPriority(this);
    }

    @Override
    public final ResourceType getResourceType() {
        return LegoTask$_CC.$default$getResourceType(this);
    }

    @Override
    public final ScheduleType getScheduleType() {
        return LegoTask$_CC.$default$getScheduleType(this);
    }

    @Override
    public final int getState() {
        return LegoTask$_CC.$default$getState(this);
    }

    @Override
    public final Worker getWorker() {
        // Ignores any result of the component default and returns this task as its own Worker.
        LegoComponent$_CC.$default$getWorker(this);
        return this;
    }

    @Override
    public final String key() {
        return LegoComponent$_CC.$default$key(this);
    }

    @Override
    public final ProcessType process() {
        return LegoTask$_CC.$default$process(this);
    }

    @Override
    public final boolean serialExecute() {
        return LegoTask$_CC.$default$serialExecute(this);
    }

    @Override
    public final int targetProcess() {
        return LegoComponent$_CC.$default$targetProcess(this);
    }

    @Override
    public final TriggerType triggerType() {
        return LegoComponent$_CC.$default$triggerType(this);
    }
}
