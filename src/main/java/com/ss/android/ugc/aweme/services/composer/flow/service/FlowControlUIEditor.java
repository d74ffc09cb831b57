/*
 * Abstract FrameLayout base for a flow-control editor view. The three constructors mirror
 * FrameLayout's, and each passes the context to CheckNpeV2.throwNpe1 after the super call. The two
 * interface methods supply inert defaults for subclasses to override.
 */
package com.ss.android.ugc.aweme.services.composer.flow.service;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.jvm.functions.Function0;

public abstract class FlowControlUIEditor extends FrameLayout implements IFlowControlUIEditorView {
    @Override
    public Rect getNextViewRect() {
        // Default returns a fresh Rect with all four edges at zero on every call.
        return new Rect();
    }

    @Override
    public void setNextOnClickListener(Function0<? extends Object> function0) {
        // Default only passes the listener to CheckNpeV2.throwNpe1 and keeps no reference, so no
        // click is wired unless a subclass overrides this.
        CheckNpeV2.throwNpe1(function0, 0);
    }

    public FlowControlUIEditor(Context context) {
        super(context);
        CheckNpeV2.throwNpe1(context, 0);
    }

    public FlowControlUIEditor(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        CheckNpeV2.throwNpe1(context, 0);
    }

    public FlowControlUIEditor(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        CheckNpeV2.throwNpe1(context, 0);
    }
}
