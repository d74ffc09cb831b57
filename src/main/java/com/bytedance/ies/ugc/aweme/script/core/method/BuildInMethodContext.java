/*
 * Process-wide registry of the built-in script method modules, filled by creating each of eight
 * module classes reflectively in the constructor. Modules are stored by their name(), and their
 * global methods are merged into one map. resolvePrivateMethod maps a target object's runtime type
 * to a module name and looks the method up in that module, and the property, prototype and general
 * lookups all go through it.
 */
package com.bytedance.ies.ugc.aweme.script.core.method;

import X.EighthBuiltInMethodModule;
import X.FifthBuiltInMethodModule;
import X.FirstBuiltInMethodModule;
import X.FourthBuiltInMethodModule;
import X.HostInfo;
import X.MethodOptions;
import X.MethodType;
import X.ScriptTargetMethod;
import X.SecondBuiltInMethodModule;
import X.SeventhBuiltInMethodModule;
import X.SixthBuiltInMethodModule;
import X.ThirdBuiltInMethodModule;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BuildInMethodContext implements IScriptMethodContext {
    public static final String TAG = "BuildInMethodContext";
    /**
     * Volatile so a thread that reads a non-null value in getInstance sees the fully constructed
     * context, which the double-checked locking below relies on.
     */
    public static volatile BuildInMethodContext sInstance;
    /**
     * Keyed by each module's name(); resolvePrivateMethod only consults the keys String, Number,
     * Array and Date.
     */
    public Map<String, IScriptMethodModule> methodModuleMap;
    public Map<String, IScriptMethod> globalMethodMap;

    public static BuildInMethodContext getInstance() {
        if (sInstance == null) {
            synchronized (BuildInMethodContext.class) {
                if (sInstance == null) {
                    sInstance = new BuildInMethodContext();
                }
            }
        }
        return sInstance;
    }

    @Override
    public void onDestroy() {
        for (IScriptMethodModule module : methodModuleMap.values()) {
            if (module != null) {
                module.onDestroy();
            }
        }
    }

    public BuildInMethodContext() {
        this(new HashMap<String, IScriptMethodModule>(), new HashMap<String, IScriptMethod>());
    }

    public BuildInMethodContext(Map<String, IScriptMethodModule> methodModuleMap,
                                Map<String, IScriptMethod> globalMethodMap) {
        this.methodModuleMap = methodModuleMap;
        this.globalMethodMap = globalMethodMap;
        // Runs during construction, so a duplicate global method name among the built-in modules
        // makes the constructor throw.
        registerBuiltInModules();
    }

    private void registerBuiltInModules() {
        Class<?>[] moduleClasses = new Class<?>[] {
            FirstBuiltInMethodModule.class, SecondBuiltInMethodModule.class, ThirdBuiltInMethodModule.class,
            FourthBuiltInMethodModule.class, FifthBuiltInMethodModule.class,
            SixthBuiltInMethodModule.class, SeventhBuiltInMethodModule.class, EighthBuiltInMethodModule.class
        };
        for (Class<?> moduleClass : moduleClasses) {
            try {
                // Only IllegalAccessException and InstantiationException are swallowed, leaving
                // that class unregistered; an instance that is not an IScriptMethodModule is
                // skipped silently.
                Object instance = moduleClass.newInstance();
                if (instance instanceof IScriptMethodModule) {
                    registerModule((IScriptMethodModule) instance);
                }
            } catch (IllegalAccessException ignored) {
            } catch (InstantiationException ignored) {
            }
        }
    }

    private IScriptMethod resolveModuleMethod(String type, String methodName) {
        IScriptMethodModule methodModule = methodModuleMap.get(type);
        return methodModule != null ? methodModule.getMethod(methodName) : null;
    }

    @Override
    public IScriptMethod getGlobalMethod(String name) {
        return globalMethodMap.get(name);
    }

    @Override
    public IScriptMethodModule getMethodModule(String moduleName) {
        return methodModuleMap.get(moduleName);
    }

    @Override
    public void injectHostInfo(HostInfo hostInfo) {
        for (IScriptMethodModule module : methodModuleMap.values()) {
            if (module != null) {
                module.injectHostInfo(hostInfo);
            }
        }
    }

    @Override
    public void registerModule(IScriptMethodModule module) {
        Map<String, IScriptMethod> globalMethods = module.globalScriptMethods();
        if (globalMethods != null && globalMethods.size() > 0) {
            for (String methodName : globalMethods.keySet()) {
                // All names are checked before putAll, so a clash throws without adding any of
                // this module's globals, and the module itself is then not registered either.
                if (globalMethodMap.containsKey(methodName)) {
                    throw new RuntimeException("global methods already contains this "
                        + methodName);
                }
            }
            globalMethodMap.putAll(globalMethods);
        }
        // No check here: a second module with the same name replaces the first in this map, while
        // the first module's global methods remain in globalMethodMap.
        methodModuleMap.put(module.name(), module);
    }

    @Override
    public TargetMethod getPropertyMethod(String name, Object target) {
        MethodOptions options = new MethodOptions(MethodType.Property);
        return resolvePrivateMethod(name, target, options);
    }

    @Override
    public TargetMethod getPrototypeMethod(String name, Object target) {
        MethodOptions options = new MethodOptions(MethodType.ProtoType);
        return resolvePrivateMethod(name, target, options);
    }

    @Override
    public TargetMethod getMethod(String name, Object target, MethodOptions options) {
        // Without options, prototype lookup wins and property lookup is the fallback; with options
        // only that one resolution is tried.
        if (options == null) {
            TargetMethod prototypeMethod = getPrototypeMethod(name, target);
            return prototypeMethod == null ? getPropertyMethod(name, target) : prototypeMethod;
        }
        return resolvePrivateMethod(name, target, options);
    }

    public TargetMethod resolvePrivateMethod(String name, Object host, MethodOptions options) {
        String type = null;
        // The categories are disjoint; for example 5.0 maps to Number, an int[] or an ArrayList to
        // Array, and null or a Map to no type, which returns null.
        if (host instanceof String) {
            type = "String";
        } else if (host instanceof Number) {
            type = "Number";
        } else if (host instanceof List || (host != null && host.getClass().isArray())) {
            type = "Array";
        } else if (host instanceof Date) {
            type = "Date";
        }
        if (type == null) {
            return null;
        }
        IScriptMethod method = resolveModuleMethod(type, name);
        // The found method must also pass isMatchMethodOptions; otherwise null is returned, just
        // as when no module or method exists for the type.
        return (method != null && method.isMatchMethodOptions(options))
            ? new ScriptTargetMethod(host, method) : null;
    }
}
