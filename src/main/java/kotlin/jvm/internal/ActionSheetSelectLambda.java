/*
 * Builds a two-argument callback that passes a stored selection index to a stored action-sheet
 * listener and then logs that index. The variant, fixed at construction, picks one of four static
 * handlers. Variants 0 and 1 cast the listener to the runtime.depend ShowActionSheetListener,
 * while 2 and 3 cast it to the ies base runtime one. The pairs differ otherwise only in the logged
 * word, "default" or "warn". Both invoke arguments go to CheckNpeV2.throwNpe2 first and are not
 * read again.
 */
package kotlin.jvm.internal;

import common.BridgeLogger;

import com.bytedance.sdk.xbridge.cn.runtime.depend.ShowActionSheetListener;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class ActionSheetSelectLambda extends Lambda implements Function2 {
    /**
     * Must match the listener's real type. For example, variant 2 given a runtime.depend listener
     * fails with ClassCastException at the cast.
     */
    public final int variant; // =0 default, =1 warn, =2 compat default, =3 compat warn
    public Object listener;
    public int selectedIndex;

    public ActionSheetSelectLambda(Object listener, int selectedIndex, int variant) {
        // Arity 2 matches Function2.invoke(param1, param2).
        super(2);
        this.variant = variant;
        this.listener = listener;
        this.selectedIndex = selectedIndex;
    }

    public static final Object selectDefault(ActionSheetSelectLambda self, Object dialogInterface, Object number) {
        // The listener is called before the log line, so if onSelect throws, nothing is logged.
        CheckNpeV2.throwNpe2(dialogInterface, number, 0, 0);
        ((ShowActionSheetListener) self.listener).onSelect(self.selectedIndex);
        BridgeLogger.log("actionSheet default select index " + self.selectedIndex);
        return Unit.INSTANCE;
    }

    public static final Object selectWarn(ActionSheetSelectLambda self, Object dialogInterface, Object number) {
        CheckNpeV2.throwNpe2(dialogInterface, number, 0, 0);
        ((ShowActionSheetListener) self.listener).onSelect(self.selectedIndex);
        BridgeLogger.log("actionSheet warn select index " + self.selectedIndex);
        return Unit.INSTANCE;
    }

    public static final Object selectDefaultCompat(ActionSheetSelectLambda self, Object dialogInterface, Object number) {
        CheckNpeV2.throwNpe2(dialogInterface, number, 0, 0);
        ((com.bytedance.ies.xbridge.base.runtime.depend.ShowActionSheetListener) self.listener).onSelect(self.selectedIndex);
        BridgeLogger.log("actionSheet default select index " + self.selectedIndex);
        return Unit.INSTANCE;
    }

    public static final Object selectWarnCompat(ActionSheetSelectLambda self, Object dialogInterface, Object number) {
        CheckNpeV2.throwNpe2(dialogInterface, number, 0, 0);
        ((com.bytedance.ies.xbridge.base.runtime.depend.ShowActionSheetListener) self.listener).onSelect(self.selectedIndex);
        BridgeLogger.log("actionSheet warn select index " + self.selectedIndex);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        // A variant outside 0–3 returns null without touching the listener, instead of returning
        // Unit.
        switch(this.variant) {
            case 0:
                return this.selectDefault(this, param1, param2);
            case 1:
                return this.selectWarn(this, param1, param2);
            case 2:
                return this.selectDefaultCompat(this, param1, param2);
            case 3:
                return this.selectWarnCompat(this, param1, param2);
            default:
                return null;
        }
    }
}
