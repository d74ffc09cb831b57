/*
 * Checks the pinch-scale service two ways: that the service registry hands back the implementation
 * class, and that the shared singleton accepts or rejects posts by aweme type and by page of
 * origin. Each case builds a bare Aweme with only its type set, so the type and the enter-from
 * value alone decide each outcome.
 */
package com.ss.android.ugc.aweme.pinch.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;

import app.model.PinchEvent;

import com.ss.android.ugc.aweme.familiar.feed.api.pinch.IVideoPinchScaleService;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.framework.services.ServiceManager;
import com.ss.android.ugc.aweme.horizon.model.HorizonEnterFrom;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The pinch-scale rules, as the feed finds them through ServiceManager and the shared facade. */
@RunWith(RobolectricTestRunner.class)
public class VideoPinchScaleServiceTest {
    /**
     * Builds an Aweme whose only set field is its type, so each assertion varies that one value.
     */
    private static Aweme aweme(int type) {
        Aweme aweme = new Aweme();
        aweme.setAwemeType(type);
        return aweme;
    }

    @Test
    public void feedVideosPinchButPhotosAndMomentsDoNot() {
        IVideoPinchScaleService service = ServiceManager.get().getService(IVideoPinchScaleService.class);
        // The lookup goes through the registry rather than constructing the class, so this fails
        // if the implementation is not registered for the interface.
        assertTrue(service instanceof VideoPinchScaleServiceImpl);
        // Type 4 passes the feed check while types 2 and 160 fail; a null post is reported as not
        // pinchable rather than throwing.
        assertTrue(VideoPinchScaleService.INSTANCE.canPinchInFeed(aweme(4)));
        assertFalse(VideoPinchScaleService.INSTANCE.canPinchInFeed(aweme(2)));
        assertFalse(VideoPinchScaleService.INSTANCE.canPinchInFeed(aweme(160)));
        assertFalse(VideoPinchScaleService.INSTANCE.isPinchable(null));
    }

    @Test
    public void viewNeedsAPhotoPostFromAKnownPage() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout view = new FrameLayout(context);
        // Type 68 from FEED passes, but the same type from DEFAULT, type 4 from FEED and a null
        // event all fail, so both the type and the page must match.
        assertTrue(VideoPinchScaleService.INSTANCE.canPinchView(new PinchEvent(aweme(68), HorizonEnterFrom.FEED), view));
        assertFalse(VideoPinchScaleService.INSTANCE.canPinchView(new PinchEvent(aweme(68), HorizonEnterFrom.DEFAULT), view));
        assertFalse(VideoPinchScaleService.INSTANCE.canPinchView(new PinchEvent(aweme(4), HorizonEnterFrom.FEED), view));
        assertFalse(VideoPinchScaleService.INSTANCE.canPinchView(null, view));
    }
}
