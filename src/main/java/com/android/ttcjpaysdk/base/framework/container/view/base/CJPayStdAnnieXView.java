/*
 * Card view on CJAnnieXCard that meets IStdCardView. Binding a model and setting a theme have no
 * effect, and getTheme always returns null. Only setClickListener changes anything: it attaches
 * the given function as the view's click handler through a wrapper.
 */
package com.android.ttcjpaysdk.base.framework.container.view.base;

import X.ClickListenerWrapper;
import X.IStdCardView;
import X.CardModel;
import X.StdTheme;

import android.content.Context;
import android.util.AttributeSet;

import com.android.ttcjpaysdk.base.ktextension.CJPayViewExtensionsKt;
import com.android.ttcjpaysdk.base.ui.widget.CJAnnieXCard;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CJPayStdAnnieXView extends CJAnnieXCard implements IStdCardView {
    public CJPayStdAnnieXView(Context context) {
        super(context);
    }

    public CJPayStdAnnieXView(Context context, AttributeSet attrParams) {
        super(context, attrParams);
    }

    @Override
    public final void bind(CardModel cardModel) {
    }

    public StdTheme getTheme() {
        return null;
    }

    @Override
    public void setClickListener(Function0<Unit> function0) {
        CheckNpeV2.throwNpe1(function0, 0);
        // The function is wrapped in ClickListenerWrapper before binding, so a click on this view
        // invokes it.
        CJPayViewExtensionsKt.bindClickListener(this, new ClickListenerWrapper(function0));
    }

    @Override
    public void setTheme(StdTheme theme) {
        // The theme is only checked here, never stored.
        CheckNpeV2.throwNpe1(theme, 0);
    }
}
