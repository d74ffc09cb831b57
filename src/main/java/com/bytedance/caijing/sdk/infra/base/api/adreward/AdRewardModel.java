/*
 * Describes one ad reward request: the activity and scene name are fixed at construction, while
 * the ad source, retention model and lifecycle callbacks can be set later.
 */
package com.bytedance.caijing.sdk.infra.base.api.adreward;

import android.app.Activity;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class AdRewardModel {
    public final Activity activity;
    public String adFrom;
    /**
     * Stays null until setAdRewardLifecycle is called; getAdRewardLifecycle returns it as is.
     */
    public AdRewardLifecycle lifecycle;
    public String retentionModel;
    public final String sceneName;

    public final AdRewardLifecycle getAdRewardLifecycle() {
        return this.lifecycle;
    }

    public final void setAdRewardLifecycle(AdRewardLifecycle adRewardLifecycle) {
        this.lifecycle = adRewardLifecycle;
    }

    public final void setRetentionModel(String str) {
        this.retentionModel = str;
    }

    public final void setAdFrom(String str) {
        // The string goes through CheckNpeV2.throwNpe1 before it replaces the empty default.
        CheckNpeV2.throwNpe1(str, 0);
        this.adFrom = str;
    }

    public AdRewardModel(Activity activity, int i, String sceneName) {
        // activity and sceneName go through CheckNpeV2.throwNpe2 before they are stored; adFrom
        // starts as an empty string, while retentionModel and lifecycle start as null.
        CheckNpeV2.throwNpe2(activity, sceneName, 0, 0);
        this.activity = activity;
        this.sceneName = sceneName;
        this.adFrom = "";
    }
}
