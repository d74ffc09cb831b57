package com.ss.android.ugc.aweme.specact.pendant;

/**
 * The manager of the universal activity pendant that floats over the feed fragment.
 */
public interface IUniversalPendantManager {
}
