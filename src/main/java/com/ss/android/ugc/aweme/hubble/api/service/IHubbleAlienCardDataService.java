/*
 * Contract with one no-argument, no-result call that starts loading the card data.
 */
package com.ss.android.ugc.aweme.hubble.api.service;

public interface IHubbleAlienCardDataService {
    void loadData();
}
