package com.bytedance.ies.ugc.aweme.script.core.method;

import X.FunctionInvoker;
import X.HostInfo;
import X.MethodOptions;
import X.PropertyMethodInvoker;
import X.ProtoMethodInvoker;

import java.util.Map;

/**
 * a module extensible method scope for script
 */
public interface IScriptMethodModule extends IMethodModule {

    /**
     * script method module name
     */
    String name();

    /**
     * method module context load
     */
    void loadModule();

    /**
     * set hostInfo to methodModule @see {HostInfo}
     *
     * @param hostInfo
     */
    void injectHostInfo(HostInfo hostInfo);

    /**
     * global method scope @see {IScriptMethodContext}
     *
     * @return global method map
     */
    Map<String, IScriptMethod> globalScriptMethods();

    /**
     * method module scope
     *
     * @param method @see {IScriptMethod}
     */
    void registerMethod(final IScriptMethod method);

    /**
     * register method in method module scope for internal
     *
     * @param name       new method name
     * @param invoker executor
     * @param options    method options
     */
    void registerMethod(String name, final IScriptMethodInvoker invoker, final MethodOptions options);

    /**
     * register method in method module scope
     *
     * @param protoName new prototype method name
     * @param invoker   prototype executor
     */
    void registerProtoMethod(String protoName, final ProtoMethodInvoker invoker);

    /**
     * register method in method module scope
     *
     * @param propName new property method name
     * @param invoker  property executor
     */
    void registerPropertyMethod(String propName, final PropertyMethodInvoker invoker);

    /**
     * register method in function scope
     *
     * @param name     new method name
     * @param invoker  executor
     */
    void registerGlobalMethod(String name, final FunctionInvoker invoker);

    /**
     * register method in method module scope
     *
     * @param name     new method name
     * @param invoker  executor
     */
    void registerMethod(String name, final FunctionInvoker invoker);

    /**
     * find method in method module
     *
     * @param methodName method name
     */
    IScriptMethod getMethod(String methodName);

    /**
     * destruction of method module
     */
    void onDestroy();
}
