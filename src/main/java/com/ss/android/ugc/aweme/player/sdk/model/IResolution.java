package com.ss.android.ugc.aweme.player.sdk.model;

/** A resolution that a video stream offers. */
public interface IResolution {
    /** The resolution's name, e.g. "720p". */
    String getName();

    int getHeight();
}
