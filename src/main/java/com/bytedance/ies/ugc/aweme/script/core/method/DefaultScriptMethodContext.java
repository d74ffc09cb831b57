/*
 * A script method scope layered over a proxy context, by default the BuildInMethodContext
 * singleton. Lookups check this scope's own maps first and fall back to the proxy on a miss. Its
 * resolvePrivateMethod returns null, so the property, prototype and general method lookups all end
 * at the proxy, or at null when none is set, unless a subclass overrides it.
 */
package com.bytedance.ies.ugc.aweme.script.core.method;

import X.HostInfo;
import X.MethodOptions;
import X.MethodType;

import java.util.HashMap;
import java.util.Map;

public class DefaultScriptMethodContext implements IScriptMethodContext {

    public static final String TAG = "DefaultScriptMethodContext";

    public IScriptMethodContext scriptMethodScopeProxy;

    public Map<String, IScriptMethodModule> methodModuleMap;
    public Map<String, IScriptMethod> globalMethodMap;

    /**
     * Destroys only modules registered in this scope; the proxy's modules are left alone.
     */
    @Override
    public void onDestroy() {
        for (IScriptMethodModule module : methodModuleMap.values()) {
            if(module != null) {
                module.onDestroy();
            }
        }
    }

    public DefaultScriptMethodContext() {
        // Calling getInstance here builds the shared built-in context on first use.
        this(BuildInMethodContext.getInstance());
    }

    public DefaultScriptMethodContext(IScriptMethodContext scriptMethodProxy) {
        scriptMethodScopeProxy = scriptMethodProxy;
        methodModuleMap = new HashMap<>();
        globalMethodMap = new HashMap<>();
    }

    /**
     * resolve method group
     */
    public TargetMethod resolvePrivateMethod(String name, Object targetType, MethodOptions options) {
        return null;
    }

    @Override
    public IScriptMethod getGlobalMethod(String name) {
        IScriptMethod method = globalMethodMap.get(name);
        // Local map first, then proxy; with no proxy an unknown name yields null.
        if (method == null && scriptMethodScopeProxy != null) {
            method = scriptMethodScopeProxy.getGlobalMethod(name);
        }
        return method;
    }

    @Override
    public IScriptMethodModule getMethodModule(String moduleName) {
        IScriptMethodModule module = methodModuleMap.get(moduleName);
        if (module == null && scriptMethodScopeProxy != null) {
            module = scriptMethodScopeProxy.getMethodModule(moduleName);
        }
        return module;
    }

    @Override
    public void injectHostInfo(HostInfo hostInfo) {
        // Like onDestroy, reaches only this scope's modules, not the proxy's.
        for (IScriptMethodModule module : methodModuleMap.values()) {
            if(module != null) {
                module.injectHostInfo(hostInfo);
            }
        }
    }

    @Override
    public void registerModule(IScriptMethodModule module) {
        Map<String, IScriptMethod> globalMethods = module.globalScriptMethods();
        if (globalMethods != null && globalMethods.size()>0) {
            for(String methodName:globalMethods.keySet()) {
                // Clashes are checked against this scope's map only, so a name the proxy already
                // holds is accepted and then shadows the proxy's method in getGlobalMethod.
                if(globalMethodMap.containsKey(methodName)) {
                    throw new RuntimeException("global methods already contains this " + methodName);
                }
            }
            globalMethodMap.putAll(globalMethods);
        }
        methodModuleMap.put(module.name(), module);
    }

    @Override
    public TargetMethod getPropertyMethod(String name, Object type) {
        TargetMethod method = resolvePrivateMethod(name, type, new MethodOptions(MethodType.Property));
        return method == null && scriptMethodScopeProxy != null ? scriptMethodScopeProxy.getPropertyMethod(name, type) : method == null ? null : method;
    }

    @Override
    public TargetMethod getPrototypeMethod(String name, Object type) {
        TargetMethod method = resolvePrivateMethod(name, type, new MethodOptions(MethodType.ProtoType));
        return method == null && scriptMethodScopeProxy != null ? scriptMethodScopeProxy.getPrototypeMethod(name, type) : method == null ? null : method;
    }

    @Override
    public TargetMethod getMethod(String name, Object type, MethodOptions options) {
        TargetMethod method = resolvePrivateMethod(name, type, options);
        // The trailing method == null ? null : method just yields method; the proxy is asked only
        // when the local result is null.
        return method == null && scriptMethodScopeProxy != null ? scriptMethodScopeProxy.getMethod(name, type, options) : method == null ? null : method;
    }


}
