/*
 * Dialog fragment that inflates its own layout. Once its activity exists, it places the fragment
 * held in childFragment into the container R.id.gw2 of its child fragment manager, under the tag
 * child_fragment_tag.
 */
package com.bytedance.ies.ugc.aweme.dito.core;

import X.ViewUtils2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.ss.android.ugc.lifeservices.R;

public final class DitoCommonDialogFragment extends DitoInteractDialogFragment {
    public Fragment childFragment;

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // The tag lookup avoids a second copy when the child manager already holds the child, for
        // example after a restore. childFragment must be set before this call, or nothing is
        // added.
        if (getChildFragmentManager().findFragmentByTag("child_fragment_tag") == null) {
            Fragment childFragment2 = this.childFragment;
            if (childFragment2 != null && !childFragment2.isAdded()) {
                FragmentTransaction beginTransaction = getChildFragmentManager().beginTransaction();
                beginTransaction.add(R.id.gw2, childFragment2, "child_fragment_tag");
                beginTransaction.commitAllowingStateLoss();
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        CheckNpeV2.throwNpe1(layoutInflater, 0);
        // With attachToRoot false, the view is returned unattached and the fragment framework
        // places it.
        return ViewUtils2.inflate(2131562686, layoutInflater, viewGroup, false);
    }
}
