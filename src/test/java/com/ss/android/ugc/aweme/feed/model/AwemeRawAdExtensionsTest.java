/*
 * Checks the static ad helpers on a feed item, both with a raw ad parsed from JSON in the feed
 * API's shape and with the defaults when the item carries no ad.
 */
package com.ss.android.ugc.aweme.feed.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import com.ss.android.ugc.aweme.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The ad part of a feed item as the feed API sends it, read through the app's ad helpers. */
@RunWith(AppTestRunner.class)
public class AwemeRawAdExtensionsTest {
    @Test
    public void styleTemplateComponentsCountOnlyWhenVisible() {
        Aweme aweme = new Aweme();
        // Gson parses the raw ad. Component 1256 is visible and carries a nested JSON string whose
        // enable flag is true, while 1275 is present but not visible.
        AwemeRawAdExtensions.setAwemeRawAd(aweme, new Gson().fromJson(
                "{\"id\":5,\"style_template\":{\"component_data\":{"
                        + "\"1256\":{\"visible\":true,\"data\":\"{\\\"enable\\\":true}\"},"
                        + "\"1275\":{\"visible\":false}}}}", AwemeRawAd.class));
        assertSame(aweme.awemeRawAd, AwemeRawAdExtensions.getRawAd(aweme));
        assertTrue(AwemeRawAdExtensions.hasComponent1256(aweme));
        assertFalse(AwemeRawAdExtensions.hasComponent1275(aweme));
        // With one visible component out of two, hasComponent is expected to hold, and so is the
        // flag check, given the enable flag in the visible component's data string.
        assertTrue(AwemeRawAdExtensions.hasComponent(aweme));
        assertTrue(AwemeRawAdExtensions.hasDataModelWithFlag(aweme));
    }

    @Test
    public void noAdGivesEmptyAnswers() {
        Aweme aweme = new Aweme();
        // With no ad set, only getAwemeRawAd gives null. The other helpers give empty values: an
        // empty string for the text, false for the search check and an empty JSON object for the
        // extra.
        assertNull(AwemeRawAdExtensions.getAwemeRawAd(aweme));
        assertEquals("", AwemeRawAdExtensions.getAdText(aweme));
        assertFalse(AwemeRawAdExtensions.hasSearchQponText(aweme));
        assertEquals("{}", AwemeRawAdExtensions.getEcomExtraJson(aweme));
    }
}
