/*
 * Bundles two providers, one for the AppTheme and one for MediaQueryState. The theme and the state
 * are obtained by calling invoke() on them when needed rather than being stored as values. Both
 * providers are passed to CheckNpeV2 at construction.
 */
package com.branevan.relaxframework;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.jvm.functions.Function0;

public final class MediaQueryStore {
    public final Function0<? extends AppTheme> themeProvider;

    public final Function0<MediaQueryState> stateProvider;

    public MediaQueryStore(Function0<? extends AppTheme> function0, Function0<MediaQueryState> function02) {
        CheckNpeV2.throwNpe2(function0, function02, 0, 0);
        this.themeProvider = function0;
        this.stateProvider = function02;
    }
}
