/*
 * Singleton that fills TabFeedRegistry with the search tab-feed providers the first time the class
 * is loaded. It adds eight fixed providers and a build-module provider first. Then it wraps each
 * enabled BuildFragmentConfig in a provider unless its tab id already has one, and finally lets
 * every page module registry register into the same registry. The synchronized method and the
 * initialized flag make later calls return without adding anything.
 */
package com.ss.android.ugc.aweme.search;

import X.BuildFragmentConfigSource;
import X.SearchTabFeedConfigProvider;
import X.SearchTabFeedProvider1;
import X.SearchTabFeedProvider2;
import X.SearchTabFeedProvider3;
import X.SearchTabFeedProvider4;
import X.SearchTabFeedProvider5;
import X.SearchTabFeedProvider6;
import X.SearchTabFeedProvider7;
import X.SearchTabFeedProvider8;
import X.ServiceLocator;
import X.TabFeedRegistry;

import com.ss.android.ugc.aweme.discover.ui.feedcontainer.assembly.BuildModuleFragmentProvider;
import com.ss.android.ugc.aweme.discover.ui.feedcontainer.assembly.config.BuildFragmentConfig;
import com.ss.android.ugc.aweme.framework.services.ServiceManager;
import com.ss.android.ugc.aweme.framework.tabfeed.ITabFeedProvider;

import java.util.List;

public final class SearchFrameworkService {
    public static final SearchFrameworkService INSTANCE = new SearchFrameworkService();
    /**
     * Set before any provider is added, so a re-entrant or repeated call inside the same thread
     * skips the whole registration.
     */
    public static boolean initialized;

    public final synchronized void registerProviders() {
        if (!initialized) {
            initialized = true;
            addProvider(new SearchTabFeedProvider1());
            addProvider(new SearchTabFeedProvider2());
            addProvider(new SearchTabFeedProvider3());
            addProvider(new SearchTabFeedProvider4());
            addProvider(new SearchTabFeedProvider5());
            addProvider(new SearchTabFeedProvider6());
            addProvider(new SearchTabFeedProvider7());
            addProvider(new SearchTabFeedProvider8());
            addProvider(new BuildModuleFragmentProvider());
            // The fixed providers are added before this loop, so a config whose tab id one of them
            // already serves is skipped here.
            for (BuildFragmentConfig buildFragmentConfig : (List<BuildFragmentConfig>) BuildFragmentConfigSource.getConfigs()) {
                if (buildFragmentConfig.isEnabled()) {
                    INSTANCE.getClass();
                    Integer tabId = buildFragmentConfig.getTabId();
                    // A config with no tab id cannot be checked for a clash and is always added.
                    if (tabId != null) {
                        tabId.intValue();
                        TabFeedRegistry tabFeedRegistry = TabFeedRegistry.INSTANCE;
                        int tabIdValue = tabId.intValue();
                        tabFeedRegistry.getClass();
                        // Tabs that already have a provider are not registered again
                        if (TabFeedRegistry.getProvider(tabIdValue) != null) {
                            continue;
                        }
                    }
                    addProvider(new SearchTabFeedConfigProvider(buildFragmentConfig));
                }
            }
            ServiceManager.get();
            Iterable pageModuleRegistries = ServiceLocator.getPageModuleRegistries();
            // A null result means no module registries, and registration ends after the config
            // providers.
            if (pageModuleRegistries != null) {
                for (IPageModuleRegistry iPageModuleRegistry : (Iterable<IPageModuleRegistry>) pageModuleRegistries) {
                    iPageModuleRegistry.register(TabFeedRegistry.INSTANCE);
                }
            }
        }
    }

    public static void addProvider(ITabFeedProvider iTabFeedProvider) {
        TabFeedRegistry.INSTANCE.addProvider(iTabFeedProvider);
    }

    static {
        // INSTANCE is assigned earlier in textual order, so it is set when this runs on class
        // load.
        INSTANCE.registerProviders();
    }
}
