/*
 * Turns a DSL JSON string into a view tree. parseDsl builds a JSONObject under a perf timer; on a
 * parse error it reports the error instead of throwing and returns null. bindDsl parses that
 * object into an element tree, creates the root view, hands it to the caller and registers the
 * root's direct children with the preload manager. The static pendingViewCallback links them:
 * bindDsl stores the caller's callback there, the shared elementLifecycleListener forwards
 * view-created events to it, and bindDsl clears it at the end. Binds are therefore expected to run
 * one at a time.
 */
package com.ss.android.ugc.aweme.basicmodule.shark.impl.ui;

import X.ElementBuilder;
import X.ElementGlobalConfig;
import X.ElementReporter;
import X.FailureCallback;
import X.LynxPreloadManager;
import X.PerfReporter;
import X.ViewCallback;
import X.ViewCreatedCallback;
import X.ViewFactoryHelper;

import android.content.Context;
import android.view.View;

import com.bytedance.aweme.coffee.json.JSONTokenerGetter;
import com.ss.android.ugc.aweme.basicmodule.shark.api.IElementLifecycleListener;
import com.ss.android.ugc.aweme.basicmodule.shark.api.model.AbsElement;
import com.ss.android.ugc.aweme.basicmodule.shark.api.model.ContainerElement;
import com.ss.android.ugc.aweme.framework.analysis.CrashlyticsWrapper;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Iterator;
import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.json.JSONException;
import org.json.JSONObject;

public final class SharkContainerViewFactory {
    public static final ViewFactoryHelper helper = new ViewFactoryHelper();
    /**
     * A single listener shared by every bind. Only onViewCreated does any work: it forwards to the
     * callback the current bind installed, and does nothing when no callback is set.
     */
    public static final IElementLifecycleListener elementLifecycleListener = new IElementLifecycleListener() {
        @Override
        public final void onElementCreated(AbsElement<?> absElement) {
            CheckNpeV2.throwNpe1(absElement, 0);
        }

        @Override
        public final void onViewCreated(AbsElement<?> absElement, View view) {
            CheckNpeV2.throwNpe2(absElement, view, 0, 0);
            CheckNpeV2.throwNpe1(new String[]{"onViewCreated() called with: element = [" + absElement + ']'}, 0);
            Function2 callback = SharkContainerViewFactory.pendingViewCallback;
            if (callback != null) {
                callback.invoke(absElement, view);
            }
        }

        @Override
        public final void onElementDestroyed(AbsElement<?> absElement) {
            CheckNpeV2.throwNpe1(absElement, 0);
        }
    };
    public static Function2<? super AbsElement<?>, ? super View, Unit> pendingViewCallback;

    /**
     * Returns null on any Throwable from tokenizing or building the object, and ends the timer in
     * both cases. For example, a str of "{" fails, is reported with the detail "dsl: {{}", and
     * null comes back.
     */
    public static JSONObject parseDsl(String str) {
        JSONObject jSONObject;
        Object result;
        PerfReporter.begin(null, "perf_parse_dsl");
        try {
            jSONObject = new JSONObject(JSONTokenerGetter.get(str));
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            jSONObject = null;
            result = ResultKt.createFailure(th);
        }
        // result holds Unit on success and a Result.Failure wrapping the error otherwise, so
        // failure is non-null only when the constructor threw.
        Throwable failure = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
        if (failure != null) {
            ElementReporter.reportFailure(8, "parse_failed", "parse_dsl_json_failed", "dsl: {" + str + '}', null);
        }
        PerfReporter.end(14, null, "perf_parse_dsl");
        return jSONObject;
    }

    public static void bindDsl(Context context, ElementGlobalConfig elementGlobalConfig, JSONObject jSONObject, ViewCallback viewCallback, ViewCreatedCallback viewCreatedCallback, FailureCallback failureCallback) throws JSONException {
        AbsElement<?> parse;
        LynxPreloadManager preloadManager;
        CrashlyticsWrapper.log("SharkContainerViewFactory", "onBind: find dsl: container");
        // Installed before parsing and view creation, so any onViewCreated events fired during
        // those steps reach this bind's viewCallback.
        pendingViewCallback = viewCallback;
        ElementBuilder elementBuilder = ElementBuilder.INSTANCE;
        IElementLifecycleListener iElementLifecycleListener = elementLifecycleListener;
        elementBuilder.getClass();
        parse = ElementBuilder.parse(jSONObject, elementGlobalConfig, iElementLifecycleListener);
        PerfReporter.begin(null, "perf_create_view_tree");
        if (parse != null) {
            View createView = parse.createView(context);
            if (createView != null) {
                PerfReporter.end(14, null, "perf_create_view_tree");
                viewCreatedCallback.invoke(parse, createView);
            }
            // Preload registration runs whenever parsing succeeded, even if createView returned
            // null. Only a ContainerElement's direct children are registered, not deeper
            // descendants.
            if ((preloadManager = elementGlobalConfig.getPreloadManager()) != null) {
                ContainerElement containerElement = parse instanceof ContainerElement ? (ContainerElement) parse : null;
                if (containerElement != null) {
                    List<AbsElement<?>> list = containerElement.directElements;
                    if (list != null) {
                        Iterator<AbsElement<?>> it = list.iterator();
                        while (it.hasNext()) {
                            preloadManager.registerElement(it.next());
                        }
                    }
                }
            }
        } else {
            // A null parse result is reported along with the JSON text and passed to the caller
            // through failureCallback; no view is created.
            ElementReporter.reportFailure(8, "parse_failed", "parse_dsl_json_failed", "dsl: {" + jSONObject + '}', null);
            failureCallback.invoke("parse_dsl_json_failed");
        }
        pendingViewCallback = null;
    }
}
