package com.ss.android.ugc.aweme;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric's runner, with the classes of the packages kotlin.* loaded in the sandbox too.
 * Robolectric leaves kotlin.* to the JVM's class loader, but the app has its own classes there
 * (kotlin/jvm/internal, kotlin/coroutines/jvm/internal) that use Android and app classes: outside
 * the sandbox they would meet another copy of those and fail with ClassCastException.
 */
public class AppTestRunner extends RobolectricTestRunner {
    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        InstrumentationConfiguration.Builder builder =
                new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method));
        builder.packagesToNotAcquire.remove("kotlin.");
        return builder.build();
    }
}
