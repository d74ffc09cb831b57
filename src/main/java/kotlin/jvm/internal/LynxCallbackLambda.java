/*
 * Builds a no-argument callback whose four fields mean different things per variant. Variant 0
 * treats subject as a nullable LynxView, payload as a JavaOnlyMap and callback as a bridge
 * Callback. The flag picks one of two LynxView calls, then the map is sent to the callback with
 * code 1. Variant 1 treats subject as a forest Response, payload as a ResourceResponseHandler and
 * callback as a Function1. The response is fed to handleResponse with the handler's resourceKey,
 * then handed to the callback.
 */
package kotlin.jvm.internal;

import common.ResourceResponseHandler;
import common.ResponseCallbackTask;
import common.TaskDispatcher;

import com.bytedance.forest.model.Response;
import com.zenlafen.react.bridge.Callback;
import com.zenlafen.react.bridge.JavaOnlyMap;
import com.zenlafen.tasm.LynxView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class LynxCallbackLambda extends Lambda implements Function0 {
    public final int variant; // =0 finish lynx, =1 provide response
    public Object subject;
    public Object payload;
    public boolean flag;
    public Object callback;

    public LynxCallbackLambda(Object subject, Object payload, boolean flag, Object callback, int variant) {
        super(0);
        this.variant = variant;
        this.subject = subject;
        this.payload = payload;
        this.flag = flag;
        this.callback = callback;
    }

    public static final Object finishLynx(LynxCallbackLambda self) {
        // The flag only selects which of the two LynxView methods runs. A null view skips both,
        // and the callback still receives the map.
        if (self.flag) {
            LynxView lynxView = (LynxView) self.subject;
            if (lynxView != null) {
                lynxView.LIZJ();
            }
        } else {
            LynxView lynxView = (LynxView) self.subject;
            if (lynxView != null) {
                lynxView.LJIIIZ();
            }
        }
        ((JavaOnlyMap) self.payload).putInt("code", 1);
        ((Callback) self.callback).invoke((JavaOnlyMap) self.payload);
        return Unit.INSTANCE;
    }

    public static final Object provideResponse(LynxCallbackLambda self) {
        ((Response) self.subject).provideBytes();
        // provideBytes runs before handleResponse; its result is discarded.
        String content = ((ResourceResponseHandler) self.payload).resourceKey;
        ResourceResponseHandler.handleResponse((Response) self.subject, content);
        // With the flag set, the callback is wrapped in a ResponseCallbackTask and given to
        // TaskDispatcher.post instead of being called here. Otherwise it runs on this thread
        // before returning.
        if (self.flag) {
            TaskDispatcher.post(new ResponseCallbackTask((Response) self.subject, (Function1) self.callback));
        } else {
            ((Function1) self.callback).invoke((Response) self.subject);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        switch(this.variant) {
            case 0:
                return this.finishLynx(this);
            case 1:
                return this.provideResponse(this);
            default:
                return null;
        }
    }
}
