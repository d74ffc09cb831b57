/*
 * Exposes a process-wide concurrent set of SequenceItemProvider objects through a singleton
 * service. getProvidedItems returns the static set itself rather than a copy, so additions made
 * anywhere are visible to every caller.
 */
package com.ss.android.ugc.aweme.feed.plato.business.experience.v2sequence.business.feed.feature.logicfeature;

import common.SequenceItemProvider;

import com.ss.android.ugc.aweme.feed.service.ISequenceItemProviderService;
import com.ss.android.ugc.aweme.utils.ConcurrentHashSet;

import java.util.Collection;

public final class ExternalProviderCollector implements ISequenceItemProviderService {
    public static final ConcurrentHashSet<SequenceItemProvider> providedItems = new ConcurrentHashSet<>();
    public static final ExternalProviderCollector INSTANCE = new ExternalProviderCollector();

    @Override // com.ss.android.ugc.aweme.feed.service.ISequenceItemProviderService
    public final Collection<SequenceItemProvider> getProvidedItems() {
        return providedItems;
    }
}
