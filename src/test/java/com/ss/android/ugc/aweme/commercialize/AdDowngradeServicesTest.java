package com.ss.android.ugc.aweme.commercialize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.ies.bullet.core.model.context.ContextProviderFactory;
import com.bytedance.ies.ugc.aweme.photos.service.IPhotoColorService;
import com.bytedance.ies.ugc.aweme.photos.service.IPhotosDetailService;
import com.bytedance.ies.ugc.aweme.photos.service.IPhotosScaleService;
import com.bytedance.ies.ugc.aweme.photos.service.IPhotosStateService;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.ISifAdSdkService;
import com.ss.android.ugc.aweme.commercialize.media.api.service.ICommerceMediaService;
import com.ss.android.ugc.aweme.commercialize.views.IAnchorLightWebPageViewService;
import com.ss.android.ugc.aweme.draw.api.IDrawRewardAdDelegateProvider;
import com.ss.android.ugc.aweme.familiar.service.IFamiliarService;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.framework.services.ServiceManager;
import com.ss.android.ugc.aweme.lego.WorkType;
import com.ss.android.ugc.aweme.landpage.player.IAdLandpagePlayerService;
import com.ss.android.ugc.aweme.playable.feed.service.IPlayableService;
import com.ss.android.ugc.aweme.rewarded_ad.api.IRewardedAdHostService;
import com.ss.android.ugc.aweme.rewarded_ad.api.IRewardedAdSdkService;
import com.ss.android.ugc.aweme.rewarded_ad.model.AdInfo;

import java.util.ArrayList;
import java.util.List;

import common.AnchorLightWebPageParams;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import shared.DrawRewardAdParams;
import shared.FeedActionSheetParams;
import shared.SifAdRequest;

/** The downgrade services of the ad and slides parts, each looked up as the app looks it up. */
@RunWith(AppTestRunner.class)
public class AdDowngradeServicesTest {
    @Test
    public void eachServiceIsServedByTheServiceManager() {
        Class<?>[] services = {IAdLandpagePlayerService.class, ICommerceMediaService.class, IPlayableService.class,
                IDrawRewardAdDelegateProvider.class, IPhotosStateService.class, IPhotosDetailService.class,
                IPhotoColorService.class, IPhotosScaleService.class, IAnchorLightWebPageViewService.class,
                IRewardedAdSdkService.class, ISifAdSdkService.class, IRewardedAdHostService.class,
                IFamiliarService.class};
        for (Class<?> service : services) {
            Object impl = ServiceManager.get().getService(service);
            assertTrue(service.getName(), service.isInstance(impl));
            assertTrue(impl.getClass().getName().startsWith("com.bytedance.downgrade.service."));
        }
    }

    @Test
    public void noAdOrPageOpensAndTheLightWebPageIsABlankView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertFalse(ServiceManager.get().getService(IRewardedAdSdkService.class).openAdLynxPage(activity, new AdInfo()));
        assertNotNull(ServiceManager.get().getService(IAnchorLightWebPageViewService.class)
                .createWebPageView(activity, new AnchorLightWebPageParams()));
        List<Object> delegates = new ArrayList<>();
        ServiceManager.get().getService(IDrawRewardAdDelegateProvider.class).provide(
                Robolectric.buildActivity(FragmentActivity.class).get(), delegates, new DrawRewardAdParams());
        assertEquals(0, delegates.size());
    }

    @Test(expected = NullPointerException.class)
    public void sifAdRequestWithoutCallbackIsRefused() {
        ServiceManager.get().getService(ISifAdSdkService.class).requestAd(new SifAdRequest(), null);
    }

    @Test
    public void rewardedAdHostGivesABackgroundInitTaskAndNoBridgeMethods() {
        IRewardedAdHostService host = ServiceManager.get().getService(IRewardedAdHostService.class);
        assertEquals(WorkType.BACKGROUND, host.getInitTask().type());
        assertEquals(0, host.getBridgeMethods(new ContextProviderFactory()).size());
        try {
            host.getBridgeMethods(null);
            fail("a missing context is refused");
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void familiarDowngradeGivesAnEmptySheetAndNoFamiliarItem() {
        IFamiliarService familiar = ServiceManager.get().getService(IFamiliarService.class);
        Activity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        assertNotNull(familiar.createFeedActionSheet(new FeedActionSheetParams(activity)));
        assertFalse(familiar.isFamiliarAweme(new Aweme(), "homepage_familiar"));
        try {
            familiar.createFeedActionSheet(null);
            fail("a sheet without params is refused");
        } catch (NullPointerException expected) {
        }
    }
}
