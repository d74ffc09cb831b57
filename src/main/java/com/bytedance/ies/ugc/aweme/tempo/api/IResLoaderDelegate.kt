package com.bytedance.ies.ugc.aweme.tempo.api

import X.EngineInitParams

/** Hears the tempo template loads of a page (a service looked up through ServiceManager). */
interface IResLoaderDelegate {
    /** The template [key] was loaded: [succeeded] when it is available locally; [holder] is the page's engine holder, if bound. */
    fun onResourceLoaded(key: String, succeeded: Boolean, holder: EngineInitParams?)
}
