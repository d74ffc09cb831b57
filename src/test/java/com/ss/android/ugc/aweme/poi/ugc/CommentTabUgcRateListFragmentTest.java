/*
 * Hosts CommentTabUgcRateListFragment in a plain AppCompatActivity and drives it by posting
 * AwemeUpdateEvent through EventBusWrapper. An update naming another video leaves the Dito view
 * model without a "poi_bundle"; an update with a null id builds the bundle and the trace params.
 * The second test checks that argument ids reach both. Removing the fragment unregisters it from
 * the bus.
 */
package com.ss.android.ugc.aweme.poi.ugc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.poi.model.PoiBundle;
import com.ss.android.ugc.aweme.utils.EventBusWrapper;

import common.AwemeUpdateEvent;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The comment tab's rate list, told through the event bus that its video (or another one) was updated. */
@RunWith(AppTestRunner.class)
public class CommentTabUgcRateListFragmentTest {

    @Test
    public void anUpdateOfItsVideoStartsTheListOverAsTheCommentTabs() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CommentTabUgcRateListFragment fragment = new CommentTabUgcRateListFragment();
        // commitNow attaches the fragment at once, so it is listening before the first post.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        EventBusWrapper.post(new AwemeUpdateEvent("another-video"));
        // An update for a different video builds no bundle.
        assertNull(fragment.getDitoViewModel().extraMap().get("poi_bundle"));

        // A null id is taken as an update of this fragment's video.
        EventBusWrapper.post(new AwemeUpdateEvent(null));

        PoiBundle bundle = (PoiBundle) fragment.getDitoViewModel().extraMap().get("poi_bundle");
        // The comment-tab scene is type 4 with enter_from "video_comment_tab", and the bundle's
        // enterId also serves as the Dito trace session id.
        assertEquals(4, bundle.ugcSceneType);
        assertEquals("video_comment_tab", bundle.ugcMobParams.get("enter_from"));
        assertEquals(bundle.enterId, fragment.getDitoViewModel().traceParams().get("dito_trace_session_id"));
        // no location permission: the flag, in the trace and as the request's location_permission
        assertEquals("false", fragment.getDitoViewModel().traceParams().get("is_location_permission_open"));
        assertEquals("false", fragment.getDitoViewModel().traceParams().get("location_permission"));
        // Slide-down reporting is off for this tab.
        assertEquals(Boolean.FALSE, fragment.getDitoViewModel().extraMap().get("isSlideDownReportOpen"));

        host.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        // Removal must unregister the fragment, or the bus would keep it and call into it.
        assertFalse(EventBusWrapper.isRegistered(fragment));
    }

    @Test
    public void theIdsItIsGivenGoIntoTheBundleAndTheTrace() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CommentTabUgcRateListFragment fragment = new CommentTabUgcRateListFragment();
        Bundle args = new Bundle();
        args.putString("poi_id", "p1");
        args.putString("product_id", "s1");
        args.putString("module_type", "m1");
        args.putString("enter_item_id", "v1");
        fragment.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The null-id update still applies here, even though enter_item_id is "v1".
        EventBusWrapper.post(new AwemeUpdateEvent(null));
        assertEquals("p1", ((PoiBundle) fragment.getDitoViewModel().extraMap().get("poi_bundle")).poiId);
        Map<String, ?> trace = fragment.getDitoViewModel().traceParams();
        // product_id is traced as spu_id; joining the four values checks them in one assert.
        assertEquals("p1 s1 m1 v1", trace.get("poi_id") + " " + trace.get("spu_id") + " " + trace.get("module_type") + " " + trace.get("enter_item_id"));
        host.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
    }
}
