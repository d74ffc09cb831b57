/*
 * Tracks whether video playback is being intercepted during the splash ad. setIntercept always
 * publishes the flag to interceptLiveData. Only when the state actually changes does it record the
 * start time, or compute the duration and reset the tracking fields.
 */
package com.bytedance.ies.ugc.aweme.commercialize.splash.core.common;

import common.AppLogger5;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.aweme.logger.ColdBootLogger;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.HashMap;
import java.util.LinkedHashMap;

public final class SplashAdInterceptPlayViewModel extends ViewModel {
    public long interceptStartTime;
    public boolean intercepting;
    public boolean shouldIntercept;
    /**
     * Starts as FALSE, matching the default of intercepting, so observers get a defined value at
     * once.
     */
    public final MutableLiveData<Boolean> interceptLiveData = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<String> reasonLiveData = new MutableLiveData<>();

    public final void setIntercept(boolean intercept) {
        AppLogger5.COMMON.info("InterceptVideoPlay", StringBuilderCache.release(StringBuilderCache.get().append("setIntercept: ").append(intercept)));
        this.interceptLiveData.setValue(Boolean.valueOf(intercept));
        // Calling again with the same value still publishes it but leaves the timer running.
        if (this.intercepting != intercept) {
            if (intercept) {
                this.interceptStartTime = System.currentTimeMillis();
                ColdBootLogger.getInstance().record(Boolean.TRUE, "InterceptVideoPlay");
            } else {
                HashMap<String, Object> params = new LinkedHashMap<>();
                // Example: interception starts at 1000 ms and ends at 3500 ms, giving an
                // intercept_duration of 2500.
                params.put("intercept_duration", Long.valueOf(System.currentTimeMillis() - this.interceptStartTime));
                params.put("should_intercept", Boolean.valueOf(this.shouldIntercept));
                CheckNpeV2.throwNpe1("intercept_play", 0);
                // Both fields are reset so the next interception cycle starts clean.
                this.interceptStartTime = 0L;
                this.shouldIntercept = false;
            }
            this.intercepting = intercept;
        }
    }
}
