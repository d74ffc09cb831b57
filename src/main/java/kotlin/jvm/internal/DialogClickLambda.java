/*
 * Handles clicks on two dialog buttons as two-argument functions of the dialog and the button
 * index, with the branch choosing which button. Each handler reports the click through
 * CacheEventTracker, runs the optional callback with the dialog, then dismisses it. Branch 1 also
 * stores a true offline_allow_use_data flag before its callback runs.
 */
package kotlin.jvm.internal;

import X.CacheEventTracker;
import X.LocalStorageRegistry;

import android.content.DialogInterface;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Lambda for dialog button click events, with branch selection for distinct click logic.
 */
public class DialogClickLambda extends Lambda implements Function2 {

    /**
     * When true, clicks are reported together with eventType through reportTrackedClick; when
     * false, only the plain click code is reported.
     */
    public boolean tracked;
    public int eventType;
    /**
     * May be null, in which case both handlers skip it and still dismiss the dialog.
     */
    public Object callback;
    public final int branch;

    public DialogClickLambda(int eventType, Function1 callback, boolean tracked, int branch) {
        super(2);
        this.branch = branch;
        this.tracked = tracked;
        this.eventType = eventType;
        this.callback = callback;
    }

    /**
     * Handles the first button's click (type 3). Reports the click, invokes callback, dismisses dialog.
     */
    public static final Object onPositiveClick(DialogClickLambda self, Object dialogObj, Object whichObj) {
        DialogInterface dialog = (DialogInterface) dialogObj;
        ((Number) whichObj).intValue();
        CheckNpeV2.throwNpe1(dialog, 0);

        CacheEventTracker.INSTANCE.getClass();
        CacheEventTracker.reportButton(3);
        if (self.tracked) {
            // Branch 0 uses click code 8 and button 3, and branch 1 uses 9 and 4.
            CacheEventTracker.reportTrackedClick(self.eventType, 8, 3);
        } else {
            CacheEventTracker.reportClick(8);
        }

        Function1 callback = (Function1) self.callback;
        if (callback != null) {
            callback.invoke(dialog);
        }
        // Dismissal comes after the callback, so the callback receives the dialog before it is
        // closed.
        dialog.dismiss();
        return Unit.INSTANCE;
    }

    /**
     * Handles "Allow Data Use" button click (type 4). Stores permission, invokes callback, dismisses dialog.
     */
    public static final Object onAllowDataUsage(DialogClickLambda self, Object dialogObj, Object whichObj) {
        DialogInterface dialog = (DialogInterface) dialogObj;
        ((Number) whichObj).intValue();
        CheckNpeV2.throwNpe1(dialog, 0);

        CacheEventTracker.INSTANCE.getClass();
        CacheEventTracker.reportButton(4);
        if (self.tracked) {
            CacheEventTracker.reportTrackedClick(self.eventType, 9, 4);
        } else {
            CacheEventTracker.reportClick(9);
        }

        // Stored before the callback runs, so the callback can already read the new value.
        LocalStorageRegistry.getStorage().storeBoolean("offline_allow_use_data", true);

        Function1 callback = (Function1) self.callback;
        if (callback != null) {
            callback.invoke(dialog);
        }
        dialog.dismiss();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.branch) {
            case 0: return onPositiveClick(this, arg1, arg2);
            case 1: return onAllowDataUsage(this, arg1, arg2);
            default: return null;
        }
    }
}
