/*
 * Detail page variant that inherits everything from DetailPageFragment except onCreateView, which
 * hands its own fixed resource id, the inflater and the container to ViewUtils2.inflate with false
 * as the last argument.
 */
package com.ss.android.ugc.aweme.detail.ui;

import X.ViewUtils2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class PoiLynxCardDetailPageFragment extends DetailPageFragment {
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The inflater is checked through CheckNpeV2 before use; the container and saved state are
        // passed on unchecked.
        CheckNpeV2.throwNpe1(layoutInflater, 0);
        return ViewUtils2.inflate(2131560356, layoutInflater, viewGroup, false);
    }
}
