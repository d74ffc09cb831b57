/*
 * Checks that ServiceManager serves the downgrade implementations of the playable 3D video,
 * playable video and draw reward-ad base services, and what those implementations return. The
 * video service makes no View, names its own class as the video class and has no Krypton service
 * class, while a null context is refused with NullPointerException.
 */
package com.ss.android.ugc.aweme.commercialize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.bytedance.downgrade.service.reward.playable_impl.DefaultPlayable3dVideoServiceImpl;
import com.bytedance.downgrade.service.reward.playable_impl.DefaultPlayableVideoServiceImpl;
import com.bytedance.downgrade.service.reward.rewarded_ad_impl.DefaultDrawRewardAdBaseServiceImpl;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.draw.api.IDrawRewardAdBaseService;
import com.ss.android.ugc.aweme.framework.services.ServiceManager;
import com.ss.android.ugc.aweme.playable.ad3dvideo.service.IPlayable3dVideoService;
import com.ss.android.ugc.aweme.playable.feed.service.IPlayableVideoService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The playable-ad video services and the draw reward-ad service, looked up as the app looks them up. */
@RunWith(AppTestRunner.class)
public class PlayableAndDrawRewardServicesTest {
    @Test
    public void playable3dVideoServiceIsTheDowngrade() {
        assertTrue(ServiceManager.get().getService(IPlayable3dVideoService.class) instanceof DefaultPlayable3dVideoServiceImpl);
    }

    @Test
    public void playableVideoServiceMakesNoVideoViewAndNoCanvasService() {
        IPlayableVideoService service = ServiceManager.get().getService(IPlayableVideoService.class);
        // The activity is only built, not set up; whatever the downgrade returns is expected not
        // to be a View.
        Object video = service.createVideoView(Robolectric.buildActivity(Activity.class).get());
        assertFalse(video instanceof View);
        // getVideoClass answers with the downgrade class itself.
        assertEquals(DefaultPlayableVideoServiceImpl.class, service.getVideoClass());
        assertNull(service.getKryptonServiceClass());
    }

    @Test(expected = NullPointerException.class)
    public void playableVideoViewWithoutContextIsRefused() {
        // Passing null as the context throws NullPointerException, which the expected attribute
        // counts as a pass.
        ServiceManager.get().getService(IPlayableVideoService.class).createVideoView(null);
    }

    @Test
    public void drawRewardAdBaseServiceIsTheDowngradeThatLoadsNoAd() {
        IDrawRewardAdBaseService service = ServiceManager.get().getService(IDrawRewardAdBaseService.class);
        assertTrue(service instanceof DefaultDrawRewardAdBaseServiceImpl);
        // loadRewardAd is only called: the test passes when it returns without throwing, since the
        // downgrade loads no ad.
        service.loadRewardAd();
    }
}
