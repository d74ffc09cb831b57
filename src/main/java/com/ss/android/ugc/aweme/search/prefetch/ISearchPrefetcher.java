/*
 * Interface for starting and cancelling a search prefetch from a LifeActivityConfig and a string,
 * with DefaultSearchPrefetcher.INSTANCE exposed as DEFAULT and a Stub that does nothing.
 */
package com.ss.android.ugc.aweme.search.prefetch;

import common.DefaultSearchPrefetcher;
import common.LifeActivityConfig;

import androidx.lifecycle.MutableLiveData;

public interface ISearchPrefetcher {
    DefaultSearchPrefetcher DEFAULT = DefaultSearchPrefetcher.INSTANCE;

    final class Stub implements ISearchPrefetcher {
        public Stub() {
            new MutableLiveData<>();
        }

        @Override
        public final void cancel() {
        }

        @Override
        public final boolean prefetch(LifeActivityConfig lifeActivityConfig, String str) {
            // The stub returns false for every config and string, including null ones.
            return false;
        }
    }

    void cancel();

    boolean prefetch(LifeActivityConfig lifeActivityConfig, String str);
}
