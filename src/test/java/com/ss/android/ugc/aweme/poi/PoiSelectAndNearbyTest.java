/*
 * Covers the nearby hot video list's paging flag and the POI selection activity. The list test
 * shows that a null page ends paging by writing 0 back into the response's has-more field. The
 * activity test starts the page from an intent bundle, routes a result through a listener, and
 * finishes it with a back press.
 */
package com.ss.android.ugc.aweme.poi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.poi.anchor.poi.publish.lynx.SelectPoiActivity;
import com.ss.android.ugc.aweme.poi.nearby.viewmodel.PoiNearbyHotAwemeJediBridgeListViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import X.PoiNearbyHotAwemeResponse;

/** The POI selection page and the nearby hot videos' paging. */
@RunWith(AppTestRunner.class)
public class PoiSelectAndNearbyTest {
    @Test
    public void emptyPageEndsTheNearbyHotList() {
        // Paging state lives in the response given to setData, so handleData(null) clears that
        // same object's flag, read back through getHasMore.
        PoiNearbyHotAwemeJediBridgeListViewModel model = new PoiNearbyHotAwemeJediBridgeListViewModel();
        PoiNearbyHotAwemeResponse response = new PoiNearbyHotAwemeResponse();
        response.setHasMore(1);
        model.setData(response);
        assertTrue(model.isHasMore());
        model.handleData(null);
        assertFalse(model.isHasMore());
        assertEquals(0, response.getHasMore());
        // checkParams accepts a single argument and rejects two.
        assertTrue(model.checkParams("poi"));
        assertFalse(model.checkParams("poi", "extra"));
    }

    @Test
    public void selectPoiPageShowsItsFragmentWithTheIntentsArguments() {
        Bundle args = new Bundle();
        args.putString("enter_from", "publish");
        Intent intent = new Intent().putExtra("arg_select_poi_bundle", args);
        // The bundle under arg_select_poi_bundle becomes the fragment's arguments, read back
        // through enter_from.
        SelectPoiActivity activity = Robolectric.buildActivity(SelectPoiActivity.class, intent).setup().get();
        assertEquals("publish", activity.selectPoiFragment.requireArguments().getString("enter_from"));
        int[] results = new int[1];
        activity.setActivityResultListener((requestCode, resultCode, data) -> {
            results[0] = requestCode;
            return true;
        });
        Intent pick = new Intent(Intent.ACTION_PICK);
        activity.startActivityForResult(pick, 7);
        // Robolectric delivers the result for request code 7 used above, with -1 being
        // Activity.RESULT_OK; the listener records the code it receives.
        Shadows.shadowOf(activity).receiveResult(pick, -1, null);
        assertEquals(7, results[0]);
        // A back press ends with the activity finishing.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
