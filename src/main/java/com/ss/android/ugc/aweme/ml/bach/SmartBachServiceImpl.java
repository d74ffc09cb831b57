/*
 * Forwards on-device LLM and VLM requests to an IToolsBachHolder that is created lazily through
 * BachHolderProvider, and exposes them as one process-wide singleton. Each public call fetches the
 * holder from the shared lazy field and skips the work when it is null, writing begin and end logs
 * under the "ml#llm_bach_impl" tag. runBachLLMSync merges the input's params and extra params into
 * one map and hands it to the holder. It then turns the map that comes back into a SmartOutputData
 * with an integer error code and a string result.
 */
package com.ss.android.ugc.aweme.ml.bach;

import X.BachHolderProvider;
import X.MapHelper;
import X.NormalVLMTestListener;

import com.ss.android.agilelogger.ALog;
import com.ss.android.ugc.aweme.ml.api.SmartBachService;
import com.ss.android.ugc.aweme.services.external.plugin.IToolsBachHolder;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.ss.ugc.clientai.core.api.SmartInputData;
import com.ss.ugc.clientai.core.api.SmartOutputData;
import com.ss.ugc.clientai.core.api.SmartService;

import java.util.HashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SmartBachServiceImpl implements SmartBachService {

    /**
     * Kotlin's lazy(initializer) uses synchronized mode by default, so the provider builds the
     * holder at most once, on the first getBachHolder call, and every method then shares that
     * holder.
     */
    public final Lazy bachHolderLazy = LazyKt.lazy(new BachHolderProvider());
    /**
     * The field is volatile so that the double-checked locking in getInstance never hands another
     * thread a reference to a half-built instance.
     */
    public static volatile SmartBachServiceImpl instance;

    public static SmartBachServiceImpl getInstance() {
        if (instance == null) {
            synchronized (SmartBachServiceImpl.class) {
                // The second check inside the lock stops two threads that both saw null outside it
                // from each creating their own instance.
                if (instance == null) {
                    instance = new SmartBachServiceImpl();
                }
            }
        }
        return instance;
    }

    @Override
    public final void releaseBachAlgorithm(String name) {
        CheckNpeV2.throwNpe1(name, 0);
        {
            IToolsBachHolder holder = getBachHolder();
            // With no holder, nothing is released and the method only writes the end log.
            if (holder != null) {
                holder.releaseBachAlgorithm(name);
            }
            ALog.d("ml#llm_bach_impl", "releaseBachAlgorithm end " + name);
        }
    }

    public final IToolsBachHolder getBachHolder() {
        return (IToolsBachHolder) bachHolderLazy.getValue();
    }


    @Override
    public final SmartOutputData runBachLLMSync(SmartInputData input) {

        // The output starts with a null result and is returned untouched when there is no holder
        // or the holder returns no map.
        SmartOutputData output = new SmartOutputData(null);

        HashMap<String, Object> inputParams = new HashMap<>();
        if (input != null) {
            Map<String, Object> params = input.getParams();
            if (params != null) {
                inputParams.putAll(params);
            }
            Map<String, Object> extraParams = input.getExtraParams();
            if (extraParams != null) {
                // Extra params are copied after the regular params, so they win on duplicate keys:
                // params {"a":1} with extra {"a":2} sends a=2.
                inputParams.putAll(extraParams);
            }
        }

        long start = System.currentTimeMillis();
        ALog.d("ml#llm_bach_impl", "runBachLLMSync begin");

        IToolsBachHolder holder = getBachHolder();
        HashMap<String, Object> map = holder != null ? holder.runBachLLMSync(inputParams) : null;

        // The error code is read here only for the log, and the log shows null when no map came
        // back.
        ALog.d("ml#llm_bach_impl", "runBachLLMSync cost:" + (System.currentTimeMillis() - start) + " errCode: " + (map != null ? MapHelper.get(map, "errCode") : null));

        if (map == null) {
            return output;
        }

        // -330 is reported when the result carries no integer error code
        int code = -330;
        Object errCode = MapHelper.get(map, "errCode");
        // Only a boxed Integer is accepted, so a Long or String "errCode" leaves the code at -330.
        if (errCode instanceof Integer) {
            code = (int) errCode;
        }
        Object result = MapHelper.get(map, "result");

        String ret = null;
        // A result of any other type, or a missing one, leaves the output's result null.
        if (result instanceof String) {
            ret = (String) result;
        }

        output.result = ret;
        output.errCode = code;

        return output;
    }

    @Override
    public final void runNormalVLMTest(String name, Map map, NormalVLMTestListener listener) {
        CheckNpeV2.throwNpe3(name, map, listener, 0, 0, 0);
        {

            // The log includes the holder's string form, and this first getBachHolder call can
            // trigger the holder's lazy creation.
            ALog.d("ml#llm_bach_impl", "runNormalVLMTestDemo begin " + name + " " + getBachHolder());


            IToolsBachHolder holder = getBachHolder();
            if (holder != null) {
                // When there is no holder, the listener is never invoked from this method.
                holder.runNormalVLMTestDemo(name, map, listener);
            }

            ALog.d("ml#llm_bach_impl", "runNormalVLMTestDemo end " + name);
        }
    }

    @Override
    public final void runBachVLMTest(String name, String epResourcesId, Map<String, String> map, SmartService.Callback callback) {

        ALog.d("ml#llm_bach_impl", "runBachVLMTestDemo begin " + name + " " + getBachHolder() + " epResourcesId:" + epResourcesId);
        IToolsBachHolder holder = getBachHolder();
        if (holder != null) {
            // The callback is only passed on, so when there is no holder, nothing here ever calls
            // it.
            holder.runBachVLMTestDemo(name, epResourcesId, map, callback);
        }
        ALog.d("ml#llm_bach_impl", "runBachVLMTestDemo end " + name);
    }
}
