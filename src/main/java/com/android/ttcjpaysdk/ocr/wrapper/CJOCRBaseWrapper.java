/*
 * Base wrapper for OCR screens that holds the host activity plus two replaceable callback slots,
 * one for activity results and one for permission outcomes, alongside the view that BaseWrapper
 * receives.
 */
package com.android.ttcjpaysdk.ocr.wrapper;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.android.ttcjpaysdk.base.framework.BaseWrapper;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class CJOCRBaseWrapper extends BaseWrapper {
    /**
     * Receives a function taking an Integer and an Intent, the shape of an activity result, and is
     * null until something assigns it.
     */
    public Function1<? super Function2<? super Integer, ? super Intent, Unit>, Unit> activityResultCallback;
    public final Activity activity;
    /**
     * Receives a function taking a Boolean result, and is null until assigned.
     */
    public Function1<? super Function1<? super Boolean, Unit>, Unit> permissionCallback;

    public CJOCRBaseWrapper(Activity activity2, View view) {
        super(view);
        CheckNpeV2.throwNpe2(activity2, view, 0, 0);
        this.activity = activity2;
    }
}
