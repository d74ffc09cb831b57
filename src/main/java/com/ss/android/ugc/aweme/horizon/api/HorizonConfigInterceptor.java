/*
 * Contract for hooks that test a HorizonItem with shouldIntercept and act on it through intercept.
 */
package com.ss.android.ugc.aweme.horizon.api;

import app.model.HorizonConfigDefaults;
import app.model.HorizonItem;

public interface HorizonConfigInterceptor {
    HorizonConfigDefaults DEFAULT = HorizonConfigDefaults.DEFAULT;

    void getPriority();

    void intercept(HorizonItem horizonItem);

    boolean shouldIntercept(HorizonItem horizonItem);

    /** Whether the interceptor acts on configs as they are built (CommonHorizonConfig.Builder.build). */
    default boolean isEnable() {
        return false;
    }

    /** Acts on a config as it is built. */
    default void intercept() {
    }
}
