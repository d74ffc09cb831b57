/*
 * Callback contract for live-replay card changes, with a no-op default.
 */
package com.bytedance.android.ec.live.api.commerce.livereplay;

import shared.LiveReplayCard;

public interface IECLiveReplayParams {
    void onChangeCard(int i, LiveReplayCard liveReplayCard);

    /**
     * Implementers can delegate onChangeCard here to get empty default behaviour.
     */
    public static final class DefaultImpls {
        public static void onChangeCard(IECLiveReplayParams iECLiveReplayParams, int i, LiveReplayCard liveReplayCard) {
        }
    }
}
