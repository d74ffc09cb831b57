/*
 * Checks that CommonHorizonConfig.Builder.build yields a config whose flags follow the static
 * HorizonExperiment switches, and that a builder with no entry set files an ensure report. Those
 * switches are static fields shared by every test in the run. Each test that sets them therefore
 * relies on the @After reset so that later tests start with the experiment off.
 */
package com.ss.android.ugc.aweme.horizon.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import X.HorizonExperiment;

import com.bytedance.services.apm.api.EnsureManager;
import com.ss.android.ugc.aweme.AppTestRunner;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The horizon (photo slides) config as its builder makes it. */
@RunWith(AppTestRunner.class)
public class CommonHorizonConfigTest {

    /**
     * The switches are static, so without this reset a value set in one test would leak into
     * whichever test runs next.
     */
    @After
    public void resetExperiment() {
        HorizonExperiment.enabled = false;
        HorizonExperiment.enterFromOrdinals = null;
        HorizonExperiment.extraEnabled = false;
    }

    @Test
    public void configOfAnUnregisteredEntryIsBuiltAndReportedAsNeverReached() {
        CommonHorizonConfig config = new CommonHorizonConfig.Builder().build();
        assertTrue(config.fromBuilder);
        assertNotNull(config.dataConfig);
        assertNotNull(config.extra);
        assertFalse(config.preloadEnabled);
        // The newest report is read from the end of the list because earlier tests in the run may
        // have filed reports of their own.
        List<EnsureManager.Report> reports = EnsureManager.reports();
        assertEquals("CategoryEnsure: HorizonKit: CommonHorizonView.enterFrom not registered",
                reports.get(reports.size() - 1).getMessage());
    }

    @Test
    public void experimentAppliesOnlyToTheEntriesItLists() {
        HorizonExperiment.enabled = true;
        // Only FEED's ordinal is listed, so the DEFAULT builder further down is the case the
        // experiment must skip.
        HorizonExperiment.enterFromOrdinals = Arrays.asList(HorizonEnterFrom.FEED.ordinal());
        HorizonExperiment.extraEnabled = true;

        CommonHorizonConfig.Builder feed = new CommonHorizonConfig.Builder();
        feed.setEnterFrom(HorizonEnterFrom.FEED);
        CommonHorizonConfig built = feed.build();
        // build hands back the builder's own config instance, the same object the builder holds in
        // its config field.
        assertSame(feed.config, built);
        assertTrue(built.experimentApplied);
        assertTrue(built.experimentExtraApplied);

        CommonHorizonConfig.Builder other = new CommonHorizonConfig.Builder();
        other.setEnterFrom(HorizonEnterFrom.DEFAULT);
        assertFalse(other.build().experimentApplied);
    }
}
