package com.bytedance.ies.ugc.aweme.script.core.method;

import java.util.List;

/**
 * Executor type passed to IScriptMethodModule.registerMethod with a name and options.
 */
public interface IScriptMethodInvoker {

    /**
     * method executor
     * @param thisObject
     * @param args
     */
    Object invoke(Object thisObject, List<?> args);

    void onDestroy();

}
