/*
 * Runs one of two verification follow-ups chosen by dispatchIndex, using the captured success flag
 * and three Object slots that each case casts to its own types. Case 0 hands the values to a
 * PayAgainState task. Case 1 finishes a VerifyProcess query and schedules a delayed task.
 */
package kotlin.jvm.internal;

import X.DelayedVerifyTask;
import X.PayAgainState;
import X.VerifyProcess;

import android.os.Bundle;
import android.os.Handler;

import com.android.ttcjpaysdk.thirdparty.counter.data.CJPayCounterTradeQueryResponseBean;
import com.bytedance.qmi.handler.base.QmiHandler;
import com.ss.android.ugc.aweme.tetris.interf.IModel;
import com.ss.android.ugc.bytex.async.stack.TransmitHandler;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ALambdaS2S0410000_9 extends Lambda implements Function0 {
    public final int dispatchIndex;
    public Object verifyProcess;
    public Object params;
    public Object bundle;
    public Object model;
    public boolean success;

    public static final Object invokeCase0(ALambdaS2S0410000_9 self) {
        PayAgainState this_ = (PayAgainState) self.verifyProcess;
        // Case 0 reads params untyped, bundle as a Bundle and model as an IModel, and passes its
        // owner's target first.
        this_.task.run(this_.owner.target, self.params, (Bundle) self.bundle, (IModel) self.model, self.success);
        return Unit.INSTANCE;
    }

    public static final Object invokeCase1(ALambdaS2S0410000_9 self) {
        ((VerifyProcess) self.verifyProcess).inProgress = false;
        Handler taskHandler = new TransmitHandler();
        QmiHandler.setName2(taskHandler, "VerifyProcess$initVerifyManager$1$onSuccess$performTask$1_invoke");
        DelayedVerifyTask task = new DelayedVerifyTask(self.success, (VerifyProcess) self.verifyProcess);
        // postDelayed only queues the task, so onQueryResult below runs first and
        // DelayedVerifyTask runs at least 300 ms later.
        taskHandler.postDelayed(task, 300L);
        ((VerifyProcess) self.verifyProcess).verifyManager.onQueryResult((Map) self.params, (CJPayCounterTradeQueryResponseBean) self.bundle, (Function0) self.model);
        return Unit.INSTANCE;
    }

    /**
     * In case 1 the same slots hold a Map, a query response bean and a Function0, all passed to
     * onQueryResult.
     */
    public ALambdaS2S0410000_9(Object verifyProcess, Object params, Object bundle, Object model, boolean success, int dispatchIndex) {
        super(0);
        this.dispatchIndex = dispatchIndex;
        this.verifyProcess = verifyProcess;
        this.params = params;
        this.bundle = bundle;
        this.model = model;
        this.success = success;
    }

    @Override
    public final Object invoke() {
        switch (dispatchIndex) {
            case 0:
                return invokeCase0(this);
            case 1:
                return invokeCase1(this);
            default:
                return null;
        }
    }
}
