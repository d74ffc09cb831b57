/*
 * Error view contract: createView builds the View from two no-argument callbacks, and show and
 * hide toggle it.
 */
package com.bytedance.ies.bullet.service.base;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface IErrorView {
    View createView(Function0<Unit> function0, Function0<Unit> function02);

    void hide();

    void show();
}
