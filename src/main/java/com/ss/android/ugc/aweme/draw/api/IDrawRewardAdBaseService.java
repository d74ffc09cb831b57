/*
 * Declares one operation, loadRewardAd, with no arguments or result.
 */
package com.ss.android.ugc.aweme.draw.api;

public interface IDrawRewardAdBaseService {

    void loadRewardAd();
}
