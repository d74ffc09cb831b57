/*
 * Holds one observable String, screenshotPath, in an AndroidX ViewModel, so the value outlives
 * configuration changes and observers receive each update.
 */
package com.ss.android.ugc.aweme.feed.screenshot_panel.framework;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class ScreenshotPanelViewModel extends ViewModel {
    public final MutableLiveData<String> screenshotPath;

    public ScreenshotPanelViewModel() {
        new MutableLiveData<>();
        screenshotPath = new MutableLiveData<>();
        new MutableLiveData<>();
    }
}
