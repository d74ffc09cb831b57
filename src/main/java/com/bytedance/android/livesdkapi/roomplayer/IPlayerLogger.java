package com.bytedance.android.livesdkapi.roomplayer;

/**
 * The player client's logger.
 */
public interface IPlayerLogger {
}
