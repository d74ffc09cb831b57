/*
 * Bridge handler that opens a step-up challenge frame through the CJPay Cybs service, using the
 * action URL and token from the parameters. Before starting the frame it registers its
 * StepUpListener on CJPayEventBus and passes its own hashId along with the request. On the success
 * path the JS callback is not invoked here. A null context or a missing service each fail at once
 * with a message.
 */
package com.android.ttcjpaysdk.base.h5.cjjsb;

import X.BridgeResultHelper;
import X.CJPayEventBus;
import X.JsbCallback;
import X.JsbParams;
import X.StepUpListener;
import X.StepUpParams;

import android.content.Context;

import com.android.ttcjpaysdk.base.h5.cjjsb.absJSB.AbsJsbDsChallenge;
import com.android.ttcjpaysdk.base.service.CJPayServiceManager;
import com.android.ttcjpaysdk.base.service.ICJPayCybsService;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Map;

public final class JSBDsChallenge extends AbsJsbDsChallenge {
    /**
     * Captured once at construction from the identity hash, so every challenge this instance
     * starts sends the same id.
     */
    public final int hashId = hashCode();
    /**
     * Built with a reference to this handler and registered on the event bus each time realHandle
     * reaches the service.
     */
    public final StepUpListener stepUpListener = new StepUpListener(this);

    @Override
    public Map getParams(JsbParams jsbParams) {
        CheckNpeV2.throwNpe1(jsbParams, 0);
        return null;
    }

    @Override
    public void realHandle(Context context, JsbParams jsbParams, JsbCallback jsbCallback) {
        StepUpParams stepUpParams = (StepUpParams) jsbParams;
        CheckNpeV2.throwNpe2(stepUpParams, jsbCallback, 0, 0);
        if (context == null) {
            BridgeResultHelper.fail(jsbCallback, "context is null", null, 2);
            return;
        }
        String actionUrl = stepUpParams.actionUrl;
        String token = stepUpParams.token;
        ICJPayCybsService iCJPayCybsService = (ICJPayCybsService) CJPayServiceManager.getInstance().getIService(ICJPayCybsService.class);
        if (iCJPayCybsService != null) {
            // Registration happens before the frame starts, so the listener is already on the bus
            // when the service begins its work.
            CJPayEventBus.INSTANCE.register(this.stepUpListener);
            iCJPayCybsService.startStepUpIFrame(context, actionUrl, token, this.hashId);
        } else {
            BridgeResultHelper.fail(jsbCallback, "service is null", null, 2);
        }
    }
}
