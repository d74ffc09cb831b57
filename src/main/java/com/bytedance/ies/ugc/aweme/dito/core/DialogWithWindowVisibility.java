/*
 * Dialog that reports its own visibility to DialogVisibilityHelper, marking itself visible on
 * start and not visible on hide or stop, and keeps isFocus in step with window focus changes.
 */
package com.bytedance.ies.ugc.aweme.dito.core;

import X.DialogVisibilityHelper;
import X.FeatureFlags5;

import android.app.Dialog;
import android.content.Context;

import com.ss.android.ugc.aweme.legoImp.task.uiaction.UIActionUtil;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class DialogWithWindowVisibility extends Dialog {
    public boolean isFocus;

    @Override
    public final void hide() {
        DialogVisibilityHelper.updateVisibility(this, false);
        super.hide();
    }

    @Override
    public final void onStop() {
        DialogVisibilityHelper.updateVisibility(this, false);
        super.onStop();
    }

    @Override
    public final void onStart() {
        DialogVisibilityHelper.updateVisibility(this, true);
        // The UI-action hook runs only when FeatureFlags5.uiActionEnabled is set, and it runs
        // before the base start.
        if (FeatureFlags5.uiActionEnabled) {
            UIActionUtil util = UIActionUtil.INSTANCE;
            UIActionUtil.onDialogStart(this);
        }
        super.onStart();
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        this.isFocus = hasFocus;
    }

    public DialogWithWindowVisibility(Context context, int themeResId) {
        super(context, themeResId);
        CheckNpeV2.throwNpe1(context, 0);
        // The dialog counts as focused until the first onWindowFocusChanged call says otherwise.
        this.isFocus = true;
    }
}
