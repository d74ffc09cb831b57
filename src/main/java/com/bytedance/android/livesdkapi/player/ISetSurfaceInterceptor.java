package com.bytedance.android.livesdkapi.player;

/**
 * Lets a caller see or replace the surface before the player is given it.
 */
public interface ISetSurfaceInterceptor {
}
