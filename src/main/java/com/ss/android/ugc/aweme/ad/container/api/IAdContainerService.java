package com.ss.android.ugc.aweme.ad.container.api;

/** The ad container that opens ad landing pages. */
public interface IAdContainerService {
    /** Opens the request's page; false when it cannot be opened. */
    boolean openWebUrl(AdContainerRequest request);
}
