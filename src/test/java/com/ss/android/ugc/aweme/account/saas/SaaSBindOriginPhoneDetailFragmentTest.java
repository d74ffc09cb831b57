/*
 * Adds the bind origin-phone detail fragment to a bare activity with arguments, then reads the
 * events it logs through the shared AppLogEvents.last helper. One test checks the front-page event
 * fields and the title bar's back icon. The other checks what onBackPressed returns and logs when
 * the common params cannot be parsed.
 */
package com.ss.android.ugc.aweme.account.saas;

import static com.ss.android.ugc.aweme.AppLogEvents.last;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.dux.titlebar.DuxNormalTitleBar;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.account.saas.impl.biz.credential.bind.SaaSBindOriginPhoneDetailFragment;
import com.ss.android.ugc.lifeservices.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The bind page's front-page events carry its arguments; the title bar's back icon reports and leaves. */
@RunWith(AppTestRunner.class)
public class SaaSBindOriginPhoneDetailFragmentTest {
    /**
     * Sets enter_from "settings", verified true and the given common-params string as arguments,
     * adds the fragment to the window's content view, and idles the looper so its first event is
     * logged.
     */
    private static SaaSBindOriginPhoneDetailFragment show(FragmentActivity activity, String commonParams) {
        SaaSBindOriginPhoneDetailFragment fragment = new SaaSBindOriginPhoneDetailFragment();
        Bundle args = new Bundle();
        args.putString("enter_from", "settings");
        args.putBoolean("verified", true);
        args.putString("tea_common_params", commonParams);
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    @Test
    public void notifyCarriesArgumentsAndBackIconReportsAndLeaves() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SaaSBindOriginPhoneDetailFragment fragment = show(activity, "{\"uid_type\":\"x\"}");
        JSONObject shown = last("uc_bind_front_page_notify");
        assertEquals("settings", shown.optString("enter_from"));
        // verified=true in the arguments appears in the event as auth_status "1".
        assertEquals("1", shown.optString("auth_status"));
        assertEquals("x", shown.optString("uid_type"));

        DuxNormalTitleBar bar = fragment.requireView().findViewById(R.id.header_view);
        // The back icon logs a submit event with button "back" and finishes the host activity.
        bar.getStartIcon().performClick();
        assertEquals("back", last("uc_bind_front_page_submit").optString("button"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void malformedCommonParamsAreLeftOut() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SaaSBindOriginPhoneDetailFragment fragment = show(activity, "{not json");
        // onBackPressed returns false, and the submit event it logs still carries uid_type
        // "normal" and params_for_special "uc_login" even though the common params could not be
        // parsed.
        assertFalse(fragment.onBackPressed());
        JSONObject submit = last("uc_bind_front_page_submit");
        assertEquals("normal", submit.optString("uid_type"));
        assertEquals("uc_login", submit.optString("params_for_special"));
    }
}
