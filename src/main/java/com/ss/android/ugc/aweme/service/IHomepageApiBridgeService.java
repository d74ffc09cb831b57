/*
 * Supplies four Class objects, one per getter, each bounded to a subtype of HomepageApi.
 */
package com.ss.android.ugc.aweme.service;

import X.HomepageApi;

public interface IHomepageApiBridgeService {
    Class<? extends HomepageApi> getFirstApiClass();

    Class<? extends HomepageApi> getFourthApiClass();

    Class<? extends HomepageApi> getSecondApiClass();

    Class<? extends HomepageApi> getThirdApiClass();
}
