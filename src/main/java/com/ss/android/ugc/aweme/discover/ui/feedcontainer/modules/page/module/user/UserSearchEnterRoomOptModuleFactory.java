/*
 * Lazily builds one shared factory whose create returns a new UserSearchEnterRoomOptModule on each
 * call, ignoring its argument. Unlike the loading-tips factories, this class is not final.
 */
package com.ss.android.ugc.aweme.discover.ui.feedcontainer.modules.page.module.user;

import app.model.PageModule;

import com.ss.android.ugc.aweme.discover.ui.feedcontainer.modules.page.module.IModule;

public class UserSearchEnterRoomOptModuleFactory implements IModule.IFactory {
    /**
     * Volatile so the unlocked null check in getInstance only ever sees a complete instance; the
     * check repeated under the class lock keeps it to one.
     */
    public static volatile UserSearchEnterRoomOptModuleFactory instance;

    public static UserSearchEnterRoomOptModuleFactory getInstance() {
        if (instance == null) {
            synchronized (UserSearchEnterRoomOptModuleFactory.class) {
                if (instance == null) {
                    instance = new UserSearchEnterRoomOptModuleFactory();
                }
            }
        }
        return instance;
    }

    @Override // com.ss.android.ugc.aweme.discover.ui.feedcontainer.modules.page.module.IModule.IFactory
    public final PageModule create(Object obj) {
        return new UserSearchEnterRoomOptModule();
    }

    @Override // com.ss.android.ugc.aweme.discover.ui.feedcontainer.modules.page.module.IModule.IFactory
    public final String getId() {
        return "";
    }

    @Override // com.ss.android.ugc.aweme.discover.ui.feedcontainer.modules.page.module.IModule.IFactory
    public final String getType() {
        // Reads the module's own constant so the two type strings cannot drift apart.
        return UserSearchEnterRoomOptModule.TYPE;
    }
}
