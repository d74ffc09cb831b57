/*
 * Runs one bridge call as a no-argument function, with kind choosing which of two bodies invoke()
 * runs. Both bodies stamp the call's start time and record its id on the session. They then either
 * let the bridge's interceptor take the call or pass it to the bridge handler. After dispatch, the
 * global monitor reporter, if one is set, reports the call and session. A Throwable raised along
 * the way becomes an error result sent to the callback, so the caller still gets a reply when
 * handling fails.
 */
package kotlin.jvm.internal;

import app.BridgeCallInterceptor;
import app.BridgeSession;
import app.ContextParams;

import com.bytedance.sdk.xbridge.cn.XBridge;
import com.bytedance.sdk.xbridge.cn.XBridgeMonitorReporter;
import com.bytedance.sdk.xbridge.cn.protocol.BDXBridge;
import com.bytedance.sdk.xbridge.cn.protocol.BaseBridgeHandler;
import com.bytedance.sdk.xbridge.cn.protocol.BridgeResultCallback;
import com.bytedance.sdk.xbridge.cn.protocol.entity.BaseBridgeCall;
import com.bytedance.sdk.xbridge.cn.registry.core.IDLXBridgeMethod;
import com.bytedance.sdk.xbridge.cn.utils.UGLogger;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class BridgeCallRunner extends Lambda implements Function0 {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int kind;
    /**
     * The call being dispatched. Its id is copied onto the session, and it is the subject of the
     * error result built on failure.
     */
    public Object call;
    public Object session;
    public Object bridge;
    public Object extra;
    public Object method;
    /**
     * Receives the outcome. It is handed to the handler, or wrapped for the interceptor, on the
     * normal path, and invoked directly with an error result when something throws.
     */
    public Object callback;

    /**
     * Returns Unit when a monitor reporter is installed, null when none is, and Unit after a
     * caught failure. The start time and the session's call id are set before any interception or
     * handling begins.
     */
    public static final Object dispatchCall(BridgeCallRunner bridgeCallRunner) {
        try {
            BaseBridgeCall baseBridgeCall = (BaseBridgeCall) bridgeCallRunner.call;
            baseBridgeCall.setMethodHandleStartTime(System.currentTimeMillis());
            ((BridgeSession) bridgeCallRunner.session).setCallId(baseBridgeCall.getId());
            // The interceptor getter is read again below. A null from either read sends the call
            // straight to the handler.
            if (((BDXBridge) bridgeCallRunner.bridge).getBridgeCallInterceptor() != null) {
                BridgeCallInterceptor bridgeCallInterceptor = ((BDXBridge) bridgeCallRunner.bridge).getBridgeCallInterceptor();
                // The interceptor gets a callback that the bridge builds from the same call,
                // extra, method, session and callback. A true return means the interceptor took
                // the call: the handler is not run, and only a log entry is written. That entry
                // holds the call's params and a context with the session's bulletSession and the
                // call id.
                if (bridgeCallInterceptor != null && bridgeCallInterceptor.intercept(((BDXBridge) bridgeCallRunner.bridge).getInterceptorCallBack(baseBridgeCall, bridgeCallRunner.extra, (IDLXBridgeMethod) bridgeCallRunner.method, (BridgeSession) bridgeCallRunner.session, (BridgeResultCallback) bridgeCallRunner.callback), baseBridgeCall, (BridgeSession) bridgeCallRunner.session)) {
                    Map paramsMap = ((BDXBridge) bridgeCallRunner.bridge).getParamsMap((BaseBridgeCall) bridgeCallRunner.call);
                    ContextParams contextParams = new ContextParams();
                    contextParams.put("bulletSession", ((BridgeSession) bridgeCallRunner.session).bulletSession);
                    contextParams.put("callId", ((BaseBridgeCall) bridgeCallRunner.call).getId());
                    UGLogger.log("BulletSdk", "BDXBridge intercept by open", "BridgeProcessing", paramsMap, contextParams);
                } else {
                    ((BDXBridge) bridgeCallRunner.bridge).getBridgeHandler().handle((BaseBridgeCall) bridgeCallRunner.call, bridgeCallRunner.extra, (IDLXBridgeMethod) bridgeCallRunner.method, (BridgeSession) bridgeCallRunner.session, (BridgeResultCallback) bridgeCallRunner.callback);
                }
            } else {
                ((BDXBridge) bridgeCallRunner.bridge).getBridgeHandler().handle((BaseBridgeCall) bridgeCallRunner.call, bridgeCallRunner.extra, (IDLXBridgeMethod) bridgeCallRunner.method, (BridgeSession) bridgeCallRunner.session, (BridgeResultCallback) bridgeCallRunner.callback);
            }
            // Reporting runs after either dispatch path, including when the interceptor took the
            // call.
            XBridgeMonitorReporter xBridgeMonitorReporter = XBridge.monitor.reporter;
            if (xBridgeMonitorReporter != null) {
                xBridgeMonitorReporter.report((BaseBridgeCall) bridgeCallRunner.call, (BridgeSession) bridgeCallRunner.session);
                return Unit.INSTANCE;
            }
            return null;
        } catch (Throwable it) {
            BridgeResultCallback bridgeResultCallback = (BridgeResultCallback) bridgeCallRunner.callback;
            BaseBridgeHandler bridgeHandler = ((BDXBridge) bridgeCallRunner.bridge).getBridgeHandler();
            BaseBridgeCall failedCall = (BaseBridgeCall) bridgeCallRunner.call;
            String message = it.getMessage();
            // A throwable without a message still produces a non-null error text.
            if (message == null) {
                message = "Exception thrown in method handle";
            }
            // The bridge's handler builds the error result from the failed call, with code -999
            // and the message.
            bridgeResultCallback.invoke(bridgeHandler.createErrorResult(failedCall, -999, message));
            return Unit.INSTANCE;
        }
    }

    /**
     * kind selects the body invoke() runs. Values 0 and 1 are the two handled ones.
     */
    public BridgeCallRunner(BDXBridge bridge, BridgeResultCallback callback, BaseBridgeCall call, BridgeSession session, IDLXBridgeMethod method, Object extra, int kind) {
        super(0);
        this.kind = kind;
        this.call = call;
        this.session = session;
        this.bridge = bridge;
        this.extra = extra;
        this.method = method;
        this.callback = callback;
    }

    /**
     * Runs the same steps as dispatchCall with the same return values. It is reached when kind is
     * 1.
     */
    public static final Object dispatchCallCopy(BridgeCallRunner bridgeCallRunner) {
        try {
            BaseBridgeCall baseBridgeCall = (BaseBridgeCall) bridgeCallRunner.call;
            baseBridgeCall.setMethodHandleStartTime(System.currentTimeMillis());
            ((BridgeSession) bridgeCallRunner.session).setCallId(baseBridgeCall.getId());
            if (((BDXBridge) bridgeCallRunner.bridge).getBridgeCallInterceptor() != null) {
                BridgeCallInterceptor bridgeCallInterceptor = ((BDXBridge) bridgeCallRunner.bridge).getBridgeCallInterceptor();
                if (bridgeCallInterceptor != null && bridgeCallInterceptor.intercept(((BDXBridge) bridgeCallRunner.bridge).getInterceptorCallBack(baseBridgeCall, bridgeCallRunner.extra, (IDLXBridgeMethod) bridgeCallRunner.method, (BridgeSession) bridgeCallRunner.session, (BridgeResultCallback) bridgeCallRunner.callback), baseBridgeCall, (BridgeSession) bridgeCallRunner.session)) {
                    Map paramsMap = ((BDXBridge) bridgeCallRunner.bridge).getParamsMap((BaseBridgeCall) bridgeCallRunner.call);
                    ContextParams contextParams = new ContextParams();
                    contextParams.put("bulletSession", ((BridgeSession) bridgeCallRunner.session).bulletSession);
                    contextParams.put("callId", ((BaseBridgeCall) bridgeCallRunner.call).getId());
                    UGLogger.log("BulletSdk", "BDXBridge intercept by open", "BridgeProcessing", paramsMap, contextParams);
                } else {
                    ((BDXBridge) bridgeCallRunner.bridge).getBridgeHandler().handle((BaseBridgeCall) bridgeCallRunner.call, bridgeCallRunner.extra, (IDLXBridgeMethod) bridgeCallRunner.method, (BridgeSession) bridgeCallRunner.session, (BridgeResultCallback) bridgeCallRunner.callback);
                }
            } else {
                ((BDXBridge) bridgeCallRunner.bridge).getBridgeHandler().handle((BaseBridgeCall) bridgeCallRunner.call, bridgeCallRunner.extra, (IDLXBridgeMethod) bridgeCallRunner.method, (BridgeSession) bridgeCallRunner.session, (BridgeResultCallback) bridgeCallRunner.callback);
            }
            XBridgeMonitorReporter xBridgeMonitorReporter = XBridge.monitor.reporter;
            if (xBridgeMonitorReporter != null) {
                xBridgeMonitorReporter.report((BaseBridgeCall) bridgeCallRunner.call, (BridgeSession) bridgeCallRunner.session);
                return Unit.INSTANCE;
            }
            return null;
        } catch (Throwable it) {
            BridgeResultCallback bridgeResultCallback = (BridgeResultCallback) bridgeCallRunner.callback;
            BaseBridgeHandler bridgeHandler = ((BDXBridge) bridgeCallRunner.bridge).getBridgeHandler();
            BaseBridgeCall failedCall = (BaseBridgeCall) bridgeCallRunner.call;
            String message = it.getMessage();
            if (message == null) {
                message = "Exception thrown in method handle";
            }
            bridgeResultCallback.invoke(bridgeHandler.createErrorResult(failedCall, -999, message));
            return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0 or 1 does nothing and returns null.
        switch (kind) {
            case 0:
                return dispatchCall(this);
            case 1:
                return dispatchCallCopy(this);
            default:
                return null;
        }
    }
}
