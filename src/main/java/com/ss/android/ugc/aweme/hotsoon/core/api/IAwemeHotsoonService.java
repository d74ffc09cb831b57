package com.ss.android.ugc.aweme.hotsoon.core.api;

/**
 * The linked short-video app's module, as this app reaches it (ServiceManager): after a publish it
 * checks whether to guide the user to authorise syncing the post there.
 */
public interface IAwemeHotsoonService {
    void checkAuthGuide();
}
