/*
 * Exercises the ad data service, fetched both from ServiceManager and through
 * AdDataUtilsServiceImpl.get(), building Bundles for opening an ad card. adAweme makes one ad item
 * with a fixed creative id, web URL and two click-track URLs, and can register a card under key
 * "2". Each test asks for a card by key and checks which URL, flags and tracking list end up in
 * the bundle. The last test covers the answers for non-ad and null input.
 */
package com.ss.android.ugc.aweme.commercialize.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.ss.android.ugc.aweme.base.model.UrlModel;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.model.AwemeRawAd;
import com.ss.android.ugc.aweme.feed.model.CardStruct;
import com.ss.android.ugc.aweme.framework.services.ServiceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashMap;

/** The ad data service, as callers find it through the ServiceManager. */
@RunWith(RobolectricTestRunner.class)
public class AdDataUtilsServiceTest {
    /**
     * Builds a fresh item on each call; a null card leaves cardInfos empty, which is how the
     * fallback test gets a missing card.
     */
    private static Aweme adAweme(CardStruct card) {
        AwemeRawAd ad = new AwemeRawAd();
        ad.creativeId = 7L;
        ad.type = "web";
        ad.webUrl = "https://ad.example/land";
        // These two URLs are what the bundle's track_url_list is expected to carry, in this order.
        ad.clickTrackUrlList = new UrlModel("", Arrays.asList("https://t.example/a", "https://t.example/b"));
        ad.cardInfos = new HashMap<>();
        if (card != null) {
            // The card sits under key "2", so lookups by "2" find it and lookups by any other key,
            // such as "5", do not.
            ad.cardInfos.put("2", card);
        }
        Aweme aweme = new Aweme();
        aweme.aid = "42";
        aweme.isAd = true;
        aweme.awemeRawAd = ad;
        return aweme;
    }

    @Test
    public void cardOpenBundleTakesTheCardUrlWithItsOpenType() {
        IAdDataUtilsService service = ServiceManager.get().getService(IAdDataUtilsService.class);
        // Confirms that the ServiceManager lookup hands back the implementation class itself.
        assertTrue(service instanceof AdDataUtilsServiceImpl);
        CardStruct card = new CardStruct();
        card.cardType = 2;
        card.cardUrl = "https://card.example/c?a=1";
        Bundle bundle = service.getAdCardOpenBundle(adAweme(card), "2");
        // Card type 2 is expected to add type=3; the URL already has the query a=1, so the new
        // pair joins with & rather than ?.
        assertEquals("https://card.example/c?a=1&type=3", bundle.getString("url"));
        assertEquals(7L, bundle.getLong("ad_id"));
        // The list is expected as a JSON array string, with slashes escaped the way org.json
        // writes them.
        assertEquals("[\"https:\\/\\/t.example\\/a\",\"https:\\/\\/t.example\\/b\"]", bundle.getString("track_url_list"));
        assertFalse(bundle.getBoolean("should_hide_close_btn"));
    }

    @Test
    public void missingCardFallsBackToTheWebUrlAndLandingCardsHideClose() {
        IAdDataUtilsService service = AdDataUtilsServiceImpl.get();
        // Key "5" has no card, so the bundle is expected to fall back to the ad's web URL.
        assertEquals("https://ad.example/land", service.getAdCardOpenBundle(adAweme(null), "5").getString("url"));
        CardStruct landing = new CardStruct();
        landing.cardType = CardStruct.TYPE_LANDING;
        landing.cardUrl = "https://land.example/";
        Bundle bundle = service.getAdCardOpenBundle(adAweme(landing), "2");
        // A landing card's URL is expected unchanged, with no type parameter added, unlike the
        // type-2 card above.
        assertEquals("https://land.example/", bundle.getString("url"));
        assertTrue(bundle.getBoolean("FE_HANDLE_CARD_CLICK"));
        assertTrue(bundle.getBoolean("should_hide_close_btn"));
    }

    @Test
    public void nonAdsGetNoOfflinePageAndNoInfoBundle() {
        IAdDataUtilsService service = AdDataUtilsServiceImpl.get();
        Aweme plain = new Aweme();
        // A plain Aweme is not marked as an ad.
        assertFalse(service.hasOfflineAdPage(plain));
        // an ad with a preloadable landing card: no landing-page settings were sent, so no offline page
        CardStruct landing = new CardStruct();
        landing.cardType = CardStruct.TYPE_LANDING;
        landing.cardUrl = "https://land.example/";
        landing.isPreloadEnabled = true;
        assertFalse(service.hasOfflineAdPage(adAweme(landing)));
        // A null item is expected to yield a null bundle rather than an exception.
        assertNull(service.getAdInfoBundle(null));
        // Status 5 is expected to map to an empty string.
        assertEquals("", service.getAdStatusText(5));
    }
}
