package com.bytedance.ies.ugc.aweme.script.core.method;

import X.HostInfo;
import X.MethodOptions;

/**
 * function/method scope structure
 */
public interface IScriptMethodContext {

    /**
     * find method in function scope
     * @param name
     */
    IScriptMethod getGlobalMethod(String name);

    /**
     * find method module by name
     * @param moduleName
     */
    IScriptMethodModule getMethodModule(String moduleName);

    /**
     * inject hostInfo to function context
     * @param hostInfo
     */
    void injectHostInfo(HostInfo hostInfo);

    /**
     * register new method module to function/method scope
     * @param methodModule
     */
    void registerModule(IScriptMethodModule methodModule);

    /**
     * find property method in scope if there is any.
     *
     * @param name current registered method name
     * @param type current object type
     */
    TargetMethod getPropertyMethod(String name, Object type);

    /**
     * find prototype method in scope if there is any.
     *
     * @param name current registered method name
     * @param type current object type
     */
    TargetMethod getPrototypeMethod(String name, Object type);

    /**
     * @param name    method name
     * @param type    method host type
     * @param options resolve options
     */
    TargetMethod getMethod(String name, Object type, MethodOptions options);

    /**
     * The contexts shown destroy only their own registered modules; modules held by a proxy
     * context are destroyed only when that context's onDestroy runs.
     */
    void onDestroy();
}
