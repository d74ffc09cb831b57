package com.ss.android.ugc.aweme.o.oplayer.client.player;

/** The states of a player as its listeners hear them. */
public enum DPlayerState {
    STATE_IDLE,
    STATE_PREPARE,
    STATE_BUFFERING,
    STATE_PLAYING,
    STATE_PAUSED,
    STATE_COMPLETED,
    STATE_STOPPED,
    STATE_ERROR,
    STATE_RELEASED
}
