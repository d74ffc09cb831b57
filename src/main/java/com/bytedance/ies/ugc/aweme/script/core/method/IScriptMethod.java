package com.bytedance.ies.ugc.aweme.script.core.method;

import X.HostInfo;
import X.MethodOptions;

/**
 * isMatchMethodOptions decides whether a lookup with given options may return this method;
 * resolvePrivateMethod rejects a found method that doesn't match.
 */
public interface IScriptMethod extends IMethod {

    /**
     * method executor
     *
     * @param thisObject world context
     * @param target     execute parameter
     */
    Object targetInvoke(Object thisObject, Object target);

    /**
     * self check if method is global method
     */
    boolean isGlobal();

    /**
     * self check if method is prototype method
     */
    boolean isPrototype();

    /**
     * self check if method is in property scope
     */
    boolean isProperty();

    /**
     * method own name
     */
    String name();

    /**
     * check if method matches the given resolve options
     *
     * @param options resolve options
     */
    boolean isMatchMethodOptions(MethodOptions options);

    void onDestroy();

    /**
     * hostInfo from scriptEngine @see {HostInfo}
     *
     * @param hostInfo
     */
    void injectHostInfo(HostInfo hostInfo);
}
