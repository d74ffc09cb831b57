/*
 * Abstract base for models that log through ICJTag and hold a value built by StdModelInitializer,
 * which is created only when lazyValue is first read.
 */
package com.android.ttcjpaysdk.base.framework.container.base;

import X.StdModelInitializer;

import com.android.ttcjpaysdk.base.ktextension.ICJTag;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class StdModel implements ICJTag {
    public final Lazy lazyValue;

    public StdModel() {
        super();
        // Kotlin's default lazy is synchronized, so the initializer runs at most once per
        // instance, even across threads.
        this.lazyValue = LazyKt.lazy((StdModelInitializer) new StdModelInitializer());
    }

    @Override
    public void e(String msg, Throwable throwable) {
        ICJTag.DefaultImpls.e(((ICJTag) this), msg, throwable);
    }

    @Override
    public void i(String msg) {
        ICJTag.DefaultImpls.i(((ICJTag) this), msg);
    }
}
