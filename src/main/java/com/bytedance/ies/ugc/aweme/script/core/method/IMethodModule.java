package com.bytedance.ies.ugc.aweme.script.core.method;

/**
 * Marker interface with no methods; IScriptMethodModule extends it.
 */
public interface IMethodModule {
}
