/*
 * Exercises services and a result fragment under the plain Robolectric runner. The services come
 * from ServiceManager.getServiceNonNull, and the fragment is added by tag to a started
 * FragmentActivity. The anchor service must run its callback once per click and throw
 * NullPointerException for a null callback. The model service must return a distinct model on each
 * call. The result fragment keys its callbacks map by request code, and must call back once, for
 * the first result of a registered code only.
 */
package com.ss.android.ugc.aweme.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.ss.android.ugc.aweme.framework.services.ServiceManager;
import com.ss.android.ugc.aweme.ml.api.SmartByteNNService;
import com.ss.android.ugc.aweme.rips.RipsDispatchResultFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/** The m-z part's service and result-dispatch jobs, reached the way the app reaches them. */
@RunWith(RobolectricTestRunner.class)
public class AwemeMzJobsTest {
    @Test
    public void anchorServiceRunsTheCallbackOnClickAndRefusesANullOne() {
        ISmartVideoAnchorService service = ServiceManager.get().getServiceNonNull(ISmartVideoAnchorService.class);
        // A one-element array gives the lambda a counter it can change, since captured locals must
        // be effectively final.
        int[] runs = {0};
        service.clickAnchor(null, null, null, "anchor", () -> {
            runs[0]++;
            return Unit.INSTANCE;
        });
        assertEquals(1, runs[0]);
        // The null-callback call must throw NullPointerException; if it returns instead, the
        // AssertionError fails the test.
        try {
            service.clickAnchor(null, null, null, "anchor", null);
            throw new AssertionError("a null callback passed");
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void byteNNServiceMakesANewModelForEachCaller() {
        SmartByteNNService service = ServiceManager.get().getServiceNonNull(SmartByteNNService.class);
        assertNotSame(service.createNNModel(), service.createNNModel());
    }

    @Test
    public void resultFragmentHandsEachRequestCodeItsFirstResultOnly() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RipsDispatchResultFragment fragment = new RipsDispatchResultFragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "rips").commitNow();
        List<Integer> results = new ArrayList<>();
        fragment.callbacks.put(7, (code, data) -> {
            results.add(code);
            return Unit.INSTANCE;
        });
        // Code 7 gets RESULT_OK and then RESULT_CANCELED, and code 8 has no callback, so only the
        // first RESULT_OK may reach the list.
        fragment.onActivityResult(7, Activity.RESULT_OK, new Intent());
        fragment.onActivityResult(7, Activity.RESULT_CANCELED, null);
        fragment.onActivityResult(8, Activity.RESULT_OK, null);
        assertEquals(List.of(Activity.RESULT_OK), results);
    }
}
