/*
 * Checks that TeenModeFlavorService.INSTANCE reports teen mode inactive by default and active once
 * the compliance teen-mode service is switched on, while the Maya flavor's implementation stays
 * inactive. The switch is global state, so the finally block turns it off again for later tests.
 */
package com.ss.android.ugc.aweme.compliance;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.model.TeenModeCheckParams;

import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.compliance.api.ComplianceServiceProvider;
import com.ss.android.ugc.aweme.compliance.protection.awemepaas_adapt.maya.TeenModeFlavorServiceImplForMaya;
import com.ss.android.ugc.aweme.compliance.protection.awemepaas_adapt.service.TeenModeFlavorService;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The teen-mode check of the app's flavor follows the compliance module's teen-mode switch. */
@RunWith(AppTestRunner.class)
public class TeenModeFlavorServiceTest {

    @Test
    public void followsTheTeenModeSwitch() {
        TeenModeCheckParams params = new TeenModeCheckParams("feed");
        // This first check holds only if no earlier test left the switch on.
        assertFalse(TeenModeFlavorService.INSTANCE.isTeenModeActive(params));
        ComplianceServiceProvider.teenModeService().setTeenModeON(true);
        try {
            assertTrue(TeenModeFlavorService.INSTANCE.isTeenModeActive(params));
            // The other flavor never runs teen mode.
            assertFalse(new TeenModeFlavorServiceImplForMaya().isTeenModeActive(params));
        } finally {
            ComplianceServiceProvider.teenModeService().setTeenModeON(false);
        }
    }
}
