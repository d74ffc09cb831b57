/*
 * Lazily builds one shared factory that returns a new TopOneLoadingTipsModule on each create call,
 * tagged with a fixed type string.
 */
package com.ss.android.ugc.aweme.discover.ui.feedcontainer.modules.page.module.topone.loading;

import app.model.PageModule;

import com.ss.android.ugc.aweme.discover.ui.feedcontainer.modules.page.module.IModule;

public final class TopOneLoadingTipsModuleFactory implements IModule.IFactory {
    /**
     * Volatile so the unlocked first check in getInstance sees only a fully built instance; the
     * locked second check keeps racing threads to a single factory.
     */
    public static volatile TopOneLoadingTipsModuleFactory instance;

    public static TopOneLoadingTipsModuleFactory getInstance() {
        if (instance == null) {
            synchronized (TopOneLoadingTipsModuleFactory.class) {
                if (instance == null) {
                    instance = new TopOneLoadingTipsModuleFactory();
                }
            }
        }
        return instance;
    }

    @Override // com.ss.android.ugc.aweme.discover.ui.feedcontainer.modules.page.module.IModule.IFactory
    public final PageModule create(Object obj) {
        // The argument is not used, and no module is reused between calls.
        return new TopOneLoadingTipsModule();
    }

    @Override // com.ss.android.ugc.aweme.discover.ui.feedcontainer.modules.page.module.IModule.IFactory
    public final String getId() {
        return "";
    }

    @Override // com.ss.android.ugc.aweme.discover.ui.feedcontainer.modules.page.module.IModule.IFactory
    public final String getType() {
        return "TopOneLoadingTipsModule";
    }
}
