package com.bytedance.android.livesdkapi.roomplayer;

/**
 * A business that a player client carries (paid live, game ...).
 */
public interface IPlayerBusiness {
}
