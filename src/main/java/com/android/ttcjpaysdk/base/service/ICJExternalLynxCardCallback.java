/*
 * Callback contract for the load lifecycle of a Lynx card view: page start, template and runtime
 * readiness, first screen, success, errors and fallback.
 */
package com.android.ttcjpaysdk.base.service;

import app.model.LynxError2;

import android.view.View;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public interface ICJExternalLynxCardCallback {
    void onFallback();

    void onFirstScreen(View view);

    void onLoadFailed(View view, String errorMessage);

    void onLoadSuccess(View view);

    void onPageStart(View view, String url);

    void onReceivedError(View view, String errorMessage);

    void onReceivedLynxError(View view, LynxError2 error);

    void onRuntimeReady(View view);

    void onTemplateLoaded(View view, boolean loaded);

    /**
     * Static default for onReceivedLynxError; it passes the view to CheckNpeV2.throwNpe1 and does
     * nothing else.
     */
    final class DefaultImpls {
        public static void onReceivedLynxError(ICJExternalLynxCardCallback callback, View view, LynxError2 error) {
            CheckNpeV2.throwNpe1(view, 0);
        }
    }
}
