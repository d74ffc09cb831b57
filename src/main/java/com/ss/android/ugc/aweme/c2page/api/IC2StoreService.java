/*
 * Service interface with a single no-argument, no-result call, sync.
 */
package com.ss.android.ugc.aweme.c2page.api;

public interface IC2StoreService {
    void sync();
}
