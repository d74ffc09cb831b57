/*
 * Checks SplashAdInterceptPlayViewModel, obtained the way a screen gets it from a ViewModelStore.
 * setIntercept(true) publishes true on interceptLiveData, records a positive start time and writes
 * an InterceptVideoPlay record to ColdBootLogger. setIntercept(false) publishes false, resets the
 * start time to 0 and clears shouldIntercept.
 */
package com.bytedance.ies.ugc.aweme.commercialize.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.bytedance.ies.ugc.aweme.commercialize.splash.core.common.SplashAdInterceptPlayViewModel;
import com.ss.android.ugc.aweme.logger.ColdBootLogger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The splash ad's hold on feed video play, as a screen gets it from its view model store. */
@RunWith(RobolectricTestRunner.class)
public class SplashAdInterceptPlayTest {
    @Test
    public void interceptIsTimedAndReleased() {
        // NewInstanceFactory builds the view model through its no-argument constructor, as a
        // provider with no custom factory would.
        SplashAdInterceptPlayViewModel model = new ViewModelProvider(new ViewModelStore(),
                new ViewModelProvider.NewInstanceFactory()).get(SplashAdInterceptPlayViewModel.class);
        // Set to true first, so the false asserted at the end shows that releasing the hold is
        // what clears it.
        model.shouldIntercept = true;
        model.setIntercept(true);
        assertTrue(model.interceptLiveData.getValue());
        assertTrue(model.interceptStartTime > 0);
        // The cold boot logger is a shared instance, and it is expected to record TRUE under
        // InterceptVideoPlay when the hold starts.
        assertEquals(Boolean.TRUE, ColdBootLogger.getInstance().getRecord("InterceptVideoPlay"));
        model.setIntercept(false);
        assertFalse(model.interceptLiveData.getValue());
        assertEquals(0L, model.interceptStartTime);
        assertFalse(model.shouldIntercept);
    }
}
