/*
 * Extends the external Lynx card callback and supplies static defaults for each event, so
 * implementers write only the handlers they need. Every default that takes a view passes it to
 * CheckNpeV2.throwNpe1 and does nothing more, except onTemplateLoaded, whose default is empty.
 * onFallback takes no view and does nothing.
 */
package com.android.ttcjpaysdk.base.service;

import app.model.LynxError2;

import android.view.View;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public interface ILynxCardCallbackAdapter extends ICJExternalLynxCardCallback {
    @Override
    void onFallback();

    @Override
    void onFirstScreen(View view);

    @Override
    void onLoadFailed(View view, String errorMessage);

    @Override
    void onLoadSuccess(View view);

    @Override
    void onPageStart(View view, String url);

    @Override
    void onReceivedError(View view, String errorMessage);

    @Override
    void onRuntimeReady(View view);

    @Override
    void onTemplateLoaded(View view, boolean loaded);

    final class DefaultImpls {
        /**
         * Runs the check on the view, then delegates to the parent interface's default, which runs
         * the same check again, so the view is checked twice.
         */
        public static void onReceivedLynxError(ILynxCardCallbackAdapter adapter, View view, LynxError2 error) {
            CheckNpeV2.throwNpe1(view, 0);
            ICJExternalLynxCardCallback.DefaultImpls.onReceivedLynxError(adapter, view, error);
        }

        /**
         * Empty: the fallback event carries no view to check.
         */
        public static void onFallback(ILynxCardCallbackAdapter adapter) {}

        public static void onFirstScreen(ILynxCardCallbackAdapter adapter, View view) {
            CheckNpeV2.throwNpe1(view, 0);
        }

        public static void onLoadFailed(ILynxCardCallbackAdapter adapter, View view, String errorMessage) {
            CheckNpeV2.throwNpe1(view, 0);
        }

        public static void onLoadSuccess(ILynxCardCallbackAdapter adapter, View view) {
            CheckNpeV2.throwNpe1(view, 0);
        }

        public static void onPageStart(ILynxCardCallbackAdapter adapter, View view, String url) {
            CheckNpeV2.throwNpe1(view, 0);
        }

        public static void onReceivedError(ILynxCardCallbackAdapter adapter, View view, String errorMessage) {
            CheckNpeV2.throwNpe1(view, 0);
        }

        public static void onRuntimeReady(ILynxCardCallbackAdapter adapter, View view) {
            CheckNpeV2.throwNpe1(view, 0);
        }

        /**
         * Empty, unlike the other view-taking defaults, so the view here is never passed to the
         * check.
         */
        public static void onTemplateLoaded(ILynxCardCallbackAdapter adapter, View view, boolean loaded) {}
    }
}
