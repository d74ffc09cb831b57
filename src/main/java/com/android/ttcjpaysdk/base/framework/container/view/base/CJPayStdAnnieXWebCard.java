/*
 * Web card view on CJAnnieXWebCard that meets IStdCardView. bind resizes the view to the width and
 * height in a StdCardModel, and setViewWindowProps hands window properties to the parent card. The
 * click listener and theme are accepted but not applied.
 */
package com.android.ttcjpaysdk.base.framework.container.view.base;

import X.CardModel;
import X.IStdCardView;
import X.StdCardModel;
import X.StdTheme;
import X.ViewUtils2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.android.ttcjpaysdk.base.ui.widget.CJAnnieXWebCard;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CJPayStdAnnieXWebCard extends CJAnnieXWebCard implements IStdCardView {
    public CJPayStdAnnieXWebCard(Context context) {
        super(context);
    }

    public CJPayStdAnnieXWebCard(Context context, AttributeSet attrParams) {
        super(context, attrParams);
    }

    @Override
    public final void bind(CardModel cardModel) {
        // A CardModel of another type throws ClassCastException here; a null model passes and is
        // skipped.
        StdCardModel model = (StdCardModel) cardModel;
        if (model != null) {
            ViewGroup.LayoutParams layoutParams = this.getLayoutParams();
            // A view with no layout params yet is left unsized.
            if (layoutParams == null) {
                return;
            }

            // For example, a model size of 300 by 200 sets width 300 and height 200 on the
            // existing params.
            layoutParams.width = model.size.width;
            layoutParams.height = model.size.height;
            // The edited params are applied back to the view so the new size takes effect.
            ViewUtils2.updateLayoutParams(this, layoutParams);
        }
    }

    public StdTheme getTheme() {
        return null;
    }

    @Override
    public void setClickListener(Function0<Unit> function0) {
        // Only checked; no listener is attached to this card.
        CheckNpeV2.throwNpe1(function0, 0);
    }

    @Override
    public void setTheme(StdTheme theme) {
        CheckNpeV2.throwNpe1(theme, 0);
    }

    public void setViewWindowProps(Map<String, ? extends Object> windowProps) {
        this.setWindowProps(windowProps);
    }
}
