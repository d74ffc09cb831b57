package com.ss.android.ugc.aweme.feed.service;

import common.SequenceItemProvider;

import java.util.Collection;

/**
 * Hands the feed's play sequence the item providers that other businesses have registered.
 */
public interface ISequenceItemProviderService {
    Collection<SequenceItemProvider> getProvidedItems();
}
