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
}
