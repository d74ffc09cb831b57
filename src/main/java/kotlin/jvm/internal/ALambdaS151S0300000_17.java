/*
 * Holds two two-argument callbacks for desktop-guide installation, and $t selects which one runs,
 * with three captured objects in l0–l2 whose meaning depends on $t. Body 0 finishes a JSB call. It
 * records an end-status event and builds a DesktopInstallResult from the cached value, with every
 * missing field turned into "". It then posts the completion to the main looper. Body 1 handles a
 * fetched install request: a null request is reported as an error and passed on to an optional
 * callback, and a non-null one goes to CacheRegistry2.handleResult.
 */
package kotlin.jvm.internal;

import X.CacheRegistry2;
import X.CachedValue;
import X.DesktopInstallParams;
import X.DesktopInstallRequest;
import X.DesktopInstallResult;
import X.DesktopReporter;
import X.JsbCallbackRunnable;
import X.ViewUtils2;

import android.os.Handler;

import com.bytedance.android.ug.legacy.api.desktopguide.installstrategy.DesktopInstallConfig;
import com.bytedance.android.ug.legacy.jsb.GetDesktopGuideDataMethod;
import com.bytedance.qmi.handler.base.QmiHandler;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.CompletionBlock;
import com.bytedance.sdk.xbridge.cn.registry.core.utils.XBridgeKTXKt;
import com.ss.android.ugc.aweme.app.event.EventMapBuilder;
import com.ss.android.ugc.aweme.common.MobClickHelper;
import com.ss.android.ugc.bytex.async.stack.TransmitHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class ALambdaS151S0300000_17 extends Lambda implements Function2 {
    public final int $t;
    public Object l0;
    public Object l1;
    public Object l2;

    /**
     * For $t == 1, l0 is the original request used in error reports, l1 is an optional Function2
     * callback and l2 is a Long handed to CacheRegistry2.
     */
    public static final Object invoke$1(ALambdaS151S0300000_17 desktopGuideCallbackLambda, Object p1, Object p2) {
        boolean booleanValue = ((Boolean) p1).booleanValue();
        DesktopInstallRequest desktopInstallRequest = (DesktopInstallRequest) p2;
        if (desktopInstallRequest == null) {
            // A null result is reported against the captured request, with null for the two middle
            // arguments.
            DesktopReporter.INSTANCE.reportError((DesktopInstallRequest) desktopGuideCallbackLambda.l0, null, null, "pitaya_null_callback_data");
            Function2 function2 = (Function2) desktopGuideCallbackLambda.l1;
            if (function2 != null) {
                // The caller still hears about the failure: it gets the original success flag and
                // a null request.
                function2.invoke(Boolean.valueOf(booleanValue), desktopInstallRequest);
            }
        } else {
            CacheRegistry2.
                handleResult(desktopInstallRequest, (Long) desktopGuideCallbackLambda.l2, (Function2) desktopGuideCallbackLambda.l1);
        }
        return Unit.INSTANCE;
    }

    /**
     * For $t == 0, l0 is the event builder for the JSB status event, l1 is the bridge method and
     * l2 is the CompletionBlock that receives the result.
     */
    public static final Object invoke$0(ALambdaS151S0300000_17 desktopGuideCallbackLambda, Object p1, Object p2) {
        int i = 0;
        // Maps the success flag to the result code: true gives 1, false gives 0, and the same
        // value chooses "success" or "server_failed" in the event.
        if (((Boolean) p1).booleanValue()) {
            i = 1;
        }
        CachedValue cachedValue = (CachedValue) p2;
        EventMapBuilder eventMapBuilder = (EventMapBuilder) desktopGuideCallbackLambda.l0;
        eventMapBuilder.appendParam("status", "end");
        eventMapBuilder.appendParam("is_success", i != 0 ? "success" : "server_failed");
        MobClickHelper.onEventV3("desktop_app_jsb_status_event", eventMapBuilder.builder());
        GetDesktopGuideDataMethod getDesktopGuideDataMethod = (GetDesktopGuideDataMethod) desktopGuideCallbackLambda.l1;
        CompletionBlock completionBlock = (CompletionBlock) desktopGuideCallbackLambda.l2;
        DesktopInstallResult desktopInstallResult = (DesktopInstallResult) XBridgeKTXKt.createXModel(DesktopInstallResult.class);
        desktopInstallResult.setCode(i);
        String str = "";
        DesktopInstallParams nameParams;
        DesktopInstallConfig nameConfig;
        String installName;
        // Any null along cachedValue → params → config → install name yields "", so the result
        // never carries a null name; the next two fields use the same chain.
        if (cachedValue == null || (nameParams = cachedValue.getParams()) == null || (nameConfig = nameParams.getConfig()) == null || (installName = nameConfig.getInstallName()) == null) {
            installName = "";
        }
        desktopInstallResult.setInstallName(installName);
        DesktopInstallParams typeParams;
        DesktopInstallConfig typeConfig;
        String installType;
        if (cachedValue == null || (typeParams = cachedValue.getParams()) == null || (typeConfig = typeParams.getConfig()) == null || (installType = typeConfig.getInstallType()) == null) {
            installType = "";
        }
        desktopInstallResult.setInstallType(installType);
        DesktopInstallParams styleParams;
        DesktopInstallConfig styleConfig;
        String installStyleType;
        if (cachedValue == null || (styleParams = cachedValue.getParams()) == null || (styleConfig = styleParams.getConfig()) == null || (installStyleType = styleConfig.getInstallStyleType()) == null) {
            installStyleType = "";
        }
        desktopInstallResult.setInstallStyleType(installStyleType);
        // rawData stays "" when cachedValue or its params are null, and also when params exist but
        // return null raw data.
        if (cachedValue != null) {
            DesktopInstallParams desktopInstallParams = cachedValue.getParams();
            if (desktopInstallParams != null && (str = desktopInstallParams.getRawData()) == null) {
                str = "";
            }
        }
        desktopInstallResult.setRawData(str);
        // Posting to a handler on the main looper makes the JSB completion run on the main thread,
        // whatever thread invoked this callback.
        Handler handler = new TransmitHandler(ViewUtils2.getMainLooper());
        QmiHandler.setName2(handler, "GetDesktopGuideDataMethod_finishJsbCallback");
        handler.post(new JsbCallbackRunnable(completionBlock, desktopInstallResult));
        return Unit.INSTANCE;
    }

    // Dispatches to the lambda body selected by $t.
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.$t) {
            case 0:
                return invoke$0(this, p1, p2);
            case 1:
                return invoke$1(this, p1, p2);
            default:
                return null;
        }
    }

    /**
     * captured0–2 go into l0–l2 unchanged; their types are only fixed by the cast in the body
     * chosen by i.
     */
    public ALambdaS151S0300000_17(Object captured0, Object captured1, Object captured2, int i) {
        super(2);
        this.$t = i;
        this.l0 = captured0;
        this.l1 = captured1;
        this.l2 = captured2;
    }
}
