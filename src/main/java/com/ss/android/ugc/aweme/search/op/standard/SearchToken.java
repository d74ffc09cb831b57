/*
 * Shared SearchToken singleton, named "search" through the base constructor, plus a lazily created
 * provider that always returns that singleton.
 */
package com.ss.android.ugc.aweme.search.op.standard;

public final class SearchToken extends SearchServiceToken {
    public static final SearchToken INSTANCE = new SearchToken();

    public static final class SearchTokenProvider implements SearchServiceToken.IProvider {
        public static volatile SearchTokenProvider instance;

        /**
         * Double-checked locking: the volatile field lets the unlocked read see a fully built
         * provider, and the lock makes sure only one is created.
         */
        public static SearchTokenProvider getInstance() {
            if (instance == null) {
                synchronized (SearchTokenProvider.class) {
                    if (instance == null) {
                        instance = new SearchTokenProvider();
                    }
                }
            }
            return instance;
        }

        @Override
        public final SearchServiceToken provideToken() {
            return SearchToken.INSTANCE;
        }
    }
}
