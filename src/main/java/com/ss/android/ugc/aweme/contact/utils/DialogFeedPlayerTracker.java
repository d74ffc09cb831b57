/*
 * Pauses the feed player in response to buffering-state events received from the event bus.
 * onVideoPlayerStatus filters each event through shouldPause and its status code. realPause then
 * checks that the current aweme can be paused before calling tryPausePlay and logging the aid and
 * the playing state. The inner DialogLifecycleObserver ties cleanup to the owner's lifecycle: on
 * ON_DESTROY it unregisters the tracker from the event bus when pausePending is set.
 */
package com.ss.android.ugc.aweme.contact.utils;

import shared.BufferingStateEvent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.aweme.ByteXGenericLifecycleObserver;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.main.page.AwemeChangeCallBack;
import com.ss.android.ugc.aweme.utils.EventBusWrapper;
import com.ss.android.ugc.aweme.utils.Logger;
import com.ss.android.ugc.aweme.video.PlayerManager;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import org.greenrobot.eventbus.Subscribe;

public final class DialogFeedPlayerTracker {
    /**
     * Read by DialogLifecycleObserver.onDestroy; only when it is true does destruction unregister
     * this tracker from the event bus.
     */
    public boolean pausePending;

    public final boolean shouldPause() {
        throw null;
    }

    public final void realPause() {
        Object obj;
        Aweme aweme = AwemeChangeCallBack.getCurrentAweme(null);
        // Null, live or aid-less awemes return early, so the player is left untouched and nothing
        // is logged.
        if (hasPlayableAid(aweme)) {
            PlayerManager inst = PlayerManager.Companion.inst();
            inst.tryPausePlay();
            String str = "DialogFeedPlayerTracker2";
            StringBuilder sb = StringBuilderCache.get();
            sb.append("realPause aid:");
            if (aweme != null) {
                obj = aweme.aid;
            } else {
                obj = null;
            }
            sb.append(obj);
            sb.append(", isPlaying");
            // The playing state is read after tryPausePlay, so the log line shows the state that
            // results from the pause call.
            sb.append(PlayerManager.Companion.inst().isPlaying());
            Logger.d(str, StringBuilderCache.release(sb));
        }
    }

    // Only non-live awemes with a non-empty aid can be paused.
    public static boolean hasPlayableAid(Aweme aweme) {
        String str;
        boolean z = false;
        if (aweme == null) {
            return false;
        }
        // For example, a non-live aweme with aid "123" gives true, while an aid that is null or ""
        // gives false.
        if (!aweme.isLive() && (str = aweme.aid) != null && str.length() != 0) {
            z = true;
        }
        return z;
    }

    @Subscribe
    public final void onVideoPlayerStatus(BufferingStateEvent bufferingStateEvent) {
        // The event is handed to CheckNpeV2.throwNpe1 before any of its fields are read.
        CheckNpeV2.throwNpe1(bufferingStateEvent, 0);
        if (!shouldPause()) {
            return;
        }
        int i = bufferingStateEvent.status;
        // Only status 3 or 5 leads to realPause; any other value, for example 4, returns without
        // touching the player.
        if (i != 3 && i != 5) {
            return;
        }
        realPause();
    }

    public final class DialogLifecycleObserver implements ByteXGenericLifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public final void onDestroy() {
            DialogFeedPlayerTracker dialogFeedPlayerTracker = DialogFeedPlayerTracker.this;
            // A tracker whose pausePending flag is false stays registered with the event bus after
            // destroy.
            if (dialogFeedPlayerTracker.pausePending) {
                EventBusWrapper.unregister(dialogFeedPlayerTracker);
                dialogFeedPlayerTracker.getClass();
                throw null;
            }
        }

        @Override
        public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
            // Forwards only ON_DESTROY to onDestroy, the same handler the annotation names; every
            // other lifecycle event is ignored.
            if (event == Lifecycle.Event.ON_DESTROY) {
                onDestroy();
            }
        }
    }
}
