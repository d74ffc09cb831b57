package com.ss.android.ugc.aweme.horizon.api;

/**
 * Sets up the logging of the horizontal (photo-slides) feed; init may be called more than once.
 */
public interface ICommonHorizonLogInitService {
    void init();
}
