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

    /** Whether the hook runs when a horizon config is built; off unless the hook says so. */
    default boolean isEnable() {
        return false;
    }

    /** Acts on a horizon config as it is built (the hooks with no item to test). */
    default void intercept() {
    }
}
