package com.ss.android.ugc.playerkit.videoview;

/** Stand-in for the player kit's surface listener: told when the video surface comes and goes. */
public interface VideoSurfaceLifecycleListener {
    default void onSurfaceAvailable(int width, int height) {
    }

    default void onSurfaceDestroyed() {
    }
}
