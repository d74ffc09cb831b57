/*
 * Per-page container state built from a schema plus an optional activity and context. It resolves
 * a usable Context or Activity, lazily builds common log parameters from itself, and reads
 * parameters out of the query string nested in the schema's ttpay_annie_query parameter, caching
 * the parsed result in a field.
 */
package com.bytedance.caijing.sdk.infra.base.api.plugin.container.biz.base;

import shared.CommonLogParamsProvider;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.Uri;

import com.android.ttcjpaysdk.ktextension.CJSchemaExtensionKt;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

public class ContainerContext {
    /**
     * Cache for the nested query; a non-null value here is reused as is, even if the schema would
     * parse differently.
     */
    public Uri query;
    /**
     * Public and nullable; getContainer returns whatever was last assigned.
     */
    public IContainerAbility container;
    public final Activity activity;
    public final Context context;
    /**
     * Built from this context by CommonLogParamsProvider the first time getCommonLogParams is
     * called, then reused.
     */
    private final Lazy commonLogParams;
    public final String schema;

    public ContainerContext(String schema, Activity activity, Context context) {
        CheckNpeV2.throwNpe1(schema, 0);
        this.schema = schema;
        this.activity = activity;
        this.context = context;
        this.commonLogParams = LazyKt.lazy(new CommonLogParamsProvider(this));
    }

    public final IContainerAbility getContainer() {
        return this.container;
    }

    public final String getSchema() {
        return this.schema;
    }

    /**
     * Prefers the activity; returns the plain context only when no activity was given, and null if
     * both are null.
     */
    public final Context getContext() {
        Context context = this.activity;
        return context == null ? this.context : context;
    }

    public final Map<String, String> getCommonLogParams() {
        return (Map) this.commonLogParams.getValue();
    }

    // Falls back to the context itself, then to its direct base context.
    public final Activity getActivity() {
        Activity activity = this.activity;
        if (activity == null) {
            Context context = this.context;
            if (!(context instanceof Activity)) {
                // Unwraps only one level, so an Activity wrapped twice is not found and null is
                // returned.
                if (!(context instanceof ContextWrapper) || (context = ((ContextWrapper) context).getBaseContext()) == null || !(context instanceof Activity)) {
                    return null;
                }
            }
            return (Activity) context;
        }
        return activity;
    }

    // The parsed query is cached after the first lookup.
    public final String getParamFromCJQuery(String name) {
        CheckNpeV2.throwNpe1(name, 0);
        String value = null;
        Uri uri = this.query;
        if (uri != null) {
            return uri.getQueryParameter(name);
        }
        // If the schema's ttpay_annie_query value is "a=1&b=2", the built Uri holds that as its
        // query and a lookup of "b" yields "2".
        Uri query = new Uri.Builder().encodedQuery(CJSchemaExtensionKt.getQueryParameter(this.schema, "ttpay_annie_query")).build();
        this.query = query;
        if (query != null) {
            value = query.getQueryParameter(name);
        }
        return value;
    }
}
