/*
 * Measures how long a lifecycle owner stays resumed and reports each stretch through
 * FeedEventTracker with the enter source, category, the item's aid and extra data. Its one piece
 * of state is resumeElapsedTime, where 0 means no stretch is open. It must be added as an observer
 * of the owner's lifecycle to receive any events.
 */
package com.ss.android.ugc.aweme.feed.jingxuan.brand.track.expose;

import common.ExposeExtraBuilder;
import common.FeedEventTracker;

import android.os.SystemClock;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class FamiliarRecommendJxBrandExpose implements LifecycleEventObserver {
    public final Aweme aweme;
    public final String categoryId;
    public final String enterFrom;
    public long resumeElapsedTime;

    // Starts timing when resumed and reports the stay duration once the owner leaves the resumed state.
    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        CheckNpeV2.throwNpe2(lifecycleOwner, event, 0, 0);
        // Checks the owner's current state rather than the event itself. Repeated events at
        // resumed level therefore keep the first start time, because of the zero check below.
        if (lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            if (this.resumeElapsedTime == 0) {
                this.resumeElapsedTime = SystemClock.elapsedRealtime();
            }
        } else if (this.resumeElapsedTime > 0) {
            // Example: resumed at 10,000 ms elapsed and left at 13,500 ms reports 3,500. A null
            // aweme sends a null aid.
            FeedEventTracker.logStayDuration(SystemClock.elapsedRealtime() - this.resumeElapsedTime, this.enterFrom, "midpage_label", "friend_recommend", this.categoryId, this.aweme != null ? this.aweme.aid : null, ExposeExtraBuilder.buildExtra(this.aweme, this.categoryId, null));
            // Resetting to 0 closes the stretch, so a second non-resumed event reports nothing and
            // the next resume starts a new stretch.
            this.resumeElapsedTime = 0L;
        }
    }

    public FamiliarRecommendJxBrandExpose(String enterFrom, String categoryId, Aweme aweme) {
        CheckNpeV2.throwNpe2(enterFrom, categoryId, 0, 0);
        this.enterFrom = enterFrom;
        this.categoryId = categoryId;
        this.aweme = aweme;
    }
}
