/*
 * Startup task whose init step attaches one new PageSelectedListener to the common feed service.
 * It asks for background work in target process 1. Scheduling, conditions, resources and running
 * are left to the LegoService defaults.
 */
package com.ss.android.ugc.aweme.compliance.protection.eldermode.lego;

import app.model.PageSelectedListener;

import android.content.Context;

import com.ss.android.ugc.aweme.lego.LegoService;
import com.ss.android.ugc.aweme.lego.LegoService$_CC;
import com.ss.android.ugc.aweme.lego.WorkType;
import com.ss.android.ugc.aweme.serviceimpl.CommonFeedServiceImpl;
import com.ss.android.ugc.nimbleworker.Condition;
import com.ss.android.ugc.nimbleworker.ResourceType;
import com.ss.android.ugc.nimbleworker.ScheduleType;
import com.ss.android.ugc.nimbleworker.Worker;

public final class AddPageSelectedListenerLegoTask implements LegoService {
    @Override
    public final WorkType type() {
        return WorkType.BACKGROUND;
    }

    @Override
    public final int targetProcess() {
        // Returns process target 1, the same value LaunchCountLegoTask uses.
        return 1;
    }

    @Override
    public final void init(Context context) {
        // Each init call adds another listener; nothing here guards against a second registration.
        CommonFeedServiceImpl.getInstance().addPageSelectedListener(new PageSelectedListener());
    }

    @Override
    public final Worker.Result doWork() {
        return LegoService$_CC.$default$doWork(this);
    }

    @Override
    public final Condition getCondition() {
        return LegoService$_CC.$default$getCondition(this);
    }

    @Override
    public final ResourceType getResourceType() {
        return LegoService$_CC.$default$getResourceType(this);
    }

    @Override
    public final ScheduleType getScheduleType() {
        return LegoService$_CC.$default$getScheduleType(this);
    }

    @Override
    public final Worker getWorker() {
        // The default getWorker result is discarded and this task itself is returned as the
        // worker.
        LegoService.super.getWorker();
        return this;
    }

    @Override
    public final void run(Context context) {
        LegoService$_CC.$default$run(this, context);
    }
}
