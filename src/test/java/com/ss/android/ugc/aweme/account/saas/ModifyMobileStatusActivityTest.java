/*
 * Opens the modify-mobile status activity with intent extras and checks what it logs, how it looks
 * and what it does. It finds events through AppLogNewUtils.events and the bind result through a
 * service recorded in a static list. Separate tests cover close, revoke, the close_rebind_flow
 * flag sent through the shared BindSharedVM, and common parameters that are not valid JSON.
 */
package com.ss.android.ugc.aweme.account.saas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.util.Pair;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.bytedance.dux.vacant.DuxVacantView;
import com.ss.android.ugc.aweme.account.saas.api.credential.IBindResultService;
import com.ss.android.common.lib.AppLogNewUtils;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.account.saas.impl.biz.credential.bind.ModifyMobileStatusActivity;
import com.ss.android.ugc.aweme.account.saas.impl.biz.credential.bind.Interrupted;
import com.ss.android.ugc.aweme.account.saas.impl.biz.credential.bind.ModifyMobileStatusFragment;
import com.ss.android.ugc.lifeservices.R;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.ss.android.ugc.aweme.account.saas.impl.arch.SharedViewModelStoreOwner;
import com.ss.android.ugc.aweme.account.saas.impl.biz.credential.bind.BindSharedVM;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The modify-mobile status screen shows the review notice and reports what the user does on it. */
@RunWith(AppTestRunner.class)
public class ModifyMobileStatusActivityTest {
    /** The page that started the bind flow, as the bind result service (META-INF/services). */
    public static class RecordingBindResultService implements IBindResultService {
        /**
         * Static and shared by every test in the class. The revoke test clears it first so that it
         * counts only its own result.
         */
        static final List<Object> results = new ArrayList<>();

        @Override
        public void innerResult(Object result) {
            results.add(result);
        }
    }

    /**
     * Starts the activity with enter_from "settings" and the given common-params string, then
     * idles the main looper so the fragment and its first event are in place.
     */
    private static ModifyMobileStatusActivity open(String commonParams) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ModifyMobileStatusActivity.class)
                .putExtra("enter_from", "settings").putExtra("tea_common_params", commonParams);
        ModifyMobileStatusActivity activity = Robolectric.buildActivity(ModifyMobileStatusActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Scans all logged events and keeps the last one with the given name. It returns null when
     * that event was never logged.
     */
    private static JSONObject last(String event) {
        JSONObject found = null;
        for (Pair<String, JSONObject> e : AppLogNewUtils.events) {
            if (e.first.equals(event)) {
                found = e.second;
            }
        }
        return found;
    }

    @Test
    public void closeReportsAndLeaves() {
        ModifyMobileStatusActivity activity = open("{\"uid_type\":\"x\"}");
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof ModifyMobileStatusFragment);
        JSONObject shown = last("uc_bind_kinship_review_notify");
        assertEquals("settings", shown.optString("enter_from"));
        // The uid_type from the common-params JSON is copied into the shown event.
        assertEquals("x", shown.optString("uid_type"));
        // The notice and its buttons read on the white window.
        DuxVacantView notice = activity.findViewById(R.id.vacantView);
        // Title and description text colors are only required to differ from white. No exact color
        // is asserted.
        assertNotEquals(Color.WHITE, notice.getTitleView().getCurrentTextColor());
        assertNotEquals(Color.WHITE, notice.getDescView().getCurrentTextColor());
        assertFalse(((TextView) activity.findViewById(R.id.primary_close_btn)).getText().toString().isEmpty());
        assertFalse(((TextView) activity.findViewById(R.id.underline_revoke_btn)).getText().toString().isEmpty());

        // Close logs "finish" as the button and finishes the activity.
        activity.findViewById(R.id.primary_close_btn).performClick();
        assertEquals("finish", last("uc_bind_kinship_review_submit").optString("button"));
        assertTrue(activity.isFinishing());
    }

    /** Revoke reports and hands Interrupted to the bind result service. */
    @Test
    public void revokeInterruptsTheBindFlow() {
        RecordingBindResultService.results.clear();
        ModifyMobileStatusActivity activity = open("{}");
        // Revoke logs "revoke" and hands exactly one result, an Interrupted, to the bind result
        // service once the looper runs.
        activity.findViewById(R.id.underline_revoke_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("revoke", last("uc_bind_kinship_review_submit").optString("button"));
        assertEquals(1, RecordingBindResultService.results.size());
        assertTrue(RecordingBindResultService.results.get(0) instanceof Interrupted);
    }

    /** Opened with close_rebind_flow 1, the screen closes the rebind flow on the shared BindSharedVM. */
    @Test
    public void rebindFlagClosesTheRebindFlow() {
        // ViewModelProvider with the same owner returns the same BindSharedVM for the same class,
        // so the screen's emission reaches this observer.
        BindSharedVM vm = new ViewModelProvider(SharedViewModelStoreOwner.INSTANCE).get(BindSharedVM.class);
        List<Object> closed = new ArrayList<>();
        LiveData<kotlin.Unit> results = FlowLiveDataConversions.asLiveData(vm.getResults());
        // observeForever keeps the LiveData active without a lifecycle owner; each emitted Unit is
        // added to the list.
        results.observeForever(closed::add);
        shadowOf(Looper.getMainLooper()).idle();
        // A screen opened without close_rebind_flow sends nothing on the results flow.
        open("{}");
        assertTrue(closed.isEmpty());
        // The flag is passed as the string "1". A screen opened with it causes exactly one
        // emission.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ModifyMobileStatusActivity.class).putExtra("close_rebind_flow", "1");
        Robolectric.buildActivity(ModifyMobileStatusActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, closed.size());
    }

    @Test
    public void malformedCommonParamsAreLeftOut() {
        open("{not json");
        // When the common params cannot be parsed, they are left out and uid_type falls back to
        // "normal".
        assertEquals("normal", last("uc_bind_kinship_review_notify").optString("uid_type"));
    }
}
