/*
 * Wraps a parsed schema Uri, its original string and a cost value, and exposes schema-derived
 * fields through Kotlin lazy delegates. Each delegate runs its supplier on first access and then
 * keeps the result. The getters unwrap those delegates, turning a null channel or bundle into an
 * empty string and numeric flags into booleans. Query lookups bypass the delegates and read the
 * Uri directly each time.
 */
package com.bytedance.ies.ugc.aweme.cube.api.model;

import X.BundleSupplier;
import X.CacheKey2;
import X.ChannelSupplier;
import X.DataDirectPassSupplier;
import X.ExtraSupplier;
import X.GeckoDisableSupplier;
import X.GeckoInfoSupplier;
import X.MemoryCacheSupplier;
import X.SchemaSupplier;

import android.net.Uri;

import com.bytedance.ies.bullet.service.sdk.param.BooleanParam;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class CubeInternalSchemaModel {
    public final Uri schemaUri;
    public final String originSchema;
    public final long schemaCost;
    /**
     * Each delegate below is assigned in the constructor, but its supplier runs only on the first
     * getValue call; LazyKt.lazy's default mode synchronizes that first call, so concurrent
     * readers share one computed value.
     */
    public final Lazy schema$delegate;
    public final Lazy geckoInfo$delegate;
    public final Lazy channel$delegate;
    public final Lazy bundle$delegate;
    public final Lazy enableMemoryCache$delegate;
    public final Lazy enableDataDirectPass$delegate;
    public final Lazy disableGecko$delegate;
    public final Lazy extra$delegate;

    public final CacheKey2 getGeckoInfo() {
        return (CacheKey2) this.geckoInfo$delegate.getValue();
    }

    public final String getBundle() {
        String str = (String) this.bundle$delegate.getValue();
        // A supplier result of null becomes "", so callers never see null here; getChannel follows
        // the same rule.
        return str == null ? "" : str;
    }

    /** The offline package's bundle (the same as getBundle()). */
    public final String getBundleName() {
        return getBundle();
    }

    public final String getChannel() {
        String str = (String) this.channel$delegate.getValue();
        return str == null ? "" : str;
    }

    public final String getSchema() {
        return (String) this.schema$delegate.getValue();
    }

    public final boolean isDisableGecko() {
        // disableGecko and enableDataDirectPass need exactly 1, while enableMemoryCache only needs
        // non-zero: a supplied value of 2 reads as memory cache enabled but Gecko not disabled.
        return ((Number) this.disableGecko$delegate.getValue()).intValue() == 1;
    }

    public final boolean isEnableDataDirectPass() {
        return ((Number) this.enableDataDirectPass$delegate.getValue()).intValue() == 1;
    }

    public final boolean isEnableMemoryCache() {
        return ((Number) this.enableMemoryCache$delegate.getValue()).intValue() != 0;
    }

    public static String getQueryParameter(CubeInternalSchemaModel model, String str) {
        // Reads the Uri on every call rather than through a delegate; null means the parameter is
        // absent.
        String queryParameter = model.schemaUri.getQueryParameter(str);
        return queryParameter == null ? null : queryParameter;
    }

    // Returns the query value parsed as a boolean, or the given default if absent or unparsable.
    public final Boolean getBooleanQueryParameter(Boolean bool, String str) {
        String stringQueryParameter = getQueryParameter(this, str);
        if (stringQueryParameter == null) {
            return bool;
        }
        new BooleanParam(null);
        Boolean parsed = BooleanParam.LJI(stringQueryParameter);
        if (parsed != null) {
            return parsed;
        }
        return bool;
    }

    public CubeInternalSchemaModel(Uri uri, String str, long j) {
        this.schemaUri = uri;
        this.originSchema = str;
        this.schemaCost = j;
        this.schema$delegate = LazyKt.lazy(new SchemaSupplier(this));
        this.geckoInfo$delegate = LazyKt.lazy(new GeckoInfoSupplier(this));
        this.channel$delegate = LazyKt.lazy(new ChannelSupplier(this));
        this.bundle$delegate = LazyKt.lazy(new BundleSupplier(this));
        this.enableMemoryCache$delegate = LazyKt.lazy(new MemoryCacheSupplier(this));
        this.enableDataDirectPass$delegate = LazyKt.lazy(new DataDirectPassSupplier(this));
        this.disableGecko$delegate = LazyKt.lazy(new GeckoDisableSupplier(this));
        // Every supplier except the extra one receives this model, so it can read schemaUri and
        // the other final fields assigned just above it.
        this.extra$delegate = LazyKt.lazy(new ExtraSupplier());
    }
}
