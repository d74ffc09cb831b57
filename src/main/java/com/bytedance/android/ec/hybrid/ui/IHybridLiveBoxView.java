/*
 * Base class for a live-stream view embedded in a FrameLayout. Subclasses take room, stream,
 * poster and audio settings through the abstract setters and return captured frames through a
 * callback. A volatile sharePlayer flag is shared across threads.
 */
package com.bytedance.android.ec.hybrid.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.FrameLayout;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public abstract class IHybridLiveBoxView extends FrameLayout {
    /**
     * Volatile, so a write on one thread is visible to reads on any other without extra locking.
     */
    public volatile boolean sharePlayer;

    protected IHybridLiveBoxView(Context context) {
        super(context);
    }

    public final boolean getSharePlayer() {
        return this.sharePlayer;
    }

    public final void setSharePlayer(boolean sharePlayer) {
        this.sharePlayer = sharePlayer;
    }

    /**
     * This default does nothing, so subclasses override it only if they prepare a player ahead of
     * time.
     */
    public void preCreatePlayerView() {
    }

    public abstract void setLiveData(String liveData);

    public abstract void setMute(boolean mute);

    public abstract void setPoster(String poster);

    public abstract void setRoomID(String roomId);

    public abstract void setStreamData(String streamData);

    public abstract void setVolume(float f);

    /**
     * The callback receives a string-keyed map together with the captured Bitmap.
     */
    public abstract void saveFrameV2(Function2<? super Map<String, ? extends Object>, ? super Bitmap, Unit> function2);
}
