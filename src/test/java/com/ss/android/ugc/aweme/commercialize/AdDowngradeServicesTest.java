/*
 * Looks up the downgrade services of the ad and slides parts and checks their fallback behaviour:
 * empty or false results, blank views, and NullPointerException on null arguments. The lynx
 * landing page test swaps the static AdRouterHolder router to capture the extras of an opened page
 * and resets it in a finally block. The follow bridge tests call the two methods from
 * getFollowBridgeMethods in turn and record each answer as text through answersTo, so a follow and
 * a later query show the relation kept between calls.
 */
package com.ss.android.ugc.aweme.commercialize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.ies.bullet.core.model.context.ContextProviderFactory;
import com.bytedance.ies.ugc.aweme.photos.service.IPhotoColorService;
import com.bytedance.ies.ugc.aweme.photos.service.IPhotosDetailService;
import com.bytedance.ies.ugc.aweme.photos.service.IPhotosScaleService;
import com.bytedance.ies.ugc.aweme.photos.service.IPhotosService;
import com.bytedance.ies.ugc.aweme.photos.service.IPhotosStateService;
import com.ss.android.ugc.aweme.AppLogEvents;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.ISifAdSdkService;
import com.ss.android.ugc.aweme.commerce_challenge_api.service.ICommerceChallengeService;
import com.ss.android.ugc.aweme.commercialize.media.api.service.ICommerceMediaService;
import com.ss.android.ugc.aweme.commercialize.views.IAnchorLightWebPageViewService;
import com.ss.android.ugc.aweme.discover.model.Challenge;
import com.ss.android.ugc.aweme.draw.api.IDrawRewardAdDelegateProvider;
import com.ss.android.ugc.aweme.familiar.service.IFamiliarService;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.framework.services.ServiceManager;
import com.ss.android.ugc.aweme.lego.WorkType;
import com.ss.android.ugc.aweme.landpage.IAdLandPageService;
import com.ss.android.ugc.aweme.landpage.player.IAdLandpagePlayerService;
import com.ss.android.ugc.aweme.bullet.bridge.BaseBridgeMethod;
import com.ss.android.ugc.aweme.playable.feed.service.IPlayableService;
import com.ss.android.ugc.aweme.rewarded_ad.api.IRewardedAdHostService;
import com.ss.android.ugc.aweme.rewarded_ad.api.IRewardedAdSdkService;
import com.ss.android.ugc.aweme.rewarded_ad.model.AdInfo;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import common.AnchorLightWebPageParams;
import X.AdRouterHolder;
import X.ComponentHost2;
import org.json.JSONObject;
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
                IPhotoColorService.class, IPhotosScaleService.class, IPhotosService.class, IAnchorLightWebPageViewService.class,
                IRewardedAdSdkService.class, ISifAdSdkService.class, IRewardedAdHostService.class,
                IFamiliarService.class, ICommerceChallengeService.class, IAdLandPageService.class};
        // Each interface must resolve to an instance of itself whose class lives under
        // com.bytedance.downgrade.service, so binding any other implementation to one of these
        // interfaces fails this loop.
        for (Class<?> service : services) {
            Object impl = ServiceManager.get().getService(service);
            // The interface name is the failure message, so a failing run shows which lookup
            // returned the wrong type or null, since isInstance is false for null.
            assertTrue(service.getName(), service.isInstance(impl));
            assertTrue(impl.getClass().getName().startsWith("com.bytedance.downgrade.service."));
        }
    }

    @Test
    public void noAdOrPageOpensAndTheLightWebPageIsABlankView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A blank AdInfo opens no lynx page and the call reports false, while the light web page
        // service still returns a view.
        assertFalse(ServiceManager.get().getService(IRewardedAdSdkService.class).openAdLynxPage(activity, new AdInfo()));
        assertNotNull(ServiceManager.get().getService(IAnchorLightWebPageViewService.class)
                .createWebPageView(activity, new AnchorLightWebPageParams()));
        List<Object> delegates = new ArrayList<>();
        // This activity is only built, not set up, and the downgrade provider adds nothing to the
        // delegate list it is given.
        ServiceManager.get().getService(IDrawRewardAdDelegateProvider.class).provide(
                Robolectric.buildActivity(FragmentActivity.class).get(), delegates, new DrawRewardAdParams());
        assertEquals(0, delegates.size());
    }

    @Test(expected = NullPointerException.class)
    public void sifAdRequestWithoutCallbackIsRefused() {
        // A null callback throws NullPointerException, which the expected attribute turns into a
        // pass.
        ServiceManager.get().getService(ISifAdSdkService.class).requestAd(new SifAdRequest(), null);
    }

    @Test
    public void rewardedAdHostGivesABackgroundInitTaskAndNoBridgeMethods() {
        IRewardedAdHostService host = ServiceManager.get().getService(IRewardedAdHostService.class);
        assertEquals(WorkType.BACKGROUND, host.getInitTask().type());
        // A real context gives an empty list but a null one throws, so the null check comes before
        // the empty result.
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
        // The sheet params need a set-up activity, and the downgrade still returns a non-null
        // sheet for them.
        assertNotNull(familiar.createFeedActionSheet(new FeedActionSheetParams(activity)));
        assertFalse(familiar.isFamiliarAweme(new Aweme(), "homepage_familiar"));
        try {
            familiar.createFeedActionSheet(null);
            fail("a sheet without params is refused");
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void commerceChallengeServiceMarksNothingCommercial() {
        ICommerceChallengeService service = ServiceManager.get().getService(ICommerceChallengeService.class);
        Challenge challenge = new Challenge();
        challenge.cid = "42";
        // markCommerce has no effect: the same challenge, and its cid 42 passed as a string, still
        // read as not commercial and have no hashtag name.
        service.markCommerce(challenge);
        assertFalse(service.isCommerce(challenge));
        assertFalse(service.isCommerce("42"));
        assertNull(service.queryHashTagNameById("42"));
        try {
            // A null activity throws rather than silently showing nothing.
            service.showChallengeDescPopUpView(null);
            fail("a null activity passed");
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void lynxLandingPageOpensThroughTheAdRouterWithItsPageFlags() {
        // The service is reached through its static get accessor rather than ServiceManager.
        IAdLandPageService service = IAdLandPageService.get();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A null context or an empty url is refused with false, while a plain url on a set-up
        // activity is accepted before the router is swapped.
        assertFalse(service.openLynxLandingPage(null, "https://ad.example/page"));
        assertFalse(service.openLynxLandingPage(activity, ""));
        assertTrue(service.openLynxLandingPage(activity, "https://ad.example/page"));
        List<Bundle> opened = new ArrayList<>();
        // The lambda replaces the router, so the next open records its extras instead of
        // navigating; the finally block resets the field to null so later tests don't hit this
        // capture.
        AdRouterHolder.router.router = (context, url, extras) -> opened.add(extras);
        try {
            assertTrue(service.openLynxLandingPage(activity, "https://ad.example/page?async_layout=1&fallback_url=https%3A%2F%2Fad.example%2Fweb"));
        } finally {
            AdRouterHolder.router.router = null;
        }
        assertEquals("https://ad.example/web", opened.get(0).getString("bundle_origin_url"));
        assertTrue(opened.get(0).getBoolean("preset_safe_point"));
        // The popup web page component is built on a fresh ComponentHost2 and named
        // PopUpWebPageEnum.
        assertEquals("PopUpWebPageEnum", service.getPopUpWebPageComponent(new ComponentHost2()).getComponentName().toString());
    }

    @Test
    public void landingPageFollowBridgeRefusesACallWithoutUserOrAction() throws Exception {
        // Index 0 is followUser; index 1 is the query method, whose name this test does not check.
        List<BaseBridgeMethod> methods = IAdLandPageService.get().getFollowBridgeMethods(new ContextProviderFactory());
        assertEquals("followUser", methods.get(0).getName());
        List<String> answers = new ArrayList<>();
        BaseBridgeMethod.IReturn callback = answersTo(answers);
        // A missing uid with action 1 and a uid with action 2 both fail as 0 fail, while a query
        // for uid 1, never followed, answers an empty object.
        methods.get(0).handle(new JSONObject().put("action", 1), callback);
        methods.get(0).handle(new JSONObject().put("uid", "1").put("action", 2), callback);
        methods.get(1).handle(new JSONObject().put("uid", "1"), callback);
        assertEquals(List.of("0 fail", "0 fail", "{}"), answers);
    }

    @Test
    public void landingPageFollowBridgeAnswersTheRelationTheServerKeeps() throws Exception {
        List<BaseBridgeMethod> methods = IAdLandPageService.get().getFollowBridgeMethods(new ContextProviderFactory());
        List<String> answers = new ArrayList<>();
        BaseBridgeMethod.IReturn callback = answersTo(answers);
        // The follow_jsb_call count is read first because the event log is shared and earlier
        // tests may already have added to it.
        int calls = AppLogEvents.count("follow_jsb_call");

        // Follow, query, unfollow, query, then follow from page type 3: each follow or unfollow
        // answers the new follow_status, and each query repeats the last one set for uid 7301.
        methods.get(0).handle(new JSONObject().put("uid", "7301").put("action", 1), callback);
        methods.get(1).handle(new JSONObject().put("uid", "7301"), callback);
        methods.get(0).handle(new JSONObject().put("uid", "7301").put("action", 0), callback);
        methods.get(1).handle(new JSONObject().put("uid", "7301"), callback);
        methods.get(0).handle(new JSONObject().put("uid", "7301").put("action", 1).put("fromPageType", 3), callback);

        assertEquals(List.of("{\"follow_status\":1}", "{\"follow_status\":1}", "{\"follow_status\":0}", "{\"follow_status\":0}",
            "{\"follow_status\":1}"), answers);
        // Only the two calls with action 1 log follow_jsb_call; the unfollow and the queries add
        // none, so the count rises by 2.
        assertEquals(calls + 2, AppLogEvents.count("follow_jsb_call"));
        // fromPageType 3 is logged as the string from_label 3 on the last follow.
        assertEquals("3", AppLogEvents.last("follow_jsb_call").getString("from_label"));
    }

    /** The page's side of a bridge call: each answer as text, a failure as its code and message. */
    private static BaseBridgeMethod.IReturn answersTo(List<String> answers) {
        // onRawSuccess records nothing, so only onSuccess and onFailed answers reach the list.
        return new BaseBridgeMethod.IReturn() {
            @Override
            public void onSuccess(Object data) {
                answers.add(String.valueOf(data));
            }

            @Override
            public void onFailed(int code, String msg) {
                // A failure is written as code, space, message, such as 0 fail.
                answers.add(code + " " + msg);
            }

            @Override
            public void onRawSuccess(JSONObject data) {
            }
        };
    }
}
