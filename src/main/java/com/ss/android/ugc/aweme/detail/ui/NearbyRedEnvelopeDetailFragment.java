/*
 * Detail page fragment whose only change is the view it creates: a fixed layout resource inflated
 * with the given inflater and container. The false flag passed to inflate leaves attaching to the
 * caller.
 */
package com.ss.android.ugc.aweme.detail.ui;

import shared.ViewUtils2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class NearbyRedEnvelopeDetailFragment extends DetailPageFragment {
  @Override
  public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup,
      Bundle bundle) {
    CheckNpeV2.throwNpe1(layoutInflater, 0);
    return ViewUtils2.inflate(2131560354, layoutInflater, viewGroup, false);
  }
}
