/*
 * Reads and replaces the ResourcesImpl held by a Resources through reflected getImpl and setImpl,
 * resolved once at class load. Errors never reach the caller: a missing handle or a failed call is
 * logged to the reporter and turned into null or false.
 */
package app.model;

import android.content.res.Resources;
import android.content.res.ResourcesImpl;

import com.bytedance.memoryx.StringBuilderCache;

import java.lang.reflect.Method;

public final class ResourcesApi24Impl extends ResourcesImplProviderBase {
    public static final Method sGetImplMethod;
    public static final Method sSetImplMethod;

    static {
        sGetImplMethod = ReflectUtils.findMethod(Resources.class, "getImpl");
        sSetImplMethod = ReflectUtils.findMethod(Resources.class, "setImpl", ResourcesImpl.class);
    }

    /**
     * Returns null when no impl could be read, whether the handle is missing or the call threw. A
     * caller matching impls then finds nothing for this Resources.
     */
    @Override
    public final ResourcesImpl getResourcesImpl(final Resources resources) {
        if (sGetImplMethod == null) {
            final String message = StringBuilderCache.release(StringBuilderCache.get()
                    .append("ResourcesExtApi24Impl >>> getImpl err, resources=")
                    .append(resources)
                    .append(", sGetImplMethod=")
                    .append(sGetImplMethod));
            final LogSink sink = reporter;
            // The reporter is cast to DefaultLogSink before logging, so it is expected to be one;
            // when no reporter is set, the message is dropped.
            if (sink != null) {
                ((DefaultLogSink) sink).logError(message, null);
            }

            return null;
        }
        try {
            return (ResourcesImpl) sGetImplMethod.invoke(resources);
        } catch (Throwable e) {
            final String message = StringBuilderCache.release(StringBuilderCache.get()
                    .append("ResourcesExtApi24Impl")
                    .append("res=")
                    .append(resources)
                    .append(", getImpl err!"));
            final LogSink sink = reporter;
            if (sink != null) {
                ((DefaultLogSink) sink).logError(message, e);
            }
        }

        return null;
    }

    /**
     * Returns true only when the reflective setImpl call returned normally; newImpl is passed as
     * given, including null.
     */
    @Override
    public final boolean setResourcesImpl(final Resources resources, final ResourcesImpl newImpl) {
        if (sSetImplMethod == null) {
            final String message = StringBuilderCache.release(StringBuilderCache.get()
                    .append("ResourcesExtApi24Impl >>> setImpl err, resources=")
                    .append(resources)
                    .append(", sSetImplMethod=")
                    .append(sSetImplMethod));
            final LogSink sink = reporter;
            if (sink != null) {
                ((DefaultLogSink) sink).logError(message, null);
            }

            return false;
        }
        try {
            sSetImplMethod.invoke(resources, newImpl);
            return true;
        } catch (Throwable e) {
            final String message = StringBuilderCache.release(StringBuilderCache.get()
                    .append("ResourcesExtApi24Impl")
                    .append("res=")
                    .append(resources)
                    .append(", setImpl err!"));
            final LogSink sink = reporter;
            if (sink != null) {
                ((DefaultLogSink) sink).logError(message, e);
            }
        }

        return false;
    }
}
