/*
 * Bridge handler that validates a host string from the page and, if it passes, runs a DNS prefetch
 * task on an async executor. A rejected host produces a fail call instead. getParams returns an
 * empty map.
 */
package com.android.ttcjpaysdk.base.h5.cjjsb;

import X.AsyncExecutor;
import X.BridgeResultHelper;
import X.DnsPrefetchCallback;
import X.DnsPrefetchParams;
import X.DnsPrefetchTask;
import X.HostCheckFunction;
import X.HostCheckResult;
import X.JsbCallback;
import X.JsbParams;

import android.content.Context;

import com.android.ttcjpaysdk.base.h5.cjjsb.absJSB.AbsJsbDnsPrefetch;
import com.android.ttcjpaysdk.base.ktextension.KtSafeMethodExtensionKt;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class JSBDnsPrefetch extends AbsJsbDnsPrefetch {
    @Override
    public Map getParams(JsbParams jsbParams) {
        CheckNpeV2.throwNpe1(jsbParams, 0);
        return MapsKt.emptyMap();
    }

    @Override
    public void realHandle(Context context, JsbParams jsbParams, JsbCallback jsbCallback) {
        DnsPrefetchParams dnsPrefetchParams = (DnsPrefetchParams) jsbParams;
        DnsPrefetchCallback dnsPrefetchCallback = (DnsPrefetchCallback) jsbCallback;
        CheckNpeV2.throwNpe2(dnsPrefetchParams, dnsPrefetchCallback, 0, 0);
        String host = dnsPrefetchParams.host;
        // checkHost pairs the host with a HostCheckFunction and returns a result whose isValid
        // flag selects one of the two branches below. The flag is read twice but not changed
        // between reads, so fail and execute never both run.
        HostCheckResult checkHost = KtSafeMethodExtensionKt.checkHost(host, new HostCheckFunction());
        if (!checkHost.isValid) {
            BridgeResultHelper.fail(dnsPrefetchCallback, "host is empty!", null, 2);
        }
        if (checkHost.isValid) {
            // The task receives this handler as well as the host and callback. realHandle returns
            // without waiting for it.
            AsyncExecutor.execute(new DnsPrefetchTask(host, dnsPrefetchCallback, this));
        }
    }
}
