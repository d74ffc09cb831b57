/*
 * Base for emitters that register a listener on a ViewTreeObserver and later unregister. The
 * default bindPipeline only passes the pipeline to CheckNpeV2 and stores no reference.
 */
package com.bytedance.android.bst.impl.event;

import common.ViewTreeListener;

import android.view.ViewTreeObserver;

import com.bytedance.android.bst.impl.pipeline.Pipeline;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public abstract class BaseEventEmitter {
    public void bindPipeline(Pipeline pipeline) {
        CheckNpeV2.throwNpe1(pipeline, 0);
    }

    public abstract void register(ViewTreeObserver viewTreeObserver, ViewTreeListener viewTreeListener);

    public abstract void unregister();
}
