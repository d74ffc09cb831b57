/*
 * Interface to prepare, start and cancel feed prefetches keyed by Uri; its Stub implements all
 * three as no-ops.
 */
package com.ss.android.ugc.aweme.search.prefetch;

import android.net.Uri;

public interface ISearchFeedPrefetcher {

    final class Stub implements ISearchFeedPrefetcher {
        @Override
        public final void prepare() {
        }

        @Override
        public final void prefetchFeed(Uri uri) {
        }

        @Override
        public final void cancelFeed(Uri uri) {
        }
    }

    void cancelFeed(Uri uri);

    void prefetchFeed(Uri uri);

    void prepare();
}
