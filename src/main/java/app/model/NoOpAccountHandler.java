/*
 * Account handler whose attach only passes its arguments to a check helper and whose detach does
 * nothing.
 */
package app.model;

import android.content.Context;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class NoOpAccountHandler extends BaseAccountHandler {

    public NoOpAccountHandler() {
        super(false);
    }

    @Override
    public final void onAttach(Context context, String str) {
        CheckNpeV2.throwNpe2(context, str, 0, 0);
    }

    @Override
    public final void onDetach() {
    }
}
