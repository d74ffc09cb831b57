/*
 * Four no-argument void operations named for hiding, refreshing, showing and updating a coin.
 */
package com.ss.android.ugc.campaign.api.sidebar;

public interface ISideBarCoinService {
    void hideCoin();

    void refreshCoin();

    void showCoin();

    void updateCoin();
}
