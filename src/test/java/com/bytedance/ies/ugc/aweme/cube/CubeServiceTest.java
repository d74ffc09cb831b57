/*
 * Checks two parts of the cube module. The ICubeService found through X.ServiceLocator must refuse
 * an event with a null name. A CubeContext's load status must follow its allowed moves, where a
 * status change that skips ahead or goes backwards leaves the status as it was.
 */
package com.bytedance.ies.ugc.aweme.cube;

import static org.junit.Assert.assertEquals;

import com.bytedance.ies.bullet.core.BulletContext;
import com.bytedance.ies.ugc.aweme.cube.api.config.CubeContext;
import com.bytedance.ies.ugc.aweme.cube.api.i.ICubeService;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.ss.android.ugc.aweme.AppTestRunner;

import X.CubeLoadState;

/** The cube service as ServiceLocator finds it, and the rules a cube's load state moves by. */
@RunWith(AppTestRunner.class)
public class CubeServiceTest {
    @Test(expected = NullPointerException.class)
    public void serviceRejectsUnnamedEvent() {
        // logEvent with a null event name is expected to throw NullPointerException.
        X.ServiceLocator.getServiceImpl(ICubeService.class, false).logEvent(null, "v");
    }

    @Test
    public void loadStateMovesOnlyForward() {
        CubeContext context = new CubeContext(new BulletContext("s1"));
        // Traced: from INIT, a jump straight to SUCCESS is refused and the status stays INIT.
        // INIT->LOADING->SUCCESS is then accepted, and FAIL after SUCCESS is refused, leaving
        // SUCCESS.
        context.moveToStatus(CubeLoadState.SUCCESS);
        assertEquals(CubeLoadState.INIT, context.getStatus());
        context.moveToStatus(CubeLoadState.LOADING);
        context.moveToStatus(CubeLoadState.SUCCESS);
        context.moveToStatus(CubeLoadState.FAIL);
        assertEquals(CubeLoadState.SUCCESS, context.getStatus());
    }
}
