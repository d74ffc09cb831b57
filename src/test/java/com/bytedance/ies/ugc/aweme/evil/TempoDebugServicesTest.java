/*
 * Looks up the two tempo debug services through ServiceManager and exercises them: the tag service
 * shows a tag and then clears it without error, and each service throws NullPointerException when
 * given a null argument.
 */
package com.bytedance.ies.ugc.aweme.evil;

import static org.junit.Assert.assertNotNull;

import com.bytedance.ies.ugc.aweme.evil.debug.api.IModulesCollectorService;
import com.bytedance.ies.ugc.aweme.evil.debug.api.ITempoTagShowService;
import com.ss.android.ugc.aweme.framework.services.ServiceManager;

import org.junit.Test;

import shared.TempoTag;

/** The tempo debug services, as the card loader finds them through ServiceManager. */
public class TempoDebugServicesTest {
    /**
     * Passes as long as neither call throws; nothing about the shown tag is asserted.
     */
    @Test
    public void tagServiceShowsAndClears() {
        ITempoTagShowService service = ServiceManager.get().getService(ITempoTagShowService.class);
        service.showTag(new TempoTag("card", true));
        service.clearTag();
    }

    @Test(expected = NullPointerException.class)
    public void tagServiceRejectsNullTag() {
        ServiceManager.get().getService(ITempoTagShowService.class).showTag(null);
    }

    @Test(expected = NullPointerException.class)
    public void collectorRejectsNullLayout() {
        IModulesCollectorService service = ServiceManager.get().getService(IModulesCollectorService.class);
        // Asserting non-null first means a missing service fails the test instead of its own
        // NullPointerException satisfying the expected exception.
        assertNotNull(service);
        service.collectLayout(null);
    }
}
