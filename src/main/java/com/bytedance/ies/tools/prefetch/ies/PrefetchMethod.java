/*
 * Connects a stateful JS bridge method to a prefetch stub. invoke hands the JSON parameters to the
 * stub, and the stub reports back through this object as its result listener. onSucceed and
 * onFailed then end the bridge call with a result or an error, and termination is passed on to the
 * stub.
 */
package com.bytedance.ies.tools.prefetch.ies;

import com.bytedance.ies.tools.prefetch.IPrefetchProcessor;
import com.bytedance.ies.tools.prefetch.IPrefetchResultListener;
import com.bytedance.ies.tools.prefetch.PrefetchMethodStub;
import com.bytedance.ies.web.jsbridge2.BaseStatefulMethod;
import com.bytedance.ies.web.jsbridge2.CallContext;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import org.json.JSONException;
import org.json.JSONObject;

public final class PrefetchMethod extends BaseStatefulMethod implements IPrefetchResultListener {
    public final PrefetchMethodStub stub;

    public PrefetchMethod(IPrefetchProcessor processor) {
        CheckNpeV2.throwNpe1(processor, 0);
        // Passing this as the listener sends the stub's outcomes to onSucceed and onFailed below.
        this.stub = new PrefetchMethodStub(processor, this);
    }

    @Override // com.bytedance.ies.web.jsbridge2.BaseStatefulMethod
    public final void onTerminate() {
        this.stub.onTerminate();
    }

    @Override // com.bytedance.ies.tools.prefetch.IPrefetchResultListener
    public final void onFailed(Throwable error) {
        CheckNpeV2.throwNpe1(error, 0);
        finishWithFailure(error);
    }

    @Override // com.bytedance.ies.tools.prefetch.IPrefetchResultListener
    public final void onSucceed(JSONObject result) {
        CheckNpeV2.throwNpe1(result, 0);
        finishWithResult(result);
    }

    @Override // com.bytedance.ies.web.jsbridge2.BaseStatefulMethod
    public final void invoke(Object o, CallContext callContext) throws JSONException {
        // The cast throws ClassCastException if the bridge passes anything other than a
        // JSONObject.
        JSONObject params = (JSONObject) o;
        CheckNpeV2.throwNpe2(params, callContext, 0, 0);
        this.stub.invoke(params);
    }
}
