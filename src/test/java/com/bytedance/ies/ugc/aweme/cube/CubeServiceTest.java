package com.bytedance.ies.ugc.aweme.cube;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.bytedance.ies.bullet.core.BulletContext;
import com.bytedance.ies.ugc.aweme.cube.api.config.CubeConfig;
import com.bytedance.ies.ugc.aweme.cube.api.config.CubeContext;
import com.bytedance.ies.ugc.aweme.cube.api.config.CubeInitConfig;
import com.bytedance.ies.ugc.aweme.cube.api.config.LynxInitConfig;
import com.bytedance.ies.ugc.aweme.cube.api.config.LynxLoadConfig;
import com.bytedance.ies.ugc.aweme.cube.api.i.ICubeService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import X.CubeLoadState;

/** The cube service as ServiceLocator finds it, and the rules a cube's load state moves by. */
@RunWith(RobolectricTestRunner.class)
public class CubeServiceTest {
    private static CubeConfig config(Activity activity) {
        return new CubeConfig(activity, "poi_detail", new CubeInitConfig(), new LynxInitConfig(), new LynxLoadConfig());
    }

    @Test
    public void defaultServiceMakesNoCube() {
        ICubeService service = X.ServiceLocator.getServiceImpl(ICubeService.class, false);
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        assertNull(service.createCube(config(activity)));
        assertNotNull(service.createContextProviderFactory(Collections.emptyMap()));
    }

    @Test(expected = NullPointerException.class)
    public void defaultServiceRejectsUnnamedEvent() {
        X.ServiceLocator.getServiceImpl(ICubeService.class, false).logEvent(null, "v");
    }

    @Test
    public void loadStateMovesOnlyForward() {
        CubeContext context = new CubeContext(new BulletContext("s1"));
        context.moveToStatus(CubeLoadState.SUCCESS);
        assertEquals(CubeLoadState.INIT, context.getStatus());
        context.moveToStatus(CubeLoadState.LOADING);
        context.moveToStatus(CubeLoadState.SUCCESS);
        context.moveToStatus(CubeLoadState.FAIL);
        assertEquals(CubeLoadState.SUCCESS, context.getStatus());
    }
}
