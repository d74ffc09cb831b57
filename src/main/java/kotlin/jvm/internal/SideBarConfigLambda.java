/*
 * SideBarConfigLambda is a Function1 keyed by type that works on one configId and scene. Types 0,
 * 1 and 4 cast the argument to CubeInitConfig and copy both strings into it. Types 2, 3 and 5 take
 * a Boolean: when true they only log that the config already exists, and when false they log and
 * submit a new sidebar request to HomePageCombineDataService. The three refresh bodies differ only
 * in their log tag, and the three config bodies are identical.
 */
package kotlin.jvm.internal;

import X.SideBarBusinessType;
import X.SideBarRequest;
import X.SideBarRequestFactory;
import X.SideBarRequestIds;

import com.bytedance.ies.ugc.aweme.cube.api.config.CubeInitConfig;
import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.aweme.homepage.api.HomePageCombineDataService;
import com.ss.android.ugc.aweme.homepage.log.HomeLog;
import com.ss.android.ugc.aweme.im.IM;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class SideBarConfigLambda extends Lambda implements Function1 {
    // Selects which lambda body invoke(Object) runs.
    public final int type;
    public String configId;
    public String scene;

    /**
     * Writes configId and scene into the config passed in and returns Unit; a null configId or
     * scene is passed through as it is.
     */
    public static final Object applyInitConfig(SideBarConfigLambda self, Object o) {
        CubeInitConfig config = (CubeInitConfig)o;
        CheckNpeV2.throwNpe1(config, 0);
        config.setConfigId(self.configId);
        config.setScene(self.scene);
        return Unit.INSTANCE;
    }

    /**
     * Same body as applyInitConfig, reached through type 1.
     */
    public static final Object applyInitConfigAgain(SideBarConfigLambda self, Object o) {
        CubeInitConfig config = (CubeInitConfig)o;
        CheckNpeV2.throwNpe1(config, 0);
        config.setConfigId(self.configId);
        config.setScene(self.scene);
        return Unit.INSTANCE;
    }

    /**
     * Same body as applyInitConfig, reached through type 4.
     */
    public static final Object applyInitConfigThird(SideBarConfigLambda self, Object o) {
        CubeInitConfig config = (CubeInitConfig)o;
        CheckNpeV2.throwNpe1(config, 0);
        config.setConfigId(self.configId);
        config.setScene(self.scene);
        return Unit.INSTANCE;
    }

    /**
     * Used with a Boolean that tells whether the config is already present, so a request is sent
     * only when it is absent.
     */
    public static final Object refreshSideBarNew(SideBarConfigLambda self, Object o) {
        // The argument is unboxed, so a null argument throws NullPointerException before anything
        // is logged.
        if ((Boolean)o) {
            // The true branch only logs; no request is built or submitted.
            HomeLog.SideBar.INSTANCE.i("HomeSideBarAbilityNew", StringBuilderCache.release(StringBuilderCache.get().append("refreshSideBarConfig failed.").append(self.configId).append(" already exists. scene:").append(self.scene)));
        } else {
            HomeLog.SideBar.INSTANCE.i("HomeSideBarAbilityNew", StringBuilderCache.release(StringBuilderCache.get().append("refreshSideBarConfig send req, id:").append(self.configId).append(" scene:").append(self.scene)));
            // Each submission gets a new request id, so two calls with the same configId still
            // make separate requests.
            String requestId = SideBarRequestIds.newRequestId();
            String configId = self.configId;
            SideBarBusinessType businessType = SideBarBusinessType.FROM_SIDEBAR_BUSINESS;
            // The request carries the id, configId, the FROM_SIDEBAR_BUSINESS code and the IM
            // title-bar flag read at call time.
            SideBarRequest request = SideBarRequestFactory.create(requestId, configId, businessType.getCode(), IM.getService().isImNewTitleBarEnablePlus());
            // The same business type is passed with the request to the submit call.
            HomePageCombineDataService.service.submitRequest(request, businessType);
        }
        return Unit.INSTANCE;
    }

    /**
     * Same logic as refreshSideBarNew under the tag "HomeSideBarAbilityComponent".
     */
    public static final Object refreshSideBarComponent(SideBarConfigLambda self, Object o) {
        if ((Boolean)o) {
            HomeLog.SideBar.INSTANCE.i("HomeSideBarAbilityComponent", StringBuilderCache.release(StringBuilderCache.get().append("refreshSideBarConfig failed.").append(self.configId).append(" already exists. scene:").append(self.scene)));
        } else {
            HomeLog.SideBar.INSTANCE.i("HomeSideBarAbilityComponent", StringBuilderCache.release(StringBuilderCache.get().append("refreshSideBarConfig send req, id:").append(self.configId).append(" scene:").append(self.scene)));
            String requestId = SideBarRequestIds.newRequestId();
            String configId = self.configId;
            SideBarBusinessType businessType = SideBarBusinessType.FROM_SIDEBAR_BUSINESS;
            SideBarRequest request = SideBarRequestFactory.create(requestId, configId, businessType.getCode(), IM.getService().isImNewTitleBarEnablePlus());
            HomePageCombineDataService.service.submitRequest(request, businessType);
        }
        return Unit.INSTANCE;
    }

    /**
     * Same logic as refreshSideBarNew under the tag "HomeSideBarAbility".
     */
    public static final Object refreshSideBar(SideBarConfigLambda self, Object o) {
        if ((Boolean)o) {
            HomeLog.SideBar.INSTANCE.i("HomeSideBarAbility", StringBuilderCache.release(StringBuilderCache.get().append("refreshSideBarConfig failed.").append(self.configId).append(" already exists. scene:").append(self.scene)));
        } else {
            HomeLog.SideBar.INSTANCE.i("HomeSideBarAbility", StringBuilderCache.release(StringBuilderCache.get().append("refreshSideBarConfig send req, id:").append(self.configId).append(" scene:").append(self.scene)));
            String requestId = SideBarRequestIds.newRequestId();
            String configId = self.configId;
            SideBarBusinessType businessType = SideBarBusinessType.FROM_SIDEBAR_BUSINESS;
            SideBarRequest request = SideBarRequestFactory.create(requestId, configId, businessType.getCode(), IM.getService().isImNewTitleBarEnablePlus());
            HomePageCombineDataService.service.submitRequest(request, businessType);
        }
        return Unit.INSTANCE;
    }

    /**
     * Arity 1; configId and scene are shared by all six bodies.
     */
    public SideBarConfigLambda(String configId, String scene, int type) {
        super(1);
        this.type = type;
        this.configId = configId;
        this.scene = scene;
    }

    @Override
    public final Object invoke(Object o) {
        // Types 2, 3 and 5 need a Boolean argument and the rest need a CubeInitConfig; any other
        // type returns null.
        switch (type) {
            case 0: {
                return applyInitConfig(this, o);
            }
            case 1: {
                return applyInitConfigAgain(this, o);
            }
            case 2: {
                return refreshSideBarNew(this, o);
            }
            case 3: {
                return refreshSideBarComponent(this, o);
            }
            case 4: {
                return applyInitConfigThird(this, o);
            }
            case 5: {
                return refreshSideBar(this, o);
            }
            default: {
                return null;
            }
        }
    }
}
