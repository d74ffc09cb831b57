/*
 * Lazily builds one shared factory that returns a new MultiRoundTopOneLoadingTipsModule on each
 * create call and reports a fixed type string for it.
 */
package com.ss.android.ugc.aweme.discover.ui.feedcontainer.modules.page.module.topone.loading;

import app.model.PageModule;

import com.ss.android.ugc.aweme.discover.ui.feedcontainer.modules.page.module.IModule;

public final class MultiRoundTopOneLoadingTipsModuleFactory implements IModule.IFactory {
    /**
     * Volatile so a thread that skips the lock in getInstance never sees a partly built factory;
     * the second null check inside the lock stops two racing threads from both creating one.
     */
    public static volatile MultiRoundTopOneLoadingTipsModuleFactory instance;

    public static MultiRoundTopOneLoadingTipsModuleFactory getInstance() {
        if (instance == null) {
            synchronized (MultiRoundTopOneLoadingTipsModuleFactory.class) {
                if (instance == null) {
                    instance = new MultiRoundTopOneLoadingTipsModuleFactory();
                }
            }
        }
        return instance;
    }

    @Override // com.ss.android.ugc.aweme.discover.ui.feedcontainer.modules.page.module.IModule.IFactory
    public final PageModule create(Object obj) {
        // The argument is ignored, so every call yields a fresh module rather than a reused one.
        return new MultiRoundTopOneLoadingTipsModule();
    }

    @Override // com.ss.android.ugc.aweme.discover.ui.feedcontainer.modules.page.module.IModule.IFactory
    public final String getId() {
        return "";
    }

    @Override // com.ss.android.ugc.aweme.discover.ui.feedcontainer.modules.page.module.IModule.IFactory
    public final String getType() {
        return "MultiRoundTopOneLoadingTipsModule";
    }
}
