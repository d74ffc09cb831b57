/*
 * Detail page variant that records a tracking event and a start time as its view is built, then
 * registers itself through AwemeChangeCallBack.zK0 with PoiTradeCallback.listener once the view
 * exists. Fragments run onCreateView before onViewCreated, so the start time is always set before
 * that registration.
 */
package com.ss.android.ugc.aweme.detail.ui;

import X.PoiTradeCallback;
import X.PoiTradeTimer;
import X.PoiTradeTrack;
import X.ViewUtils2;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.ss.android.ugc.aweme.main.page.AwemeChangeCallBack;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class PoiTradeDouDetailFeedFragment extends DetailPageFragment {
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        CheckNpeV2.throwNpe1(view, 0);
        super.onViewCreated(view, bundle);
        // super runs first so the parent's view setup is done before registration; getContext() is
        // cast to FragmentActivity, so a host of any other Context type throws ClassCastException
        // here.
        AwemeChangeCallBack.zK0((FragmentActivity) getContext(), this, PoiTradeCallback.listener);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        CheckNpeV2.throwNpe1(layoutInflater, 0);
        String str = PoiTradeTrack.pageName;
        PoiTradeTrack.tracker.track(1);
        // elapsedRealtime counts from boot and ignores wall-clock changes; the field is static, so
        // each new instance of this page overwrites the previous start time.
        PoiTradeTimer.startTime = SystemClock.elapsedRealtime();
        return ViewUtils2.inflate(2131560359, layoutInflater, viewGroup, false);
    }
}
