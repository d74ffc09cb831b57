/*
 * A Fragment that optionally runs a callback with itself in onCreate, after the superclass has
 * restored state.
 */
package com.ss.android.ugc.aweme.openplatform.ui;

import X.ContainerCreateCallback;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OpenContainerFragment extends Fragment {
    public final Function1<OpenContainerFragment, Unit> onCreateAction;
    public AuthLoadingDialog loadingDialog;
    public static final int DEFAULT_FLAGS = 0;
    /**
     * The no-argument constructor, which Android uses when it recreates fragments, leaves the
     * action null, so a recreated instance runs no callback.
     */
    public OpenContainerFragment() {
        super();
        this.onCreateAction = null;
    }
    public OpenContainerFragment(ContainerCreateCallback onCreateAction) {
        super();
        CheckNpeV2.throwNpe1(onCreateAction, 0);
        this.onCreateAction = onCreateAction;
    }
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (this.onCreateAction != null) {
            this.onCreateAction.invoke(this);
        }
    }
}
