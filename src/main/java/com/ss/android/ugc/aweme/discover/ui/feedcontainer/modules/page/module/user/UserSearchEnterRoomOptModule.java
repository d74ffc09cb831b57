/*
 * Connects the page's enter-room module to this module. When bound, it finds the first
 * EnterRoomModule in the module container and registers a listener built around this module
 * against the host.
 */
package com.ss.android.ugc.aweme.discover.ui.feedcontainer.modules.page.module.user;

import app.model.EnterRoomListener;
import app.model.EnterRoomModule;
import app.model.ModuleBindContext;

import com.bytedance.android.livesdkapi.service.IUserSearchService;
import com.ss.android.ugc.aweme.discover.ui.feedcontainer.modules.page.module.BaseModule;
import com.ss.android.ugc.aweme.live.ILive;
import com.ss.android.ugc.aweme.live.ILiveOuterService;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class UserSearchEnterRoomOptModule extends BaseModule {
    public IUserSearchService userSearchService;
    public ILive live;
    public ILiveOuterService liveOuterService;
    /**
     * Also returned by the factory's getType, so the module and its factory share one type string.
     */
    public static final String TYPE = "user_search_enter_room_opt";

    @Override // com.ss.android.ugc.aweme.discover.ui.feedcontainer.modules.page.module.BaseModule
    public final void bindEnterRoomListener(ModuleBindContext context) {
        CheckNpeV2.throwNpe1(context, 0);
        CheckNpeV2.throwNpe1(context, 0);
        // Search stops at the first null entry as well as at the first matching module.
        for (Object item : context.moduleContainer.getModules()) {
            if (item == null) {
                return;
            }
            if (item instanceof EnterRoomModule) {
                EnterRoomModule enterRoomModule = (EnterRoomModule) item;
                // The return after this means only the first EnterRoomModule gets a listener; any
                // later one is left as is.
                enterRoomModule.setEnterRoomListener(context.host, new EnterRoomListener(this));
                return;
            }
        }
    }
}
