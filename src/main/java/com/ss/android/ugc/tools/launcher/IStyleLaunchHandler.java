/*
 * Setter and getter pairs for three style settings: a Typeface supplier used as the default font,
 * a font source, and a callback that configures an AVViewConfig.
 */
package com.ss.android.ugc.tools.launcher;

import android.graphics.Typeface;

import com.ss.android.ugc.tools.AVViewConfig;
import com.ss.android.ugc.tools.view.style.IFontSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface IStyleLaunchHandler {
    void defaultFont(Function0<? extends Typeface> function0);

    void fontSource(IFontSource iFontSource);

    Function0<Typeface> getDefaultFont();

    IFontSource getFontSource();

    Function1<AVViewConfig, Unit> getViewConfig();

    void viewConfig(Function1<? super AVViewConfig, Unit> function1);
}
