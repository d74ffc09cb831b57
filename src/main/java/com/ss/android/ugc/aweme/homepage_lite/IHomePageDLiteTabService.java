/*
 * Declares a lite homepage tab's operations: prepare, show, hide, refresh, release, plus
 * registering two callbacks.
 */
package com.ss.android.ugc.aweme.homepage_lite;

import kotlin.jvm.functions.Function0;

public interface IHomePageDLiteTabService {

    void hide();

    void prepare();

    void refresh();

    void release();

    void setListeners(Function0 function0, Function0 function02);

    void show();
}
