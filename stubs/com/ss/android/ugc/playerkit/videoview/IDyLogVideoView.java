package com.ss.android.ugc.playerkit.videoview;

/** Stand-in for the player kit's video view type: the marker of a view that shows a playing video. */
public interface IDyLogVideoView {
}
