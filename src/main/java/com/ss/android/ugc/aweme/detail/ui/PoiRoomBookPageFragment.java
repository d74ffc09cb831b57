/*
 * Detail page variant that changes two things in DetailPageFragment: it hands its own resource id
 * to ViewUtils2.inflate, and it replaces the parent's panel with a PoiRoomBookFeedPanel.
 */
package com.ss.android.ugc.aweme.detail.ui;

import X.ViewUtils2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ss.android.ugc.aweme.detail.panel.DetailFragmentPanel;
import com.ss.android.ugc.aweme.detail.panel.PoiRoomBookFeedPanel;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class PoiRoomBookPageFragment extends DetailPageFragment {
    @Override
    public final DetailFragmentPanel createPanel() {
        return new PoiRoomBookFeedPanel();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        CheckNpeV2.throwNpe1(layoutInflater, 0);
        return ViewUtils2.inflate(2131560358, layoutInflater, viewGroup, false);
    }
}
